/*
 * Singleton error callback that logs each received throwable at error level through Timber.
 */
package com.app.starmanch.player.ui.fragment.player

import timber.log.Timber

internal object DownloadLyricsErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
