/*
 * With no SerializedName, Gson uses playlistId and pageNo as keys, and pageNo can be changed.
 */
package com.app.starmanch.api.requestmodel

data class PlaylistSongsRequestModel(val playlistId: Int?, var pageNo: Int)
