/*
 * No-argument callback fired for a permission click.
 */
package com.app.starmanch.listeners

interface PermissionListener {
    fun onPermissionClick()
}
