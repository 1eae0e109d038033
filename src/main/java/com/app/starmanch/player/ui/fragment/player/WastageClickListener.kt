/*
 * Click listener that only writes a debug log line through Timber when the view is clicked.
 */
package com.app.starmanch.player.ui.fragment.player

import android.view.View

import timber.log.Timber

internal object WastageClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        Timber.d("Wastage click")
    }
}
