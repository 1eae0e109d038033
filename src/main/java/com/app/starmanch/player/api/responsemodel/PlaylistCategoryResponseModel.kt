/*
 * Carries a category as parsed by Gson and flattens it into a Parcel and back. Each song is
 * written by Song's own writeToParcel and rebuilt through Song.CREATOR, between the category's
 * other fields.
 */
package com.app.starmanch.player.api.responsemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One category of the home screen with its songs.
 */
data class PlaylistCategoryResponseModel(
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("songs") var songs: List<Song>,
    @SerializedName("thumbnail") val thumbnail: String?
) : Parcelable {

    /**
     * The songs are written as their count followed by each song; createFromParcel reads them
     * back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(name)
        parcel.writeInt(songs.size)
        for (song in songs) {
            song.writeToParcel(parcel, 0)
        }
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * As a companion named CREATOR, this object becomes the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<PlaylistCategoryResponseModel> {
        override fun createFromParcel(parcel: Parcel): PlaylistCategoryResponseModel {
            val categoryId = parcel.readInt()
            val name = parcel.readString()
            // With size 0 the loop does not run and the category gets an empty list; with size 3,
            // three songs are read before the thumbnail.
            var size = parcel.readInt()
            val songs = ArrayList<Song>(size)
            while (size != 0) {
                songs.add(Song.CREATOR.createFromParcel(parcel))
                size--
            }
            // The thumbnail is read last because writeToParcel writes it after the songs.
            return PlaylistCategoryResponseModel(categoryId, name, songs, parcel.readString())
        }

        override fun newArray(size: Int): Array<PlaylistCategoryResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
