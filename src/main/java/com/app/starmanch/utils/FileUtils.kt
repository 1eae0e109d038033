package com.app.starmanch.utils

import android.app.Activity
import android.os.Environment
import com.app.starmanch.R
import java.io.File

object FileUtils {
    const val TRACK_EXTENSION = ".mp3"
    const val LYRICS_EXTENSION = ".lrc"

    /**
     * Used to save mp3 of track and subtitle file downloaded from API.
     *
     * @param activity
     * @return path
     */
    fun getPrivateDirectoryPathForMusicAndLyrics(activity: Activity): String {
        // Internal app storage, private to the app and removed on uninstall.
        val file: File = activity.filesDir
        if (!file.exists()) {
            file.mkdir()
        }
        return file.path
    }

    /**
     * Used to store recordings and any other files in app-specific external storage.
     *
     * @param activity
     * @return path
     */
    fun getPrivateDirectoryForRecordingsAndAllOtherStuff(activity: Activity): String {
        // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
        // throws.
        val file: File = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // mkdir's result is not checked, so the path is returned even if creation failed.
        if (!file.exists()) {
            file.mkdir()
        }
        return file.absolutePath
    }

    /**
     * Used to save recording.
     *
     * @param activity
     */
    fun getPublicDirectoryForSavingRecording(activity: Activity): File {
        // This folder sits at the root of shared storage and is named after the app_name string,
        // so a different app_name leads to a different folder.
        val file = File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name))
        if (!file.exists()) {
            file.mkdir()
        }
        return file
    }
}
