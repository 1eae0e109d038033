/*
 * Stripe points-purchase payload; with no annotations, Gson uses these snake_case property names
 * as JSON keys.
 */
package com.app.starmanch.api.requestmodel

data class StripeRequestModel(
    val amount: Int,
    val currency_code: String,
    val points: Int,
    val stripe_token: String
) {
}
