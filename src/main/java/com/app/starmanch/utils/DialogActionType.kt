/*
 * Dialog codes 0 to 4; same-named ActionType codes differ, so never interchange them.
 */
package com.app.starmanch.utils

object DialogActionType {
    const val REMOVE_FROM_PLAYLIST = 0
    const val RENAME = 1
    const val EDIT = 2
    const val ADD_TO_PLAYLIST = 3
    const val PLAYER = 4
}
