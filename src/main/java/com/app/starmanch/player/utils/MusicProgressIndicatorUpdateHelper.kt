package com.app.starmanch.player.utils

import android.os.Handler
import android.os.Looper

/**
 * While started, reports the playing position and duration to the callback every 500 ms.
 */
class MusicProgressIndicatorUpdateHelper(private val callback: Callback) {

    private val handler = Handler(Looper.getMainLooper())

    private val updateProgress = object : Runnable {
        override fun run() {
            val total = MusicPlayerRemote.songDurationMillis
            // The duration is unknown (-1) until the track is prepared, and a slider cannot end at
            // or below its start, so nothing is reported until then.
            if (total > 0) {
                callback.onUpdateProgressViews(MusicPlayerRemote.songProgressMillis.coerceAtLeast(0), total)
            }
            handler.postDelayed(this, UPDATE_INTERVAL_MILLIS)
        }
    }

    fun start() {
        handler.removeCallbacks(updateProgress)
        handler.post(updateProgress)
    }

    fun stop() {
        handler.removeCallbacks(updateProgress)
    }

    interface Callback {
        fun onUpdateProgressViews(progress: Int, total: Int)
    }

    companion object {
        private const val UPDATE_INTERVAL_MILLIS = 500L
    }
}
