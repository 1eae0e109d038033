package com.app.starmanch.player.service.playback

import com.app.starmanch.player.api.responsemodel.Song
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Implementations wrap the SimpleExoPlayer exposed by exoPlayer, but durations, positions and seek
 * targets here are Int while ExoPlayer reports them as Long milliseconds, so each implementation
 * converts between the two. Repeat modes are passed as ExoPlayer's Player.REPEAT_MODE_* constants.
 */
interface Playback {

    /**
     * @return `true` if the playback is playing, `false` otherwise
     */
    fun isPlaying(): Boolean

    /**
     * @return `true` if the media player is initialized, `false` otherwise.
     */
    fun isInitialized(): Boolean

    /**
     * @return Position in the queue currently being handled
     */
    fun getCurrentMediaPlayingPosition(): Int

    /**
     * @return Playlist count
     */
    fun getCurrentPlaylistCount(): Int

    /**
     * @return The duration of [ExoPlayer]
     */
    fun duration(): Int

    /**
     * @return The current position of [ExoPlayer]
     */
    fun position(): Int

    /**
     * Set the volume
     */
    fun setVolume(vol: Float): Boolean

    /**
     * Start a playback request.
     */
    fun start(): Boolean

    /**
     * Stop the playback.
     */
    fun stop(reset: Boolean)

    /**
     * Release the player
     */
    fun release()

    /**
     * Pause a playback request.
     */
    fun pause(): Boolean

    /**
     * Register the Callbacks.
     *
     * @param callbacks The new implementation.
     */
    fun setCallbacks(callbacks: PlaybackCallbacks)

    /**
     * Set the audio session ID.
     *
     * @param sessionId The new session ID.
     */
    fun setAudioSessionId(sessionId: Int): Boolean

    /**
     * @return the audio session ID.
     */
    fun getAudioSessionId(): Int

    /**
     * Add the queue to the next tracks to be loaded.
     *
     * @param song The Song(AudioItem) to be inserted in queue.
     */
    fun addToQueueAudioSource(song: Song)

    /**
     * Add the list of queue to the next tracks to be loaded.
     *
     * @param songs The List<Song(AudioItem)> to be added in queue.
     */
    fun addToQueueAudioSources(songs: List<Song>)

    /**
     * Add additional queue to the next tracks to be loaded at position.
     *
     * @param position The position in next queue.
     * @param song The Song(AudioItem) to be inserted in queue.
     */
    fun addToQueueAudioSource(position: Int, song: Song)

    /**
     * Add additional queue to the next tracks to be loaded.
     *
     * @param position The position in next queue.
     * @param songs The List<Song(AudioItem)> to be added in queue.
     */
    fun addToQueueAudioSources(position: Int, songs: List<Song>)

    /**
     * Clears the current playlist
     */
    fun clearPlaylist()

    /**
     * The Repeat mode
     * @param mode
     *
     * @see com.google.android.exoplayer2.Player.REPEAT_MODE_ALL;
     * @see com.google.android.exoplayer2.Player.REPEAT_MODE_OFF;
     * @see com.google.android.exoplayer2.Player.REPEAT_MODE_ONE;
     */
    fun setRepeatMode(mode: Int)

    /**
     * Turns shuffle mode on or off.
     * @param isShuffleModeOn `true` shuffle mode is turned on else off.
     */
    fun setShuffleMode(isShuffleModeOn: Boolean)

    /**
     * @param whereto [ExoPlayer] seek to the where to param
     */
    fun seek(whereto: Int): Int

    /**
     * @param whereInStartingIndex [ExoPlayer] seek to the position and pause
     */
    fun seekToStartingIndexAndPause(whereInStartingIndex: Int): Int

    /**
     * @return [ExoPlayer] that is used for playback.
     */
    fun getExoPlayer(): SimpleExoPlayer

    /**
     * Skip to current item
     *
     * @param position Position of the track
     *
     */
    fun playSongAt(position: Int)

    /**
     * Checks whether [ExoPlayer] has next item
     */
    fun hasNext(): Boolean

    /**
     * Checks whether [ExoPlayer] has previous item
     */
    fun hasPrevious(): Boolean

    /**
     * The playback listeners
     */
    interface PlaybackCallbacks {

        fun onTrackWentToNext()

        fun onTrackEnded()

        fun onTrackReady()

        /**
         * playWhenReady follows ExoPlayer's flag of that name. True means playback will proceed
         * once the player is ready, so it can be true while isPlaying is still false, for example
         * during buffering.
         */
        fun onTrackPlayStateChange(playWhenReady: Boolean)
    }

    /**
     * Set the songs to be played
     */
    fun setAudioSource(
        songs: List<Song>,
        shouldStartPlaying: Boolean,
        currentPlayingIndex: Int,
        startPositionOfTrack: Int
    )

    fun changePitch(pitch: Int)
}
