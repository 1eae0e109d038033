/*
 * Gson request body carrying song ids under "songs"; entries may be null.
 */
package com.app.starmanch.player.api.requestmodel

import com.google.gson.annotations.SerializedName

data class AddToPlaylistRequestModel(
    @SerializedName("songs") val songs: List<Int?>
){
    /**
     * Declared in the body, so data-class equals, copy and toString ignore it.
     */
    var playlistId:Int? = null
}
