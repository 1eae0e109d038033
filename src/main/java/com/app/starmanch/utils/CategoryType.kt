/*
 * Category identifiers 1 to 7, each distinct, from MOSTLY_CURATED to TOP_ARTISTS.
 */
package com.app.starmanch.utils

object CategoryType {

    const val MOSTLY_CURATED = 1
    const val TOP_CHARTBUSTERS = 2
    const val RECOMMENDED = 3
    const val RECENTLY_PLAYED = 4
    const val TRENDING_NOW = 5
    const val TOP_ALBUMS = 6
    const val TOP_ARTISTS = 7

}
