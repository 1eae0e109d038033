package com.app.starmanch.listeners

import com.app.starmanch.model.FacebookUser
import org.json.JSONObject

/**
 * Results of the Facebook sign-in started through SocialLogin; jsonObject is the raw Graph "me"
 * response.
 */
interface FacebookSignInCallback {
    fun onFacebookSignIn(facebookUser: FacebookUser?, jsonObject: JSONObject?)

    fun onFacebookSignInFailed(errorMessage: String?)
}
