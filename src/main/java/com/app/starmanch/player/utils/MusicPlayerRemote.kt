package com.app.starmanch.player.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.service.MusicService

/**
 * Bridge between the screens and the bound MusicService. Every call is a no-op, and every value a
 * default (not playing, empty queue, Song.emptySong), while no screen holds the service bound.
 */
object MusicPlayerRemote {

    var musicService: MusicService? = null
        private set

    private var boundConnections = 0

    /**
     * Starts the service as well as binding it, so playback outlives the screen that bound it.
     * Returns null when the binding failed; pass the result to unbindFromService.
     */
    fun bindToService(context: Context, callback: ServiceConnection): ServiceConnection? {
        val intent = Intent(context, MusicService::class.java)
        context.startService(intent)
        val binder = ServiceBinder(callback)
        if (!context.bindService(intent, binder, Context.BIND_AUTO_CREATE)) return null
        boundConnections++
        return binder
    }

    fun unbindFromService(context: Context, connection: ServiceConnection?) {
        if (connection == null) return
        context.unbindService(connection)
        boundConnections--
        if (boundConnections <= 0) {
            boundConnections = 0
            musicService = null
        }
    }

    private class ServiceBinder(private val callback: ServiceConnection) : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            musicService = (service as? MusicService.MusicBinder)?.service
            callback.onServiceConnected(name, service)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            callback.onServiceDisconnected(name)
            musicService = null
        }
    }

    val isPlaying: Boolean
        get() = musicService?.isPlaying ?: false

    val currentSong: Song
        get() = musicService?.currentSong ?: Song.emptySong

    val playingQueue: List<Song>
        get() = musicService?.playingQueue ?: emptyList()

    /** 0 = off, 1 = repeat the current song, 2 = repeat all. */
    val repeatMode: Int
        get() = musicService?.repeatMode ?: 0

    /** 1 = shuffle on, 0 = off. */
    val shuffleMode: Int
        get() = musicService?.shuffleMode ?: 0

    val audioSessionId: Int
        get() = musicService?.audioSessionId ?: 0

    val songProgressMillis: Int
        get() = musicService?.songProgressMillis ?: -1

    val songDurationMillis: Int
        get() = musicService?.songDurationMillis ?: -1

    /**
     * Null entries (such as a list's loading footer at its end) are left out of the queue.
     */
    fun openQueue(queue: List<Song?>, startPosition: Int, startPlaying: Boolean) {
        musicService?.openQueue(queue.filterNotNull(), startPosition, startPlaying)
    }

    fun enqueue(song: Song) {
        musicService?.enqueue(song)
    }

    fun pauseSong() {
        musicService?.pause()
    }

    fun resumePlaying() {
        musicService?.play()
    }

    fun playNextSong() {
        musicService?.playNextSong()
    }

    fun playPreviousSong() {
        musicService?.back()
    }

    fun back() {
        musicService?.back()
    }

    fun hasNext(): Boolean = musicService?.hasNext() ?: false

    fun hasPrevious(): Boolean = musicService?.hasPrevious() ?: false

    fun cycleRepeatMode() {
        musicService?.cycleRepeatMode()
    }

    fun toggleShuffleMode() {
        musicService?.toggleShuffleMode()
    }

    fun seekTo(millis: Int) {
        musicService?.seek(millis)
    }

    fun changePitch(pitch: Int) {
        musicService?.changePitch(pitch)
    }
}
