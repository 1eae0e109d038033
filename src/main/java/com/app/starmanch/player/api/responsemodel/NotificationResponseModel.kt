package com.app.starmanch.player.api.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * One page of notifications; count is the total over all pages.
 */
data class NotificationResponseModel(
    @SerializedName("count") val count: Int,
    @SerializedName("data") val data: List<Notification>
)
