/*
 * Holds one page of playlists parsed by Gson from the count, next, previous and data keys, and
 * lets it pass through an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the
 * same field order: three ints, then the list length, then each entry's own parcel data, which is
 * left to PlaylistResponse's writer and creator.
 */
package com.app.starmanch.player.api.responsemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlaylistResponseModel(
    @SerializedName("count") val count: Int,
    @SerializedName("next") val next: Int,
    @SerializedName("previous") val previous: Int,
    @SerializedName("data") val data: List<PlaylistResponse>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(next)
        parcel.writeInt(previous)
        // The length goes before the entries so the creator knows how many PlaylistResponse
        // records to read back; an empty list writes only a 0 and reads back as an empty
        // ArrayList.
        parcel.writeInt(data.size)
        for (response in data) {
            response.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaylistResponseModel> {
        override fun createFromParcel(parcel: Parcel): PlaylistResponseModel {
            val count = parcel.readInt()
            val next = parcel.readInt()
            val previous = parcel.readInt()
            var size = parcel.readInt()
            val data = ArrayList<PlaylistResponse>(size)
            while (size != 0) {
                data.add(PlaylistResponse.CREATOR.createFromParcel(parcel))
                size--
            }
            return PlaylistResponseModel(
                count,
                next,
                previous,
                data
            )
        }

        override fun newArray(size: Int): Array<PlaylistResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
