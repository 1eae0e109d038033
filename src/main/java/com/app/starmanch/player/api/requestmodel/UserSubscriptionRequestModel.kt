/*
 * Gson request body describing a subscription plan: amount, description, duration, plan name and
 * unique id. The description key is "Description" with a capital letter, while the other keys are
 * lowercase.
 */
package com.app.starmanch.player.api.requestmodel

import com.google.gson.annotations.SerializedName

data class UserSubscriptionRequestModel(
    @SerializedName("amount") val amount: Double,
    @SerializedName("Description") val description: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("plan_name") val planName: String,
    @SerializedName("unique_id") val uniqueId: String
)
