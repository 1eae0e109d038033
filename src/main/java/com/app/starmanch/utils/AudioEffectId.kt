/*
 * Preset identifiers numbered 1 to 10 from NORMAL to ROCK, each distinct, none zero.
 */
package com.app.starmanch.utils

object AudioEffectId {
    const val NORMAL = 1
    const val CLASSICAL = 2
    const val DANCE = 3
    const val FLAT = 4
    const val FOLK = 5
    const val HEAVY_METAL = 6
    const val HIP_HOP = 7
    const val JAZZ = 8
    const val POP = 9
    const val ROCK = 10
}
