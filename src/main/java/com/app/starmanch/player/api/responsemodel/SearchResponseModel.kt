/*
 * Groups the artists, playlists and tracks that Gson parses from one search result.
 */
package com.app.starmanch.player.api.responsemodel

import com.google.gson.annotations.SerializedName

data class SearchResponseModel(
    @SerializedName("artist_data")
    val artistData: List<ArtistData>,
    @SerializedName("playlist_data")
    val playlistData: List<PlaylistData>,
    @SerializedName("tracks_data")
    val tracksData: List<TracksData>,
)
