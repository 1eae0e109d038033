/*
 * Describes one album entry (a media path, its thumbnail, a video flag and two screen-state flags)
 * that Android can pass between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle values in the same order, and CREATOR routes unparceling through that
 * constructor.
 */
package com.app.starmanch.api.responsemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only the first three properties carry JSON names. isAddAlbum and isUploading are local flags.
 */
data class Album(@SerializedName("album")
                      var album: String? = null,

                      @SerializedName("album_thumbnail")
                      var albumThumbnail: String? = null,

                      @SerializedName("is_video")
                      val isVideo: Boolean = false,

                      var isAddAlbum: Boolean = false,
                      var isUploading: Boolean = false
) : Parcelable {

    /**
     * Reads values in the order writeToParcel writes them, with 1 meaning true. isUploading is
     * never read, so a rebuilt Album always has false there.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            1 == source.readInt(),
            1 == source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(album)
        writeString(albumThumbnail)
        writeInt((if (isVideo) 1 else 0))
        writeInt((if (isAddAlbum) 1 else 0))
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Album> = object : Parcelable.Creator<Album> {
            override fun createFromParcel(source: Parcel): Album = Album(source)
            override fun newArray(size: Int): Array<Album?> = arrayOfNulls(size)
        }
    }
}
