/*
 * Reports a spinner item click by position alone, without passing a model.
 */
package com.app.starmanch.listeners

interface ItemSpinnerClickListener<T> {
    fun onItemClick(position: Int)
}
