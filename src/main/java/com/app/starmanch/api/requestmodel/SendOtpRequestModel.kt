/*
 * Request body that sends the number under the key "mobile_number".
 */
package com.app.starmanch.api.requestmodel

import com.google.gson.annotations.SerializedName

data class SendOtpRequestModel(@SerializedName("mobile_number")val mobileNumber: String)
