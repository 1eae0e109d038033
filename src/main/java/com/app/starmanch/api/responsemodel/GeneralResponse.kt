package com.app.starmanch.api.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * Body of the calls that return no data; code 1 means success.
 */
data class GeneralResponse(
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?
)
