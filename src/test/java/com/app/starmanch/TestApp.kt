package com.app.starmanch

import android.content.ComponentName
import android.content.Intent
import com.app.starmanch.player.service.MusicService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Joins the app's parts under Robolectric the way Android would. */
object TestApp {
    private var bound: MusicService? = null

    /** Creates the real MusicService and lets the app's bindService reach it. */
    fun bindMusicService(): MusicService {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MusicService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MusicService::class.java), service.onBind(Intent(app, MusicService::class.java))
        )
        bound = service
        return service
    }

    /**
     * Pauses the service a test bound. A track left playing ends seconds later, maybe while the next
     * test is being set up, and the old player screens it then updates crash Robolectric's setup.
     */
    fun pausePlayback() {
        bound?.pause()
        bound = null
    }
}
