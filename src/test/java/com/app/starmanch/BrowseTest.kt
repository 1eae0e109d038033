/*
 * Opens the real screens under Robolectric against the test backend and checks the browsing
 * journeys: home category rows, a category's paged songs, the albums and artists grids, an album's
 * or artist's songs, recently played and search. TestFlow helpers open activities and wait on
 * conditions. The local helpers scroll a RecyclerView and wait until a holder is bound before they
 * read it, because rows off screen have no views. Each test starts as a guest with the backend up,
 * and playback is paused after each one.
 */
package com.app.starmanch

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.starmanch.TestFlow.await
import com.app.starmanch.TestFlow.home
import com.app.starmanch.TestFlow.recycler
import com.app.starmanch.TestFlow.open
import com.app.starmanch.TestFlow.titles
import com.app.starmanch.player.api.requestmodel.CreatePlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.PlaySongRequestModel
import com.app.starmanch.player.repository.CategoryDetailRepository
import com.app.starmanch.player.repository.PlayerHomeRepository
import com.app.starmanch.player.ui.activity.AlbumArtistSeeAllActivity
import com.app.starmanch.player.ui.activity.ArtistAlbumCategoryDetailActivity
import com.app.starmanch.player.ui.activity.CategoryDetailActivity
import com.app.starmanch.player.ui.activity.GlobalSearchActivity
import com.app.starmanch.player.ui.activity.PlaylistDetailActivity
import com.app.starmanch.utils.LoginHelper
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J12 home categories, J13 a category's pages, J14 all albums / artists, J15 an album's or artist's songs, J17 search. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {

    @After
    fun pausePlayback() = TestApp.pausePlayback()

    @Before
    fun setUp() {
        TestBackend.server
        // Clears any user left logged in by an earlier test; tests that need a user call
        // TestUser.logIn.
        LoginHelper.loginResponse = null
    }

    /** The home rows once the catalogue's six categories are listed (a guest has no recently played). */
    private fun rows(home: androidx.fragment.app.Fragment) =
        recycler(home.requireView(), R.id.rcv_home_categories).also { rows -> await { rows.adapter?.itemCount == 6 } }

    private fun row(rows: RecyclerView, position: Int): View {
        // Scrolling only requests a layout, and the holder exists after the next pass, hence the
        // wait.
        rows.scrollToPosition(position)
        await { rows.findViewHolderForAdapterPosition(position) != null }
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Pulls a list down: the spinner shows and the screen hears of it, as with the gesture. */
    private fun pull(swipe: SwipeRefreshLayout, screen: SwipeRefreshLayout.OnRefreshListener) {
        // Setting the spinner from code does not call the refresh listener, so the screen's
        // onRefresh is called by hand.
        swipe.isRefreshing = true
        screen.onRefresh()
    }

    /** The titles the list shows, row by row, each scrolled into view. */
    private fun shown(rcv: RecyclerView) = (0 until rcv.adapter!!.itemCount).map {
        rcv.scrollToPosition(it)
        await { rcv.findViewHolderForAdapterPosition(it) != null }
        rcv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
    }

    @Test
    fun homeListsTheCataloguesCategoriesAndPullToRefreshReloadsThem() {
        TestUser.logIn()
        val (_, home) = home()
        val rows = rows(home)
        await { titles(rows, R.id.tv_category_title).firstOrNull() == "Mostly Curated" }
        // Row 0 is the curated category, and its inner list shows 10 songs with this one first.
        val firstRow = row(rows, 0).findViewById<RecyclerView>(R.id.rcv_category)
        assertEquals(10, firstRow.adapter!!.itemCount)
        assertEquals("Morning Static", titles(firstRow).first())

        // A play recorded meanwhile shows as "Recently Played" once the list is pulled down.
        await(CategoryDetailRepository.playSong(PlaySongRequestModel(3)))
        (home as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The play above adds a recently played row, so the six rows become seven.
        await { rows.adapter?.itemCount == 7 }
    }

    @Test
    fun withoutNetworkTheHomeShowsTheNoNetworkState() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With no active network, the home must show its empty view and a toast.
        shadowOf(cm).setActiveNetworkInfo(null)
        val (_, home) = home()
        await { home.requireView().findViewById<View>(R.id.text_no_data_found).visibility == View.VISIBLE }
        assertEquals("No network available", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun seeAllOnACategoryLoadsItsPagesUntilTheLast() {
        // The expected titles come straight from the repository, pages 1 and 2 joined, to compare
        // with what the screen lists.
        val curated = (1..2).flatMap { page -> await(CategoryDetailRepository.getCategoryWiseSongs(page, 1, null)).data.map { it.title } }
        val (player, home) = home()
        row(rows(home), 0).findViewById<View>(R.id.tv_see_all).performClick()
        val detail = open(player, CategoryDetailActivity::class.java)
        val songs = recycler(detail.window.decorView, R.id.rcv_songs)
        await { songs.adapter!!.itemCount == 10 }
        // Scrolling to the end loads page 2 (5 more of the 15 curated songs), the last one.
        songs.scrollToPosition(9)
        await { detail.isLastPage }
        assertEquals(15, songs.adapter!!.itemCount)
        // Reaching the end again after the last page must not fetch a page 3, so the page number
        // stays 2 and the count stays 15.
        songs.scrollToPosition(14)
        TestFlow.idle()
        assertEquals(2, detail.pageNo)
        assertEquals(15, songs.adapter!!.itemCount)
        // Each of the category's songs shows once, in the server's order.
        assertEquals(curated, shown(songs))
    }

    @Test
    fun pullingRecentlyPlayedShowsTheSongsPlayedSinceAtTheTop() {
        TestUser.logIn()
        for (id in listOf(1, 2)) await(CategoryDetailRepository.playSong(PlaySongRequestModel(id)))
        val (player, home) = home()
        // Two plays make the logged-in home show seven rows, and the See all on row 3 opens the
        // recently played songs.
        val rows = recycler(home.requireView(), R.id.rcv_home_categories).also { r -> await { r.adapter?.itemCount == 7 } }
        row(rows, 3).findViewById<View>(R.id.tv_see_all).performClick()
        val detail = open(player, CategoryDetailActivity::class.java)
        val songs = recycler(detail.window.decorView, R.id.rcv_songs)
        await { detail.isLastPage }
        // The most recent play comes first: song 2, then song 1.
        assertEquals(listOf("Paper Lanterns", "Morning Static"), shown(songs))

        // A song played meanwhile heads the list once it is pulled down.
        await(CategoryDetailRepository.playSong(PlaySongRequestModel(3)))
        val swipe = detail.findViewById<SwipeRefreshLayout>(R.id.swipe_container)
        pull(swipe, detail)
        // The spinner stops once the reload's answer is shown.
        await { !swipe.isRefreshing }
        assertEquals(listOf("Glass Harbour", "Paper Lanterns", "Morning Static"), shown(songs))
    }

    @Test
    fun seeAllOnAlbumsAndArtistsListsThemAndAnItemOpensItsSongs() {
        val (player, home) = home()
        val rows = rows(home)
        // Row 4 holds the 5 albums, row 5 the 6 artists; the first of each has five songs.
        for ((position, count, first) in listOf(Triple(4, 5, "First Light Sessions"), Triple(5, 6, "Lumen Vale"))) {
            row(rows, position).findViewById<View>(R.id.tv_see_all).performClick()
            val seeAll = open(player, AlbumArtistSeeAllActivity::class.java)
            val grid = recycler(seeAll.window.decorView, R.id.rcv_all_data)
            // Waits for the whole list: the expected count, the last page reached and the expected
            // name first.
            await { grid.adapter!!.itemCount == count && seeAll.isLastPage && titles(grid).firstOrNull() == first }
            grid.getChildAt(0).findViewById<View>(R.id.playlist_container).performClick()
            val songs = open(seeAll, ArtistAlbumCategoryDetailActivity::class.java)
            await { songs.adapter.itemCount == 5 }
            // The songs screen's toolbar must carry the album's or artist's name.
            assertEquals(first, songs.categoryBinding.toolbarCategoryDetail.textTitle.text)
        }
    }

    @Test
    fun pullingAllAlbumsOrArtistsListsThemAgainAndAFailedPullStopsTheSpinners() {
        val albums = await(CategoryDetailRepository.getAllAlbumCategory(1)).data.map { it.title }
        val artists = await(CategoryDetailRepository.getAllArtistsCategory(1)).data.map { it.name }
        val (player, home) = home()
        val rows = rows(home)
        // Row 4 is the albums row and row 5 the artists row, each checked against the names on the
        // repository's page 1.
        for ((position, names) in listOf(4 to albums, 5 to artists)) {
            row(rows, position).findViewById<View>(R.id.tv_see_all).performClick()
            val seeAll = open(player, AlbumArtistSeeAllActivity::class.java)
            val grid = recycler(seeAll.window.decorView, R.id.rcv_all_data)
            await { seeAll.isLastPage }
            val swipe = seeAll.findViewById<SwipeRefreshLayout>(R.id.swipe_container)
            pull(swipe, seeAll)
            await { !swipe.isRefreshing }
            assertEquals(names, shown(grid))
            row(grid, 0).findViewById<View>(R.id.playlist_container).performClick()
            val detail = open(seeAll, ArtistAlbumCategoryDetailActivity::class.java)
            await { detail.isLastPage }

            // Without a network both pulls fail: the spinners stop and the rows stay.
            val songsSwipe = detail.findViewById<SwipeRefreshLayout>(R.id.swipe_container)
            // Both screens are pulled inside the offline block, the songs screen first and then
            // the grid behind it.
            TestFlow.offline {
                pull(songsSwipe, detail)
                pull(swipe, seeAll)
                TestFlow.idle()
                assertFalse(songsSwipe.isRefreshing || swipe.isRefreshing)
                // The album or artist still shows its five songs after the failed pull.
                assertEquals(5, detail.adapter.itemCount)
                assertEquals(names, shown(grid))
            }
            // Once the network is back, a pull that lists them again takes the empty text away.
            pull(swipe, seeAll)
            await { !swipe.isRefreshing }
            assertEquals(View.GONE, seeAll.findViewById<View>(R.id.text_no_data_found).visibility)
        }
    }

    @Test
    fun albumAndArtistCardsOnHomeOpenTheirSongs() {
        val (player, home) = home()
        val rows = rows(home)
        // Album 2 (Maps and Margins) and artist 3 (Rosa Ventura Trio) each have five songs.
        for ((position, expected) in listOf(4 to "Quiet Engines", 5 to "Hollow Moon")) {
            val cards = row(rows, position).findViewById<RecyclerView>(R.id.rcv_category)
            // position - 3 picks the card: child 1 for the albums row (4) and child 2 for the
            // artists row (5).
            cards.getChildAt(position - 3).performClick()
            val detail = open(player, ArtistAlbumCategoryDetailActivity::class.java)
            val songs = recycler(detail.window.decorView, R.id.rcv_songs)
            // The first song title shows that the right album or artist opened.
            await { titles(songs).firstOrNull() == expected }
            assertEquals(5, songs.adapter!!.itemCount)
        }
    }

    @Test
    fun searchFindsTracksAndPlaylistsByPartOfTheirNameAndATapPlaysOrOpens() {
        TestUser.logIn()
        // A playlist with "glass" in its name, so the query below matches one playlist and one
        // track.
        val playlist = await(PlayerHomeRepository.createPlaylist(CreatePlaylistRequestModel("Glasshouse Mix")))
        // The bound service exposes the playing queue that the tap below must fill.
        val service = TestApp.bindMusicService()
        val (player, _) = home()
        player.findViewById<View>(R.id.til_search).performClick()
        val search = open(player, GlobalSearchActivity::class.java)
        val results = recycler(search.window.decorView, R.id.rcv_search)
        val box = search.findViewById<SearchView>(R.id.search_view)

        box.setQuery("zzq", false)
        // A query that matches nothing shows the empty text and no rows.
        await { search.findViewById<View>(R.id.text_no_data_found).visibility == View.VISIBLE }
        assertEquals(0, results.adapter!!.itemCount)

        box.setQuery("glass", false)
        await { titles(results) == listOf(playlist.name, "Glass Harbour") }
        // Child 3 must queue just that track, and child 1 must open the new playlist's detail
        // screen.
        results.getChildAt(3).performClick()
        await { service.playingQueue.map { it.title } == listOf("Glass Harbour") }
        results.getChildAt(1).performClick()
        assertEquals(playlist.id, open(search, PlaylistDetailActivity::class.java).model?.id)
    }

    @Test
    fun recentlyPlayedRefreshAddsTheRowOnceAndShowsItsOwnSongsWhenOtherCategoriesAreEmpty() {
        // Only Top Artists (7) of the other categories keeps its items, so the home shows fewer
        // than three rows and positions in the answer differ from positions on screen.
        val emptied = listOf(1, 2, 3, 5, 6).associateWith { TestBackend.server.setCategoryItems(it, mutableListOf()) }
        // setCategoryItems returns each emptied category's former items, and finally puts them
        // back so later tests see the full catalogue.
        try {
            TestUser.logIn()
            val (_, home) = home()
            val rows = recycler(home.requireView(), R.id.rcv_home_categories)
            // Only one category still has items, so the home shows a single row.
            await { rows.adapter?.itemCount == 1 }
            fun recentTitles() = titles(row(rows, 1).findViewById(R.id.rcv_category))
            // After each play the home is asked for a recently played refresh, with the text that
            // RecentlyPlayedEventPoster posts.
            for (song in listOf(TestUser.song(3), TestUser.song(7))) {
                await(CategoryDetailRepository.playSong(PlaySongRequestModel(song.id)))
                EventBus.getDefault().post("recently played")
                // Each time, the row at position 1 must lead with the song just played.
                await { rows.adapter?.itemCount == 2 && recentTitles().firstOrNull() == song.title }
            }
            // After two plays there are still two rows: the recently played row is added once, not
            // again on the second refresh.
            assertEquals(2, rows.adapter?.itemCount)
        } finally {
            emptied.forEach { (id, items) -> TestBackend.server.setCategoryItems(id, items) }
        }
    }
}
