/*
 * Holds a paged playlist-songs response parsed by Gson, with an is_user flag and one nested
 * PlaylistCategoryResponseModel, and flattens it into a Parcel and back in a fixed order.
 */
package com.app.starmanch.player.api.responsemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlaylistSongsResponseModel(
    @SerializedName("count") val count: Int,
    @SerializedName("next") val next: Int,
    @SerializedName("previous") val previous: Int,
    @SerializedName("is_user") val isUser: Boolean,
    @SerializedName("data") val data: PlaylistCategoryResponseModel
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(next)
        parcel.writeInt(previous)
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isUser) 1 else 0)
        data.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaylistSongsResponseModel> {
        override fun createFromParcel(parcel: Parcel): PlaylistSongsResponseModel {
           // Kotlin evaluates arguments left to right, so these reads follow the same order as
           // writeToParcel.
           return PlaylistSongsResponseModel(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            PlaylistCategoryResponseModel.CREATOR.createFromParcel(parcel)
        )}

        override fun newArray(size: Int): Array<PlaylistSongsResponseModel?> {
            return arrayOfNulls(size)
        }
    }


}
