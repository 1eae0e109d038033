/*
 * Holds a selectable country entry with an id, an optional title and selection state, and
 * implements Parcelable by hand so it can be passed between Android components.
 */
package com.app.starmanch.model

import android.os.Parcel
import android.os.Parcelable

data class CountryGenericModel(
    val id: Int,
    val title: String?,
    var isSelected: Boolean = false,
    var selectedPosition: Int = -1,
    val lastSelectedPosition: Int = -1
) :
    Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, with the boolean stored as 1 or 0. The Parcel
     * constructor below must read them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        writeInt((if (isSelected) 1 else 0))
        writeInt(selectedPosition)
        writeInt(lastSelectedPosition)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryGenericModel> =
            object : Parcelable.Creator<CountryGenericModel> {
                override fun createFromParcel(source: Parcel): CountryGenericModel =
                    CountryGenericModel(source)

                override fun newArray(size: Int): Array<CountryGenericModel?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * isSelected becomes true only when the stored int is 1.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        1 == source.readInt(),
        source.readInt(),
        source.readInt()
    )

}
