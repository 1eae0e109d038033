/*
 * Gson request body carrying one playlist name, serialized under the key "name".
 */
package com.app.starmanch.player.api.requestmodel

import com.google.gson.annotations.SerializedName

data class CreatePlaylistRequestModel(@SerializedName("name") val name:String)
