package com.app.starmanch.utils

/**
 * States of the media player.
 */
enum class STATE {
    /**
     * Ordinals follow declaration order, so reordering changes ordinal and compareTo results.
     */
    IDLE, INITIALIZED, PREPARED, STARTED, PAUSED, STOPPED, RESTARTED, PLAYBACK_COMPLETED, END, ERROR
}
