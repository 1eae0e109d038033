/*
 * Span that applies a given typeface for both measuring and drawing text, while keeping the style
 * bits of the paint's current typeface.
 */
package com.app.starmanch.custom

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan : MetricAffectingSpan {

    private val font: Typeface?

    constructor (font: Typeface?) {
        this.font = font
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        update(textPaint)
    }

    override fun updateDrawState(textPaint: TextPaint?) {
        update(textPaint)
    }

    private fun update(tp: TextPaint?) {
        val oldStyle: Int
        val old = tp!!.typeface

        // A paint with no typeface counts as normal style 0.
        oldStyle = old?.style ?: 0

        tp.typeface = Typeface.create(font, oldStyle)
    }
}
