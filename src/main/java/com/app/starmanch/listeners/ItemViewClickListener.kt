/*
 * Reports an item click with the clicked View, its model and position.
 */
package com.app.starmanch.listeners

import android.view.View

interface ItemViewClickListener<T> {
    fun onItemClick(view: View, model: T, position: Int)
}
