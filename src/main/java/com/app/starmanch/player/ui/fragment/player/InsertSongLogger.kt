/*
 * Callback taking an id and a message that logs the id at error level through Timber.
 */
package com.app.starmanch.player.ui.fragment.player

import timber.log.Timber

class InsertSongLogger internal constructor() : (Long, String) -> Unit {
    override fun invoke(id: Long, message: String) {
        Timber.e("added song to db id = $id")
    }
}
