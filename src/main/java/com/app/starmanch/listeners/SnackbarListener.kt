/*
 * No-argument callback fired when a snackbar is clicked.
 */
package com.app.starmanch.listeners

interface SnackbarListener {
    fun onSnackbarClick()
}
