/*
 * On click, goes back through MusicPlayerRemote only when it reports that a previous song exists.
 */
package com.app.starmanch.player.ui.fragment.player

import android.view.View

import com.app.starmanch.player.utils.MusicPlayerRemote

internal object PreviousClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        if (MusicPlayerRemote.hasPrevious()) {
            MusicPlayerRemote.back();
        }
    }
}
