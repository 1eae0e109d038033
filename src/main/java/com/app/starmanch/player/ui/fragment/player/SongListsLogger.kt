/*
 * Logs the received song list at error level through Timber, using the list's toString for the
 * text.
 */
package com.app.starmanch.player.ui.fragment.player

import com.app.starmanch.db.SongModel

import timber.log.Timber

class SongListsLogger internal constructor() : (List<SongModel>, String) -> Unit {
    override fun invoke(songs: List<SongModel>, message: String) {
        Timber.e("song lists = $songs")
    }
}
