/*
 * Gson request body for account signup, with an optional last name.
 */
package com.app.starmanch.api.requestmodel

import com.google.gson.annotations.SerializedName

data class SignupRequestModel(
    @field:SerializedName("email") val email: String,
    @field:SerializedName("first_name") val firstName: String,
    @field:SerializedName("last_name") val lastName: String = "",
    @field:SerializedName("password") val password: String
) {
    /**
     * Declared in the class body, so it stays out of equals, hashCode, copy and toString; callers
     * assign it after construction, and it is otherwise sent empty.
     */
    @SerializedName("mobile_number")
    var mobileNumber: String = ""
}
