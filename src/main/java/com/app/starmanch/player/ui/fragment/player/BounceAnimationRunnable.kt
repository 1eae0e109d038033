/*
 * Animates the given view back to full scale and opacity over 200 ms, accelerating, each time the
 * runnable runs.
 */
package com.app.starmanch.player.ui.fragment.player

import android.view.View
import android.view.animation.AccelerateInterpolator

internal class BounceAnimationRunnable(private val view: View) : Runnable {
    override fun run() {
        // Starting a new ViewPropertyAnimator animation cancels any running animation on the same
        // properties.
        view.animate()
            .setDuration(200)
            .setInterpolator(AccelerateInterpolator())
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .start()
    }
}
