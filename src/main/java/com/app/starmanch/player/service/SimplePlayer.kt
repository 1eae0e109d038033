package com.app.starmanch.player.service

import android.content.Context

import com.app.starmanch.R
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.service.playback.Playback
import com.app.starmanch.player.utils.DownloadUtil
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util

import timber.log.Timber

class SimplePlayer(context: Context) : Playback, Player.EventListener {

    private val uAmpAudioAttributes = AudioAttributes.Builder()
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    private val dataSourceFactory: DefaultDataSourceFactory = DefaultDataSourceFactory(
        context,
        Util.getUserAgent(context, context.getString(R.string.app_name))
    )

    /**
     * On a cache read error, reads skip the cache and go straight to the network source instead of
     * failing playback.
     */
    private val cacheDataSourceFactory: CacheDataSource.Factory =
        CacheDataSource.Factory().setCache(DownloadUtil.getCache(context))
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    private val exoPlayer: SimpleExoPlayer =
        SimpleExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
            .build().apply {
                // Passing true makes the player request and release audio focus itself, pausing or
                // ducking when another app takes it.
                setAudioAttributes(uAmpAudioAttributes, true)
                // Pauses playback when audio output becomes noisy, such as when headphones are
                // unplugged.
                setHandleAudioBecomingNoisy(true)
                addListener(this@SimplePlayer)
                // Holds a CPU wake lock while playing, so playback continues with the screen off.
                setWakeMode(C.WAKE_MODE_LOCAL)
            }.also {
                // Equalizers and effects need the session ID, so it is cached whenever the player
                // reports a new one.
                it.addAnalyticsListener(object : AnalyticsListener {
                    override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime, audioSessionId: Int) {
                        super.onAudioSessionIdChanged(eventTime, audioSessionId)
                        Timber.d("Player generated Audio Session ID - > " + audioSessionId)
                        currentAudioSessionID = audioSessionId
                    }
                })
            }

    /**
     * Starts as the session ID the player generated when built; the analytics listener reports
     * later changes.
     */
    private var currentAudioSessionID: Int = exoPlayer.audioSessionId

    /**
     * A single shared source backs the whole queue. The player holds this same instance, so queue
     * edits change the live timeline without another prepare.
     */
    private val concatenatingMediaSource = ConcatenatingMediaSource()

    private var mIsInitialized: Boolean = false
    private var mIsPlaying: Boolean = false

    private var callbacks: Playback.PlaybackCallbacks? = null

    /**
     * Returns whether the media is initialized
     *
     * @return true if ready, false otherwise
     */
    override fun isInitialized(): Boolean {
        return mIsInitialized
    }

    override fun isPlaying() = mIsInitialized && mIsPlaying

    /**
     * Gets the Audio session ID which is used by other effects/Equalizer to get the control over current playing audio.
     */
    override fun getAudioSessionId() = currentAudioSessionID

    override fun getExoPlayer() = exoPlayer

    /**
     * Callback to be executed to change the source for player
     *
     * @param songs List of song to be played
     * @param shouldStartPlaying Should play or pause after preparing
     */
    override fun setAudioSource(songs: List<Song>, shouldStartPlaying: Boolean, currentPlayingIndex: Int, startPositionOfTrack: Int) {
        // Clears the old queue first so that the previous songs are not left in front of the new
        // ones.
        concatenatingMediaSource.clear()

        songs.map {
            val progressiveMediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(it.track!!))
            concatenatingMediaSource.addMediaSource(progressiveMediaSource)
        }

        exoPlayer.clearMediaItems()
        exoPlayer.setMediaSource(concatenatingMediaSource)
        // Seeking before prepare makes the first load start at the chosen song and offset rather
        // than at the start of item 0.
        exoPlayer.seekTo(currentPlayingIndex, startPositionOfTrack.toLong())
        exoPlayer.prepare()
        Timber.tag("Shuffle Issue").d("Current Position -> $currentPlayingIndex & Modified Song Ids ${songs.map { it.id }.joinToString()}}")
        exoPlayer.playWhenReady = shouldStartPlaying

        /*First Time*/
        mIsInitialized = true
        // Mirrors the requested state; onPlayWhenReadyChanged also keeps this flag updated later.
        mIsPlaying = shouldStartPlaying
    }

    override fun addToQueueAudioSource(song: Song) {
        ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(song.track!!)).also { mediaSource ->
                concatenatingMediaSource.addMediaSource(mediaSource)
            }
    }

    override fun addToQueueAudioSources(songs: List<Song>) {
        songs.map {
            val progressiveMediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(it.track!!))
            concatenatingMediaSource.addMediaSource(progressiveMediaSource)
        }
    }

    override fun addToQueueAudioSource(position: Int, song: Song) {
        ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(song.track!!)).also { mediaSource ->
                concatenatingMediaSource.addMediaSource(position, mediaSource)
            }
    }

    override fun addToQueueAudioSources(position: Int, songs: List<Song>) {
        // Inserting in reverse at one fixed index keeps the original order. Inserting [A, B, C] at
        // 2 places C, then B ahead of it, then A, giving A, B, C at indices 2 to 4.
        songs.reversed().map {
            ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(it.track!!)).also { mediaSource ->
                    concatenatingMediaSource.addMediaSource(position, mediaSource)
                }
        }
    }

    override fun getCurrentPlaylistCount(): Int {
        return exoPlayer.mediaItemCount
    }

    override fun playSongAt(position: Int) {
        exoPlayer.seekTo(position, /* positionMs= */ 0)
    }

    override fun clearPlaylist() {
        // Empties both the player and the shared source, so later additions start from an empty
        // queue.
        exoPlayer.clearMediaItems()
        concatenatingMediaSource.clear()
    }

    override fun getCurrentMediaPlayingPosition(): Int {
        return exoPlayer.currentWindowIndex
    }

    override fun setRepeatMode(mode: Int) {
        exoPlayer.repeatMode = mode
    }

    override fun setShuffleMode(isShuffleModeOn: Boolean) {
        exoPlayer.shuffleModeEnabled = isShuffleModeOn
    }

    override fun setCallbacks(callbacks: Playback.PlaybackCallbacks) {
        this.callbacks = callbacks
    }

    override fun changePitch(pitch: Int) {
        // Each step moves pitch by 1/20 while speed stays at 1.0. For example, 4 gives 1.2 and -10
        // gives 0.5. A result of 0 or below becomes 0.1, so -20 and -30 both give 0.1.
        val pitchCalculated: Float = ((1f + pitch.toFloat() / 20).let { if (it > 0) it else 0.1f })
        val params = PlaybackParameters(1.0f, pitchCalculated)
        exoPlayer.setPlaybackParameters(params)
    }

    /**
     * Starts or resumes playback. If playback had previously been paused,
     * playback will continue from where it was paused. If playback had been stopped,
     * or never started before, playback will start at the beginning.
     *
     * @return True if the playback started as expected
     */
    override fun start(): Boolean {
        return try {
            // The flag is set before the player call. If the call throws, it is reset to false.
            mIsPlaying = true
            exoPlayer.playWhenReady = true
            true
        } catch (ex: Exception) {
            mIsPlaying = false
            Timber.e(ex)
            false
        }
    }

    /**
     * Stops playback entirely.
     */
    override fun stop(reset: Boolean) {
        try {
            exoPlayer.stop(reset)
            // After a stop, duration and position return -1 until setAudioSource runs again.
            mIsInitialized = false
            mIsPlaying = false
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Releases resources used by the service for playback.
     */
    override fun release() {
        // Stopping with reset first clears the flags before the player is released.
        stop(true)
        exoPlayer.release()
    }

    /**
     * Pauses playback, but allows playback to be resumed from the same point with
     * [start].
     *
     * @return True if the playback paused as expected
     */
    override fun pause(): Boolean {
        return try {
            mIsPlaying = false
            exoPlayer.playWhenReady = false
            true
        } catch (ex: Exception) {
            Timber.e(ex)
            false

        }
    }

    /**
     * Gets the duration of the file.
     *
     * @return The duration in milliseconds, or -1 if not initialized, not yet known, or on error.
     */
    override fun duration(): Int {
        return if (!mIsInitialized) {
            -1
        } else try {
            exoPlayer.duration.let { if (it == C.TIME_UNSET) -1L else it }
        } catch (ex: Exception) {
            Timber.e(ex)
            -1
        }.toInt()
    }

    /**
     * Gets the current playback position.
     *
     * @return The current position in milliseconds
     */
    override fun position(): Int {
        return if (!mIsInitialized) {
            -1
        } else try {
            exoPlayer.currentPosition
        } catch (ex: Exception) {
            Timber.e(ex)
            -1
        }.toInt()
    }

    /**
     * Seeks to the given position in the current track.
     *
     * @param whereto The offset in milliseconds from the start to seek to
     * @return The offset in milliseconds from the start to seek to, or -1 on error
     */
    override fun seek(whereto: Int): Int {
        return try {
            exoPlayer.seekTo(whereto.toLong())
            whereto
        } catch (ex: Exception) {
            Timber.e(ex)
            -1
        }
    }

    override fun seekToStartingIndexAndPause(whereInStartingIndex: Int): Int {
        return try {
            // Window 0 is the first item in the queue, not the current one.
            exoPlayer.seekTo(0, whereInStartingIndex.toLong())
            exoPlayer.playWhenReady = false
            mIsPlaying = false
            whereInStartingIndex
        } catch (ex: Exception) {
            Timber.e(ex)
            -1
        }
    }

    /**
     * Sets the volume on this player.
     *
     * @param vol Left and right volume
     */
    override fun setVolume(vol: Float): Boolean {
        return try {
            exoPlayer.volume = vol
            true
        } catch (ex: Exception) {
            Timber.e(ex)
            false
        }
    }

    /**
     * Sets the audio session ID.
     *
     * @param sessionId: the audio session ID.
     */
    override fun setAudioSessionId(sessionId: Int): Boolean {
        return try {
            exoPlayer.audioSessionId = sessionId
            true
        } catch (ex: Exception) {
            Timber.e(ex)
            false
        }
    }

    override fun hasPrevious(): Boolean {
        return exoPlayer.hasPrevious()
    }

    override fun hasNext(): Boolean {
        return exoPlayer.hasNext()
    }


    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        Timber.e(error)
    }

    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)
        Timber.d("State Changed $state")
        if (state == Player.STATE_ENDED) {
            // A queue that has ended normally has no next item, so this branch reports a track
            // change when the player still has one.
            if (exoPlayer.hasNext()) {
                mIsPlaying = true
                callbacks?.onTrackWentToNext()
            } else {
                mIsPlaying = false
                callbacks?.onTrackEnded()
            }
        } else if (state == Player.STATE_READY) {
            callbacks?.onTrackReady()
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        // Fires for every transition reason, including seeks and repeats, and all of them are
        // reported as a move to the next track.
        callbacks?.onTrackWentToNext()
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        // Keeps the flag in step with changes made outside start and pause, such as audio focus
        // loss or the output becoming noisy.
        mIsPlaying = playWhenReady
        callbacks?.onTrackPlayStateChange(playWhenReady)
    }


}
