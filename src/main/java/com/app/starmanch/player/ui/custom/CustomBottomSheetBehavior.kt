package com.app.starmanch.player.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The behaviour of the sliding player panel. It is set through app:layout_behavior, so it keeps
 * the (Context, AttributeSet) constructor; BaseSlidingPlayerActivity casts to this type.
 */
class CustomBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
