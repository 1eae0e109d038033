/*
 * Runs MusicService and its ExoPlayer through the real list, player, sheet and effects screens
 * against TestBackend, and checks the lyric parser and PlayerLyricView on their own. The three
 * shadows named in @Config make AudioTrack report progress by the looper's clock, let AudioEffect
 * be built and keep its session, and give Equalizer bands and presets. Each test binds a fresh
 * service in setUp and pauses playback in @After. Most tests start with playFromCategory, which
 * opens CategoryDetailActivity, taps a row and polls with waitFor until ExoPlayer is ready and
 * playing. The exo property reads the player out of the service by reflection on each access.
 */
package com.app.starmanch

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.media.AudioTrack
import android.media.audiofx.AudioEffect
import android.media.audiofx.Equalizer
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.player.api.responsemodel.PlaylistCategoryResponseModel
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.service.MusicService
import com.app.starmanch.player.service.playback.Playback
import com.app.starmanch.player.ui.activity.CategoryDetailActivity
import com.app.starmanch.player.ui.dialog.SongInfoBottomSheetDialog
import com.app.starmanch.player.ui.fragment.PlayerAudioEffectsFragment
import com.app.starmanch.player.ui.fragment.player.PlayerFragment
import com.app.starmanch.ui.fragment.singingbottomdialog.EffectsFragment
import com.app.starmanch.ui.fragment.singingbottomdialog.PitchFragment
import com.app.starmanch.utils.LoginHelper
import com.app.starmanch.utils.SharedPreferenceHelper
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.slider.Slider
import com.google.gson.Gson
import com.google.gson.JsonParser
import me.solvevex.uilibrary.PlayerLyricView
import me.solvevex.uilibrary.adapter.SimpleLyricAdapter
import me.solvevex.uilibrary.lyricparser.lyric.ArrayLyric
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAudioEffect
import org.robolectric.shadows.ShadowAudioTrack
import kotlin.concurrent.thread
import io.reactivex.plugins.RxJavaPlugins
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Optional
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** J16, J18-J23: playing from the lists through MusicService and ExoPlayer; the queue and LRC rules. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaybackTest.PacedAudioTrack::class, PlaybackTest.SessionAudioEffect::class, PlaybackTest.PresetEqualizer::class])
class PlaybackTest {

    /** Robolectric's AudioTrack counts every written byte as played; this one plays at its rate on the test's clock. */
    @Implements(AudioTrack::class)
    class PacedAudioTrack : ShadowAudioTrack() {
        /**
         * The real AudioTrack behind this shadow; frames() needs its sampleRate.
         */
        @RealObject private lateinit var track: AudioTrack
        /**
         * Frames counted up to the most recent pause; time played since the next play() is added
         * to it.
         */
        private var played = 0L
        /**
         * SystemClock.elapsedRealtime() at which the current run started, or -1 while paused.
         */
        private var since = -1L

        /**
         * Starts the clock only when it is stopped, so a second play() while running keeps the
         * earlier start and loses no frames.
         */
        @Implementation override fun play() {
            super.play()
            if (since < 0) since = SystemClock.elapsedRealtime()
        }

        /**
         * Freezes the count: the frames so far go into played and the clock stops, so the head
         * stays put until play() again.
         */
        @Implementation fun pause() {
            played = frames()
            since = -1
        }

        /**
         * ExoPlayer's audio sink reads the head from here, so its position advances only as
         * SystemClock moves, which the looper's idleFor steps drive.
         */
        @Implementation override fun getPlaybackHeadPosition() = frames().toInt()

        /**
         * Takes the smaller of the head Robolectric derives from the bytes written and the frames
         * that time allows. Example at a 44100 Hz rate: played 0 and 500 ms since play give 500 *
         * 44100 / 1000 = 22050 frames, unless fewer were written. The head can never pass the
         * written audio.
         */
        private fun frames() = minOf(super.getPlaybackHeadPosition().toLong(),
            played + if (since < 0) 0 else (SystemClock.elapsedRealtime() - since) * track.sampleRate / 1000)
    }

