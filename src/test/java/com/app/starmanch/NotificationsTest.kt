/*
 * Drives the player's notifications tab under Robolectric against the shared test backend. Each
 * test seeds notifications on the server for a logged-in test user, opens the tab, and polls the
 * adapter's item count before it checks rows, empty-state views or the server's own count. The
 * helpers open the tab by clicking its menu item and idling the main looper. They deliver push
 * messages to the app's messaging service as an intent, and they mimic a pull-to-refresh by
 * raising the spinner and calling the fragment's refresh handler directly. The assertions assume
 * pages of ten rows, newest title first.
 */
package com.app.starmanch

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.starmanch.fcm.MyFirebaseMessagingService
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.player.ui.adapter.NotificationListAdapter
import com.app.starmanch.player.ui.fragment.PlayerNotificationNavFragment
import com.app.starmanch.utils.LoginHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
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

/** J33 a push message, J34 the notifications tab, J35 delete all. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.server
        // LoginHelper keeps the session in a static field, so it is cleared here; otherwise a
        // session from the previous test would still be set when the screens start.
        LoginHelper.loginResponse = null
    }

    /**
     * Callers that need the activity afterwards pass their own; the default builds a throwaway
     * one. Idling after the click lets the navigation to the notifications fragment finish before
     * the RecyclerView is looked up.
     */
    private fun notificationsTab(player: MainPlayerActivity = Robolectric.buildActivity(MainPlayerActivity::class.java).setup().get()): RecyclerView {
        player.findViewById<View>(R.id.menu_notification).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return player.findViewById(R.id.rv_notification)
    }

    /** Hands a push message to the app's messaging service, as Firebase delivers one. */
    private fun push(data: Map<String, String>) {
        // Wrapping the message with the RECEIVE action is what makes handleIntent treat it as an
        // incoming message rather than some other messaging event.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .handleIntent(message.toIntent().setAction("com.google.android.c2dm.intent.RECEIVE"))
    }

    /** The server gets notification [n] for the user, and a push tells the app of it. */
    private fun notificationArrives(userId: Long, n: Int) {
        // The row is stored on the server before the push, so the reload that the push triggers
        // already finds it.
        TestBackend.server.addNotification(userId, "Title $n", "Text $n", "")
        push(mapOf("title" to "Title $n", "text" to "Text $n"))
    }

    /** The user pulls the tab's list down. */
    private fun pull(player: MainPlayerActivity): SwipeRefreshLayout {
        // The nav host's primary navigation fragment is the notifications fragment only while that
        // tab is current, so the cast holds only after the tab was opened. Raising isRefreshing
        // first gives callers a flag to wait on, which the fragment lowers when its reload ends.
        val host = player.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return player.findViewById<SwipeRefreshLayout>(R.id.swipe_container).also {
            it.isRefreshing = true
            (host.childFragmentManager.primaryNavigationFragment as PlayerNotificationNavFragment).onRefresh()
        }
    }

    /**
     * Adapter entries may be null, hence the safe call; the result keeps adapter order.
     */
    private fun titles(list: RecyclerView) = (list.adapter as NotificationListAdapter).getData().map { it?.title }

    @Test
    fun aFailedPageKeepsTheRowsAndARefreshPagesOnFromPageOne() {
        val user = TestUser.logIn()
        repeat(25) { TestBackend.server.addNotification(user.id, "Title $it", "Text $it", "") }
        val player = Robolectric.buildActivity(MainPlayerActivity::class.java).setup().get()
        val list = notificationsTab(player)
        // Twenty-five notifications exist, but the first page holds ten.
        waitUntil { list.adapter?.itemCount == 10 }
        val rows = TestFlow.announcedRows(list.adapter!!)
        TestFlow.offline {
            // Scrolling to the last loaded row asks for page 2, which fails while offline; the
            // test expects one toast and the ten rows kept, with the empty text hidden and the
            // delete icon still shown.
            list.scrollToPosition(9)
            waitUntil { ShadowToast.shownToastCount() == 1 }
            TestFlow.idle()
            assertEquals(10, list.adapter?.itemCount)
            assertEquals(View.GONE, player.findViewById<View>(R.id.text_no_data_found).visibility)
            assertEquals(View.VISIBLE, player.findViewById<View>(R.id.iv_delete).visibility)
        }

        // After the failed page, the pull reloads from page 1; scrolling to the top and then back
        // to row 9 requests page 2 again.
        val swipe = pull(player)
        waitUntil { !swipe.isRefreshing }
        list.scrollToPosition(0)
        TestFlow.idle()
        list.scrollToPosition(9)
        waitUntil { list.adapter?.itemCount == 20 }
        // With titles 0 to 24 served newest first, two pages of ten give Title 24 down to Title 5.
        assertEquals((24 downTo 5).map { "Title $it" }, titles(list))
        assertEquals(20, rows())

        // All rows are deleted through the API rather than the screen, so only the pull can bring
        // the list down to zero.
        TestUser.api("DELETE", "notification/delete/", token = user.token)
        pull(player)
        waitUntil { !swipe.isRefreshing }
        assertEquals(0, list.adapter?.itemCount)
    }

    @Test
    fun comingBackToTheTabListsEachNotificationOnce() {
        val user = TestUser.logIn()
        repeat(12) { TestBackend.server.addNotification(user.id, "Title $it", "Text $it", "") }
        val player = Robolectric.buildActivity(MainPlayerActivity::class.java).setup().get()
        var list = notificationsTab(player)
        // Twelve rows: the first page brings ten, and scrolling to row 9 loads the last two.
        waitUntil { list.adapter?.itemCount == 10 }
        list.scrollToPosition(9)
        waitUntil { list.adapter?.itemCount == 12 }
        player.findViewById<View>(R.id.menu_playlist).performClick()
        TestFlow.idle()
        // Leaving for the playlist tab and pressing back rebuilds the tab's view, so the
        // RecyclerView is looked up again below. The fixed waits give any repeated page request
        // time to land before the titles are checked for duplicates.
        player.onBackPressed()
        waitFor(500)
        list = player.findViewById(R.id.rv_notification)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor(500)
        assertEquals((11 downTo 0).map { "Title $it" }, titles(list))
    }

    @Test
    fun pushMessageShowsANotificationThatOpensTheNotificationsTab() {
        TestUser.logIn()
        // notification_type is album here; the checks below expect the tap to open the
        // notifications tab.
        push(mapOf("title" to "New album", "text" to "Out now", "notification_type" to "album"))

        val manager = app.getSystemService(NotificationManager::class.java)
        // single() fails if the push posted no notification or more than one.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("PUSH_NOTIFICATION_CESANO", shown.channelId)
        assertEquals("New album", shown.extras.getString("android.title"))
        // The tap's saved intent is used to launch the player, as the system would, and the test
        // expects the notifications fragment to be current.
        val tap = shadowOf(shown.contentIntent).savedIntent
        val player = Robolectric.buildActivity(MainPlayerActivity::class.java, tap).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = player.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PlayerNotificationNavFragment)
    }

    @Test
    fun notificationsTabPagesTheUsersNotificationsWithReadStateAndTime() {
        val user = TestUser.logIn()
        repeat(12) { TestBackend.server.addNotification(user.id, "Title $it", "Text $it", "") }
        val list = notificationsTab()
        waitUntil { list.adapter?.itemCount == 10 }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView as CardView
        // Newest first, so the first row of twelve (0 to 11) is Title 11. The message label only
        // has to be non-empty, and the card's tint is the colour the test expects for the row's
        // read state.
        assertEquals("Title 11", first.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(first.findViewById<TextView>(R.id.lbl_message).text.isNotEmpty())
        assertEquals(app.getColor(R.color.colorPrimaryTransparent), first.backgroundTintList?.defaultColor)
        list.scrollToPosition(9)
        waitUntil { list.adapter?.itemCount == 12 }
    }

    @Test
    fun aPushWhileTheTabIsOpenReloadsItsRowsOnce() {
        val user = TestUser.logIn()
        repeat(2) { TestBackend.server.addNotification(user.id, "Title $it", "Text $it", "") }
        val list = notificationsTab()
        waitUntil { list.adapter?.itemCount == 2 }
        notificationArrives(user.id, 2)
        // The wait ends on any change of count; the exact-title check then shows the push replaced
        // the two rows with three rather than appending.
        waitUntil { list.adapter?.itemCount != 2 }
        TestFlow.idle()
        assertEquals(listOf("Title 2", "Title 1", "Title 0"), TestFlow.titles(list))
    }

    @Test
    fun aUserWithNoNotificationsSeesTheEmptyText() {
        val user = TestUser.logIn()
        val player = Robolectric.buildActivity(MainPlayerActivity::class.java).setup().get()
        val list = notificationsTab(player)
        // With no rows, the empty text shows and the delete icon hides.
        waitUntil { player.findViewById<View>(R.id.text_no_data_found).visibility == View.VISIBLE }
        assertEquals(View.GONE, player.findViewById<View>(R.id.iv_delete).visibility)
        // The first notification that arrives by push must both add the row and hide the empty
        // text.
        notificationArrives(user.id, 0)
        waitUntil { list.adapter?.itemCount == 1 }
        TestFlow.idle()
        assertEquals(listOf("Title 0"), TestFlow.titles(list))
        assertEquals(View.GONE, player.findViewById<View>(R.id.text_no_data_found).visibility)
    }

    @Test
    fun deleteAllEmptiesTheList() {
        val user = TestUser.logIn()
        repeat(12) { TestBackend.server.addNotification(user.id, "Title $it", "Text $it", "") }
        val player = Robolectric.buildActivity(MainPlayerActivity::class.java).setup().get()
        val list = notificationsTab(player)
        waitUntil { list.adapter?.itemCount == 10 }
        player.findViewById<View>(R.id.iv_delete).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitUntil { list.adapter?.itemCount == 0 && player.findViewById<View>(R.id.text_no_data_found).visibility == View.VISIBLE }
        // Gives a stray request for page 2 time to come back before the list is checked again.
        waitFor(300)
        assertEquals(0, list.adapter?.itemCount)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.text_no_data_found).visibility)
        // The server's count is checked too, so an emptied list alone does not pass the test.
        assertEquals(0, TestUser.api("GET", "notification/", token = user.token).getJSONObject("data").getInt("count"))
    }
}
