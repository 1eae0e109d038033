/*
 * Runs sign-up, email, phone and social login, password reset, first-login setup, logout and
 * session expiry through the real onboarding screens under Robolectric, with the app's API client
 * talking to the test backend. Fragments are found by walking the fragment tree for the last
 * attached instance of a class that has a view. Each click idles the main looper, so the work it
 * posts runs before the assertions. Activities the app starts are not run by Robolectric; the
 * tests read them as started intents and build the next screen from that intent. Emails built from
 * nanoTime keep accounts from colliding on the shared server, and stored session keys are read
 * back from shared preferences.
 */
package com.app.starmanch

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.ServiceConnection
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.app.starmanch.api.ApiHelperClass
import com.app.starmanch.api.requestmodel.LoginRequestModel
import com.app.starmanch.api.requestmodel.SignupRequestModel
import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.custom.LogOutAlertDialog
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.ui.activity.ArtistListingActivity
import com.app.starmanch.player.ui.activity.LanguageListingActivity
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.player.ui.activity.PlayerProfileActivity
import com.app.starmanch.player.ui.fragment.MyPlayerProfileFragment
import com.app.starmanch.player.utils.MusicPlayerRemote
import com.app.starmanch.ui.activity.OnBoardActivity
import com.app.starmanch.ui.activity.SplashActivity
import com.app.starmanch.ui.activity.WebViewActivity
import com.app.starmanch.ui.fragment.onboard.ForgotPasswordFragment
import com.app.starmanch.ui.fragment.onboard.LogInFragment
import com.app.starmanch.ui.fragment.onboard.OTPFragment
import com.app.starmanch.ui.fragment.onboard.ParentSignUpSignInFragment
import com.app.starmanch.ui.fragment.onboard.SelectCountryFragment
import com.app.starmanch.ui.fragment.onboard.SignUpFragment
import com.app.starmanch.ui.fragment.onboard.SocialSignInFragment
import com.app.starmanch.utils.LoginHelper
import com.app.starmanch.utils.SharedPreferenceHelper
import com.app.starmanch.viewmodel.OnBoardViewModel
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Onboarding and the account (J3-J11, J47, J48) through the real screens against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPreferenceHelper.getInstance(app)
    private val api get() = ApiHelperClass.APIClient

    @Before
    fun setUp() {
        TestBackend.server
        // LoginHelper's session is static, so it is cleared to keep one test's login out of the
        // next.
        LoginHelper.loginResponse = null
    }

    @After
    fun tearDown() = listOf("name", "email", "id").forEach { System.clearProperty("signin.account.$it") }

    /** Lets the sign-up/login pager reach the page it selects after its one-second delay. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * A missing key counts as logged out.
     */
    private fun loggedIn() = prefs.getValue("PREF_IS_USER_LOGIN_BOOL", false)

    /** The next activity the given one starts, once it starts one. */
    private fun started(activity: Activity): Intent {
        // Peeking only waits; nextStartedActivity then removes the intent, so a later call returns
        // the activity started after it.
        TestFlow.await(10) { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Null when the intent names no explicit component.
     */
    private val Intent.target get() = component?.className

    /** A new account made through the app's own client, as the sign-up screen makes one. */
    private fun account(mobile: String = "") = "user.${System.nanoTime()}@example.com".also {
        // check throws IllegalStateException unless the server answers with code 1, so a failed
        // setup stops the test here rather than at a later assertion.
        check(api.callSignupAPI(SignupRequestModel(it, "Ann Lee", password = "secret1").apply { mobileNumber = mobile }).blockingGet().code == 1)
    }

    private fun onboard(): Activity = Robolectric.buildActivity(OnBoardActivity::class.java).setup().get().also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * For each fragment in the manager, either it matches and has a view, or its child fragments
     * are searched; a match without a view is skipped, but its children are still searched.
     * lastOrNull favours the fragment added most recently, such as the page a pager shows after
     * nested lookups.
     */
    private fun <F : Fragment> find(fm: FragmentManager, type: Class<F>): F? = fm.fragments
        .mapNotNull { if (type.isInstance(it) && it.view != null) type.cast(it) else find(it.childFragmentManager, type) }
        .lastOrNull()

    /**
     * The cast throws ClassCastException for an activity that is not a FragmentActivity.
     */
    private inline fun <reified F : Fragment> Activity.fragment(): F? = find((this as FragmentActivity).supportFragmentManager, F::class.java)

    /**
     * requireView throws IllegalStateException once the fragment's view is gone.
     */
    private fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)

    private fun Fragment.fill(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> view<TextView>(id).text = text }

    private fun Fragment.click(id: Int) {
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Index picks among the ClickableSpans that getSpans returns; the cast fails if the text
     * carries no spans.
     */
    private fun TextView.clickSpan(index: Int) =
        (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java)[index].onClick(this)

    /** The social screen's email or phone entry, which opens the login page. */
    private fun loginPage(activity: Activity, entry: Int): LogInFragment {
        // The entry switches the pager, which selects its page only after a delay, hence settle
        // before the lookup.
        activity.fragment<SocialSignInFragment>()!!.click(entry)
        settle()
        return activity.fragment()!!
    }

    private fun LogInFragment.logIn(email: String, password: String) {
        fill(R.id.tie_email to email, R.id.tie_password to password)
        click(R.id.text_login)
    }

    private fun signUpPage(activity: Activity): SignUpFragment {
        // The first span of the "new to app" text is the link that moves the pager to sign-up.
        activity.fragment<SocialSignInFragment>()!!.view<TextView>(R.id.text_new_to_app).clickSpan(0)
        settle()
        return activity.fragment()!!
    }

    /** Plays the system's part: runs the activity the app started for a result and hands the result back. */
    @Suppress("UNCHECKED_CAST")
    private fun runStartedForResult(from: Activity) {
        // Robolectric records a started-for-result activity in both queues.
        val started = shadowOf(from).nextStartedActivityForResult
        // Also consuming it from the plain queue keeps a later started() call from returning this
        // intent instead of the next activity.
        shadowOf(from).nextStartedActivity
        // targetActivity is set when the intent resolves through an activity-alias; otherwise name
        // is the activity itself.
        val info = from.packageManager.resolveActivity(started.intent, 0)!!.activityInfo
        val answered = Robolectric.buildActivity(Class.forName(info.targetActivity ?: info.name) as Class<Activity>, started.intent).setup().get()
        // Hands the answered activity's result code and intent back to the caller's
        // onActivityResult, as the system would on finish.
        shadowOf(from).receiveResult(started.intent, shadowOf(answered).resultCode, shadowOf(answered).resultIntent)
    }

    @Test
    fun signUpMakesTheAccountAndItsTermsLinksOpenTheirPages() {
        val activity = onboard()
        val signUp = signUpPage(activity)
        val terms = signUp.view<CheckBox>(R.id.termsCB)
        for ((span, title, link) in listOf(
            Triple(0, R.string.terms_of_service, "https://app-site.example/terms_services"),
            Triple(1, R.string.str_privacy_policy, "https://app-site.example/privacy_policy")
        )) {
            // Span 0 opens the terms page and span 1 the privacy page; each started intent is
            // built into a WebViewActivity to check its title and the URL its WebView loaded.
            terms.clickSpan(span)
            val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            assertEquals(app.getString(title), page.findViewById<TextView>(R.id.text_title).text.toString())
            assertEquals(link, shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        }

        val email = "new.${System.nanoTime()}@example.com"
        signUp.fill(R.id.tie_name to "Ann Lee", R.id.tie_email to email, R.id.tie_password to "secret1", R.id.tie_confirm_password to "secret1")
        terms.isChecked = true
        signUp.click(R.id.text_sign_up)
        TestFlow.await(10) { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Sign up successful, please log in", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming the success dialog should move the pager to page 1, the login page.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.fragment<ParentSignUpSignInFragment>()!!.view<ViewPager>(R.id.view_pager).currentItem)
        // Logging in through the client confirms that the server really holds the account with the
        // chosen password.
        assertEquals(1, api.callLogInAPI(LoginRequestModel(email, password = "secret1", mobileToken = "")).blockingGet().status)
    }

    @Test
    fun emailLoginShowsTheServersRefusalThenStoresTheSession() {
        val email = account()
        val activity = onboard()
        val login = loginPage(activity, R.id.text_email)
        // The wrong password must leave the user on the screen, showing the server's message as a
        // toast.
        login.logIn(email, "wrong12")
        TestFlow.await(10) { toast() == "Invalid email or password" }
        assertNull(shadowOf(activity).peekNextStartedActivity())

        login.logIn(email, "secret1")
        started(activity)
        // The stored session is the login response as JSON; the user id is kept as a string, and
        // the token is kept apart.
        val session = Gson().fromJson(prefs.getValue("PREF_LOGIN_DATA", ""), LoginResponse::class.java)
        assertEquals(email, session.email)
        assertTrue(loggedIn())
        assertEquals(session.id.toString(), prefs.getValue("PREF_USER_ID", ""))
        assertEquals(session.token, prefs.getValue("PREF_BEARER_TOKEN", ""))
    }

    /** Runs the steps while the server answers every login with the given body. */
    private fun withLoginAnswer(answer: String, steps: () -> Unit) {
        // BackendServer's HttpServer is private, so reflection reaches it to add a context.
        val http = BackendServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(TestBackend.server) as HttpServer
        // The JDK HttpServer sends each request to the context with the longest matching path
        // prefix, so while this context exists it answers every login request.
        val context = http.createContext("/api/login/") { ex ->
            val bytes = answer.toByteArray()
            ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            // The length is given in bytes, not characters.
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        try {
            steps()
        } finally {
            // Removed even when the steps fail, so later tests reach the backend's own login
            // handling.
            http.removeContext(context)
        }
    }

    @Test
    fun emailLoginAnswersWithoutAMessageStillEndTheWait() {
        val email = account()
        val activity = onboard()
        val login = loginPage(activity, R.id.text_email)
        // A refusal with no message must still close the progress dialog and start nothing.
        withLoginAnswer("""{"status":0}""") {
            login.logIn(email, "secret1")
            TestFlow.await(10) { ShadowDialog.getLatestDialog()?.isShowing == false }
        }
        assertNull(shadowOf(activity).peekNextStartedActivity())

        // A real login response from the backend is reused as the canned answer, so the app gets a
        // well-formed session.
        val data = TestUser.api("POST", "login/", """{"email":"$email","password":"secret1"}""").getJSONObject("data")
        withLoginAnswer("""{"status":1,"data":$data}""") {
            login.logIn(email, "secret1")
            started(activity)
        }
        assertTrue(loggedIn())
    }

    @Test
    fun phoneLoginTakesTheOtpSentAndRefusesAWrongOne() {
        // Builds a ten-digit number: "9" plus nanoTime modulo 10^9, zero-padded to nine digits.
        // For example, 12_345_678_901 gives 9345678901.
        val number = "9" + (System.nanoTime() % 1_000_000_000L).toString().padStart(9, '0')
        account("+91-$number")
        val activity = onboard()
        loginPage(activity, R.id.text_phone).run {
            fill(R.id.tie_phone to number)
            click(R.id.text_send_otp)
        }
        TestFlow.await(10) { activity.fragment<OTPFragment>() != null }
        val otp = activity.fragment<OTPFragment>()!!
        assertEquals("+91-$number", otp.view<TextView>(R.id.text_mobile_number).text.toString())
        val code = TestBackend.server.lastOtp("+91-$number")
        // Whichever of the two fixed codes differs from the one the server sent, so the first
        // attempt is always wrong.
        otp.fill(R.id.tie_otp to if (code == "000000") "111111" else "000000")
        otp.click(R.id.text_verify)
        TestFlow.await(10) { toast() == "Invalid OTP" }
        assertNull(shadowOf(activity).peekNextStartedActivity())

        otp.fill(R.id.tie_otp to code)
        otp.click(R.id.text_verify)
        started(activity)
        assertTrue(loggedIn())
        // The stored user id must match the session the OTP login produced.
        assertEquals(LoginHelper.loginResponse!!.id.toString(), prefs.getValue("PREF_USER_ID", ""))
    }

    @Test
    fun countryPickerFillsTheCodeField() {
        val activity = onboard()
        loginPage(activity, R.id.text_phone).click(R.id.tie_country_code)
        val list = activity.fragment<SelectCountryFragment>()!!.view<RecyclerView>(R.id.rcv_country)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Argentina, under the header "A"
        // Picking a country returns to the login page through the pager, hence settle.
        settle()
        assertEquals("+54", activity.fragment<LogInFragment>()!!.view<TextView>(R.id.tie_country_code).text.toString())
    }

    private fun socialLogIn(button: Int, provider: String) {
        val email = "$provider.${System.nanoTime()}@example.com"
        // The account details go into system properties under signin.account, and tearDown clears
        // them. The test then expects the email and provider to come back in the session.
        mapOf("name" to "Sam Lee", "email" to email, "id" to "$provider-${System.nanoTime()}")
            .forEach { (key, value) -> System.setProperty("signin.account.$key", value) }
        val activity = onboard()
        activity.fragment<SocialSignInFragment>()!!.click(button)
        // Social sign-in runs through an activity started for result, which runStartedForResult
        // answers.
        runStartedForResult(activity)
        // The new account's first login leads to the language listing.
        assertEquals(LanguageListingActivity::class.java.name, started(activity).target)
        assertTrue(loggedIn())
        assertEquals(email to provider, LoginHelper.loginResponse!!.run { this.email to socialProvider })
    }

    @Test
    fun googleSignInLogsInThroughTheBackend() = socialLogIn(R.id.iv_google, "google")

    @Test
    fun facebookSignInLogsInThroughTheBackend() = socialLogIn(R.id.iv_facebook, "facebook")

    @Test
    fun cancelledSignInsLeaveTheUserOnTheScreen() {
        val activity = onboard()
        // No signin.account properties are set, and the test expects each sign-in to end as
        // cancelled.
        for (button in listOf(R.id.iv_google, R.id.iv_facebook)) {
            activity.fragment<SocialSignInFragment>()!!.click(button)
            runStartedForResult(activity)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // Only the latest toast is checked, so this covers the second (facebook) attempt.
        assertEquals("Cancelled by the user", toast())
        assertFalse(loggedIn())
    }

    @Test
    fun forgotPasswordRefusesAnUnknownEmailAndSendsTheLink() {
        val email = account()
        val activity = onboard()
        loginPage(activity, R.id.text_email).click(R.id.text_forgot_password)
        val forgot = activity.fragment<ForgotPasswordFragment>()!!
        forgot.fill(R.id.tie_email to "nobody.${System.nanoTime()}@example.com")
        forgot.click(R.id.text_send_link)
        TestFlow.await(10) { toast() == "No account is registered with this email" }
        // An unknown email keeps the reset screen open.
        assertTrue(forgot.isResumed)
        forgot.fill(R.id.tie_email to email)
        forgot.click(R.id.text_send_link)
        TestFlow.await(10) { toast() == "A password reset link has been sent to your email" }
        // A sent link removes the reset screen.
        assertNull(activity.fragment<ForgotPasswordFragment>())
    }

    /** Picks the first entry of a listing screen and saves; returns what the screen opens next. */
    private fun pickFirstAndSave(screen: Activity, list: Int): Intent {
        val rows = screen.findViewById<RecyclerView>(list)
        // Rows load asynchronously, so the test waits for the first one to be bound before
        // clicking it.
        TestFlow.await(10) { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<View>(R.id.text_save).performClick()
        return started(screen)
    }

    @Test
    fun firstLoginLeadsThroughLanguagesAndArtistsAndTheNextLoginSkipsThem() {
        val email = account()
        var activity = onboard()
        loginPage(activity, R.id.text_email).logIn(email, "secret1")
        // A first login starts with languages, then artists, then the player.
        val toLanguages = started(activity)
        assertEquals(LanguageListingActivity::class.java.name, toLanguages.target)
        val toArtists = pickFirstAndSave(Robolectric.buildActivity(LanguageListingActivity::class.java, toLanguages).setup().get(), R.id.rcv_language)
        assertEquals(ArtistListingActivity::class.java.name, toArtists.target)
        val toPlayer = pickFirstAndSave(Robolectric.buildActivity(ArtistListingActivity::class.java, toArtists).setup().get(), R.id.rcv_artists)
        assertEquals(MainPlayerActivity::class.java.name, toPlayer.target)

        activity = onboard()
        loginPage(activity, R.id.text_email).logIn(email, "secret1")
        // The second login skips straight to the player, and so does a cold start from the splash
        // once its delay of under three seconds has passed.
        assertEquals(MainPlayerActivity::class.java.name, started(activity).target)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MainPlayerActivity::class.java.name, shadowOf(splash).nextStartedActivity.target)
    }

    @Test
    fun logOutEndsTheSessionStopsPlaybackAndOpensOnboarding() {
        val session = api.callLogInAPI(LoginRequestModel(account(), password = "secret1", mobileToken = "")).blockingGet()
            .getResponseModel(LoginResponse::class.java)!!
        // Stores the session under the same keys that a screen login writes.
        mapOf("PREF_IS_USER_LOGIN_BOOL" to true, "PREF_USER_ID" to session.id.toString(), "PREF_BEARER_TOKEN" to session.token,
            "PREF_LOGIN_DATA" to Gson().toJson(session)).forEach { (key, value) -> prefs.setValue(key, value) }
        LoginHelper.loginResponse = session
        TestApp.bindMusicService()
        val connection = MusicPlayerRemote.bindToService(app, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
            override fun onServiceDisconnected(name: ComponentName?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        // The test track is served by the backend under media/audio beside its api root.
        val track = TestBackend.server.baseUrl().replace("api/", "media/audio/1.wav")
        MusicPlayerRemote.openQueue(listOf(Song("A", null, 1, null, null, "Song", track, null, null)), 0, true)
        assertTrue(MusicPlayerRemote.isPlaying)

        val profile = Robolectric.buildActivity(PlayerProfileActivity::class.java).setup().get()
        val fragment = profile.fragment<MyPlayerProfileFragment>()!!
        fragment.click(R.id.tv_logout)
        (fragment.childFragmentManager.findFragmentByTag("Log-out") as LogOutAlertDialog).click(R.id.btn_yes)
        // Logging out should open onboarding, clear the flag and token, and stop playback.
        assertEquals(OnBoardActivity::class.java.name, started(profile).target)
        assertFalse(loggedIn())
        assertEquals("", prefs.getValue("PREF_BEARER_TOKEN", ""))
        assertFalse(MusicPlayerRemote.isPlaying)
        // Unbinds so the music service connection does not outlive the test.
        MusicPlayerRemote.unbindFromService(app, connection)
    }

    @Test
    fun anExpiredSessionClearsTheLoginAndOpensOnboarding() {
        prefs.setValue("PREF_IS_USER_LOGIN_BOOL", true)
        prefs.setValue("PREF_BEARER_TOKEN", "expired")
        // A stored session whose token the backend will not accept.
        prefs.setValue("PREF_LOGIN_DATA", "{\"user_id\":1,\"first_login\":false,\"token\":\"expired\"}")
        Robolectric.buildActivity(MainPlayerActivity::class.java).setup()
        // Checked on the application's shadow because that is where the test looks for the
        // onboarding start.
        TestFlow.await(10) { shadowOf(app).peekNextStartedActivity()?.target == OnBoardActivity::class.java.name }
        assertFalse(loggedIn())
        // The concatenation is empty only when both the login data and the token were cleared.
        assertEquals("", prefs.getValue("PREF_LOGIN_DATA", "") + prefs.getValue("PREF_BEARER_TOKEN", ""))
    }

    @Test
    fun formChecksShowTheirMessageAndSendNothing() {
        val activity = onboard()
        val model = ViewModelProvider(activity as FragmentActivity)[OnBoardViewModel::class.java]
        val signUp = signUpPage(activity)
        // Each row breaks one rule (name, email, password length or terms) and expects that rule's
        // toast; the confirm field always repeats the password.
        for ((fields, message) in listOf(
            listOf("", "ann@example.com", "secret1", "y") to R.string.enter_valid_name,
            listOf("Ann", "ann@example", "secret1", "y") to R.string.enter_valid_email,
            listOf("Ann", "ann@example.com", "12345", "y") to R.string.validation_valid_password,
            listOf("Ann", "ann@example.com", "secret1", "") to R.string.check_terms_and_privacy_policy
        )) {
            signUp.fill(R.id.tie_name to fields[0], R.id.tie_email to fields[1], R.id.tie_password to fields[2], R.id.tie_confirm_password to fields[2])
            signUp.view<CheckBox>(R.id.termsCB).isChecked = fields[3].isNotEmpty()
            signUp.click(R.id.text_sign_up)
            assertEquals(app.getString(message), toast())
        }

        // Jumps to the login page directly instead of through the social screen.
        activity.fragment<ParentSignUpSignInFragment>()!!.view<ViewPager>(R.id.view_pager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val login = activity.fragment<LogInFragment>()!!
        for ((email, password, message) in listOf(
            Triple("", "secret1", R.string.enter_valid_email),
            Triple("ann@example.com", "12345", R.string.validation_valid_password)
        )) {
            login.logIn(email, password)
            assertEquals(app.getString(message), toast())
        }
        login.click(R.id.text_phone)
        login.click(R.id.text_send_otp)
        assertEquals(app.getString(R.string.enter_valid_phone_number), toast())
        // None of the view model's response values were set, so no check let a request reach the
        // server.
        assertEquals(listOf(null, null, null), listOf(model.signupResponse.value, model.logInResponse.value, model.sendOtpResponse.value))
    }
}
