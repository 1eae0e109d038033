package com.app.starmanch.model

import org.json.JSONObject

/**
 * The user fields read from a Graph "me" response. A field the response lacks reads as "".
 */
class FacebookUser(jsonObject: JSONObject?) {
    val id: String? = jsonObject?.optString("id")
    val name: String? = jsonObject?.optString("name")
    val email: String? = jsonObject?.optString("email")
}
