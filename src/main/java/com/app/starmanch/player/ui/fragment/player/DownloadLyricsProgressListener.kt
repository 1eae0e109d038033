/*
 * Singleton rxdownload4 progress callback, passed where a (Progress) -> Unit is expected.
 */
package com.app.starmanch.player.ui.fragment.player

import zlc.season.rxdownload4.Progress

internal object DownloadLyricsProgressListener : (Progress) -> Unit {
    override fun invoke(progress: Progress) {}
}
