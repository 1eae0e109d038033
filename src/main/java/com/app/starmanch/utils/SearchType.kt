/*
 * Distinct integer codes, one for each search result category plus a header.
 */
package com.app.starmanch.utils

object SearchType {
    const val SONGS = 1
    const val SINGERS = 2
    const val HEADER = 3
    const val TRACKS = 4
    const val PLAYLIST = 5
    const val ARTIST = 6
}
