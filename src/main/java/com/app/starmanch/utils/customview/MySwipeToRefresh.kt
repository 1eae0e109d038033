/*
 * Decides for each gesture whether the refresh layout may intercept touches. A down event resets
 * the state, and once a move strays horizontally past the touch slop, the layout stops
 * intercepting for the rest of that gesture.
 */
package com.app.starmanch.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * A SwipeRefreshLayout that lets horizontal drags (e.g. in a horizontal list inside it) through
 * instead of taking them as a pull-to-refresh.
 */
class MySwipeToRefresh @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var isHorizontalDrag = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                isHorizontalDrag = false
            }
            MotionEvent.ACTION_MOVE ->
                if (isHorizontalDrag || abs(ev.x - startX) > touchSlop) {
                    isHorizontalDrag = true
                    return false
                }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
