/*
 * Wraps a page of songs for a category, filled by Gson from a songs or data key, and parcels it as
 * three paging ints, a length and then each Song.
 */
package com.app.starmanch.player.api.responsemodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CategoryDetailResponseModel(
    @SerializedName("count")
    val count: Int,
    @SerializedName("next")
    val next: Int,
    @SerializedName("previous")
    val previous: Int,
    @SerializedName("songs", alternate = ["data"])
    val data: List<Song>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(next)
        parcel.writeInt(previous)
        // Count, next and previous must be read back in this same order, and the length tells the
        // reader how many Song records follow.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryDetailResponseModel> {
        override fun createFromParcel(parcel: Parcel): CategoryDetailResponseModel {
            val count = parcel.readInt()
            val next = parcel.readInt()
            val previous = parcel.readInt()
            val size = parcel.readInt()
            val data = mutableListOf<Song>()
            // Each Song is read right after the previous one, so a length of 3 consumes three Song
            // records; zero yields an empty list.
            for (i in 0 until size) {
                val song = Song.CREATOR.createFromParcel(parcel)
                data.add(song)
            }
            return CategoryDetailResponseModel(count, next, previous, data)
        }

        override fun newArray(size: Int): Array<CategoryDetailResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
