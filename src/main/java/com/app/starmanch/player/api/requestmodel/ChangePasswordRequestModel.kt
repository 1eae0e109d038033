/*
 * Gson request body pairing the new and old passwords under the snake_case JSON keys new_password
 * and old_password.
 */
package com.app.starmanch.player.api.requestmodel

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequestModel(
    @SerializedName("new_password") val newPassword: String,
    @SerializedName("old_password") val oldPassword: String,
)
