/*
 * Checks downloading for offline use from end to end: the song sheet's download button,
 * ExoPlayer's download service run by hand under Robolectric, the app's downloads table and the
 * downloads tab. setUp drops the process-wide download manager, cache and service helpers that an
 * earlier test left. It also marks the network as validated so downloads start. A download counts
 * as done only when the cache holds bytes for the track and the table lists the song for the
 * logged-in user, so the helpers need a login first.
 */
package com.app.starmanch

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.starmanch.db.SongDatabase
import com.app.starmanch.db.SongRepository
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.service.MediaDownloadService
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.player.ui.activity.SubscriptionActivity
import com.app.starmanch.player.ui.adapter.DownloadListAdapter
import com.app.starmanch.player.ui.dialog.SongInfoBottomSheetDialog
import com.app.starmanch.player.utils.DownloadUtil
import com.app.starmanch.player.utils.MusicPlayerRemote
import com.app.starmanch.utils.LoginHelper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.net.InetSocketAddress

/** J30 download for offline, J31 play downloads offline, J32 remove a download. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun pausePlayback() = TestApp.pausePlayback()

    @Before
    fun setUp() {
        TestBackend.server
        // The app keeps one download manager and cache per process; each test here is a new application,
        // so those an earlier test built (with its own context and files) are dropped.
        DownloadUtil::class.java.declaredFields.filter { it.name in setOf("cache", "downloadManager", "databaseProvider") }
            .forEach { it.isAccessible = true; (it.get(null) as? com.google.android.exoplayer2.upstream.cache.Cache)?.release(); it.set(null, null) }
        // ExoPlayer's download service keeps its helpers in a static map. Clearing it stops a
        // helper tied to an earlier test's manager from being reused.
        com.google.android.exoplayer2.offline.DownloadService::class.java.getDeclaredField("downloadManagerHelpers")
            .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // Each test starts logged out, and TestUser.logIn sets the kind of account it needs.
        LoginHelper.loginResponse = null
        // A phone on a working network: ExoPlayer's downloads wait for a validated one.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun tapDownloadInSongSheet(player: MainPlayerActivity, song: Song) {
        SongInfoBottomSheetDialog.newInstance(song, 1).show(player.supportFragmentManager, "info")
        // This idle lets the sheet's view be created before it is looked up; the second idle runs
        // what the click posted.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = player.supportFragmentManager.findFragmentByTag("info") as SongInfoBottomSheetDialog
        sheet.requireView().findViewById<View>(R.id.tv_download).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Drains the shadow's queue of started services until it returns null, so each call sees only
     * the services started since the last call.
     */
    private fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.toList()

    /** Runs the download service the screen asked for, as Android would, until it is done. */
    private fun runDownloadService(done: () -> Boolean) {
        val intent = startedServices().first { it.component?.className == MediaDownloadService::class.java.name }
        // Builds the service with the screen's own intent, then runs create and startCommand
        // (flags 0, start id 1) as the system would.
        val service = Robolectric.buildService(MediaDownloadService::class.java, intent).create().startCommand(0, 1)
        waitUntil(condition = done)
        // Destroying the service once the work is done means the next download runs in a newly
        // built service.
        service.destroy()
    }

    private fun isDownloaded(song: Song): Boolean {
        var exists = false
        DownloadUtil.isDownloadExists(app, song.id.toString(), object : DownloadUtil.DownloadCheckCallback {
            override fun downloadExists(isDownloadExists: Boolean) { exists = isDownloadExists }
        })
        // The download index and the cache, keyed by song.track, must both agree; either one alone
        // is not a finished download.
        return exists && DownloadUtil.getCache(app).getCachedBytes(song.track!!, 0, Long.MAX_VALUE) > 0
    }

    /**
     * Reads the first emission of the table's query for the logged-in user, and fails with a null
     * pointer when no one is logged in.
     */
    private fun downloadedIds() =
        SongDatabase.getInstance(app).songDao().getAllDownloadedSongs(LoginHelper.loginResponse!!.id).blockingFirst().map { it.songId }

    private fun downloadsTab(): RecyclerView {
        val player = Robolectric.buildActivity(MainPlayerActivity::class.java).setup().get()
        // Page 1 of the pager this opens holds the downloads list.
        player.findViewById<View>(R.id.menu_playlist).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        player.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        return player.findViewById(R.id.rcv_download)
    }

    private fun download(song: Song) {
        tapDownloadInSongSheet(Robolectric.buildActivity(MainPlayerActivity::class.java).setup().get(), song)
        // Waits for both the cached bytes and the table row.
        runDownloadService { isDownloaded(song) && song.id in downloadedIds() }
    }

    @Test
    fun onlySubscribersMayDownload() {
        TestUser.logIn(subscribed = false)
        val player = Robolectric.buildActivity(MainPlayerActivity::class.java).setup().get()
        tapDownloadInSongSheet(player, TestUser.song(2))
        // A non-subscriber's tap must start no download service and must show a prompt whose
        // positive button opens the subscription screen.
        assertTrue(startedServices().none { it.component?.className == MediaDownloadService::class.java.name })
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(player).nextStartedActivity.component?.className)
    }

    @Test
    fun subscriberDownloadsASongIntoTheCacheAndTheDatabase() {
        TestUser.logIn(subscribed = true)
        download(TestUser.song(3))
    }

    @Test
    fun downloadsTabListsDownloadsAndPlaysThemWithNoNetwork() {
        TestApp.bindMusicService()
        TestUser.logIn(subscribed = true)
        val song = TestUser.song(4)
        download(song)
        val list = downloadsTab()
        waitUntil { list.adapter?.itemCount == 1 }
        // No network for the audio: every request for it goes to a proxy that isn't there.
        val network = ProxySelector.getDefault()
        // Audio requests go through a proxy on port 1 of the loopback address, so the song can
        // only play from the cache; other requests, such as the API, pass untouched.
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI?) = listOf(
                if (uri?.path?.startsWith("/media/audio/") == true) Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1)) else Proxy.NO_PROXY
            )
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
        })
        try {
            list.getChildAt(0).findViewById<View>(R.id.root_rl_song_item).performClick()
            // Playback has started from the download once the current song is this one and its
            // duration is known.
            waitUntil { MusicPlayerRemote.currentSong.id == song.id && MusicPlayerRemote.songDurationMillis > 0 }
        } finally {
            // Restored in finally so later tests reach the network again.
            ProxySelector.setDefault(network)
        }
    }

    @Test
    fun removingADownloadAsksThenDropsItFromTheListAndTheCache() {
        TestUser.logIn(subscribed = true)
        val (song, kept) = TestUser.song(5) to TestUser.song(6)
        download(song)
        download(kept)
        val list = downloadsTab()
        waitUntil { list.adapter?.itemCount == 2 }
        // Row 0's delete asks first, and btn_yes in the dialog confirms.
        list.getChildAt(0).findViewById<View>(R.id.iv_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        // The removal also runs in the download service. It is done when the cache holds no bytes
        // for the song and only the kept song remains in the table.
        runDownloadService { !isDownloaded(song) && downloadedIds() == listOf(kept.id) }
        // The table's query emits again after the removal's writes; the tab lists what it holds, once.
        waitFor(500)
        assertEquals(listOf(kept.id), (list.adapter as DownloadListAdapter).getData().map { it.id })
    }

    @Test
    fun aDownloadKeptBeforeTheAppUpdateIsStillListed() {
        // The table as the app's first version left it: keyed by songId alone, with no user.
        val song = TestUser.song(7)
        app.deleteDatabase(SongDatabase.dbName)
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(SongDatabase.dbName), null).use {
            it.execSQL("CREATE TABLE `song` (`songId` INTEGER NOT NULL, `songData` TEXT, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`songId`))")
            it.execSQL("INSERT INTO song VALUES (?, ?, 1)", arrayOf<Any>(song.id, Gson().toJson(song)))
            // Records schema version 1 in the file; Room compares it with its own version when it
            // opens the database.
            it.version = 1
        }
        // The updated app opens that file afresh; it is bound to this test's files at once, before a late
        // download callback of an earlier test can reopen the one of that test.
        listOf(SongDatabase::class.java.getDeclaredField("INSTANCE"), SongRepository::class.java.getDeclaredField("instance"))
            .forEach { it.isAccessible = true; it.set(null, null) }
        // Opens the database at once, before logging in, so it is bound to this test's files.
        SongDatabase.getInstance(app)
        TestUser.logIn(subscribed = true)
        val list = downloadsTab()
        waitUntil { list.adapter?.itemCount == 1 }
        // The row written under the old schema must still be listed in the tab.
        assertEquals(listOf(song.id), (list.adapter as DownloadListAdapter).getData().map { it.id })
    }
}
