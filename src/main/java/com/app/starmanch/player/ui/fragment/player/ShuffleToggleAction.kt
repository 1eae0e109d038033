/*
 * Lets a shuffle-mode toggle on MusicPlayerRemote be passed as a no-argument function, and invoke
 * and toggleShuffle do the same.
 */
package com.app.starmanch.player.ui.fragment.player

import com.app.starmanch.player.utils.MusicPlayerRemote

internal object ShuffleToggleAction : () -> Unit {
    override fun invoke() {
        toggleShuffle()
    }

    fun toggleShuffle() {
        MusicPlayerRemote.toggleShuffleMode();
    }
}
