package com.app.starmanch.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import androidx.core.content.ContextCompat
import com.app.starmanch.base.BaseApplication
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import timber.log.Timber

object Utils {

    /**
     * The app's Gson, used to convert response data and stored song JSON.
     */
    val gson = Gson()

    /**
     * Uses the application context, so callers without a Context can check too.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val manager = BaseApplication.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun isCameraAndGalleryPermissionGranted(activity: Activity): Boolean =
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Copies a picked content Uri into the app's cache and returns the copy's path, or null when
     * it cannot be read.
     */
    fun getFilePath(activity: Activity, uri: Uri): String? = try {
        val file = File(activity.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        activity.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
            file.path
        }
    } catch (e: IOException) {
        Timber.e(e)
        null
    }

    /**
     * An empty negative label shows no negative button. Both buttons report to listener.
     */
    fun showAlertDialog(
        activity: Activity,
        title: String,
        message: String,
        listener: DialogInterface.OnClickListener,
        positiveButton: String,
        negativeButton: String
    ) {
        val builder = MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton, listener)
        if (negativeButton.isNotEmpty()) builder.setNegativeButton(negativeButton, listener)
        builder.show()
    }
}