    /** Keeps an effect's audio session (Robolectric's shadow has no SDK 35 native_setup). */
    @Implements(AudioEffect::class)
    open class SessionAudioEffect : ShadowAudioEffect() {
        /**
         * The audio session the effect was created on, -1 until native_setup runs; the equaliser
         * test compares it with exo.audioSessionId.
         */
        var session = -1

        /**
         * Stands in for the native setup: records the session and returns 0, AudioEffect.SUCCESS,
         * so the AudioEffect constructor goes on without throwing.
         */
        @Implementation
        protected fun native_setup(self: Any?, type: String?, uuid: String?, priority: Int, session: Int, deviceType: Int,
            deviceAddress: String?, id: IntArray?, desc: Array<Any?>?, source: Parcel?, probe: Boolean) = 0.also { this.session = session }
    }

    /** An equaliser with five flat bands of ±15 dB and two presets, as on a device (Robolectric's has no presets). */
    @Implements(Equalizer::class)
    class PresetEqualizer : SessionAudioEffect() {
        /**
         * Equalizer asks for a value by writing the parameter id as an int at offset 0; it is read
         * in native order, the order Equalizer uses, and ids not listed fall through to the base
         * shadow.
         */
        override fun getDefaultParameter(parameter: ByteBuffer): Optional<ByteBuffer> =
            when (parameter.order(ByteOrder.nativeOrder()).getInt(0)) {
                // Five bands, two presets, a level range of -1500 to 1500 millibels and a level of
                // 0 for whichever band is asked.
                Equalizer.PARAM_NUM_BANDS -> shorts(5)
                Equalizer.PARAM_GET_NUM_OF_PRESETS -> shorts(2)
                Equalizer.PARAM_LEVEL_RANGE -> shorts(-1500, 1500)
                Equalizer.PARAM_BAND_LEVEL -> shorts(0)
                else -> super.getDefaultParameter(parameter)
            }

        /**
         * Packs each Short as two bytes in native order and rewinds so the caller reads from the
         * start; shorts(-1500, 1500) gives a four-byte buffer.
         */
        private fun shorts(vararg values: Short) = Optional.of(ByteBuffer.allocate(values.size * 2)
            .order(ByteOrder.nativeOrder()).apply { values.forEach { putShort(it) }; rewind() })
    }

    /**
     * Bound again in setUp for every test.
     */
    private lateinit var service: MusicService
    /**
     * Reflection on the private playback field on each read, so the value follows whatever
     * Playback the service holds at that moment.
     */
    private val exo: SimpleExoPlayer
        get() = (MusicService::class.java.getDeclaredField("playback").apply { isAccessible = true }
            .get(service) as Playback).getExoPlayer()

    /**
     * Runs after every test, including failed ones, so playback started by one test is paused
     * before the next.
     */
    @After
    fun pausePlayback() = TestApp.pausePlayback()

    @Before
    fun setUp() {
        // The bare reference evaluates TestBackend.server before the service or any screen makes a
        // request.
        TestBackend.server
        // Each test begins as a guest; the report test logs in on its own.
        LoginHelper.loginResponse = null
        service = TestApp.bindMusicService()
    }

    /**
     * Runs the main looper's tasks that are due now without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper and its clock in small steps until the condition holds (30 s at most). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // The limit is wall-clock time, separate from the looper's clock.
        val end = System.currentTimeMillis() + 30_000
        // Each round moves the looper clock 20 ms, then sleeps 5 ms of real time so network and
        // player threads can progress; a condition still false after 30 s fails through check with
        // the given name.
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    /** Opens a home category's song list and taps its row [index]. */
    private fun playFromCategory(category: Int, index: Int): CategoryDetailActivity {
        // Only the category id matters here; the model's other fields are left blank or empty.
        val intent = Intent(RuntimeEnvironment.getApplication(), CategoryDetailActivity::class.java)
            .putExtra("CATEGORY_ID", PlaylistCategoryResponseModel(category, "", emptyList(), null))
        // setup() takes the activity through create, start and resume, so the list starts loading
        // at once.
        val activity = Robolectric.buildActivity(CategoryDetailActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rcv_songs)
        // Polls until at least index + 1 rows are laid out, so getChildAt(index) below is not
        // null.
        waitFor("the songs") { rows.childCount > index }
        rows.getChildAt(index).performClick()
        // Both conditions are needed: READY alone can hold while playback is paused.
        waitFor("playback") { exo.playbackState == Player.STATE_READY && exo.isPlaying }
        return activity
    }

