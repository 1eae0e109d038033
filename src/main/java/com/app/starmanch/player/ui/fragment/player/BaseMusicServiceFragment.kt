/*
 * Registration happens in onViewCreated after super and is undone in onDestroyView before super,
 * so events reach only a fragment that has a view. If the host is not a BaseMusicServiceActivity,
 * the safe cast gives null and no events arrive. Every hook does nothing until a subclass
 * overrides it.
 */
package com.app.starmanch.player.ui.fragment.player

import android.os.Bundle
import android.view.View
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.player.ui.activity.base.BaseMusicServiceActivity

/**
 * Receives the music service events from its host BaseMusicServiceActivity while its view exists.
 */
open class BaseMusicServiceFragment : BaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseMusicServiceActivity)?.addMusicServiceFragment(this)
    }

    override fun onDestroyView() {
        (activity as? BaseMusicServiceActivity)?.removeMusicServiceFragment(this)
        super.onDestroyView()
    }

    open fun onServiceConnected() {}

    open fun onServiceDisconnected() {}

    open fun onQueueChanged() {}

    open fun onPlayingMetaChanged() {}

    open fun onPlayStateChanged() {}

    open fun onRepeatModeChanged() {}

    open fun onShuffleModeChanged() {}
}
