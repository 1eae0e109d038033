package com.app.starmanch.custom

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.app.starmanch.api.responsemodel.Album
import timber.log.Timber

/**
 * File-level, so every AlbumPageTransformer instance and every page shares this one count.
 */
private var counter = 0

private const val MIN_SCALE = 0.85f
private const val MIN_ALPHA = 0.5f
class AlbumPageTransformer(val list: List<Album>):
    ViewPager2.PageTransformer  {
    override fun transformPage(view: View, position: Float) {

        // The count wraps at list.size - 1. For example, with 5 albums it runs 0..4 and then
        // restarts at 0.
        if(counter==list.size-1){
            counter= 0
        }
        Timber.e("counter = $counter")
        depthPageTransformation(view,position)
        counter++


    }

    fun cubePageTransformer(page: View,position: Float){
        // Pages to the right pivot on their left edge and pages to the left on their right edge.
        // At position 1 the page is turned -90°.
        page.pivotX = if (position > 0) 0f else page.width.toFloat()
        page.pivotY = 0f
        page.rotationY = -90f * position
    }

    fun depthPageTransformation(page: View,position: Float){
        val pageWidth = page.width
        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.setAlpha(0f)
            }
            position <= 0 -> { // [-1,0]
                // Use the default slide transition when moving to the left page
                page.setAlpha(1f)
                page.setTranslationX(0f)
                page.setScaleX(1f)
                page.setScaleY(1f)
            }
            position <= 1 -> { // (0,1]
                // Fade the page out.
                page.setAlpha(1 - position)

                // Counteract the default slide transition
                page.setTranslationX(pageWidth * -position)

                // Scale the page down (between MIN_SCALE and 1)
                val scaleFactor =
                    (MIN_SCALE
                            + (1 - MIN_SCALE) * (1 - Math.abs(position)))
                page.setScaleX(scaleFactor)
                page.setScaleY(scaleFactor)
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setAlpha(0f)
            }
        }

    }






     fun fadePageTransform(view: View, position: Float) {
        // Cancelling the slide keeps every page in place, so only alpha changes.
        view.translationX = view.width * -position
        when {
            position <= -1.0f || position >= 1.0f -> {
                // Off screen to the left/right) and off screen when transition has finished
                view.alpha = 0.0f
            }
            position == 0.0f -> {
                view.alpha = 1.0f
            }
            else -> {
                // For example, position -0.25 gives alpha 0.75.
                view.alpha = 1.0f - Math.abs(position)
            }
        }
    }
}
