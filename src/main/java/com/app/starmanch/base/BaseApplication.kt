package com.app.starmanch.base

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.app.starmanch.R
import com.app.starmanch.utils.Constants
import com.facebook.FacebookSdk
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import timber.log.Timber

/**
 * The application: keeps a static context for code that has none of its own, and sets up the
 * libraries the app uses.
 */
class BaseApplication : Application() {

    /**
     * Set once the app-update dialog has been shown, so it is not shown again in this process.
     */
    var isAppUpdateShown = false

    var reviewManager: ReviewManager? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        Timber.plant(Timber.DebugTree())
        // Built from string resources, so Firebase starts even where its init provider has not run.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(
                this, FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.google_app_id))
                    .setApiKey(getString(R.string.google_api_key))
                    .setGcmSenderId(getString(R.string.gcm_defaultSenderId))
                    .setProjectId(getString(R.string.project_id))
                    .build()
            )
        }
        // Facebook's own init provider is not merged in, so the SDK is started here for SocialLogin.
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        reviewManager = ReviewManagerFactory.create(this)
        // NotificationUtils posts to this channel, which must exist from Android 8 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(
                    Constants.PUSH_NOTIFICATION_CHANNEL_ID,
                    getString(R.string.notifications),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
    }

    companion object {
        private lateinit var instance: BaseApplication

        /**
         * Property form of getApplicationContext(); the JVM name keeps the two apart.
         */
        @get:JvmName("appContext")
        val applicationContext: Context
            get() = instance.applicationContext

        fun getApplicationContext(): Context = instance.applicationContext
    }
}
