/*
 * Holds one user record from a search response as Gson parses it, binding each constructor
 * property to its snake_case JSON key through @SerializedName so the Kotlin names can differ from
 * the wire names.
 */
package com.app.starmanch.api.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * Gson builds instances reflectively rather than through this constructor, so a key missing from
 * the JSON leaves its property null, false or zero despite the non-null Kotlin types, and Kotlin's
 * null checks never run. Only isFollowing and isMe are var, so they can be changed on an existing
 * instance; every other property is fixed once parsed. Properties typed Any or List<Any?> take
 * whatever JSON value arrives, such as a string, number, map or list. As a data class, equals,
 * hashCode and copy use all of these properties.
 */
data class UserSearchResponseModel(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("bio")
    val bio: String,
    @SerializedName("country_name")
    val countryName: Int,
    @SerializedName("date_joined")
    val dateJoined: String,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("email_updates_permit")
    val emailUpdatesPermit: Boolean,
    @SerializedName("email_verified")
    val emailVerified: Boolean,
    @SerializedName("facebook_link")
    val facebookLink: String,
    @SerializedName("facebook_link_permit")
    val facebookLinkPermit: Boolean,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("groups")
    val groups: List<Any?>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("instagram_link")
    val instagramLink: String,
    @SerializedName("instagram_link_permit")
    val instagramLinkPermit: Boolean,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("is_private")
    val isPrivate: Boolean,
    @SerializedName("is_staff")
    val isStaff: Boolean,
    @SerializedName("is_following")
    var isFollowing: Boolean,
    @SerializedName("is_me")
    var isMe: Boolean,
    @SerializedName("is_superuser")
    val isSuperuser: Boolean,
    @SerializedName("last_login")
    val lastLogin: Any,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("mobile_number")
    val mobileNumber: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("push_notification_permit")
    val pushNotificationPermit: Boolean,
    @SerializedName("received_gifts")
    val receivedGifts: List<Any?>,
    @SerializedName("reward_points")
    val rewardPoints: Int,
    @SerializedName("social_login")
    val socialLogin: Boolean,
    @SerializedName("social_provider")
    val socialProvider: Any,
    @SerializedName("social_provider_id")
    val socialProviderId: Any,
    @SerializedName("state_name")
    val stateName: Int,
    @SerializedName("twitter_link")
    val twitterLink: String,
    @SerializedName("twitter_link_permit")
    val twitterLinkPermit: Boolean,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("user_permissions")
    val userPermissions: List<Any?>,
    @SerializedName("youtube_link")
    val youtubeLink: String,
    @SerializedName("youtube_link_permit")
    val youtubeLinkPermit: Boolean
)
