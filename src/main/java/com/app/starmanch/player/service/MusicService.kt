/*
 * Commands reach the player three ways: direct calls from clients holding the binder, MediaSession
 * callbacks, and notification action intents handled in onStartCommand. All three land in the same
 * play, pause, skip and seek methods. playingQueue mirrors the sources handed to Playback, so the
 * player's current index picks currentSong. Playback reports track events back through
 * PlaybackCallbacks, and every change goes through notifyChange, which refreshes the session
 * metadata and state and the notification, then broadcasts. playback, mediaSession and
 * throttledSeekHandler are lateinit, so onCreate must run before any other member is used.
 */
package com.app.starmanch.player.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media.app.NotificationCompat.MediaStyle
import com.app.starmanch.R
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.service.playback.Playback
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player

/**
 * Owns the player and the play queue. Screens bind through MusicPlayerRemote and hear about changes
 * through local broadcasts with the actions below. While playing, the service runs in the
 * foreground with a media notification.
 */
class MusicService : Service(), Playback.PlaybackCallbacks {

    /**
     * Clients in the same process cast the IBinder from onBind to this class and read service to
     * call its methods directly.
     */
    inner class MusicBinder : Binder() {
        val service: MusicService
            get() = this@MusicService
    }

    private val musicBinder = MusicBinder()
    private lateinit var playback: Playback
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var throttledSeekHandler: ThrottledSeekHandler
    /**
     * This main-looper handler delays the position save after seeks; its pending posts are dropped
     * in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set once the service first goes to the foreground; from then on updateNotification also
     * posts while paused.
     */
    private var isNotificationShown = false

    val playingQueue = ArrayList<Song>()

    /** Player.REPEAT_MODE_OFF (0), REPEAT_MODE_ONE (1) or REPEAT_MODE_ALL (2). */
    var repeatMode = Player.REPEAT_MODE_OFF
        private set

    /** 1 when shuffle is on, else 0. */
    var shuffleMode = 0
        private set

    val isPlaying: Boolean
        get() = playback.isPlaying()

    /**
     * If the player's index is outside the queue, for example with an empty queue, this gives
     * Song.emptySong.
     */
    val currentSong: Song
        get() = playingQueue.getOrNull(playback.getCurrentMediaPlayingPosition()) ?: Song.emptySong

    val audioSessionId: Int
        get() = playback.getAudioSessionId()

    val songProgressMillis: Int
        get() = playback.position()

    /** -1 while the duration is not known yet. */
    val songDurationMillis: Int
        get() = if (playback.isInitialized()) {
            // ExoPlayer reports C.TIME_UNSET until the duration is known; that case also maps to
            // -1.
            playback.getExoPlayer().duration.let { if (it == C.TIME_UNSET) -1 else it.toInt() }
        } else -1

