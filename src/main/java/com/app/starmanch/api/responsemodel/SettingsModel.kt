/*
 * Holds one row of a settings list; after construction only the enabled state can change, through
 * setEnable. isRightArrowVisible defaults to true but is nullable, so callers must handle null.
 */
package com.app.starmanch.api.responsemodel

class SettingsModel(
    private val settingName: String,
    private var isEnable: Boolean = false,
    private val isMore: Boolean = true,
    private val isRightArrowVisible: Boolean? = true
) {

    fun getSettingName(): String {
        return settingName
    }

    fun isEnable(): Boolean {
        return isEnable
    }

    fun isMore(): Boolean {
        return isMore
    }

    fun isRightArrowVisible(): Boolean? {
        return isRightArrowVisible
    }

    fun setEnable(enable: Boolean) {
        isEnable = enable
    }


}
