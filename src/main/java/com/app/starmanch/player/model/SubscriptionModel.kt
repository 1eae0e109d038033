package com.app.starmanch.player.model

import com.google.gson.annotations.SerializedName

/**
 * One subscription plan. productId is the Play Billing SKU; isSubscribed and priceText are filled
 * in on the device.
 */
data class SubscriptionModel(
    @SerializedName("product_id") val productId: String,
    @SerializedName("plan_name") val planName: String,
    @SerializedName("description") val description: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("duration") val duration: Int,
    var isSubscribed: Boolean = false,
    var priceText: String? = null
)
