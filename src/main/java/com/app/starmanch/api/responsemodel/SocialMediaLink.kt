/*
 * Holds one social link from JSON; the keys Name and Link are capitalized, unlike icon.
 */
package com.app.starmanch.api.responsemodel

import com.google.gson.annotations.SerializedName

data class SocialMediaLink(
    @SerializedName("icon") val icon : String,
    @SerializedName("Name") val name : String,
    @SerializedName("Link") val link : String
)
