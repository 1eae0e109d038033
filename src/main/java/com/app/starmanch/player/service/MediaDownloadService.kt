package com.app.starmanch.player.service

import android.app.Notification
import androidx.core.app.NotificationCompat
import com.app.starmanch.R
import com.app.starmanch.player.utils.DownloadUtil
import com.app.starmanch.utils.Constants
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.util.Util

/**
 * Runs the song downloads that the screens request, in the foreground with a progress
 * notification. Downloads land in DownloadUtil's cache, which the player reads from.
 */
class MediaDownloadService : DownloadService(
    Constants.DOWNLOAD_NOTIFICATION_ID,
    DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    Constants.DOWNLOAD_NOTIFICATION_CHANNEL_ID,
    R.string.download,
    0
) {

    override fun getDownloadManager(): DownloadManager = DownloadUtil.getDownloadManager(this)

    /**
     * No scheduler: downloads waiting for the network resume only while the app process is alive.
     */
    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        val download = downloads.firstOrNull { it.state == Download.STATE_DOWNLOADING }
        val percent = download?.percentDownloaded ?: C.PERCENTAGE_UNSET
        // The player screen puts "<title> by <artist>" in the request data; the song sheet sends none.
        val title = download?.request?.data?.takeIf { it.isNotEmpty() }?.let { Util.fromUtf8Bytes(it) }
        return NotificationCompat.Builder(this, Constants.DOWNLOAD_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setContentTitle(getString(R.string.download))
            .setContentText(title)
            .setProgress(100, percent.toInt(), percent == C.PERCENTAGE_UNSET)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
            .build()
    }
}
