package com.app.starmanch.player.utils

import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

object ColorUtil {

    /**
     * Replaces the alpha of baseColor; alpha runs from 0 (transparent) to 1 (opaque).
     */
    fun withAlpha(baseColor: Int, alpha: Float): Int {
        return ColorUtils.setAlphaComponent(baseColor, (alpha.coerceIn(0f, 1f) * 255).roundToInt())
    }
}
