/*
 * Adapts the no-argument function type to a named method: invoke forwards to insertSongDone.
 */
package com.app.starmanch.player.ui.fragment.player

class InsertSongDoneCallback internal constructor() : () -> Unit {
    override fun invoke() {
        insertSongDone()
    }

    fun insertSongDone() {}
}
