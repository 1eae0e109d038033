/*
 * Gives an AudioManager for the given context and reports that voice feedback need not be shown.
 */
package com.app.starmanch.custom.audio

import android.content.Context
import android.media.AudioManager
import androidx.core.content.ContextCompat

class AudioDeviceManagement(
    private val context: Context
) {
    /**
     * The AudioManager is fetched only on first access.
     */
    private val audioManager by lazy {
        ContextCompat.getSystemService(context, AudioManager::class.java)
    }

    fun needToShowVoiceFeedback(): Boolean {
        return false
    }
}
