/*
 * Adapts the no-argument function type to a named method: invoke forwards to addToPlaylistDone.
 */
package com.app.starmanch.player.ui.fragment.player

class AddSongToPlaylistDoneCallback internal constructor() : () -> Unit {
    override fun invoke() {
        addToPlaylistDone()
    }

    fun addToPlaylistDone() {}
}
