/*
 * Reports a click on a list item by view id, model and position.
 */
package com.app.starmanch.listeners

interface ItemClickListener<T> {
    fun onItemClick(viewIdRes: Int, model: T, position: Int)
}
