/*
 * Gson request body listing integer values serialized under the key "languages".
 */
package com.app.starmanch.player.api.requestmodel

import com.google.gson.annotations.SerializedName

data class LanguagePrefRequestModel(@SerializedName("languages") val languages: List<Int>)
