/*
 * Holds a user profile read from JSON, with each Kotlin property bound to a snake_case key through
 * Gson's SerializedName, so properties can be renamed without changing the wire format. It carries
 * identity, rank, gift and favourite lists, follow and block flags, and subscription and language
 * settings.
 */
package com.app.starmanch.api.responsemodel

import com.app.starmanch.player.api.responsemodel.LanguageResponse
import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so there is no no-argument constructor and Gson builds
 * instances without running the constructor. The false and null defaults then never apply, and a
 * missing key leaves the JVM default: null for objects, even in non-null types, and 0 or false for
 * primitives. Properties declared var can be reassigned after parsing. dob is typed Any, so it
 * holds whatever JSON type arrives, such as a String or a map.
 */
data class ProfileResponseModel(
    @SerializedName("album")
    var album: List<Album>,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("bio")
    val bio: String,
    @SerializedName("country")
    var country: String,
    @SerializedName("gender")
    var gender: String,
    @SerializedName("country_rank")
    val countryRank: Int,
    @SerializedName("date_joined")
    val dateJoined: String,
    @SerializedName("dob")
    val dob: Any,
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("groups")
    val groups: Int,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("mobile_number")
    var mobileNumber: String?,
    @SerializedName("points")
    var points: Int,
    @SerializedName("social_media_links")
    val socialMediaLinks: List<SocialMediaLink>?,
    @SerializedName("favourites")
    val favouritesList: List<TrackListResponse>,
    @SerializedName("received_gift_list")
    val receivedGiftList: List<Gift>,
    @SerializedName("sent_gift_list")
    val sentGiftList: List<Gift>,
    @SerializedName("state")
    var state: String,
    @SerializedName("state_rank")
    val stateRank: Int,
    @SerializedName("total_followers")
    var totalFollowers: Int,
    @SerializedName("total_following")
    val totalFollowing: Int,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("world_rank")
    val worldRank: Int,
    @SerializedName("sent_gift_count")
    val sentGiftCount: Int,
    @SerializedName("received_gifts_count")
    val receivedGiftCount: Int,
    @SerializedName("is_following")
    var isFollowing: Boolean = false,
    @SerializedName("is_blocked")
    var isBlocked: Boolean = false,
    @SerializedName("show_lyrics")
    var showLyrics: Boolean = false,
    @SerializedName("push_notification_permit")
    var receivePushNotification: Boolean = false,
    @SerializedName("subscription_plan")
    val subscriptionPlan: String,
    @SerializedName("subscription_date")
    val subscriptionDate: String,
    @SerializedName("is_subscribed")
    var isSubscribed: Boolean?,
    @SerializedName("language")
    val languageList: List<LanguageResponse>,
    @SerializedName("social_provider_id")
    var socialProviderId: String? = null,
)
