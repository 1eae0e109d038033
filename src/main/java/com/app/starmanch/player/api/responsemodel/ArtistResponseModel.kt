/*
 * Wraps a page of artists from the API, with count, next and previous paging numbers, and parcels
 * the whole page by writing each Artist in turn.
 */
package com.app.starmanch.player.api.responsemodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ArtistResponseModel(
    @SerializedName("count")
    val count: Int,
    @SerializedName("next")
    val next: Int,
    @SerializedName("previous")
    val previous: Int,
    @SerializedName("data")
    val data: List<Artist>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(next)
        parcel.writeInt(previous)
        // The size goes before the artists so createFromParcel knows how many to read; with two
        // artists the parcel holds four ints, then two Artist records.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArtistResponseModel> {
        override fun createFromParcel(parcel: Parcel): ArtistResponseModel {
            val count = parcel.readInt()
            val next = parcel.readInt()
            val previous = parcel.readInt()
            val size = parcel.readInt()
            val data = mutableListOf<Artist>()
            // Reads exactly size records in write order; on zero the loop is skipped and the list
            // is empty.
            for (i in 0 until size) {
                val artist = Artist.CREATOR.createFromParcel(parcel)
                data.add(artist)
            }
            return ArtistResponseModel(count, next, previous, data)
        }

        override fun newArray(size: Int): Array<ArtistResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
