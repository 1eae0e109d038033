/*
 * Adapts the no-argument function type to a named method: invoke forwards to allSongsDone.
 */
package com.app.starmanch.player.ui.fragment.player

class GetAllSongsDoneCallback internal constructor() : () -> Unit {
    override fun invoke() {
        allSongsDone()
    }

    fun allSongsDone() {}
}