    override fun onCreate() {
        super.onCreate()
        playback = SimplePlayer(this).apply { setCallbacks(this@MusicService) }
        throttledSeekHandler = ThrottledSeekHandler(this)
        mediaSession = MediaSessionCompat(this, "MusicService").apply {
            setCallback(mediaSessionCallback)
            // An active session receives media buttons and controller commands.
            isActive = true
        }
        // Notification channels exist only from Android 8.0 on; IMPORTANCE_LOW shows the playback
        // notification without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    override fun onBind(intent: Intent): IBinder = musicBinder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // These actions come from the notification buttons built by serviceAction.
        when (intent?.action) {
            ACTION_TOGGLE_PAUSE -> if (isPlaying) pause() else play()
            ACTION_SKIP -> playNextSong()
            ACTION_REWIND -> back()
        }
        // With START_NOT_STICKY, the system does not restart the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Dropping pending posts first keeps a delayed position save from running after the player
        // is released.
        handler.removeCallbacksAndMessages(null)
        mediaSession.isActive = false
        mediaSession.release()
        playback.release()
        stopForeground(true)
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    fun openQueue(queue: List<Song>, startPosition: Int, startPlaying: Boolean) {
        // An out-of-range start, such as 3 for a three-song queue or any start for an empty queue,
        // leaves the current queue untouched.
        if (startPosition !in queue.indices) return
        playingQueue.clear()
        // The songs are copied into playingQueue, so later changes to the caller's list do not
        // reach the player.
        playingQueue.addAll(queue)
        playback.setAudioSource(playingQueue, startPlaying, startPosition, 0)
        notifyChange(QUEUE_CHANGED)
        notifyChange(META_CHANGED)
    }

    fun enqueue(song: Song) {
        // With nothing queued the player has no source yet, so the song becomes the new queue.
        if (playingQueue.isEmpty()) {
            openQueue(listOf(song), 0, false)
            return
        }
        // Adding the song to playingQueue and to the player together keeps their indices matching,
        // which currentSong relies on.
        playingQueue.add(song)
        playback.addToQueueAudioSource(song)
        notifyChange(QUEUE_CHANGED)
    }

    fun play() {
        if (playingQueue.isEmpty()) return
        // After a playback error the player is idle and has to be prepared again.
        if (playback.getExoPlayer().playbackState == Player.STATE_IDLE) {
            playback.getExoPlayer().prepare()
        }
        playback.start()
    }

    fun pause() {
        playback.pause()
    }

    fun playNextSong() {
        if (hasNext()) playback.getExoPlayer().next()
    }

    /** Goes to the previous song in play order (shuffle included); does nothing on the first. */
    fun back() {
        if (hasPrevious()) playback.getExoPlayer().previous()
    }

    fun hasNext(): Boolean = playback.hasNext()

    fun hasPrevious(): Boolean = playback.hasPrevious()

    /** Off, then repeat all, then repeat one, then off again. */
    fun cycleRepeatMode() {
        repeatMode = when (repeatMode) {
            Player.REPEAT_MODE_OFF -> Player.REPEAT_MODE_ALL
            Player.REPEAT_MODE_ALL -> Player.REPEAT_MODE_ONE
            else -> Player.REPEAT_MODE_OFF
        }
        // The new mode goes to the player before the broadcast, so listeners that read repeatMode
        // see the value already in effect.
        playback.setRepeatMode(repeatMode)
        notifyChange(REPEAT_MODE_CHANGED)
    }

    fun toggleShuffleMode() {
        // Shuffle flips between 1 and 0; the player receives it as a boolean.
        shuffleMode = if (shuffleMode == 1) 0 else 1
        playback.setShuffleMode(shuffleMode == 1)
        notifyChange(SHUFFLE_MODE_CHANGED)
    }

    fun seek(millis: Int) {
        playback.seek(millis)
        throttledSeekHandler.notifySeek()
        // Removing the pending run before posting keeps at most one run queued, so a burst of
        // seeks saves the position once, 500 ms after the last seek.
        handler.removeCallbacks(throttledSeekHandler)
        handler.postDelayed(throttledSeekHandler, SAVE_POSITION_DELAY_MILLIS)
    }

    fun changePitch(pitch: Int) {
        playback.changePitch(pitch)
    }

    override fun onTrackWentToNext() {
        notifyChange(META_CHANGED)
    }

    /**
     * The queue has played to its end with repeat off: it goes back to its first song, paused.
     */
    override fun onTrackEnded() {
        playback.seekToStartingIndexAndPause(0)
        notifyChange(PLAY_STATE_CHANGED)
    }

    override fun onTrackReady() {
        // The metadata is rebuilt here because songDurationMillis may still have been -1 when the
        // track changed.
        updateMediaSessionMetaData()
        updateMediaSessionPlaybackState()
    }

    override fun onTrackPlayStateChange(playWhenReady: Boolean) {
        notifyChange(PLAY_STATE_CHANGED)
    }

    /**
     * The position is taken at the moment of the call with speed 1, so controllers extrapolate
     * progress from it while playing.
     */
    fun updateMediaSessionPlaybackState() {
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(MEDIA_SESSION_ACTIONS)
                .setState(
                    if (isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED,
                    songProgressMillis.toLong(),
                    1f
                )
                .build()
        )
    }

    /** Stores the position in the current song (run by ThrottledSeekHandler after a seek). */
    fun savePositionInTrack() {
        // A negative position is stored as 0.
        getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit()
            .putInt(PREF_POSITION_IN_TRACK, songProgressMillis.coerceAtLeast(0))
            .apply()
    }

    private fun notifyChange(what: String) {
        // Only META_CHANGED rebuilds the metadata. Every change refreshes the playback state and
        // the notification before the local broadcast, whose action is the change name.
        if (what == META_CHANGED) updateMediaSessionMetaData()
        updateMediaSessionPlaybackState()
        updateNotification()
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(what))
    }

