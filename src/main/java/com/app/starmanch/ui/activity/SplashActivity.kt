/*
 * Shows the splash for three seconds, then routes by the stored login flag. A logged-in user whose
 * saved login response marks a first login goes through redirectFromLogin, any other logged-in
 * user goes to the main player, and anyone else goes to onboarding.
 */
package com.app.starmanch.ui.activity

import android.os.Bundle
import android.os.Handler

import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.base.BaseActivity
import com.app.starmanch.custom.gotoActivity
import com.app.starmanch.custom.getPreferenceValue
import com.app.starmanch.custom.redirectFromLogin
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.utils.LoginHelper

class SplashActivity : BaseActivity() {
    var deepLink: String? = null
    var isUserLogin: Boolean = false
    /**
     * Created on the main thread in onCreate, so the delayed routing runs on the main thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginHelper.getLoginResponse()

        // The login flag is read only when the delay ends, not when the screen is created.
        handler.postDelayed({
            isUserLogin = getPreferenceValue(
                "PREF_IS_USER_LOGIN_BOOL",
                false
            )
            if (isUserLogin) {
                val loginResponse: LoginResponse? = LoginHelper.getLoginResponse()
                // A logged-in user with no saved login response falls through to the main player.
                if (loginResponse != null && loginResponse.firstLogin) {
                    redirectFromLogin()
                } else {
                    this@SplashActivity.gotoActivity(MainPlayerActivity::class.java, clearAllActivity = true)
                }
            } else {
                // No clearAllActivity argument is passed here, unlike the main player route.
                this@SplashActivity.gotoActivity(OnBoardActivity::class.java)
            }
        }, 3000)
    }

    override fun onDestroy() {
        // Leaving the splash before the delay ends opens no next screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
