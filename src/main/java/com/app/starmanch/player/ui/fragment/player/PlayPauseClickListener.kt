/*
 * Toggles playback on click: pauses when MusicPlayerRemote reports playing, otherwise resumes, so
 * each click flips the state read at that moment.
 */
package com.app.starmanch.player.ui.fragment.player

import android.view.View

import com.app.starmanch.player.utils.MusicPlayerRemote

internal object PlayPauseClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        if (MusicPlayerRemote.isPlaying) {
            MusicPlayerRemote.pauseSong();
        } else {
            MusicPlayerRemote.resumePlaying()
        }
    }
}
