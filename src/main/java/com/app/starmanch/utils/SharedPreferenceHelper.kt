package com.app.starmanch.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Single SharedPreferences store of the app. Values are read and written by the type of the
 * default or of the value given.
 */
class SharedPreferenceHelper private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Reads a String, Boolean, Int, Long or Float, as the type of defaultValue says.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String, defaultValue: T): T = when (defaultValue) {
        is String -> preferences.getString(key, defaultValue)
        is Boolean -> preferences.getBoolean(key, defaultValue)
        is Int -> preferences.getInt(key, defaultValue)
        is Long -> preferences.getLong(key, defaultValue)
        is Float -> preferences.getFloat(key, defaultValue)
        else -> throw IllegalArgumentException("Unsupported preference type for $key")
    } as T

    /**
     * Writes a String, Boolean, Int, Long or Float; null removes the key.
     */
    fun setValue(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        }
        editor.apply()
    }

    companion object {
        private const val PREF_FILE_NAME = "app_preferences"

        /**
         * The framework caches the preferences file, so a wrapper per call is cheap.
         */
        fun getInstance(context: Context) = SharedPreferenceHelper(context)
    }
}
