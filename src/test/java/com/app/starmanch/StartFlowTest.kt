/*
 * Robolectric tests of where the app goes at launch. Each test builds the splash screen, advances
 * the main looper's clock so its delayed start can run, and reads the activity it asked to start.
 * Before each test, reading TestBackend.server starts the backend replacement and sets the base
 * URL, and the shared in-memory login is cleared. The logged-in case then builds the player itself
 * to check which tab opens, because Robolectric only records a start request and never launches
 * it.
 */
package com.app.starmanch

import android.os.Looper
import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.player.ui.fragment.PlayerHomeNavFragment
import com.app.starmanch.ui.activity.OnBoardActivity
import com.app.starmanch.ui.activity.SplashActivity
import com.app.starmanch.utils.LoginHelper
import com.app.starmanch.utils.SharedPreferenceHelper
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** J1 launch and route, J2 skip as a guest. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    @Before
    fun setUp() {
        TestBackend.server
        // LoginHelper is shared by every test in the JVM, so a login left by an earlier test would
        // change the route.
        LoginHelper.loginResponse = null
    }

    private fun routeFromSplash(): Class<*>? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Moves the looper clock 3 s ahead so delayed posts run; a longer splash delay would leave
        // nothing started and make this return null.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        // Turns the recorded class name into a Class so tests can compare it with ::class.java;
        // null when nothing was started.
        return next?.component?.className?.let { Class.forName(it) }
    }

    @Test
    fun splashLeadsAFirstRunToOnboarding() {
        assertEquals(OnBoardActivity::class.java, routeFromSplash())
    }

    @Test
    fun splashLeadsALoggedInUserToThePlayerOnTheHomeTab() {
        val prefs = SharedPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        prefs.setValue("PREF_IS_USER_LOGIN_BOOL", true)
        // first_login false marks a returning user, unlike a fresh account whose languages and
        // artists are not yet saved.
        LoginHelper.loginResponse = com.google.gson.Gson().fromJson("{\"user_id\":7,\"first_login\":false,\"token\":\"t\"}", LoginResponse::class.java)
        assertEquals(MainPlayerActivity::class.java, routeFromSplash())

        val player = Robolectric.buildActivity(MainPlayerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = player.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The nav host's primary navigation fragment is the destination on screen.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PlayerHomeNavFragment)
    }

    @Test
    fun skipOpensThePlayerAsAGuest() {
        val onboard = Robolectric.buildActivity(OnBoardActivity::class.java).setup().get()
        // No login is set up, so this taps skip as a guest.
        onboard.findViewById<android.view.View>(R.id.tv_skip).performClick()
        assertEquals(MainPlayerActivity::class.java.name, shadowOf(onboard).nextStartedActivity.component?.className)
    }
}
