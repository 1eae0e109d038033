/*
 * Gson request body with two nullable integer settings, push_notification_permit and show_lyrics,
 * each defaulting to 0 and reassignable.
 */
package com.app.starmanch.player.api.requestmodel

import com.google.gson.annotations.SerializedName

data class UpdateProfileSettingsRequestModel(@SerializedName("push_notification_permit") var pushNotificationPermit:Int? = 0,
                                             @SerializedName("show_lyrics") var showLyrics:Int? = 0)
