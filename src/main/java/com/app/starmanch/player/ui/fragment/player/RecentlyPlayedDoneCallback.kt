/*
 * Adapts the no-argument function type to a named method: invoke forwards to recentlyPlayedDone.
 */
package com.app.starmanch.player.ui.fragment.player

class RecentlyPlayedDoneCallback internal constructor() : () -> Unit {
    override fun invoke() {
        recentlyPlayedDone()
    }

    fun recentlyPlayedDone() {}
}
