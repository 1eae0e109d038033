/*
 * Request body that sends the device's mobile_token when logging out.
 */
package com.app.starmanch.api.requestmodel

import com.google.gson.annotations.SerializedName

data class LogoutRequestModel (@SerializedName("mobile_token")val mobileToken: String)
