/*
 * On creation the activity starts and binds the service through MusicPlayerRemote, and it
 * registers a local receiver for five service actions; onDestroy undoes both. Each received action
 * calls one open hook. The default hooks forward the event to the fragments that registered
 * through addMusicServiceFragment. A subclass that overrides a hook must call super, or its
 * fragments stop getting that event.
 */
package com.app.starmanch.player.ui.activity.base

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.starmanch.base.BaseActivity
import com.app.starmanch.player.service.MusicService
import com.app.starmanch.player.ui.fragment.player.BaseMusicServiceFragment
import com.app.starmanch.player.utils.MusicPlayerRemote

/**
 * Binds MusicService for the life of the activity and passes its events to the subclass and to
 * every BaseMusicServiceFragment whose view is alive in it.
 */
abstract class BaseMusicServiceActivity : BaseActivity() {

    /**
     * BaseMusicServiceFragment views add and remove themselves here. add does not check for
     * duplicates, so a fragment added twice gets each event twice.
     */
    private val musicServiceFragments = ArrayList<BaseMusicServiceFragment>()
    /**
     * Null when binding failed or after onDestroy; unbindFromService ignores null.
     */
    private var serviceConnection: ServiceConnection? = null

    private val musicStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                MusicService.META_CHANGED -> onPlayingMetaChanged()
                MusicService.QUEUE_CHANGED -> onQueueChanged()
                MusicService.PLAY_STATE_CHANGED -> onPlayStateChanged()
                MusicService.REPEAT_MODE_CHANGED -> onRepeatModeChanged()
                MusicService.SHUFFLE_MODE_CHANGED -> onShuffleModeChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        serviceConnection = MusicPlayerRemote.bindToService(this, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // Runs on the main thread once the bind completes, which is after onCreate has
                // returned.
                this@BaseMusicServiceActivity.onServiceConnected()
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                this@BaseMusicServiceActivity.onServiceDisconnected()
            }
        })
        val filter = IntentFilter().apply {
            addAction(MusicService.META_CHANGED)
            addAction(MusicService.QUEUE_CHANGED)
            addAction(MusicService.PLAY_STATE_CHANGED)
            addAction(MusicService.REPEAT_MODE_CHANGED)
            addAction(MusicService.SHUFFLE_MODE_CHANGED)
        }
        // Only broadcasts sent through LocalBroadcastManager in this process reach the receiver,
        // not system-wide ones.
        LocalBroadcastManager.getInstance(this).registerReceiver(musicStateReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the onCreate registration. Without it the manager would keep the destroyed
        // activity alive and still call its hooks.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(musicStateReceiver)
        MusicPlayerRemote.unbindFromService(this, serviceConnection)
        serviceConnection = null
    }

    fun addMusicServiceFragment(fragment: BaseMusicServiceFragment) {
        musicServiceFragments.add(fragment)
    }

    fun removeMusicServiceFragment(fragment: BaseMusicServiceFragment) {
        musicServiceFragments.remove(fragment)
    }

    open fun onServiceConnected() {
        // Iterating a copy lets a fragment add or remove itself during the callback without a
        // ConcurrentModificationException; the other hooks copy the list the same way.
        musicServiceFragments.toList().forEach { it.onServiceConnected() }
    }

    open fun onServiceDisconnected() {
        musicServiceFragments.toList().forEach { it.onServiceDisconnected() }
    }

    open fun onQueueChanged() {
        musicServiceFragments.toList().forEach { it.onQueueChanged() }
    }

    open fun onPlayingMetaChanged() {
        musicServiceFragments.toList().forEach { it.onPlayingMetaChanged() }
    }

    open fun onPlayStateChanged() {
        musicServiceFragments.toList().forEach { it.onPlayStateChanged() }
    }

    open fun onRepeatModeChanged() {
        musicServiceFragments.toList().forEach { it.onRepeatModeChanged() }
    }

    open fun onShuffleModeChanged() {
        musicServiceFragments.toList().forEach { it.onShuffleModeChanged() }
    }
}
