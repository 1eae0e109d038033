/*
 * Gson request body carrying a playlist name and optional song ids; songs defaults to null when
 * omitted.
 */
package com.app.starmanch.player.api.requestmodel

import com.google.gson.annotations.SerializedName

data class EditPlaylistRequestModel(
    @SerializedName("name") val name: String,
    @SerializedName("songs") val songs: List<Int>? = null
){
    /**
     * Declared in the body, so data-class equality and copy ignore it.
     */
    var playlistId:Int? = null
}