    /**
     * The player fragment is part of the activity's layout; !! throws if it is absent.
     */
    private fun playerFragment(activity: CategoryDetailActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.playerFragment)!!

    private fun <T : View> CategoryDetailActivity.inPlayer(id: Int): T = playerFragment(this).requireView().findViewById(id)

    /**
     * Builds queue entries directly: id n becomes "Song n" with its track at media/audio/n.wav
     * beside the API root. Example: with a base URL ending in api/ and id 3, the track is that URL
     * without api/ plus media/audio/3.wav.
     */
    private fun songs(vararg ids: Int) = ids.map {
        Song("A", null, it, null, null, "Song $it", TestBackend.server.baseUrl().removeSuffix("api/") + "media/audio/$it.wav", null, null)
    }

    @Test
    fun tappingASongPlaysItInTheMiniPlayerAndThePanel() {
        // Row 1 of category 1; the queue index is expected to match the row.
        val activity = playFromCategory(1, 1)
        val song = service.playingQueue[1]
        assertEquals(1, exo.currentWindowIndex)
        // The media item's URI has to be the song's own track string.
        assertEquals(song.track, exo.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals(song.title, activity.findViewById<TextView>(R.id.tv_song_title).text.toString())

        // A click on the mini player is expected to expand the bottom sheet holding the full
        // player.
        activity.supportFragmentManager.findFragmentById(R.id.miniPlayerFragment)!!.requireView().performClick()
        waitFor("the open panel") { activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(song.title, activity.inPlayer<TextView>(R.id.title).text.toString())
        assertEquals(song.artistName, activity.inPlayer<TextView>(R.id.albumName).text.toString())
        // The art is loaded asynchronously, so its bitmap is polled until a 64 px wide bitmap is
        // set.
        waitFor("the art") { (activity.inPlayer<ImageView>(R.id.player_image).drawable as? BitmapDrawable)?.bitmap?.width == 64 }
        val slider = activity.inPlayer<Slider>(R.id.progressSlider)
        // The slider works in milliseconds (its valueTo equals exo.duration), so 1000 is one
        // second played.
        waitFor("the progress") { slider.value >= 1000f }
        assertEquals(exo.duration.toFloat(), slider.valueTo)
    }

    @Test
    fun theControlsChangeWhatThePlayerPlays() {
        val activity = playFromCategory(1, 1)
        // Idles after each click so the work each control posts has run before the assertions.
        fun click(id: Int) = activity.inPlayer<View>(id).performClick().also { idle() }
        click(R.id.playPauseButton)
        assertFalse(exo.playWhenReady)
        click(R.id.playPauseButton)
        assertTrue(exo.playWhenReady)
        click(R.id.nextButton)
        assertEquals(2, exo.currentWindowIndex)
        assertEquals(service.playingQueue[2].title, activity.inPlayer<TextView>(R.id.title).text.toString())
        click(R.id.previousButton)
        assertEquals(1, exo.currentWindowIndex)
        // Three clicks from the starting mode step repeat through all, one and back to off.
        assertEquals(listOf(Player.REPEAT_MODE_ALL, Player.REPEAT_MODE_ONE, Player.REPEAT_MODE_OFF),
            (1..3).map { click(R.id.repeatButton); exo.repeatMode })
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        click(R.id.shuffleButton)
        assertTrue(exo.shuffleModeEnabled)

        val slider = activity.inPlayer<Slider>(R.id.progressSlider)
        waitFor("the duration") { slider.valueTo > 1f }
        // Pauses first, so the position stays where the seek puts it.
        click(R.id.playPauseButton)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A press and release at the slider's horizontal middle; with valueTo of 3000, for
            // example, the player should land within 100 ms of 1500.
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, slider.width / 2f, slider.height / 2f, 0))
        }
        idle()
        assertEquals(slider.valueTo / 2, exo.currentPosition.toFloat(), 100f)
    }

    @Test
    fun queueRules() {
        // Five songs, starting on the last (index 4).
        service.openQueue(songs(3, 6, 9, 12, 15), 4, false)
        idle()
        service.playNextSong()
        assertEquals("next at the end without repeat stays", 4, exo.currentWindowIndex)
        // One cycle from off gives repeat all, as the controls test shows.
        service.cycleRepeatMode()
        service.playNextSong()
        assertEquals("next at the end with repeat all wraps", 0, exo.currentWindowIndex)
        // Two more cycles go from all through one back to off.
        service.cycleRepeatMode()
        service.cycleRepeatMode()

        assertFalse(service.hasPrevious())
        // On index 0 with nothing before it, back has to stay put.
        service.back()
        assertEquals("previous on the first song stays", 0, exo.currentWindowIndex)
        // From index 1, back returns to index 0.
        service.playNextSong()
        service.back()
        assertEquals(0, exo.currentWindowIndex)

        service.toggleShuffleMode()
        // Walks back to the start of the shuffled order, then forward to its end, recording each
        // index; sorted, they must be 0 to 4 with none twice.
        while (service.hasPrevious()) service.back()
        val order = mutableListOf(exo.currentWindowIndex)
        while (service.hasNext()) service.playNextSong().also { order.add(exo.currentWindowIndex) }
        assertEquals("shuffle plays every song once", (0..4).toList(), order.sorted())
        service.toggleShuffleMode()

        // The end of the queue: with repeat off it stops on the first song; with repeat all it plays on.
        for (repeat in listOf(false, true)) {
            // Repeat is off in the first round and set to all in the second.
            if (repeat) service.cycleRepeatMode()
            service.openQueue(songs(3, 6), 1, true)
            waitFor("playback") { exo.playbackState == Player.STATE_READY }
            // Jumps to 2800 ms into the last of two songs so it plays out soon; in both rounds the
            // player then moves to index 0.
            service.seek(2800)
            waitFor("the end of the queue") { exo.currentWindowIndex == 0 }
            idle()
            // Playback continues only with repeat all; with repeat off it stops on the first song.
            assertEquals(repeat, exo.playWhenReady)
            assertEquals(repeat, service.isPlaying)
        }
    }

    @Test
    fun addToQueueInTheSongSheetAppendsToThePlayingQueue() {
        // Playing from row 0 makes the category's list the queue.
        val activity = playFromCategory(1, 0)
        val count = exo.mediaItemCount
        // The more button of row 3 opens the song sheet in the activity's own fragment manager,
        // under the tag Add-Playlist.
        val row = activity.findViewById<RecyclerView>(R.id.rcv_songs).getChildAt(3)
        row.findViewById<View>(R.id.iv_more).performClick()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("Add-Playlist") as SongInfoBottomSheetDialog
        sheet.requireView().findViewById<View>(R.id.tv_add_to_queue).performClick()
        waitFor("the new queue entry") { exo.mediaItemCount == count + 1 }
        // The appended entry is the same song as queue index 3, the row whose sheet was used.
        assertEquals(service.playingQueue[3], service.playingQueue.last())
        assertEquals(service.playingQueue[3].track, exo.getMediaItemAt(count).playbackProperties!!.uri.toString())
    }

    @Test
    fun eachSongOfALoggedInUserIsReportedAsPlayed() {
        val http = OkHttpClient()
        // nanoTime gives a fresh provider id and email, so each run logs in as a new user with an
        // empty recent list.
        val id = System.nanoTime()
        val body = """{"social_provider":"google","social_provider_id":"$id","email":"w3-$id@example.org","first_name":"P"}"""
        // Logs in over HTTP directly; the login data sits under the response's data key.
        val login = http.newCall(Request.Builder().url(TestBackend.server.baseUrl() + "social_login/")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val response = Gson().fromJson(JsonParser.parseString(login).asJsonObject["data"], LoginResponse::class.java)
        // The flag and token go both into preferences and LoginHelper so the app treats the user
        // as logged in.
        SharedPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).apply {
            setValue("PREF_IS_USER_LOGIN_BOOL", true)
            setValue("PREF_BEARER_TOKEN", response.token)
        }
        LoginHelper.loginResponse = response
        // Reads page 1 of the user's recent list with the token and returns its song ids, most
        // recent first as the assertions expect.
        fun recent() = JsonParser.parseString(http.newCall(Request.Builder().url(TestBackend.server.baseUrl() + "recent_playlist/?page=1")
            .header("Authorization", response.token!!).build()).execute().body!!.string())
            .asJsonObject["data"].asJsonObject["data"].asJsonArray.map { it.asJsonObject["id"].asInt }

        val activity = playFromCategory(2, 0)
        waitFor("the play report") { recent() == listOf(service.playingQueue[0].id) }
        // Pauses, then skips; the next song must still be reported and put ahead of the first.
        activity.inPlayer<View>(R.id.playPauseButton).performClick()
        activity.inPlayer<View>(R.id.nextButton).performClick()
        waitFor("the second report") { recent() == listOf(service.playingQueue[1].id, service.playingQueue[0].id) }
    }

    @Test
    fun theSongSheetShowsThePlayingSongAndSharesItsLink() {
        val activity = playFromCategory(1, 0)
        // The player's own more button puts the sheet into the player fragment's child manager,
        // not the activity's as with a list row.
        activity.inPlayer<View>(R.id.iv_more).performClick()
        idle()
        val sheet = playerFragment(activity).childFragmentManager.findFragmentByTag("Add-Playlist") as SongInfoBottomSheetDialog
        val song = service.currentSong
        assertEquals(song.title, sheet.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        sheet.requireView().findViewById<View>(R.id.tv_share).performClick()
        // Share starts a chooser wrapping a send intent whose text is the string resource, a
        // newline and the song's share URL.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("${activity.getString(R.string.checkout_this_cool_song)}\n${song.shareUrl}", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun syncedLyricsFollowThePlayingLineAndCanBeHidden() {
        // Row 1 of category 3 has a lyrics file; row 0, reached with previous below, has none.
        val activity = playFromCategory(3, 1)
        val parent = activity.inPlayer<FrameLayout>(R.id.lyric_view_parent)
        // The lyric view is added as the parent's only child once the lyrics are loaded.
        waitFor("the lyrics") { parent.childCount == 1 }
        assertEquals(View.VISIBLE, parent.visibility)
        val lyricView = parent.getChildAt(0) as PlayerLyricView
        // Lines sit as TextViews in a LinearLayout inside the lyric view's ScrollView.
        val lines = (lyricView.getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout
        activity.inPlayer<View>(R.id.playPauseButton).performClick()
        val at = lyricView.adapter.getMilliTime(2) + 200
        service.seek(at.toInt())
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val highlighted = (0 until lines.childCount).filter { (lines.getChildAt(it) as TextView).currentTextColor == 0xFFFFFF00.toInt() }
        assertEquals(listOf(2, 3), highlighted)
        // Past the last line's start only that line is highlighted.
        val last = lyricView.adapter.size() - 1
        service.seek((lyricView.adapter.getMilliTime(last) + 200).toInt())
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(listOf(last), (0 until lines.childCount).filter { (lines.getChildAt(it) as TextView).currentTextColor == 0xFFFFFF00.toInt() })

        val toggle = activity.inPlayer<TextView>(R.id.show_hide_lyrics)
        toggle.performClick()
        // Hiding uses INVISIBLE, not GONE, and the label switches to show_lyrics.
        assertEquals(View.INVISIBLE, parent.visibility)
        assertEquals(activity.getString(R.string.show_lyrics), toggle.text.toString())
        toggle.performClick()
        assertEquals(View.VISIBLE, parent.visibility)

        // Going back to a song without lyrics removes the view and hides the parent.
        activity.inPlayer<View>(R.id.previousButton).performClick()
        idle()
        assertEquals(null, service.currentSong.lyricsFile)
        assertEquals(0, parent.childCount)
        assertEquals(View.INVISIBLE, parent.visibility)
    }

    /** A lyric view alone on a screen [height] px tall, for what the player screen never asks of it. */
    private fun lyricView(adapter: SimpleLyricAdapter, dual: Boolean, height: Int): PlayerLyricView {
        // A bare Activity, so the view is measured with only the given height; a height of 0 gives
        // it no room.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return PlayerLyricView(activity, dual, false).also {
            activity.setContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
            it.setLyricAdapter(adapter)
        }
    }

    /**
     * The same ScrollView and LinearLayout path the player test walks.
     */
    private fun PlayerLyricView.lines() = (getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout

    @Test
    fun dualLyricsMarkTheFirstLineAndEachChangeOfSinger() {
        val lyric = ArrayLyric("".byteInputStream()).apply { append(0, "a", 1); append(1000, "b", 1); append(2000, "c", 2) }
        val lines = lyricView(SimpleLyricAdapter(lyric), dual = true, height = 800).lines()
        assertEquals(listOf(0, 2), (0 until 3).filter { (lines.getChildAt(it) as TextView).compoundDrawablesRelative[0] != null })
    }

    @Test
    fun lyricsGetReadyOnceTheyHaveRoomAndFollowANewSetOfLines() {
        val adapter = SimpleLyricAdapter("[00:00.00]one\n[00:01.00]two\n[00:02.00]three\n".byteInputStream())
        val view = lyricView(adapter, dual = false, height = 0)
        var ready = 0
        view.setReadyListener { ready++ }
        // At height 0 the ready listener has not fired after 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        assertEquals(0, ready)
        // Giving the view 800 px lets it lay out, and the listener fires exactly once.
        view.layoutParams = view.layoutParams.apply { height = 800 }
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        assertEquals(1, ready)

        // With the view observing the adapter, a new stream replaces the lines: two lyric lines
        // plus a trailing empty TextView.
        adapter.registerDataSetObserver(view)
        adapter.setInputStream("[00:00.00]uno\n[00:01.00]dos\n".byteInputStream())
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        val lines = view.lines()
        assertEquals(listOf("uno", "dos", ""), (0 until lines.childCount).map { (lines.getChildAt(it) as TextView).text.toString() })
        assertTrue(view.startScroll(1000))
        assertEquals(listOf(1), (0 until lines.childCount).filter { (lines.getChildAt(it) as TextView).currentTextColor == 0xFFFFFF00.toInt() })
    }

    @Test
    fun leavingThePlayerWhileItsLyricsDownloadRunsDropsTheDownload() {
        // A lyrics host that answers only once the player screen is gone.
        val host = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val leave = CountDownLatch(1)
        val answered = CountDownLatch(1)
        // Reads the request up to its blank line, holds the answer until the screen is gone, then
        // sends a minimal response with a one-line LRC body and closes.
        thread {
            host.accept().use { socket ->
                socket.getInputStream().bufferedReader().let { request -> while (request.readLine().orEmpty().isNotEmpty()) Unit }
                leave.await()
                val lrc = "[00:01.00]first\n"
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: ${lrc.length}\r\nConnection: close\r\n\r\n$lrc".toByteArray())
            }
            answered.countDown()
        }
        val errors = mutableListOf<Throwable>()
        // Collects errors RxJava could not deliver; none may arise from the download ending after
        // the screen is destroyed.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), CategoryDetailActivity::class.java)
                .putExtra("CATEGORY_ID", PlaylistCategoryResponseModel(3, "", emptyList(), null))
            val screen = Robolectric.buildActivity(CategoryDetailActivity::class.java, intent).setup()
            // Song 7 with its lyrics file on the local host above.
            val song = songs(7).single().copy(lyricsFile = "http://127.0.0.1:${host.localPort}/7.lrc")
            service.openQueue(listOf(song), 0, true)
            // The song is in the player before the screen is torn down.
            waitFor("the song in the player") { screen.get().inPlayer<TextView>(R.id.title).text.toString() == song.title }
            // Destroys the screen, then lets the host answer.
            screen.pause().stop().destroy()
            leave.countDown()
            // Waits at most 10 s for the answer; the result is not checked.
            answered.await(10, TimeUnit.SECONDS)
            // Runs the looper for one more second of wall-clock time so any late delivery of the
            // response is handled before the errors are read.
            val end = System.currentTimeMillis() + 1000
            waitFor("the download to end") { System.currentTimeMillis() > end }
        } finally {
            // Runs even when an assertion fails, so later tests get the default handler and the
            // port is freed.
            RxJavaPlugins.setErrorHandler(null)
            host.close()
        }
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun lrcLinesAreTimedInOrderAndUnreadableLinesSkipped() {
        // The [ar:] tag and the untagged line give no entries; [00:01.5] becomes 1500 ms, and the
        // line with two tags gives two entries, 60125 and 3000, sorted by time.
        val lyric = ArrayLyric("[ar:Someone]\n[00:02.50]second\n[00:01.5]first\nno time tag\n[01:00.125][00:03]twice\n".byteInputStream())
        assertEquals(listOf(1500L, 2500L, 3000L, 60125L), (0 until lyric.size()).map { lyric.getMilliTime(it) })
        assertEquals(listOf("first", "second", "twice", "twice"), (0 until lyric.size()).map { lyric.getLine(it) })
        assertEquals(listOf(0, 0, 1, 2, 3), listOf(0L, 1500L, 2999L, 3000L, 99000L).map { lyric.getLineIndex(it) })
    }

    @Test
    fun theEqualiserAndPitchWorkOnThePlayersAudio() {
        val activity = playFromCategory(1, 0)
        val player = playerFragment(activity)
        // A new effects sheet is added each time one is opened, so the last is the current one.
        fun sheet() = player.childFragmentManager.fragments.filterIsInstance<PlayerAudioEffectsFragment>().last()
        activity.inPlayer<View>(R.id.iv_equalizer).performClick()
        idle()
        val effects = sheet().childFragmentManager.fragments.filterIsInstance<EffectsFragment>().single().requireView()
        val list = effects.findViewById<RecyclerView>(R.id.rv_effects_filter)
        // Row 3 of the effects list has to enable the equaliser on the player's audio session with
        // preset 1.
        list.getChildAt(3).performClick()
        idle()
        // The equaliser is read from PlayerFragment's private field by reflection.
        val equalizer = PlayerFragment::class.java.getDeclaredField("equalizer").apply { isAccessible = true }.get(player) as Equalizer
        assertTrue(exo.audioSessionId > 0)
        assertEquals(exo.audioSessionId, Shadow.extract<SessionAudioEffect>(equalizer).session)
        assertTrue(equalizer.enabled)
        assertEquals(1.toShort(), equalizer.currentPreset)
        list.getChildAt(3).performClick()
        // The seek bar named 2 is expected to set band index 1 to 600 mB, inside the -1500 to 1500
        // range PresetEqualizer reports.
        effects.findViewById<SeekBar>(R.id.vsb_frequency_2).progress = 2100
        assertEquals(600.toShort(), equalizer.getBandLevel(1))
        sheet().dismiss()
        idle()

        activity.inPlayer<View>(R.id.iv_pitch).performClick()
        idle()
        val pitch = sheet().childFragmentManager.fragments.filterIsInstance<PitchFragment>().single().requireView()
        // Plus raises the pitch by 0.05 to 1.05; two presses of minus then bring it to 0.95.
        pitch.findViewById<View>(R.id.iv_plus).performClick()
        assertEquals(1.05f, exo.playbackParameters.pitch, 0.001f)
        pitch.findViewById<View>(R.id.iv_minus).performClick()
        pitch.findViewById<View>(R.id.iv_minus).performClick()
        assertEquals(0.95f, exo.playbackParameters.pitch, 0.001f)
    }
}
