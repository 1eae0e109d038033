package com.app.starmanch.player.service

/**
 * Runnable that saves the position in the current track when run;
 * [notifySeek] updates the media session playback state.
 */
class ThrottledSeekHandler(private val musicService: MusicService) : Runnable {
    /**
     * This only refreshes the media session; the saved position changes only when run executes.
     */
    fun notifySeek() {
        musicService.updateMediaSessionPlaybackState()
    }

    override fun run() {
        musicService.savePositionInTrack()

    }

}
