/*
 * Gson writes each field under its SerializedName key, and the default Gson used by ApiHelperClass
 * leaves out null fields. mobileToken is the only field without a default, mobileOs defaults to
 * "android", and the var fields can be set after construction.
 */
package com.app.starmanch.api.requestmodel

import com.google.gson.annotations.SerializedName

data class LoginRequestModel(
        @SerializedName("email") val email: String? = null,
        @SerializedName("mobile_number") var mobileNumber: String? = null,
        @SerializedName("password") val password: String? = null,
        @SerializedName("mobile_token") val mobileToken: String,
        @SerializedName("mobile_os") val mobileOs: String = "android",
        @SerializedName("otp") var otp: String? = null,
        @SerializedName("social_provider") var socialProvider: String? = null,
        @SerializedName("social_provider_id") var socialProviderId: String? = null,
        @SerializedName("first_name") var firstName: String? = null)
