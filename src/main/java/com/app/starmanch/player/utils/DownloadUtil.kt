package com.app.starmanch.player.utils

import android.content.Context
import com.app.starmanch.R
import com.app.starmanch.db.SongDatabase
import com.app.starmanch.utils.LoginHelper
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * One cache serves both streaming (SimplePlayer reads through it) and downloads, so a downloaded
 * song plays from disk. A folder may hold only one SimpleCache per process, hence the singletons.
 */
object DownloadUtil {

    private const val DOWNLOAD_CONTENT_DIRECTORY = "downloads"

    private var databaseProvider: DatabaseProvider? = null
    private var cache: Cache? = null
    private var downloadManager: DownloadManager? = null

    @Synchronized
    private fun getDatabaseProvider(context: Context): DatabaseProvider {
        return databaseProvider ?: ExoDatabaseProvider(context.applicationContext).also { databaseProvider = it }
    }

    @Synchronized
    fun getCache(context: Context): Cache {
        return cache ?: SimpleCache(
            File(context.applicationContext.filesDir, DOWNLOAD_CONTENT_DIRECTORY),
            NoOpCacheEvictor(),
            getDatabaseProvider(context)
        ).also { cache = it }
    }

    @Synchronized
    fun getDownloadManager(context: Context): DownloadManager {
        downloadManager?.let { return it }
        val appContext = context.applicationContext
        val upstreamFactory = DefaultDataSourceFactory(
            appContext,
            Util.getUserAgent(appContext, appContext.getString(R.string.app_name))
        )
        return DownloadManager(
            appContext,
            getDatabaseProvider(appContext),
            getCache(appContext),
            upstreamFactory,
            Executor { it.run() }
        ).apply {
            addListener(object : DownloadManager.Listener {
                override fun onDownloadChanged(
                    downloadManager: DownloadManager,
                    download: Download,
                    finalException: Exception?
                ) {
                    if (download.state == Download.STATE_COMPLETED) {
                        markSongDownloaded(appContext, download.request.id)
                    }
                }
            })
        }.also { downloadManager = it }
    }

    /**
     * Reports on the calling thread whether the download with this id (the song id as text) is
     * queued, running or finished. A failed or unknown download counts as not existing.
     */
    fun isDownloadExists(context: Context, id: String, callback: DownloadCheckCallback) {
        val download = try {
            getDownloadManager(context).downloadIndex.getDownload(id)
        } catch (e: IOException) {
            Timber.e(e)
            null
        }
        callback.downloadExists(download != null && download.state != Download.STATE_FAILED)
    }

    /**
     * The screens save the song row with isDownloaded = 0 when they request the download; the
     * downloads list shows only rows with isDownloaded = 1, so the row is flipped here once the
     * media is on disk. A short download can finish before the row is written, so the query keeps
     * watching for the row for up to a minute.
     */
    private fun markSongDownloaded(context: Context, id: String) {
        val userId = LoginHelper.getLoginResponse()?.id ?: return
        val songId = id.toIntOrNull() ?: return
        val dao = SongDatabase.getInstance(context).songDao()
        dao.getSongById(songId, userId)
            .filter { it?.isDownloaded == 0 }
            .firstElement()
            .timeout(1, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .subscribe({ dao.insertSong(it!!.copy(isDownloaded = 1)) }, { Timber.e(it) })
    }

    interface DownloadCheckCallback {
        fun downloadExists(isDownloadExists: Boolean)
    }
}
