/*
 * Distinct integer codes 1 to 5 for item and playlist actions.
 */
package com.app.starmanch.utils

object ActionType {
    const val RENAME = 1
    const val DELETE = 2
    const val ADD_TO_PLAYLIST = 3
    const val REMOVE_FROM_PLAYLIST = 4
    const val EDIT = 5
}
