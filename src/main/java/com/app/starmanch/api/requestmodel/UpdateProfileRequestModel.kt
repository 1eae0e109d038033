/*
 * Profile-update request body in which every field is nullable and defaults to null. Gson leaves
 * null fields out of its output by default, so a caller can set only the fields being changed.
 * Each property carries its JSON key on its backing field.
 */
package com.app.starmanch.api.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Two keys differ from their property names: country is sent as "country_name" and state as
 * "state_name".
 */
data class UpdateProfileRequestModel(
    @field:SerializedName("avatar")
    var avatar: String? = null,

    @field:SerializedName("bio")
    var bio: String? = null,

    @field:SerializedName("country_name")
    var country: String? = null,

    @field:SerializedName("first_name")
    var firstName: String? = null,

    @field:SerializedName("state_name")
    var state: String? = null,

    @field:SerializedName("gender")
    var gender: String? = null,

    @field:SerializedName("facebook_link")
    var facebookLink: String? = null,

    @field:SerializedName("twitter_link")
    var twitterLink: String? = null,

    @field:SerializedName("instagram_link")
    var instagramLink: String? = null,

    @field:SerializedName("youtube_link")
    var youtubeLink: String? = null
)
