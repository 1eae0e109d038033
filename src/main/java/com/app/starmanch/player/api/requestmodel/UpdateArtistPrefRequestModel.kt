/*
 * Gson request body listing integer values serialized under the key "artists".
 */
package com.app.starmanch.player.api.requestmodel

import com.google.gson.annotations.SerializedName

data class UpdateArtistPrefRequestModel(@SerializedName("artists") val artists: List<Int>)
