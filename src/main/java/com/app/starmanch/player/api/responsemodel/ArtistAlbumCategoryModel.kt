/*
 * Carries a named category and its optional Song payload, which Gson fills from either a songs or
 * a data key, and parcels it for passing between components.
 */
package com.app.starmanch.player.api.responsemodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ArtistAlbumCategoryModel(
    @SerializedName("name")
    val name: String?,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("songs", alternate = ["data"])
    var songs: Song?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt().let{
            // A zero flag means no Song was written, so nothing more is read and songs is null;
            // any other value reads one Song from the following bytes.
            if (it != 0) Song.CREATOR.createFromParcel(parcel)else null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(categoryId)
        // The 1 or 0 flag comes first so the reader knows whether Song bytes follow.
        parcel.writeInt(if (songs != null) 1 else 0)
        songs?.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArtistAlbumCategoryModel> {
        override fun createFromParcel(parcel: Parcel): ArtistAlbumCategoryModel {
            return ArtistAlbumCategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<ArtistAlbumCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
