package com.app.starmanch.player.api.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * A track found by the global search; the keys are those of Song.
 */
data class TracksData(
    @SerializedName("id") val id: Int,
    @SerializedName("artist_name") val artistName: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("track") val track: String?,
    @SerializedName("lyrics") val lyrics: String?,
    @SerializedName("lyrics_file") val lyricsFile: String?,
    @SerializedName("share_url") val shareUrl: String?,
    @SerializedName("track_image") val trackImage: String?
)
