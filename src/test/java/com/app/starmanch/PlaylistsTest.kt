/*
 * Tests the playlists tab, the playlist detail screen and the sheets and dialogs that create,
 * rename, delete, fill, trim and share playlists, running against the test backend. Set-up goes
 * through the repositories directly: playlist creates and fills a list and songsOnServer reads
 * what the server holds, so assertions can compare the UI with server state. TestFlow helpers
 * poll, find lists and simulate going offline. Each test starts as a guest; most log in through
 * TestUser first, and @After pauses playback. The paging tests expect ten rows per page, scroll to
 * row 9 to ask for the next one and wait for isLastPage.
 */
package com.app.starmanch

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.app.starmanch.TestFlow.recycler
import com.app.starmanch.TestFlow.await
import com.app.starmanch.TestFlow.offline
import com.app.starmanch.TestFlow.open
import com.app.starmanch.TestFlow.titles
import com.app.starmanch.api.requestmodel.PlaylistSongsRequestModel
import com.app.starmanch.player.api.requestmodel.AddToPlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.CreatePlaylistRequestModel
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.repository.PlayerHomeRepository
import com.app.starmanch.player.repository.PlaylistDetailRepository
import com.app.starmanch.player.ui.activity.CategoryDetailActivity
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.player.ui.activity.PlaylistDetailActivity
import com.app.starmanch.player.ui.adapter.AddToPlaylistAdapter
import com.app.starmanch.player.ui.dialog.AddPlaylistAlertDialog
import com.app.starmanch.player.ui.dialog.AddSongToPlaylistBottomSheetDialog
import com.app.starmanch.player.ui.dialog.PlaylistInfoBottomSheetDialog
import com.app.starmanch.player.ui.dialog.SongInfoBottomSheetDialog
import com.app.starmanch.player.ui.fragment.PlaylistTabFragment
import com.app.starmanch.ui.activity.OnBoardActivity
import com.app.starmanch.utils.LoginHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J24 my playlists, J25 create / rename / delete, J26 open and play, J27 remove songs, J28 add a song, J29 share. */
@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {

    @After
    fun pausePlayback() = TestApp.pausePlayback()

    @Before
    fun setUp() {
        TestBackend.server
        LoginHelper.loginResponse = null
    }

    /**
     * Creates the playlist and waits for it; songs are added in one request only when any are
     * given.
     */
    private fun playlist(name: String, vararg songs: Int): PlaylistResponse {
        val p = await(PlayerHomeRepository.createPlaylist(CreatePlaylistRequestModel(name)))
        if (songs.isNotEmpty()) {
            await(PlaylistDetailRepository.addSongToPlaylist(AddToPlaylistRequestModel(songs.toList()).apply { playlistId = p.id }))
        }
        // The copy's songsCount is the number of songs added, which the detail screen gets through
        // its intent.
        return p.copy(songsCount = songs.size)
    }

    /**
     * Only page 1 is read, with song ids in the server's order.
     */
    private fun songsOnServer(id: Int) =
        await(PlaylistDetailRepository.getPlaylistSongs(PlaylistSongsRequestModel(id, 1))).data.songs.map { it.id }

    /**
     * Opens home, switches the bottom navigation to playlists and returns the tab once it is
     * resumed.
     */
    private fun playlistsTab(): Pair<MainPlayerActivity, PlaylistTabFragment> {
        val (player, _) = TestFlow.home()
        player.getBottomNavigationView().selectedItemId = R.id.menu_playlist
        TestFlow.idle()
        val host = player.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The tab lives under the nav host's primary navigation fragment, not directly in the nav
        // host.
        val nav = host.childFragmentManager.primaryNavigationFragment!!
        lateinit var tab: PlaylistTabFragment
        // The same check captures the fragment and tests that it is resumed.
        await { nav.childFragmentManager.fragments.filterIsInstance<PlaylistTabFragment>().firstOrNull()?.also { tab = it }?.isResumed == true }
        return player to tab
    }

    /**
     * Waits for the last resumed fragment of type T, so a dialog opened later wins over an older
     * one of the same type still attached.
     */
    private inline fun <reified T : Fragment> shown(fm: FragmentManager): T {
        lateinit var found: T
        await { fm.fragments.filterIsInstance<T>().lastOrNull { it.isResumed }?.also { found = it } != null }
        return found
    }

    /**
     * Opens the detail screen directly with the playlist in the PLAYLIST_RESPONSE extra, as the
     * tab does.
     */
    private fun detail(p: PlaylistResponse): PlaylistDetailActivity =
        Robolectric.buildActivity(PlaylistDetailActivity::class.java,
            Intent().putExtra("PLAYLIST_RESPONSE", p)).setup().get()

    @Test
    fun thePlaylistsTabListsTheUsersPlaylistsPageByPage() {
        TestUser.logIn()
        // Twelve playlists make a full first page of ten and a second page of two.
        val names = (1..12).map { playlist("Road trip $it").name }
        val (_, tab) = playlistsTab()
        val list = recycler(tab.requireView(), R.id.rcv_playlist)
        await { list.adapter!!.itemCount == 10 }
        list.scrollToPosition(9)
        await { tab.isLastPage }
        assertEquals(names, tab.playList.map { it?.name })
    }

    /** The user pulls the list down. */
    private fun pull(tab: PlaylistTabFragment) {
        // Sets the spinner, then calls onRefresh as the layout's listener would.
        tab.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container).isRefreshing = true
        tab.onRefresh()
    }

    @Test
    fun aFailedPageOrRefreshKeepsTheRowsAndAnEmptyRefreshClearsThem() {
        TestUser.logIn()
        val made = (1..12).map { playlist("Road trip $it") }
        val (_, tab) = playlistsTab()
        val list = recycler(tab.requireView(), R.id.rcv_playlist)
        await { list.adapter!!.itemCount == 10 }
        // Read again at the end, when twelve rows are expected despite the failed attempts.
        val rows = TestFlow.announcedRows(list.adapter!!)
        val swipe = tab.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container)
        val noData = tab.requireView().findViewById<View>(R.id.text_no_data_found)
        // Offline, both the next page and a refresh fail with a toast each; the spinner stops, the
        // ten rows stay and the empty text stays hidden.
        offline {
            list.scrollToPosition(9)
            await { ShadowToast.shownToastCount() == 1 }
            pull(tab)
            await { ShadowToast.shownToastCount() == 2 }
            assertEquals(false, swipe.isRefreshing)
            assertEquals(10, list.adapter!!.itemCount)
            assertEquals(View.GONE, noData.visibility)
        }

        // Back online, a refresh and a new scroll to row 9 page on to all twelve in creation
        // order.
        pull(tab)
        await { !swipe.isRefreshing }
        list.scrollToPosition(0)
        TestFlow.idle()
        list.scrollToPosition(9)
        await { tab.isLastPage }
        assertEquals(made.map { it.name }, tab.playList.map { it?.name })
        assertEquals(12, rows())

        // With every playlist deleted on the server, a refresh empties the list and shows the
        // empty text.
        made.forEach { await(PlayerHomeRepository.deletePlaylist(it.id)) }
        pull(tab)
        await { !swipe.isRefreshing }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, noData.visibility)
    }

    @Test
    fun aSearchShowsOnlyItsResultsEvenWhileScrolling() {
        TestUser.logIn()
        val names = (1..12).map { playlist("Road trip $it").name }
        playlist("Sunday")
        val (_, tab) = playlistsTab()
        val list = recycler(tab.requireView(), R.id.rcv_playlist)
        await { list.adapter!!.itemCount == 10 }
        // The query is set without submitting, and the list is scrolled before its results arrive.
        tab.requireView().findViewById<SearchView>(R.id.search_view).setQuery("Road", false)
        // The user scrolls on before the results come.
        list.scrollBy(0, 300)
        // Only the twelve Road trip playlists match; Sunday must not appear even after scrolling
        // to the end.
        await { tab.playList.size == 12 }
        list.scrollToPosition(11)
        waitFor(300)
        assertEquals(names, tab.playList.map { it?.name })
    }

    @Test
    fun afterACancelledRenameTheAddButtonStillCreates() {
        TestUser.logIn()
        playlist("Sunday")
        val (_, tab) = playlistsTab()
        val list = recycler(tab.requireView(), R.id.rcv_playlist)
        await { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.iv_more).performClick()
        // Opens rename from the info sheet and cancels it.
        shown<PlaylistInfoBottomSheetDialog>(tab.childFragmentManager).requireView().findViewById<View>(R.id.tv_rename).performClick()
        shown<AddPlaylistAlertDialog>(tab.childFragmentManager).requireView().findViewById<View>(R.id.btn_cancel).performClick()
        TestFlow.idle()
        // After the cancel, the add button has to create a new playlist, added after Sunday, not
        // rename Sunday.
        tab.requireView().findViewById<View>(R.id.fab_add_player).performClick()
        val dialog = shown<AddPlaylistAlertDialog>(tab.childFragmentManager)
        dialog.requireView().findViewById<EditText>(R.id.et_playlist_name).setText("Monday")
        dialog.requireView().findViewById<View>(R.id.btn_ok).performClick()
        await { titles(list) == listOf("Sunday", "Monday") }
    }

    @Test
    fun theAddButtonCreatesAndTheInfoSheetRenamesAndDeletes() {
        TestUser.logIn()
        val (_, tab) = playlistsTab()
        val list = recycler(tab.requireView(), R.id.rcv_playlist)
        await { tab.requireView().findViewById<View>(R.id.text_no_data_found).visibility == View.VISIBLE }

        tab.requireView().findViewById<View>(R.id.fab_add_player).performClick()
        var dialog = shown<AddPlaylistAlertDialog>(tab.childFragmentManager)
        // An empty name shows enter_valid_name and leaves the dialog open.
        dialog.requireView().findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(tab.getString(R.string.enter_valid_name), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isResumed)
        dialog.requireView().findViewById<EditText>(R.id.et_playlist_name).setText("Sunday")
        dialog.requireView().findViewById<View>(R.id.btn_ok).performClick()
        await { titles(list) == listOf("Sunday") }

        list.getChildAt(0).findViewById<View>(R.id.iv_more).performClick()
        shown<PlaylistInfoBottomSheetDialog>(tab.childFragmentManager).requireView().findViewById<View>(R.id.tv_rename).performClick()
        // The rename dialog opens filled with the current name.
        dialog = shown(tab.childFragmentManager)
        val name = dialog.requireView().findViewById<EditText>(R.id.et_playlist_name)
        assertEquals("Sunday", name.text.toString())
        name.setText("Sunday mornings")
        dialog.requireView().findViewById<View>(R.id.btn_ok).performClick()
        await { titles(list) == listOf("Sunday mornings") }

        list.getChildAt(0).findViewById<View>(R.id.iv_more).performClick()
        shown<PlaylistInfoBottomSheetDialog>(tab.childFragmentManager).requireView().findViewById<View>(R.id.tv_delete).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        await { tab.playList.isEmpty() }
        assertEquals(0, await(PlayerHomeRepository.getPlaylist(1)).count)
    }

    @Test
    fun aPlaylistOpensWithItsSongsPageByPageAndPlaysFromAnyOfThem() {
        TestUser.logIn()
        // Spreads ids 1 to 12 into the vararg.
        playlist("Long drive", *(1..12).toList().toIntArray())
        val service = TestApp.bindMusicService()
        val (player, tab) = playlistsTab()
        val list = recycler(tab.requireView(), R.id.rcv_playlist)
        await { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.playlist_container).performClick()
        val detail = open(player, PlaylistDetailActivity::class.java)
        val songs = recycler(detail.window.decorView, R.id.rcv_playlist)
        await { songs.adapter!!.itemCount == 10 }
        songs.scrollToPosition(9)
        await { detail.isLastPage }
        // After both pages, the songs are in the order they were added.
        assertEquals((1..12).toList(), detail.playListSongs.map { it?.id })

        songs.scrollToPosition(11)
        TestFlow.idle()
        // Read at once: the short test track soon plays out and the queue returns to its first song.
        songs.findViewHolderForAdapterPosition(11)!!.itemView.performClick()
        // The whole playlist becomes the queue, with the tapped song, id 12, current.
        assertEquals(12, service.playingQueue.size)
        assertEquals(12, service.currentSong.id)
    }


    @Test
    fun aFailedNextPageOrRefreshKeepsTheSongsAndPagingGoesOnOnceOnline() {
        TestUser.logIn()
        val p = playlist("Patchy signal", *(1..12).toList().toIntArray())
        val detail = detail(p)
        val songs = recycler(detail.window.decorView, R.id.rcv_playlist)
        await { songs.adapter!!.itemCount == 10 }
        offline {
            songs.scrollToPosition(9)
            // Offline, the next page shows the toast and drops the loading row.
            await { ShadowToast.getTextOfLatestToast() == "No network available" }
            assertFalse(detail.adapter.isLoadingAdded)
            detail.playlistBinding.swipeContainer.isRefreshing = true
            // A refresh offline stops the spinner and keeps the songs without showing the empty
            // text.
            detail.onRefresh()
            TestFlow.idle()
            assertFalse(detail.playlistBinding.swipeContainer.isRefreshing)
            assertEquals(View.GONE, detail.playlistBinding.textNoDataFound.visibility)
        }
        // Scrolling up and back to row 9 requests the failed page again.
        songs.scrollToPosition(0)
        TestFlow.idle()
        songs.scrollToPosition(9)
        await { detail.isLastPage }
        assertEquals((1..12).toList(), detail.playListSongs.map { it?.id })
    }

    @Test
    fun aRefreshShowsThePlaylistAsItIsNowAndBackReportsAllItsSongs() {
        TestUser.logIn()
        val p = playlist("Changing", *(1..14).toList().toIntArray())
        val detail = detail(p)
        val songs = recycler(detail.window.decorView, R.id.rcv_playlist)
        await { songs.childCount > 0 && detail.playListSongs.size == 10 }
        // Meanwhile the first two songs leave the playlist on another device.
        await(PlaylistDetailRepository.deleteSongFromPlaylist(AddToPlaylistRequestModel(listOf(1, 2)).apply { playlistId = p.id }))
        // The refresh reloads the playlist as it is now, so the first row is song 3.
        detail.playlistBinding.swipeContainer.isRefreshing = true
        detail.onRefresh()
        await { !detail.playlistBinding.swipeContainer.isRefreshing }
        TestFlow.idle()
        assertEquals(TestUser.song(3).title, titles(songs).first())

        // Back returns the playlist with its new count: 14 songs minus the 2 removed gives 12.
        detail.onBackPressed()
        assertEquals(12, shadowOf(detail).resultIntent.getParcelableExtra<PlaylistResponse>("PLAYLIST_RESPONSE")!!.songsCount)
    }

    @Test
    fun theAddToPlaylistSheetPagesOnAfterAFailedPage() {
        TestUser.logIn()
        // Twelve playlists give the add sheet a full first page of ten and a second of two.
        val names = (1..12).map { playlist("Mix $it").name }
        val (_, home) = TestFlow.home()
        val categories = recycler(home.requireView(), R.id.rcv_home_categories)
        await { categories.childCount > 0 }
        // The add button on the first card of the first home category opens the sheet.
        categories.getChildAt(0).findViewById<RecyclerView>(R.id.rcv_category).getChildAt(0)
            .findViewById<View>(R.id.fab_add_player).performClick()
        val sheet = shown<AddSongToPlaylistBottomSheetDialog>(home.childFragmentManager)
        val playlists = recycler(sheet.requireView(), R.id.rcv_playlist)
        val adapter = playlists.adapter as AddToPlaylistAdapter
        await { adapter.itemCount == 10 }
        offline {
            // Offline, the failed page shows the toast, removes the loading row and keeps the
            // empty text hidden.
            playlists.scrollToPosition(9)
            await { ShadowToast.getTextOfLatestToast() == "No network available" }
            assertFalse(adapter.isLoadingAdded())
            assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.text_no_data_found).visibility)
        }
        playlists.scrollToPosition(0)
        TestFlow.idle()
        playlists.scrollToPosition(9)
        // Once online, scrolling again loads the last two and no loading row is left.
        await { adapter.itemCount == 12 && !adapter.isLoadingAdded() }
        assertEquals(names, adapter.list.map { it?.name })
    }

    @Test
    fun editModeAndTheSongSheetRemoveSongs() {
        TestUser.logIn()
        val p = playlist("Trim me", 1, 2, 3, 4)
        val detail = detail(p)
        val songs = recycler(detail.window.decorView, R.id.rcv_playlist)
        await { songs.childCount == 4 }

        // The info sheet's edit item starts edit mode; rows 0 and 2 (songs 1 and 3) are picked.
        detail.playlistBinding.toolbarPlaylistDetail.ivMore.performClick()
        shown<PlaylistInfoBottomSheetDialog>(detail.supportFragmentManager).requireView().findViewById<View>(R.id.tv_edit).performClick()
        songs.getChildAt(0).performClick()
        songs.getChildAt(2).performClick()
        // Tapping the toolbar's more button again is expected to remove the picked songs on screen
        // and on the server.
        detail.playlistBinding.toolbarPlaylistDetail.ivMore.performClick()
        await { detail.playListSongs.map { it?.id } == listOf(2, 4) }
        assertEquals(listOf(2, 4), songsOnServer(p.id))

        await { songs.childCount == 2 }
        // Row 1 is now song 4; its sheet removes it, leaving song 2.
        songs.getChildAt(1).findViewById<View>(R.id.iv_more).performClick()
        shown<SongInfoBottomSheetDialog>(detail.supportFragmentManager).requireView().findViewById<View>(R.id.tv_remove_from_playlist).performClick()
        await { detail.playListSongs.map { it?.id } == listOf(2) }
        assertEquals(listOf(2), songsOnServer(p.id))
    }

    @Test
    fun addToPlaylistFromHomeAndFromASongSheetAddsTheSong() {
        TestUser.logIn()
        val p = playlist("Keepers")
        val (player, home) = TestFlow.home()
        val categories = recycler(home.requireView(), R.id.rcv_home_categories)
        await { categories.childCount > 0 }
        // The first curated song (1) from its card's add button.
        val cards = categories.getChildAt(0).findViewById<RecyclerView>(R.id.rcv_category)
        // With one playlist, pick taps it and a toast names it.
        cards.getChildAt(0).findViewById<View>(R.id.fab_add_player).performClick()
        pick(shown(home.childFragmentManager))
        await { ShadowToast.getTextOfLatestToast() == "Added to Keepers" }

        // The second song (7) of the curated list, from its row's sheet.
        categories.getChildAt(0).findViewById<View>(R.id.tv_see_all).performClick()
        val category = open(player, CategoryDetailActivity::class.java)
        val songs = recycler(category.window.decorView, R.id.rcv_songs)
        await { songs.childCount > 1 }
        songs.getChildAt(1).findViewById<View>(R.id.iv_more).performClick()
        shown<SongInfoBottomSheetDialog>(category.supportFragmentManager).requireView().findViewById<View>(R.id.tv_add_to_playlist).performClick()
        pick(shown(category.supportFragmentManager))
        await { songsOnServer(p.id) == listOf(1, 7) }
    }

    /**
     * Waits for the single playlist row the user owns and taps it.
     */
    private fun pick(sheet: AddSongToPlaylistBottomSheetDialog) {
        val playlists = recycler(sheet.requireView(), R.id.rcv_playlist)
        await { playlists.childCount == 1 }
        playlists.getChildAt(0).performClick()
    }

    @Test
    fun shareHandsThePlaylistsLinkToTheShareSheet() {
        TestUser.logIn()
        val p = playlist("Share me")
        val (player, tab) = playlistsTab()
        val list = recycler(tab.requireView(), R.id.rcv_playlist)
        await { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.iv_more).performClick()
        shown<PlaylistInfoBottomSheetDialog>(tab.childFragmentManager).requireView().findViewById<View>(R.id.tv_share_playlist).performClick()
        // Share starts a chooser whose send text is the string resource, a newline and the
        // playlist's share URL.
        val chooser = shadowOf(player).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(tab.getString(R.string.chekout_my_cool_playlist) + "\n" + p.shareUrl, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aGuestTappingAPlaylistActionIsAskedToLogIn() {
        // No login in this test, so the user is a guest.
        val (player, home) = TestFlow.home()
        val categories = recycler(home.requireView(), R.id.rcv_home_categories)
        await { categories.childCount > 0 }
        val login = player.getString(R.string.login_to_continue)
        // Checks the latest dialog asks the user to log in, then resets ShadowDialog so the next
        // prompt is not confused with this one.
        fun prompt() = (ShadowDialog.getLatestDialog() as AlertDialog).also {
            assertEquals(login, it.findViewById<TextView>(android.R.id.message)!!.text.toString())
            ShadowDialog.reset()
        }

        // A guest choosing the playlists tab gets the prompt, and the selection does not stay on
        // that tab.
        player.getBottomNavigationView().selectedItemId = R.id.menu_playlist
        prompt()
        assertTrue(player.getBottomNavigationView().selectedItemId != R.id.menu_playlist)
        categories.getChildAt(0).findViewById<RecyclerView>(R.id.rcv_category).getChildAt(0)
            .findViewById<View>(R.id.fab_add_player).performClick()
        // Accepting the prompt from the add button starts OnBoardActivity.
        prompt().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestFlow.idle()
        assertEquals(OnBoardActivity::class.java.name, shadowOf(player).nextStartedActivity.component?.className)
    }
}
