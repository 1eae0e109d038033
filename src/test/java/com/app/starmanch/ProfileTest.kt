/*
 * Robolectric tests that drive the player's profile screens for a user logged in through TestUser
 * against the TestBackend server. They cover the profile header, edit profile with a photo and an
 * OTP-checked phone change, the password change, the lyrics and notification toggles, music
 * languages and favourite artists. Most tests open PlayerProfileActivity through openProfile,
 * which waits for the view model's model to load and may tap one row. Changes are then checked by
 * reopening a fresh profile or by calling ApiHelperClass.APIClient directly, so what is checked is
 * what the backend stored. setUp clears LoginHelper.loginResponse, so each test is a guest until
 * it calls TestUser.logIn.
 */
package com.app.starmanch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.starmanch.api.ApiHelperClass
import com.app.starmanch.api.requestmodel.LoginRequestModel
import com.app.starmanch.player.api.responsemodel.ArtistResponseModel
import com.app.starmanch.player.ui.activity.ArtistListingActivity
import com.app.starmanch.player.ui.activity.LanguageListingActivity
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.player.ui.activity.PlayerProfileActivity
import com.app.starmanch.player.viewmodel.PlayerProfileViewmodel
import com.app.starmanch.ui.activity.VerifyOtpActivity
import com.app.starmanch.utils.LoginHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.net.URL

