package com.app.starmanch.player.api.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * A playlist found by the global search.
 */
data class PlaylistData(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("songs_count") val songsCount: Int,
    @SerializedName("thumbnail") val thumbnail: String?
)
