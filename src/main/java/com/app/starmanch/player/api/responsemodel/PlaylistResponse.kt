/*
 * Carries one playlist, either parsed by Gson or built in code, and writes its eight fields to a
 * Parcel and reads them back.
 */
package com.app.starmanch.player.api.responsemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One playlist. Screens also build it by hand from an album, an artist or a category, which is why
 * every field has a default.
 */
data class PlaylistResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("songs_count") var songsCount: Int = 0,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("share_url") val shareUrl: String? = null,
    @SerializedName("category_id") val categoryId: Int = 0,
    @SerializedName("songs") val songs: Int = 0,
    @SerializedName("art_work") val artWork: String? = null
) : Parcelable {

    /**
     * createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // writeString accepts null and readString returns it as null, so the nullable fields
        // round-trip.
        parcel.writeString(name)
        parcel.writeInt(songsCount)
        parcel.writeString(thumbnail)
        parcel.writeString(shareUrl)
        parcel.writeInt(categoryId)
        parcel.writeInt(songs)
        parcel.writeString(artWork)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * As a companion named CREATOR, this object becomes the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<PlaylistResponse> {
        override fun createFromParcel(parcel: Parcel): PlaylistResponse {
            // Arguments are positional in declaration order, which matches the write order.
            // Because the ints and strings are read without labels, swapping two reads of the same
            // type would mix up values without any error.
            return PlaylistResponse(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlaylistResponse?> {
            return arrayOfNulls(size)
        }
    }
}