/** J38-J44: the profile screens of a logged-in user against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Fixed bytes used as the content of a picked or captured photo; the photo tests download the
     * saved avatar and compare it byte for byte with this array, so any change to the bytes on
     * upload makes them fail.
     */
    private val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10, 1, 2, 3)

    @Before
    fun setUp() {
        // Reads TestBackend.server and discards the value; the access is kept for its effect of
        // having the server in place before any activity is built.
        TestBackend.server
        // Clears a login left in the static LoginHelper by an earlier test, so the guest test
        // really runs logged out and the other tests log in explicitly.
        LoginHelper.loginResponse = null
    }

    /** Opens the profile, waits for profile/ and taps the row [row] if given. */
    private fun openProfile(row: Int = 0): PlayerProfileActivity {
        val profile = Robolectric.buildActivity(PlayerProfileActivity::class.java).setup().get()
        // The screen's data arrives asynchronously, so the helper polls until the view model's
        // model LiveData is set; a row tapped earlier would act on an unloaded screen.
        TestFlow.await(10) { profile.viewModel().model.value != null }
        // Row 0 means no tap; otherwise the click is followed by idling the main looper, so
        // whatever the row shows or starts is in place when the caller continues.
        if (row != 0) profile.click(row).also { idle() }
        return profile
    }

    /**
     * ViewModelProvider with the activity as owner returns the view model stored for that
     * activity, the same instance on each call, so model reflects what the screen loaded.
     */
    private fun PlayerProfileActivity.viewModel() = ViewModelProvider(this).get(PlayerProfileViewmodel::class.java)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    /**
     * Only the text of the most recent toast is visible, so tests that expect a server message
     * poll until it replaces an earlier one.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Runs every task queued on the main looper, which Robolectric's paused looper does not run
     * between test steps on its own.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun profilePictureOpensTheProfileWithNameSubscriptionAndSettings() {
        TestUser.logIn()
        val player = Robolectric.buildActivity(MainPlayerActivity::class.java).setup().get()
        player.click(R.id.civ_profile_pic)
        // Tapping the avatar in the player only starts PlayerProfileActivity; the started intent
        // is checked here, and the profile is built separately below.
        assertEquals(PlayerProfileActivity::class.java.name, shadowOf(player).nextStartedActivity.component?.className)

        // The expected name Asha, the free plan and both switches on are what this test expects
        // for the user TestUser.logIn creates.
        val profile = openProfile()
        assertEquals("Asha", profile.text(R.id.tv_name))
        assertEquals(profile.getString(R.string.free_plan), profile.text(R.id.tv_subscription))
        assertTrue(profile.findViewById<SwitchCompat>(R.id.tb_show_lyrics).isChecked)
        assertTrue(profile.findViewById<SwitchCompat>(R.id.tb_notification_settings).isChecked)
    }

    @Test
    fun aGuestTappingTheProfilePictureIsAskedToLogIn() {
        // No TestUser.logIn here, so LoginHelper.loginResponse stays null from setUp.
        val player = Robolectric.buildActivity(MainPlayerActivity::class.java).setup().get()
        player.click(R.id.civ_profile_pic)
        idle()
        // The guest must get a dialog with the login_to_continue message, and no activity may have
        // been started.
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        assertEquals(player.getString(R.string.login_to_continue), prompt.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(null, shadowOf(player).nextStartedActivity)
    }

    /** Opens edit profile, taps the photo and picks a source in SelectMediaBottomSheetDialog; returns the intent it started. */
    private fun pickPhoto(profile: PlayerProfileActivity, source: Int): Intent {
        // Granting both permissions up front lets the photo flow go straight to the chosen source.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        profile.click(R.id.civ_user_image)
        idle()
        // source is the id of the gallery or camera option in the dialog that tapping the photo
        // opens.
        ShadowDialog.getLatestDialog().findViewById<View>(source).performClick()
        idle()
        // The started intent is returned so the test can later hand a result back against it with
        // receiveResult.
        return shadowOf(profile).nextStartedActivityForResult.intent
    }

    /**
     * Saving returns from the edit form to the profile, seen once tv_edit_profile can be found
     * again; the profile is then rebuilt as a new activity so its values come from the backend,
     * not from the edited form.
     */
    private fun saveAndReopen(profile: PlayerProfileActivity, row: Int = 0): PlayerProfileActivity {
        profile.click(R.id.btn_save)
        TestFlow.await(10) { profile.findViewById<View>(R.id.tv_edit_profile) != null }
        return openProfile(row)
    }

    @Test
    fun editProfileSavesNameGenderAndGalleryPhotoButNotAnEmptyName() {
        TestUser.logIn()
        val profile = openProfile(R.id.tv_edit_profile)
        // An empty name is rejected locally with a toast before anything is sent.
        profile.type(R.id.tie_name, "")
        profile.click(R.id.btn_save)
        assertEquals(profile.getString(R.string.enter_valid_name), toast())

        profile.type(R.id.tie_name, "Ravi")
        // Position 1 of the gender spinner; the check below maps it back through the same
        // genderList array.
        profile.findViewById<AppCompatSpinner>(R.id.sp_gender).setSelection(1)
        val pick = pickPhoto(profile, R.id.tv_gallery)
        // The picked image is a real file in the cache dir, returned as a file Uri in the result
        // data, the way a gallery app returns its choice.
        val picked = File(app.cacheDir, "pick.png").apply { writeBytes(png) }
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val saved = saveAndReopen(profile).viewModel().model.value!!
        assertEquals("Ravi", saved.firstName)
        assertEquals(app.resources.getStringArray(R.array.genderList)[1], saved.gender)
        // The avatar URL is fetched and must hold exactly the bytes that were picked.
        assertTrue(URL(saved.avatar).readBytes().contentEquals(png))
    }

    @Test
    fun cameraPhotoIsTakenThroughTheFileProvider() {
        TestUser.logIn()
        // Registering an activity for ACTION_IMAGE_CAPTURE lets the screen find a camera app,
        // since Robolectric's package manager resolves none by default.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        val profile = openProfile(R.id.tv_edit_profile)
        val capture = pickPhoto(profile, R.id.tv_camera)
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // EXTRA_OUTPUT must be a FileProvider Uri with the com.app.starmanch authority, not a file
        // Uri.
        assertEquals("com.app.starmanch", output.authority)
        // The camera app writes the photo behind the FileProvider Uri: external Pictures/<name>.
        File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(png)
        // The camera result carries no data, so the screen has to read the photo from the output
        // Uri it chose.
        shadowOf(profile).receiveResult(capture, Activity.RESULT_OK, null)
        assertTrue(URL(saveAndReopen(profile).viewModel().model.value!!.avatar).readBytes().contentEquals(png))
    }

    @Test
    fun newMobileNumberIsVerifiedByOtp() {
        TestUser.logIn()
        // A 10-digit number meant not to clash with earlier runs: nanoTime modulo 10^10, padded on
        // the left with 7s; a remainder of 123456789, for example, becomes 7123456789.
        val mobile = (System.nanoTime() % 10_000_000_000L).toString().padStart(10, '7')
        val profile = openProfile(R.id.tv_edit_profile)
        profile.type(R.id.tie_phone, mobile)
        profile.click(R.id.btn_save)
        // A changed number makes save start VerifyOtpActivity for a result instead of saving at
        // once; the wait polls until that start appears.
        TestFlow.await(10) { shadowOf(profile).peekNextStartedActivityForResult() != null }
        val verifyIntent = shadowOf(profile).nextStartedActivityForResult.intent
        // The OTP screen gets the country code field's text, a hyphen and the number, and the same
        // string keys the OTP the backend recorded.
        val full = profile.text(R.id.tie_country_code) + "-" + mobile
        assertEquals(full, verifyIntent.getStringExtra("MOBILE_NUMBER"))

        val verify = Robolectric.buildActivity(VerifyOtpActivity::class.java, verifyIntent).setup().get()
        val otp = TestBackend.server.lastOtp(full)
        // A wrong code that is sure to differ from the real one: 111111 if the real OTP is 000000,
        // otherwise 000000.
        verify.type(R.id.tie_otp, if (otp == "000000") "111111" else "000000")
        verify.click(R.id.text_verify)
        TestFlow.await(10) { toast() == "Invalid OTP" }
        // After a wrong OTP the verify screen must stay open.
        assertFalse(verify.isFinishing)
        verify.type(R.id.tie_otp, otp)
        verify.click(R.id.text_verify)
        TestFlow.await(10) { verify.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)

        // The OK result is passed back to the profile by hand because the two activities are built
        // separately; only after it does the next save keep the number.
        shadowOf(profile).receiveResult(verifyIntent, Activity.RESULT_OK, null)
        assertEquals(mobile, saveAndReopen(profile, R.id.tv_edit_profile).text(R.id.tie_phone))
    }

    @Test
    fun aNumberLeftWithoutItsOtpIsAskedForTheOtpAgainOnTheNextSave() {
        TestUser.logIn()
        val mobile = (System.nanoTime() % 10_000_000_000L).toString().padStart(10, '7')
        val profile = openProfile(R.id.tv_edit_profile)
        profile.type(R.id.tie_phone, mobile)
        // Twice, because after a cancelled verification the unverified number must trigger the OTP
        // screen again on the next save rather than being saved.
        repeat(2) {
            profile.click(R.id.btn_save)
            TestFlow.await(10) { shadowOf(profile).peekNextStartedActivityForResult() != null }
            val verifyIntent = shadowOf(profile).nextStartedActivityForResult.intent
            assertEquals(VerifyOtpActivity::class.java.name, verifyIntent.component?.className)
            // The user goes back from the OTP screen without verifying.
            shadowOf(profile).receiveResult(verifyIntent, Activity.RESULT_CANCELED, null)
        }
    }

    @Test
    fun changePasswordChecksTheFormAndTheOldPassword() {
        val user = TestUser.logIn()
        val profile = openProfile(R.id.tv_change_password)
        // Fills all three password fields and taps update; each call replaces the previous values.
        fun submit(old: String, new: String, confirm: String) {
            profile.type(R.id.tie_current_password, old)
            profile.type(R.id.tie_new_password, new)
            profile.type(R.id.tie_confirm_password, confirm)
            profile.click(R.id.btn_update)
        }
        // Order matters: an invalid new password (abc) and then a mismatched confirmation are
        // rejected locally with string resources, and only a form that passes both reaches the
        // server, which answers a wrong old password with its own message.
        submit("secret1", "abc", "abc")
        assertEquals(profile.getString(R.string.validation_valid_password), toast())
        submit("secret1", "newpass1", "newpass2")
        assertEquals(profile.getString(R.string.password_confirm_password_does_not_match), toast())
        submit("wrong12", "newpass1", "newpass1")
        TestFlow.await(10) { toast() == "Old password is incorrect" }
        submit("secret1", "newpass1", "newpass1")
        // Success returns to the profile list, seen once tv_change_password can be found again.
        TestFlow.await(10) { profile.findViewById<View>(R.id.tv_change_password) != null }
        // Logging in with the new password through the API, outside the UI, shows the backend
        // stored it; status 1 is the success the test expects.
        val relogin = ApiHelperClass.APIClient.callLogInAPI(LoginRequestModel(email = user.email, password = "newpass1", mobileToken = "t")).blockingGet()
        assertEquals(1, relogin.status)
    }

    @Test
    fun lyricsAndNotificationTogglesAreSavedAndComeBack() {
        TestUser.logIn()
        val profile = openProfile()
        // Each row tap flips its switch; the waits poll until each switch shows off.
        profile.click(R.id.rl_show_lyrics)
        TestFlow.await(10) { !profile.findViewById<SwitchCompat>(R.id.tb_show_lyrics).isChecked }
        profile.click(R.id.rl_notification_settings)
        TestFlow.await(10) { !profile.findViewById<SwitchCompat>(R.id.tb_notification_settings).isChecked }

        // A fresh profile loads the settings again, so off here means both values were stored on
        // the backend.
        val again = openProfile()
        assertFalse(again.findViewById<SwitchCompat>(R.id.tb_show_lyrics).isChecked)
        assertFalse(again.findViewById<SwitchCompat>(R.id.tb_notification_settings).isChecked)
    }

    private fun openLanguages(profile: PlayerProfileActivity): Pair<LanguageListingActivity, RecyclerView> {
        profile.click(R.id.rl_music_languages)
        // The languages screen is started for a result; it is built from that intent, and its
        // result is later fed back by hand.
        val intent = shadowOf(profile).nextStartedActivityForResult.intent
        val languages = Robolectric.buildActivity(LanguageListingActivity::class.java, intent).setup().get()
        val list = languages.findViewById<RecyclerView>(R.id.rcv_language)
        // Waits until the language list has at least one row.
        TestFlow.await(10) { list.adapter!!.itemCount > 0 }
        return languages to list
    }

    @Test
    fun musicLanguagesAreMarkedAndSaved() {
        TestUser.logIn()
        val profile = openProfile()
        var (languages, list) = openLanguages(profile)
        // A new user starts with no language selected.
        assertTrue(languages.languageList.none { it.isSelected })
        // Rows 0 and 2 are toggled; the test expects them to be English and Hindi, ids 1 and 3.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        languages.click(R.id.text_save)
        TestFlow.await(10) { languages.isFinishing }
        val result = shadowOf(languages).resultIntent
        // The result intent is passed both as the request to match and as the returned data.
        shadowOf(profile).receiveResult(result, Activity.RESULT_OK, result)
        assertEquals("English, Hindi", profile.text(R.id.tv_selected_languages))

        // Reopening must show the same two ids marked, loaded again.
        languages = openLanguages(profile).first
        assertEquals(listOf(1, 3), languages.languageList.filter { it.isSelected }.map { it.id })
    }

    private fun openArtists(all: Boolean): ArtistListingActivity {
        // tv_all_artist opens the full list and tv_saved_artists only the favourites; both start
        // ArtistListingActivity without a result.
        val profile = openProfile(if (all) R.id.tv_all_artist else R.id.tv_saved_artists)
        val artists = Robolectric.buildActivity(ArtistListingActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // Loading ends either with rows or with the no-data view, which an empty favourites list
        // shows.
        TestFlow.await(10) { artists.artistList.isNotEmpty() || artists.findViewById<View>(R.id.text_no_data_found).visibility == View.VISIBLE }
        return artists
    }

    private fun ArtistListingActivity.tap(position: Int) {
        // The click goes to the row's first child, which these tests use as the favourite toggle.
        val row = findViewById<RecyclerView>(R.id.rcv_artists).findViewHolderForAdapterPosition(position)!!.itemView
        (row as ViewGroup).getChildAt(0).performClick()
    }

    /**
     * Reads page 1 of the saved artists straight from the API, so checks see what the server holds
     * regardless of the screen.
     */
    private fun savedArtistIds() = ApiHelperClass.APIClient.getArtistPrefListing(1).blockingGet()
        .getResponseModel(ArtistResponseModel::class.java).data.map { it.id }

    @Test
    fun favouriteArtistsAreAddedListedAndRemoved() {
        TestUser.logIn()
        var artists = openArtists(all = true)
        val firstPage = ApiHelperClass.APIClient.getArtistsListing(1).blockingGet().getResponseModel(ArtistResponseModel::class.java)
        // The all-artists screen must show exactly the API's first page, in the same order.
        assertEquals(firstPage.data.map { it.id }, artists.artistList.map { it.id })
        val chosen = artists.artistList[1]
        artists.tap(1)
        // Tapping row 1 must make that artist the only saved one.
        TestFlow.await(10) { savedArtistIds() == listOf(chosen.id) }

        artists = openArtists(all = false)
        assertEquals(listOf(chosen.id), artists.artistList.map { it.id })
        // Tapping the only saved artist removes it, and a fresh saved-artists screen then shows
        // the no-data view.
        artists.tap(0)
        TestFlow.await(10) { savedArtistIds().isEmpty() }
        assertEquals(View.VISIBLE, openArtists(all = false).findViewById<View>(R.id.text_no_data_found).visibility)
    }
}
