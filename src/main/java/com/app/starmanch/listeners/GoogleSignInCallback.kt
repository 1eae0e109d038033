package com.app.starmanch.listeners

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * Results of the Google sign-in and sign-out started through SocialLogin.
 */
interface GoogleSignInCallback {
    fun onGoogleSignIn(signInAccount: GoogleSignInAccount?)

    fun onGoogleSignInFailed(code: Int, errorMessage: String?)

    fun onSignOut()
}
