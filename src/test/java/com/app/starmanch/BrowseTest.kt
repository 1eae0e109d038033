package com.app.starmanch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.starmanch.player.api.requestmodel.PlaySongRequestModel
import com.app.starmanch.player.api.responsemodel.ArtistAlbumCategoryModel
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.repository.CategoryDetailRepository
import com.app.starmanch.player.ui.activity.AlbumArtistSeeAllActivity
import com.app.starmanch.player.ui.activity.ArtistAlbumCategoryDetailActivity
import com.app.starmanch.player.ui.activity.CategoryDetailActivity
import com.app.starmanch.player.ui.activity.GlobalSearchActivity
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.player.ui.activity.PlaylistDetailActivity
import com.app.starmanch.utils.LoginHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.net.ConnectivityManager
import java.util.concurrent.TimeUnit

/** J12 home categories, J13 a category's pages, J14 all albums / artists, J15 an album's or artist's songs, J17 search. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {

    @Before
    fun setUp() {
        TestBackend.server
        LoginHelper.loginResponse = null
    }

    private fun home(): Pair<MainPlayerActivity, Fragment> {
        val player = Robolectric.buildActivity(MainPlayerActivity::class.java).setup().get()
        val host = player.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return player to host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun list(root: View, id: Int): RecyclerView = root.findViewById(id)

    private fun titles(rcv: RecyclerView, id: Int = R.id.tv_title) =
        (0 until rcv.childCount).mapNotNull { rcv.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component?.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    @Test
    fun homeListsTheCataloguesCategoriesAndPullToRefreshReloadsThem() {
        TestUser.logIn("home")
        val (_, home) = home()
        val rows = list(home.requireView(), R.id.rcv_home_categories)
        val names = listOf("Mostly Curated", "Top Chartbusters", "Recommended", "Trending Now", "Top Albums", "Top Artists")
        TestUser.await { rows.adapter?.itemCount == 6 }
        rows.scrollToPosition(0)
        TestUser.await { titles(rows, R.id.tv_category_title).firstOrNull() == names[0] }
        val firstRow = rows.getChildAt(0).findViewById<RecyclerView>(R.id.rcv_category)
        assertEquals(10, firstRow.adapter!!.itemCount)
        assertEquals("Morning Static", titles(firstRow).first())

        // A play recorded meanwhile shows as "Recently Played" once the list is pulled down.
        TestUser.await(CategoryDetailRepository.playSong(PlaySongRequestModel(3)))
        (home as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        TestUser.await { rows.adapter?.itemCount == 7 }
    }

    @Test
    fun withoutNetworkTheHomeShowsTheNoNetworkState() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(null)
        val (_, home) = home()
        TestUser.await { home.requireView().findViewById<View>(R.id.text_no_data_found).visibility == View.VISIBLE }
        assertEquals("No network available", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun seeAllOnACategoryLoadsItsPagesUntilTheLast() {
        val (player, home) = home()
        val rows = list(home.requireView(), R.id.rcv_home_categories)
        TestUser.await { rows.childCount > 0 }
        rows.getChildAt(0).findViewById<View>(R.id.tv_see_all).performClick()
        val detail = open(player, CategoryDetailActivity::class.java)
        val songs = list(detail.window.decorView, R.id.rcv_songs)
        TestUser.await { detail.isLastPage || songs.adapter!!.itemCount == 10 }
        assertEquals(10, songs.adapter!!.itemCount)
        // Scrolling to the end loads page 2 (5 more of the 15 curated songs), the last one.
        songs.scrollToPosition(9)
        TestUser.await { detail.isLastPage }
        assertEquals(15, songs.adapter!!.itemCount)
        songs.scrollToPosition(14)
        TestUser.idle()
        assertEquals(2, detail.pageNo)
        assertEquals(15, songs.adapter!!.itemCount)
    }

    @Test
    fun seeAllOnAlbumsAndArtistsListsThemAndAnItemOpensItsSongs() {
        val (player, home) = home()
        val rows = list(home.requireView(), R.id.rcv_home_categories)
        TestUser.await { rows.adapter?.itemCount == 6 }
        // Row 4 holds the 5 albums, row 5 the 6 artists; the first of each has five songs.
        for ((position, count, first) in listOf(Triple(4, 5, "First Light Sessions"), Triple(5, 6, "Lumen Vale"))) {
            rows.scrollToPosition(position)
            TestUser.await { rows.findViewHolderForAdapterPosition(position) != null }
            rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tv_see_all).performClick()
            val seeAll = open(player, AlbumArtistSeeAllActivity::class.java)
            val grid = list(seeAll.window.decorView, R.id.rcv_all_data)
            TestUser.await { grid.adapter!!.itemCount == count && seeAll.isLastPage }
            TestUser.await { titles(grid).firstOrNull() == first }
            grid.getChildAt(0).findViewById<View>(R.id.playlist_container).performClick()
            val songs = open(seeAll, ArtistAlbumCategoryDetailActivity::class.java)
            TestUser.await { songs.adapter.itemCount == 5 }
            assertEquals(first, songs.categoryBinding.toolbarCategoryDetail.textTitle.text)
        }
    }

    @Test
    fun albumAndArtistCardsOnHomeOpenTheirSongs() {
        val (player, home) = home()
        val rows = list(home.requireView(), R.id.rcv_home_categories)
        TestUser.await { rows.adapter?.itemCount == 6 }
        // Album 2 (Maps and Margins) and artist 3 (Rosa Ventura Trio) each have five songs.
        for ((position, expected) in listOf(4 to "Quiet Engines", 5 to "Hollow Moon")) {
            rows.scrollToPosition(position)
            TestUser.await { rows.findViewHolderForAdapterPosition(position) != null }
            val cards = rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RecyclerView>(R.id.rcv_category)
            cards.getChildAt(position - 3).performClick()
            val detail = open(player, ArtistAlbumCategoryDetailActivity::class.java)
            val songs = list(detail.window.decorView, R.id.rcv_songs)
            TestUser.await { titles(songs).firstOrNull() == expected }
            assertEquals(5, songs.adapter!!.itemCount)
        }
    }

    @Test
    fun searchFindsTracksAndPlaylistsAndATapPlaysOrOpens() {
        TestUser.logIn("search")
        val playlist = TestUser.await(com.app.starmanch.player.repository.PlayerHomeRepository.createPlaylist(
            com.app.starmanch.player.api.requestmodel.CreatePlaylistRequestModel("Glasshouse Mix")))
        val service = TestApp.bindMusicService()
        val (player, _) = home()
        player.findViewById<View>(R.id.til_search).performClick()
        val search = open(player, GlobalSearchActivity::class.java)
        val results = list(search.window.decorView, R.id.rcv_search)
        val box = search.findViewById<SearchView>(R.id.search_view)

        box.setQuery("zzq", false)
        TestUser.await { search.findViewById<View>(R.id.text_no_data_found).visibility == View.VISIBLE }
        assertEquals(0, results.adapter!!.itemCount)

        box.setQuery("glass", false)
        TestUser.await { titles(results) == listOf(playlist.name, "Glass Harbour") }
        results.getChildAt(3).performClick()
        TestUser.await { service.playingQueue.map { it.title } == listOf("Glass Harbour") }
        results.getChildAt(1).performClick()
        assertEquals(playlist.id, open(search, PlaylistDetailActivity::class.java).model?.id)
    }
}
