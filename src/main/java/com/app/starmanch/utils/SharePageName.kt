/*
 * String constants naming the player and playlist pages.
 */
package com.app.starmanch.utils

object SharePageName {

    const val Player = "player"
    const val Playlist ="playlist"
}
