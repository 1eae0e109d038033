/*
 * Adapts the no-argument function type to a named method: invoke forwards to songByIdDone.
 */
package com.app.starmanch.player.ui.fragment.player

class SongByIdDoneCallback internal constructor() : () -> Unit {
    override fun invoke() {
        songByIdDone()
    }

    fun songByIdDone() {}
}
