package com.app.starmanch.api.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * One entry of the app-version check: the latest version of the app on a platform.
 */
data class VersionResponse(
    @SerializedName("platform") val platform: String?,
    @SerializedName("version") val version: String?
)
