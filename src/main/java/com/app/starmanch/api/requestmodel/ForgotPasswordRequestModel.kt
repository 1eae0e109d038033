/*
 * Request body that sends only the email, under the key "email".
 */
package com.app.starmanch.api.requestmodel

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequestModel(@SerializedName("email") val email: String)
