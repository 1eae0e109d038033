/*
 * Page transformer that makes ViewPager pages cross-fade in place instead of sliding, plus a
 * helper that animates a view upward and then pins it to its parent's top.
 */
package com.app.starmanch.custom

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager

class FadeTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {

        val pageWidth = view.width

        // Offsetting by the page's own scroll distance cancels the horizontal slide, so only alpha
        // changes.
        view.translationX = (-pageWidth * position)

        // Pages a full width or more off-centre are hidden; for example, position 0.25 falls to
        // the last branch and gets alpha 0.75.
        if (position <= -1.0f || position >= 1.0f) {
            view.alpha = 0.0f

        } else if (position == 0.0f) {
            view.alpha = 1.0f

        } else {
            // position is between -1.0F & 0.0F OR 0.0F & 1.0F
            view.alpha = 1.0f - Math.abs(position)
        }
    }


    fun slideToAbove(view: View) {
        // Moves the view up by five times its own height over 400 ms and holds the end position.
        val slide = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -5.0f
        )
        slide.duration = 400
        slide.fillAfter = true
        slide.isFillEnabled = true
        view.startAnimation(slide)
        slide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            // Replaces the layout params with a top-aligned RelativeLayout size equal to the
            // view's current size, so its parent must be a RelativeLayout.
            override fun onAnimationEnd(animation: Animation) {
                view.clearAnimation()
                val lParams = RelativeLayout.LayoutParams(view.width, view.height)
                lParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                view.layoutParams = lParams
            }
        })
    }
}

private const val MIN_ALPHA: Float = 0.5f
private const val MIN_SCALE: Float = 0.85f
