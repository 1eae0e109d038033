package com.app.starmanch

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.android.vending.billing.InAppBillingServiceStandIn
import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.base.BaseApplication
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.player.ui.activity.SubscriptionActivity
import com.app.starmanch.player.utils.MusicPlayerRemote
import com.app.starmanch.utils.LoginHelper
import com.google.android.finsky.inappreviewservice.InAppReviewServiceStandIn
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.File

/** J45 subscribe, J46 cancel and sync, J49 version check, J50 review prompt, and the ads banner. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The billing stand-in set to paid, by the test alone. */
    private class PaidBilling : InAppBillingServiceStandIn() {
        override fun getBuyIntent(apiVersion: Int, packageName: String?, sku: String?, type: String?, payload: String?): Bundle =
            answer(0).apply {
                // FLAG_IMMUTABLE is required for new PendingIntents from Android 12 on. The empty
                // Intent's target never matters, because the paid test hands the result back
                // itself.
                putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, Intent(), PendingIntent.FLAG_IMMUTABLE))
            }
    }

    /**
     * Runs after every test; for tests that never bound the music service it does nothing, since
     * the bound service is then null.
     */
    @After
    fun pausePlayback() = TestApp.pausePlayback()

    @Before
    fun setUp() {
        TestBackend.server
        LoginHelper.loginResponse = null
    }

    private fun joinPlayStore(billing: InAppBillingServiceStandIn = InAppBillingServiceStandIn()) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
            ComponentName("com.android.vending", "InAppBillingService"), billing
        )
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending"),
            ComponentName("com.android.vending", "InAppReviewService"), InAppReviewServiceStandIn(app)
        )
    }

    private fun plans(): Pair<SubscriptionActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcv_subscription)
        // Waits for both three adapter items and three laid-out children, since tests click rows
        // by child index and children exist only after layout.
        waitUntil { list.adapter?.itemCount == 3 && list.childCount == 3 }
        return activity to list
    }

    /** Whether the row shows the "Subscribed" mark (the current plan). */
    private fun marked(list: RecyclerView, position: Int): Boolean {
        // Lets pending binds run first, so the holder reflects the latest subscription state.
        shadowOf(Looper.getMainLooper()).idle()
        // Flattens a view and all its descendants, depth first, starting with the view itself.
        fun View.tree(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.tree() } ?: emptySequence())
        // single() fails unless exactly one view in the row carries the "Subscribed" description,
        // and !! fails if that position has no bound holder.
        return list.findViewHolderForAdapterPosition(position)!!.itemView.tree().single { it.contentDescription == "Subscribed" }.isVisible
    }

    /**
     * Asks the backend directly with the user's token, bypassing the app, so the server's own
     * record is checked.
     */
    private fun serverSaysSubscribed(user: LoginResponse) =
        TestUser.api("GET", "profile/", token = user.token).getJSONObject("data").getBoolean("is_subscribed")

    @Test
    fun plansAreListedWithTheCurrentPlanMarked() {
        TestUser.logIn(subscribed = true)
        joinPlayStore()
        val (_, list) = plans()
        // TestUser subscribes to the "monthly" plan, which this expects to be the first row.
        assertTrue(marked(list, 0))
        assertFalse(marked(list, 1))
    }

    @Test
    fun anUnpaidPurchaseLeavesTheUserUnsubscribed() {
        val user = TestUser.logIn()
        joinPlayStore()
        val (activity, list) = plans()
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).lastIntentSenderRequest)
        assertFalse(LoginHelper.loginResponse!!.isSubscribed!!)
        assertFalse(serverSaysSubscribed(user))
    }

    @Test
    fun aPaidPurchasePostsTheSubscriptionAndOpensDownloads() {
        val user = TestUser.logIn()
        joinPlayStore(PaidBilling())
        val (activity, list) = plans()
        list.getChildAt(1).performClick()
        // Play's purchase screen answers paid, for Google's reserved test product (no signature).
        val paid = Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_DATA_SIGNATURE", "")
            .putExtra("INAPP_PURCHASE_DATA", """{"productId":"android.test.purchased","purchaseToken":"t","autoRenewing":true}""")
        // Hands the purchase result back under the request code the activity used when launching
        // the intent sender, as Play would.
        shadowOf(activity).callOnActivityResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, paid)
        // Posting the subscription runs on background threads, so the looper is stepped until the
        // in-memory login flips.
        waitUntil { LoginHelper.loginResponse!!.isSubscribed == true }
        assertTrue(serverSaysSubscribed(user))
        assertTrue(marked(list, 1))
    }

    @Test
    fun afterCancellingInThePlayStoreTheSyncFailsClosedAndKeepsTheServersState() {
        val user = TestUser.logIn(subscribed = true)
        joinPlayStore()
        val (activity, _) = plans()
        // Cancelling asks for confirmation in a MaterialDialog; its positive button opens a Play
        // Store page for a result.
        activity.findViewById<View>(R.id.text_cancel_subscription).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val store = shadowOf(activity).nextStartedActivityForResult
        assertEquals("play.google.com", store.intent.data?.host)
        // Clears earlier logs so the checks below see only what the return from the store and the
        // next screen write.
        ShadowLog.clear()
        shadowOf(activity).receiveResult(store.intent, Activity.RESULT_CANCELED, null)
        assertTrue(ShadowLog.getLogsForTag("SubscriptionActivity").any { it.msg == "transaction detail null" })
        // A new player screen runs its own sync, which is expected to hit the same missing
        // transaction and log it under its own tag.
        Robolectric.buildActivity(MainPlayerActivity::class.java).setup()
        assertTrue(ShadowLog.getLogsForTag("MainPlayerActivity").any { it.msg == "transaction detail null" })
        // Both sides stay subscribed: a sync without transaction details changes neither the
        // server nor the app.
        assertTrue(serverSaysSubscribed(user))
        assertTrue(LoginHelper.loginResponse!!.isSubscribed!!)
    }

    @Test
    fun resumeOffersANewerVersionOfTheApp() {
        TestUser.logIn()
        // Shadows the untyped app field with the BaseApplication type, to reach isAppUpdateShown.
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val controller = Robolectric.buildActivity(MainPlayerActivity::class.java).setup()
        // At the backend's default version the first check completes, setting the flag without
        // showing a dialog.
        waitUntil { app.isAppUpdateShown }
        assertNull(ShadowDialog.getLatestDialog())

        // The server is shared by the whole JVM, so the finally block puts the version back for
        // later tests.
        TestBackend.server.setVersion("android", "1.1")
        try {
            // Clears the flag the first check set; the resume is then expected to check again and
            // find 1.1.
            app.isAppUpdateShown = false
            controller.pause().resume()
            waitUntil { ShadowDialog.getLatestDialog() != null }
        } finally {
            TestBackend.server.setVersion("android", "1.0")
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Update", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        assertEquals("No, thanks", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(controller.get()).nextStartedActivity
        // Update opens this package's store details page and leaves the flag set, so it is not
        // offered again.
        assertEquals("https://play.google.com/store/apps/details?id=com.app.starmanch", store.dataString)
        assertTrue(app.isAppUpdateShown)
    }

    @Test
    fun everyFifthLyricsFileAsksForAReview() {
        joinPlayStore()
        TestApp.bindMusicService()
        TestUser.logIn()
        val player = Robolectric.buildActivity(MainPlayerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val files = player.filesDir
        // Pads the files directory with empty .lrc files until its count is 4 mod 5; from 7 files
        // it writes "old 7.lrc" and "old 8.lrc" to reach 9. The lyrics the song then saves are
        // expected to make a fifth file.
        while (files.list()!!.size % 5 != 4) File(files, "old ${files.list()!!.size}.lrc").writeText("")
        MusicPlayerRemote.openQueue(listOf(TestUser.song(9)), 0, true)
        // Play Core's review flow shows itself through this wrapper activity, so its start marks
        // the prompt.
        waitUntil { shadowOf(player).nextStartedActivity?.component?.className == PlayCoreDialogWrapperActivity::class.java.name }
    }

    @Test
    fun theAdsBannerShowsForUnsubscribedUsersOnly() {
        TestUser.logIn()
        val free = Robolectric.buildActivity(MainPlayerActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, free.findViewById<View>(R.id.ll_addview).visibility)
        // The second login replaces the stored and in-memory user, and the fresh activity below
        // picks up the subscribed state.
        TestUser.logIn(subscribed = true)
        val premium = Robolectric.buildActivity(MainPlayerActivity::class.java).setup().get()
        assertEquals(View.GONE, premium.findViewById<View>(R.id.ll_addview).visibility)
    }
}
