/*
 * Robolectric tests that open MainPlayerActivity with a Firebase Dynamic Links payload in its
 * intent, as the SDK hands over a resolved link. They check that a playlist link opens
 * PlaylistDetailActivity, that a song link starts playback, and that a link whose id is not a
 * number leaves the player open without starting anything. Playlists and songs come from the
 * TestBackend server through TestUser.api.
 */
package com.app.starmanch

import android.content.Intent
import android.os.Bundle
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.player.ui.activity.PlaylistDetailActivity
import com.app.starmanch.player.utils.MusicPlayerRemote
import com.app.starmanch.utils.LoginHelper
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J37 a shared playlist or song link, handed over as Firebase Dynamic Links hands a resolved link. */
@RunWith(RobolectricTestRunner::class)
class SharedLinksTest {
    /**
     * Pausing after each test keeps a song started by one test from playing into the next.
     */
    @After
    fun pausePlayback() = TestApp.pausePlayback()

    @Before
    fun setUp() {
        TestBackend.server
        LoginHelper.loginResponse = null
    }

    private fun openLink(shareUrl: String): MainPlayerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainPlayerActivity::class.java)
        // DynamicLinkData goes into the extra key the Dynamic Links SDK uses, with the share URL
        // as the link and every other field empty or zero.
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData(null, shareUrl, 0, 0L, Bundle(), null), intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
        )
        return Robolectric.buildActivity(MainPlayerActivity::class.java, intent).setup().get()
    }

    @Test
    fun playlistLinkOpensThePlaylist() {
        val token = TestUser.logIn().token
        // The playlist is created and filled over the API, so its share_url comes from the
        // backend.
        val playlist = TestUser.api("POST", "playlist/", """{"name":"Shared"}""", token).getJSONObject("data")
        TestUser.api("POST", "playlist/${playlist.getInt("id")}/add/", """{"songs":[7,8]}""", token)
        val player = openLink(playlist.getString("share_url"))
        // The link is handled asynchronously, so the test waits until the player has started some
        // activity before opening it.
        waitUntil { shadowOf(player).peekNextStartedActivity() != null }
        val detail = TestFlow.open(player, PlaylistDetailActivity::class.java)
        TestFlow.await { detail.playListSongs.size == 2 }
        assertEquals(listOf(7, 8), detail.playListSongs.map { it?.id })
    }

    @Test
    fun songLinkFetchesAndPlaysTheSong() {
        TestApp.bindMusicService()
        TestUser.logIn()
        val song = TestUser.api("GET", "tracks/6/").getJSONArray("data").getJSONObject(0)
        openLink(song.getString("share_url"))
        // Playback counts as started once the current song is id 6 and a duration is known.
        waitUntil { MusicPlayerRemote.currentSong.id == 6 && MusicPlayerRemote.songDurationMillis > 0 }
    }

    @Test
    fun aLinkWhoseIdIsNoNumberLeavesThePlayerOpen() {
        TestUser.logIn()
        // Share links sit under the server root, so the api/ suffix is removed to build one by
        // hand.
        val root = TestBackend.server.baseUrl().removeSuffix("api/")
        for (page in listOf("playlist", "player")) {
            val player = openLink(root + "share/?pageName=$page&id=abc")
            // A fixed half-second wait, since nothing is expected to happen that could be polled
            // for.
            waitFor(500)
            assertFalse(player.isFinishing)
            assertEquals(null, shadowOf(player).peekNextStartedActivity())
        }
    }
}
