/*
 * Moves MusicPlayerRemote to its next repeat mode on every click, with no check beforehand.
 */
package com.app.starmanch.player.ui.fragment.player

import android.view.View

import com.app.starmanch.player.utils.MusicPlayerRemote

internal object RepeatClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        MusicPlayerRemote.cycleRepeatMode();
    }
}
