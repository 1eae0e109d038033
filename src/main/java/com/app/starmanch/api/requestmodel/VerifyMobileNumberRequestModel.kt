/*
 * Mobile verification payload keyed by property names; otp defaults to null and can be set later.
 */
package com.app.starmanch.api.requestmodel

data class VerifyMobileNumberRequestModel(
    val mobile_number: String,
    var otp: String? = null
)
