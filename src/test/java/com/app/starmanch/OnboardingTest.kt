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
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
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
    private val api get() = ApiHelperClass.getAPIClient()

    @Before
    fun setUp() {
        TestBackend.server
        LoginHelper.loginResponse = null
    }

    @After
    fun tearDown() {
        listOf("name", "email", "id").forEach { System.clearProperty("signin.account.$it") }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Lets the sign-up/login pager reach the page it selects after its one-second delay. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun newEmail() = "user.${System.nanoTime()}@example.com"

    /** An account made through the app's own client, as the sign-up screen makes one. */
    private fun account(email: String, mobile: String = "") = check(
        api.callSignupAPI(SignupRequestModel(email, "Ann Lee", password = "secret1").apply { mobileNumber = mobile })
            .blockingGet().code == 1
    )

    private fun onboard(): Activity = Robolectric.buildActivity(OnBoardActivity::class.java).setup().get().also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <F : Fragment> find(fm: FragmentManager, type: Class<F>): F? = fm.fragments
        .mapNotNull { if (type.isInstance(it) && it.view != null) type.cast(it) else find(it.childFragmentManager, type) }
        .lastOrNull()

    private inline fun <reified F : Fragment> Activity.fragment(): F? = find((this as FragmentActivity).supportFragmentManager, F::class.java)

    private fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)

    private fun Fragment.type(id: Int, text: String) = view<TextView>(id).setText(text)

    private fun Fragment.click(id: Int) {
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun TextView.clickSpan(index: Int) =
        (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java)[index].onClick(this)

    /** The social screen's email or phone entry, which opens the login page. */
    private fun loginPage(activity: Activity, entry: Int): LogInFragment {
        activity.fragment<SocialSignInFragment>()!!.click(entry)
        settle()
        return activity.fragment()!!
    }

    private fun logIn(activity: Activity, email: String) = loginPage(activity, R.id.text_email).run {
        type(R.id.tie_email, email)
        type(R.id.tie_password, "secret1")
        click(R.id.text_login)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        shadowOf(activity).nextStartedActivity
    }

    /** Plays the system's part: runs the activity the app started for a result and hands the result back. */
    @Suppress("UNCHECKED_CAST")
    private fun runStartedForResult(from: Activity) {
        val started = shadowOf(from).nextStartedActivityForResult
        shadowOf(from).nextStartedActivity
        val info = from.packageManager.resolveActivity(started.intent, 0)!!.activityInfo
        val target = Class.forName(info.targetActivity ?: info.name) as Class<Activity>
        val answered = Robolectric.buildActivity(target, started.intent).setup().get()
        shadowOf(from).receiveResult(started.intent, shadowOf(answered).resultCode, shadowOf(answered).resultIntent)
    }

    private fun startedClass(intent: Intent?) = intent?.component?.className

    @Test
    fun signUpMakesTheAccountAndItsTermsLinksOpenTheirPages() {
        val activity = onboard()
        activity.fragment<SocialSignInFragment>()!!.view<TextView>(R.id.text_new_to_app).clickSpan(0)
        settle()
        val signUp = activity.fragment<SignUpFragment>()!!
        val terms = signUp.view<CheckBox>(R.id.termsCB)
        for ((span, title, link) in listOf(
            Triple(0, R.string.terms_of_service, "https://app-site.example/terms_services"),
            Triple(1, R.string.str_privacy_policy, "https://app-site.example/privacy_policy")
        )) {
            terms.clickSpan(span)
            val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            assertEquals(app.getString(title), page.findViewById<TextView>(R.id.text_title).text.toString())
            assertEquals(link, shadowOf(page.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        }

        val email = newEmail()
        signUp.type(R.id.tie_name, "Ann Lee")
        signUp.type(R.id.tie_email, email)
        signUp.type(R.id.tie_password, "secret1")
        signUp.type(R.id.tie_confirm_password, "secret1")
        terms.isChecked = true
        signUp.click(R.id.text_sign_up)
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Sign up successful, please log in", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.fragment<ParentSignUpSignInFragment>()!!.view<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(1, api.callLogInAPI(LoginRequestModel(email, password = "secret1", mobileToken = "")).blockingGet().status)
    }

    @Test
    fun emailLoginShowsTheServersRefusalThenStoresTheSession() {
        val email = newEmail()
        account(email)
        val activity = onboard()
        val login = loginPage(activity, R.id.text_email)
        login.type(R.id.tie_email, email)
        login.type(R.id.tie_password, "wrong12")
        login.click(R.id.text_login)
        idleUntil { toast() == "Invalid email or password" }
        assertNull(shadowOf(activity).peekNextStartedActivity())

        login.type(R.id.tie_password, "secret1")
        login.click(R.id.text_login)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val session = Gson().fromJson(prefs.getValue("PREF_LOGIN_DATA", ""), LoginResponse::class.java)
        assertEquals(email, session.email)
        assertTrue(prefs.getValue("PREF_IS_USER_LOGIN_BOOL", false))
        assertEquals(session.id.toString(), prefs.getValue("PREF_USER_ID", ""))
        assertEquals(session.token, prefs.getValue("PREF_BEARER_TOKEN", ""))
    }

    @Test
    fun phoneLoginTakesTheOtpSentAndRefusesAWrongOne() {
        val number = "9" + (System.nanoTime() % 1_000_000_000L).toString().padStart(9, '0')
        account(newEmail(), "+91-$number")
        val activity = onboard()
        val login = loginPage(activity, R.id.text_phone)
        login.type(R.id.tie_phone, number)
        login.click(R.id.text_send_otp)
        idleUntil { activity.fragment<OTPFragment>() != null }
        val otp = activity.fragment<OTPFragment>()!!
        assertEquals("+91-$number", otp.view<TextView>(R.id.text_mobile_number).text.toString())
        val code = TestBackend.server.lastOtp("+91-$number")
        otp.type(R.id.tie_otp, if (code == "000000") "111111" else "000000")
        otp.click(R.id.text_verify)
        idleUntil { toast() == "Invalid OTP" }
        assertNull(shadowOf(activity).peekNextStartedActivity())

        otp.type(R.id.tie_otp, code)
        otp.click(R.id.text_verify)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(prefs.getValue("PREF_IS_USER_LOGIN_BOOL", false))
        assertEquals(LoginHelper.loginResponse!!.id.toString(), prefs.getValue("PREF_USER_ID", ""))
    }

    @Test
    fun countryPickerFillsTheCodeField() {
        val activity = onboard()
        loginPage(activity, R.id.text_phone).click(R.id.tie_country_code)
        val list = activity.fragment<SelectCountryFragment>()!!.view<RecyclerView>(R.id.rcv_country)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Argentina, under the header "A"
        settle()
        assertEquals("+54", activity.fragment<LogInFragment>()!!.view<TextView>(R.id.tie_country_code).text.toString())
    }

    private fun setAccount(name: String, email: String, id: String) {
        System.setProperty("signin.account.name", name)
        System.setProperty("signin.account.email", email)
        System.setProperty("signin.account.id", id)
    }

    private fun socialLogIn(button: Int, provider: String) {
        val email = newEmail()
        setAccount("Sam Lee", email, "$provider-${System.nanoTime()}")
        val activity = onboard()
        activity.fragment<SocialSignInFragment>()!!.click(button)
        runStartedForResult(activity)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LanguageListingActivity::class.java.name, startedClass(shadowOf(activity).nextStartedActivity))
        assertTrue(prefs.getValue("PREF_IS_USER_LOGIN_BOOL", false))
        assertEquals(email, LoginHelper.loginResponse!!.email)
        assertEquals(provider, LoginHelper.loginResponse!!.socialProvider)
    }

    @Test
    fun googleSignInLogsInThroughTheBackend() = socialLogIn(R.id.iv_google, "google")

    @Test
    fun facebookSignInLogsInThroughTheBackend() = socialLogIn(R.id.iv_facebook, "facebook")

    @Test
    fun cancelledSignInsLeaveTheUserOnTheScreen() {
        val activity = onboard()
        for (button in listOf(R.id.iv_google, R.id.iv_facebook)) {
            activity.fragment<SocialSignInFragment>()!!.click(button)
            runStartedForResult(activity)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertEquals("Cancelled by the user", toast())
        assertFalse(prefs.getValue("PREF_IS_USER_LOGIN_BOOL", false))
    }

    @Test
    fun forgotPasswordRefusesAnUnknownEmailAndSendsTheLink() {
        val email = newEmail()
        account(email)
        val activity = onboard()
        loginPage(activity, R.id.text_email).click(R.id.text_forgot_password)
        val forgot = activity.fragment<ForgotPasswordFragment>()!!
        forgot.type(R.id.tie_email, "nobody.${System.nanoTime()}@example.com")
        forgot.click(R.id.text_send_link)
        idleUntil { toast() == "No account is registered with this email" }
        assertTrue(forgot.isResumed)
        forgot.type(R.id.tie_email, email)
        forgot.click(R.id.text_send_link)
        idleUntil { toast() == "A password reset link has been sent to your email" }
        assertNull(activity.fragment<ForgotPasswordFragment>())
    }

    @Test
    fun firstLoginLeadsThroughLanguagesAndArtistsAndTheNextLoginSkipsThem() {
        val email = newEmail()
        account(email)
        val toLanguages = logIn(onboard(), email)
        assertEquals(LanguageListingActivity::class.java.name, startedClass(toLanguages))
        val languages = Robolectric.buildActivity(LanguageListingActivity::class.java, toLanguages).setup().get()
        val languageList = languages.findViewById<RecyclerView>(R.id.rcv_language)
        idleUntil { languageList.findViewHolderForAdapterPosition(0) != null }
        languageList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        languages.findViewById<View>(R.id.text_save).performClick()
        idleUntil { shadowOf(languages).peekNextStartedActivity() != null }
        val toArtists = shadowOf(languages).nextStartedActivity
        assertEquals(ArtistListingActivity::class.java.name, startedClass(toArtists))
        val artists = Robolectric.buildActivity(ArtistListingActivity::class.java, toArtists).setup().get()
        val artistList = artists.findViewById<RecyclerView>(R.id.rcv_artists)
        idleUntil { artistList.findViewHolderForAdapterPosition(0) != null }
        artistList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        artists.findViewById<View>(R.id.text_save).performClick()
        idleUntil { shadowOf(artists).peekNextStartedActivity() != null }
        assertEquals(MainPlayerActivity::class.java.name, startedClass(shadowOf(artists).nextStartedActivity))

        assertEquals(MainPlayerActivity::class.java.name, startedClass(logIn(onboard(), email)))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MainPlayerActivity::class.java.name, startedClass(shadowOf(splash).nextStartedActivity))
    }

    @Test
    fun logOutEndsTheSessionStopsPlaybackAndOpensOnboarding() {
        val email = newEmail()
        account(email)
        val session = api.callLogInAPI(LoginRequestModel(email, password = "secret1", mobileToken = "")).blockingGet()
            .getResponseModel(LoginResponse::class.java)!!
        prefs.setValue("PREF_IS_USER_LOGIN_BOOL", true)
        prefs.setValue("PREF_USER_ID", session.id.toString())
        prefs.setValue("PREF_BEARER_TOKEN", session.token)
        prefs.setValue("PREF_LOGIN_DATA", Gson().toJson(session))
        LoginHelper.loginResponse = session
        TestApp.bindMusicService()
        val connection = MusicPlayerRemote.bindToService(app, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
            override fun onServiceDisconnected(name: ComponentName?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        val track = TestBackend.server.baseUrl().replace("api/", "media/audio/1.wav")
        MusicPlayerRemote.openQueue(listOf(Song("A", null, 1, null, null, "Song", track, null, null)), 0, true)
        assertTrue(MusicPlayerRemote.isPlaying)

        val profile = Robolectric.buildActivity(PlayerProfileActivity::class.java).setup().get()
        val fragment = profile.fragment<MyPlayerProfileFragment>()!!
        fragment.click(R.id.tv_logout)
        (fragment.childFragmentManager.findFragmentByTag("Log-out") as LogOutAlertDialog).requireView()
            .findViewById<View>(R.id.btn_yes).performClick()
        idleUntil { shadowOf(profile).peekNextStartedActivity() != null }
        assertEquals(OnBoardActivity::class.java.name, startedClass(shadowOf(profile).nextStartedActivity))
        assertFalse(prefs.getValue("PREF_IS_USER_LOGIN_BOOL", false))
        assertEquals("", prefs.getValue("PREF_BEARER_TOKEN", ""))
        assertFalse(MusicPlayerRemote.isPlaying)
        MusicPlayerRemote.unbindFromService(app, connection)
    }

    @Test
    fun anExpiredSessionClearsTheLoginAndOpensOnboarding() {
        prefs.setValue("PREF_IS_USER_LOGIN_BOOL", true)
        prefs.setValue("PREF_BEARER_TOKEN", "expired")
        prefs.setValue("PREF_LOGIN_DATA", "{\"user_id\":1,\"first_login\":false,\"token\":\"expired\"}")
        Robolectric.buildActivity(MainPlayerActivity::class.java).setup()
        idleUntil { startedClass(shadowOf(app).peekNextStartedActivity()) == OnBoardActivity::class.java.name }
        assertFalse(prefs.getValue("PREF_IS_USER_LOGIN_BOOL", false))
        assertEquals("", prefs.getValue("PREF_LOGIN_DATA", "") + prefs.getValue("PREF_BEARER_TOKEN", ""))
    }

    @Test
    fun formChecksShowTheirMessageAndSendNothing() {
        val activity = onboard()
        val model = ViewModelProvider(activity as FragmentActivity)[OnBoardViewModel::class.java]
        activity.fragment<SocialSignInFragment>()!!.view<TextView>(R.id.text_new_to_app).clickSpan(0)
        settle()
        val signUp = activity.fragment<SignUpFragment>()!!
        for ((fields, message) in listOf(
            listOf("", "ann@example.com", "secret1", "y") to R.string.enter_valid_name,
            listOf("Ann", "ann@example", "secret1", "y") to R.string.enter_valid_email,
            listOf("Ann", "ann@example.com", "12345", "y") to R.string.validation_valid_password,
            listOf("Ann", "ann@example.com", "secret1", "") to R.string.check_terms_and_privacy_policy
        )) {
            signUp.type(R.id.tie_name, fields[0])
            signUp.type(R.id.tie_email, fields[1])
            signUp.type(R.id.tie_password, fields[2])
            signUp.type(R.id.tie_confirm_password, fields[2])
            signUp.view<CheckBox>(R.id.termsCB).isChecked = fields[3].isNotEmpty()
            signUp.click(R.id.text_sign_up)
            assertEquals(app.getString(message), toast())
        }
        assertNull(model.signupResponse.value)

        activity.fragment<ParentSignUpSignInFragment>()!!.view<ViewPager>(R.id.view_pager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val login = activity.fragment<LogInFragment>()!!
        for ((fields, message) in listOf(
            listOf("", "secret1") to R.string.enter_valid_email,
            listOf("ann@example.com", "12345") to R.string.validation_valid_password
        )) {
            login.type(R.id.tie_email, fields[0])
            login.type(R.id.tie_password, fields[1])
            login.click(R.id.text_login)
            assertEquals(app.getString(message), toast())
        }
        login.click(R.id.text_phone)
        login.click(R.id.text_send_otp)
        assertEquals(app.getString(R.string.enter_valid_phone_number), toast())
        assertNull(model.logInResponse.value)
        assertNull(model.sendOtpResponse.value)
    }
}
