/*
 * Holds one user account record with contact, device, login and balance fields as returned by the
 * API. Every field except created_at is declared nullable, so readers must handle null for each of
 * them.
 */
package com.app.starmanch.api.responsemodel

/**
 * Property names keep the snake_case keys as they stand. wallet is an Int, while coins and trophy
 * are Strings and need parsing before any numeric use.
 */
data class AddWalletResponse(
    val address: String?,
    val app_type: String?,
    val city: String?,
    val coins: String?,
    val country: String?,
    val created_at: CreatedAt,
    val customer_id: String?,
    val device_token: String?,
    val device_type: String?,
    val email: String?,
    val email_verified: String?,
    val email_verified_at: String?,
    val first_name: String?,
    val id: Int?,
    val last_name: String?,
    val logged_in_time: String?,
    val pin_code: String?,
    val profile_image: String?,
    val social_provider: String?,
    val social_provider_id: String?,
    val state: String?,
    val trophy: String?,
    val updated_at: String?,
    val user_mobile: String?,
    val user_slug: String?,
    val user_status: String?,
    val username: String?,
    val wallet: Int?
)
