/*
 * Holds the login reply as parsed by Gson. Each property is filled from the JSON key named in its
 * SerializedName, so a property can be renamed in Kotlin but its key must match the server's
 * spelling exactly. Nullable types mark values the reply may omit or send as null.
 */
package com.app.starmanch.api.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * Key case is mixed: most keys are snake_case, but the two selection flags are camelCase, so copy
 * each key exactly as written.
 */
data class LoginResponse(
    @SerializedName("last_name") val lastName: String,
    @SerializedName("user_id") val id: Long,
    @SerializedName("first_login") val firstLogin: Boolean,
    @SerializedName("first_name")val firstName: String,
    @SerializedName("email") val email: String,
    @SerializedName("date_joined") val dateJoined: String,
    @SerializedName("token") val token: String,
    @SerializedName("mobile_number") val mobileNumber: String?,
    @SerializedName("social_provider") var socialProvider: String? = null,
    @SerializedName("social_provider_id") var socialProviderId: String? = null,
    @SerializedName("avatar") var avatar: String?,
    @SerializedName("gender") var gender: String?,
    @SerializedName("dob") var dob: String?,
    @SerializedName("is_subscribed") var isSubscribed: Boolean?,
    @SerializedName("subscription_plan") var subscriptionPlan: String?,
    @SerializedName("subscription_date") var subscriptionDate: String?,
    @SerializedName("plan_id") var planId: String?,
    @SerializedName("artistSelected") var isArtistSelected: Boolean = false,
    @SerializedName("languageSelected") var isLanguageSelected: Boolean = false,

)
