package com.app.starmanch.player.utils

import java.util.Locale

object MusicUtil {

    /**
     * Formats a duration as m:ss, or h:mm:ss from one hour up. For example, 185000 gives "3:05".
     */
    fun getReadableDurationString(songDurationMillis: Long): String {
        val totalSeconds = songDurationMillis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
        }
    }
}
