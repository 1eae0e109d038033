/*
 * On click, skips to the next song through MusicPlayerRemote, but only when it reports that a next
 * song exists.
 */
package com.app.starmanch.player.ui.fragment.player

import android.view.View

import com.app.starmanch.player.utils.MusicPlayerRemote

internal object NextClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        if (MusicPlayerRemote.hasNext()) {
            MusicPlayerRemote.playNextSong();
        }
    }
}
