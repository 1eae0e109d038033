/*
 * Gson request body identifying one song by an integer, sent under "song".
 */
package com.app.starmanch.player.api.requestmodel

import com.google.gson.annotations.SerializedName

data class PlaySongRequestModel(@SerializedName("song") val song: Int)
