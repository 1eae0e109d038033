/*
 * Describes a song parsed by Gson, where title and trackImage also accept alternate JSON keys and
 * songs may hold a nested list of further Song objects. writeToParcel and CREATOR write and read
 * every field in one fixed order, recursing into nested songs, so any field added to one must be
 * added at the same position in the other. isSelected has no JSON annotation but is still carried
 * through the Parcel.
 */
package com.app.starmanch.player.api.responsemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Song(
    @SerializedName("artist_name") val artistName: String?,
    @SerializedName("genres_id") val genresId: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("lyrics") var lyrics: String?,
    @SerializedName("lyrics_file") val lyricsFile: String?,
    @SerializedName(value = "title", alternate = ["name"]) val title: String?,
    @SerializedName("track") val track: String?,
    @SerializedName("share_url") val shareUrl: String?,
    @SerializedName(value = "track_image", alternate = ["album_image", "artist_image"]) val trackImage: String?,
    @SerializedName("songs_data") var songs:List<Song>? = null,
    @SerializedName("songs_count") var songsCount: Int = 0,
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(artistName)
        parcel.writeString(genresId)
        parcel.writeInt(id)
        parcel.writeString(lyrics)
        parcel.writeString(lyricsFile)
        parcel.writeString(title)
        parcel.writeString(track)
        parcel.writeString(shareUrl)
        parcel.writeString(trackImage)
        // Copying the mutable property into a local lets the null check below smart-cast it to a
        // non-null list.
        val songs = this.songs
        // A presence flag precedes the optional list of nested songs
        if(songs != null){
            parcel.writeInt(1)
            parcel.writeInt(songs.size)
            for (song in songs) {
                song.writeToParcel(parcel, 0)
            }
        }else{
            parcel.writeInt(0)
        }
        parcel.writeInt(songsCount)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        val emptySong = Song("", "", -1, "", "", "", "", "","", emptyList(), 0, false)

        @JvmField
        val CREATOR: Parcelable.Creator<Song> = object : Parcelable.Creator<Song> {
            override fun createFromParcel(parcel: Parcel): Song {
                val artistName = parcel.readString()
                val genresId = parcel.readString()
                val id = parcel.readInt()
                val lyrics = parcel.readString()
                val lyricsFile = parcel.readString()
                val title = parcel.readString()
                val track = parcel.readString()
                val shareUrl = parcel.readString()
                val trackImage = parcel.readString()
                val songs: ArrayList<Song>?
                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    songs = ArrayList(size)
                    while (size != 0) {
                        // Each nested song is read by this same creator, which consumes that
                        // song's fields and its own nested list before the loop moves on.
                        songs.add(createFromParcel(parcel))
                        size--
                    }
                } else {
                    songs = null
                }
                val songsCount = parcel.readInt()
                val isSelected = parcel.readInt() != 0
                return Song(
                    artistName, genresId, id, lyrics, lyricsFile, title, track, shareUrl, trackImage,
                    songs, songsCount, isSelected
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Song>(size)
        }
    }
}
