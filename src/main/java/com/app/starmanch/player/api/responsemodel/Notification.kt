package com.app.starmanch.player.api.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * One notification, from the notification list or from an FCM data message.
 */
data class Notification(
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("user_read_status") val userReadStatus: Boolean,
    @SerializedName("notification_type") val notificationType: String?
)
