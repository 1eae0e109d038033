/*
 * Effect type UUID strings, plus limits: at most 6 equalizer bands and a volume ceiling of 100.
 */
package com.app.starmanch.utils

object AudioConstants {
    const val EFFECT_TYPE_BASS_BOOST = "0634f220-ddd4-11db-a0fc-0002a5d5c51b"
    const val EFFECT_TYPE_EQUALIZER = "0bed4300-ddd6-11db-8f34-0002a5d5c51b"
    const val EFFECT_TYPE_VIRTUALIZER = "37cc2c00-dddd-11db-8577-0002a5d5c51b"
    const val EQUALIZER_MAX_BANDS = 6
    const val MAX_VOLUME = 100
}
