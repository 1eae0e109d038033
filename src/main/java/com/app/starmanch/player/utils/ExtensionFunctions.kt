/*
 * Small helpers: a debounced click listener, a 300 ms vertical slide, a dimension read in pixels
 * and a typed fragment lookup.
 */
package com.app.starmanch.player.utils

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Ignores a click that comes within debounceTime milliseconds of the last handled one.
 */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Kept per listener, and ignored clicks do not move it. With 600 ms, taps at 1000, 1400
        // and 1700 ms run the action at 1000 and 1700.
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    })
}

fun View.translateYAnimate(value: Float) {
    animate().translationY(value).setDuration(300).start()
}

fun dip(context: Context, @DimenRes id: Int): Int {
    return context.resources.getDimensionPixelSize(id)
}

@Suppress("UNCHECKED_CAST")
fun <T : Fragment> whichFragment(activity: FragmentActivity, @IdRes id: Int): T? {
    // The cast is unchecked, so a wrong T fails only where the caller uses the result. An empty
    // container gives null.
    return activity.supportFragmentManager.findFragmentById(id) as T?
}