    private fun updateMediaSessionMetaData() {
        val song = currentSong
        mediaSession.setMetadata(
            MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.artistName)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, songDurationMillis.toLong())
                .build()
        )
    }

    /**
     * Playing keeps the service in the foreground; paused, the notification stays but can be
     * swiped away and the system may stop the service. A queue opened paused gets no notification
     * until it is first played.
     */
    private fun updateNotification() {
        // For example, a queue opened with startPlaying false returns here until playback starts;
        // after one foreground run, pausing still updates the notification.
        if (playingQueue.isEmpty() || (!isPlaying && !isNotificationShown)) return
        val song = currentSong
        val contentIntent = PendingIntent.getActivity(
            this, 0,
            Intent(this, MainPlayerActivity::class.java)
                .putExtra(MainPlayerActivity.EXPAND_PANEL, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PENDING_INTENT_FLAGS
        )
        // setShowActionsInCompactView(0, 1, 2) refers to the three actions in the order they are
        // added: previous, play or pause, next.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setContentTitle(song.title)
            .setContentText(song.artistName)
            .setContentIntent(contentIntent)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
            .addAction(serviceAction(android.R.drawable.ic_media_previous, "Previous", ACTION_REWIND))
            .addAction(
                if (isPlaying) serviceAction(android.R.drawable.ic_media_pause, "Pause", ACTION_TOGGLE_PAUSE)
                else serviceAction(android.R.drawable.ic_media_play, "Play", ACTION_TOGGLE_PAUSE)
            )
            .addAction(serviceAction(android.R.drawable.ic_media_next, "Next", ACTION_SKIP))
            .setStyle(MediaStyle().setMediaSession(mediaSession.sessionToken).setShowActionsInCompactView(0, 1, 2))
            .build()
        if (isPlaying) {
            // startForeground keeps the system from stopping the service while it plays.
            startForeground(NOTIFICATION_ID, notification)
            isNotificationShown = true
        } else {
            // Passing false keeps the notification, which is then reposted with the Play button.
            stopForeground(false)
            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
        }
    }

    private fun serviceAction(icon: Int, title: String, action: String): NotificationCompat.Action {
        // All three actions use request code 0; their different actions keep the PendingIntents
        // distinct, so one does not overwrite another.
        val intent = Intent(this, MusicService::class.java).setAction(action)
        return NotificationCompat.Action(icon, title, PendingIntent.getService(this, 0, intent, PENDING_INTENT_FLAGS))
    }

    /**
     * Initialized with the instance, before onCreate hands it to the media session; each callback
     * uses the same methods as the binder and notification paths.
     */
    private val mediaSessionCallback = object : MediaSessionCompat.Callback() {
        override fun onPlay() = play()

        override fun onPause() = pause()

        override fun onSkipToNext() = playNextSong()

        override fun onSkipToPrevious() = back()

        // The session's Long position is cut to Int milliseconds.
        override fun onSeekTo(pos: Long) = seek(pos.toInt())
    }

    companion object {
        /**
         * These are the local broadcast actions sent by notifyChange; receivers register for the
         * ones they need.
         */
        const val META_CHANGED = "com.app.starmanch.player.metachanged"
        const val QUEUE_CHANGED = "com.app.starmanch.player.queuechanged"
        const val PLAY_STATE_CHANGED = "com.app.starmanch.player.playstatechanged"
        const val REPEAT_MODE_CHANGED = "com.app.starmanch.player.repeatmodechanged"
        const val SHUFFLE_MODE_CHANGED = "com.app.starmanch.player.shufflemodechanged"

        private const val ACTION_TOGGLE_PAUSE = "com.app.starmanch.player.togglepause"
        private const val ACTION_SKIP = "com.app.starmanch.player.skip"
        private const val ACTION_REWIND = "com.app.starmanch.player.rewind"

        private const val CHANNEL_ID = "star_playback_channel"
        private const val NOTIFICATION_ID = 1002
        private const val SAVE_POSITION_DELAY_MILLIS = 500L
        /**
         * FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent;
         * FLAG_IMMUTABLE is required for apps targeting Android 12 and higher.
         */
        private const val PENDING_INTENT_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        private const val PREFS_NAME = "music_service"
        private const val PREF_POSITION_IN_TRACK = "POSITION_IN_TRACK"

        /**
         * Controllers enable only the actions listed here.
         */
        private const val MEDIA_SESSION_ACTIONS = PlaybackStateCompat.ACTION_PLAY or
                PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_PLAY_PAUSE or
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                PlaybackStateCompat.ACTION_SEEK_TO
    }
}
