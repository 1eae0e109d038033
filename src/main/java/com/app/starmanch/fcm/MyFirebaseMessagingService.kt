/*
 * Handles incoming push messages and new registration tokens from Firebase Cloud Messaging. Each
 * message's data map is turned into JSON, parsed by Gson into a Notification and posted on the
 * default EventBus. It is then shown as a system notification that opens MainPlayerActivity. If
 * the payload has an image URL, Glide first loads it as a bitmap and the notification is shown
 * only when the bitmap is ready. New tokens are stored in shared preferences under a fixed key.
 */
package com.app.starmanch.fcm

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.app.starmanch.player.api.responsemodel.Notification
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.utils.NotificationUtils
import com.app.starmanch.utils.SharedPreferenceHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val gson = Gson()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            Timber.d("notification response ${remoteMessage.notification}")
            val data = remoteMessage.data
            // Wrapping the key-value data map in a JSONObject gives JSON text that Gson can bind
            // to Notification by field name.
            val payloadNotification = JSONObject(data)
            Timber.d("Message ${payloadNotification.toString()}")
            val notificationIntent = Intent(this, MainPlayerActivity::class.java)
            val response = gson.fromJson(payloadNotification.toString(), Notification::class.java)
            notificationIntent.putExtra("NOTIFICATION_DATA", response.notificationType)
            // Broadcast the received notification to any subscribers.
            EventBus.getDefault().post(response)
            // Without an image URL the plain notification is shown at once, with no network load.
            if (TextUtils.isEmpty(response.imageUrl)) {
                NotificationUtils.showNotification(this, notificationIntent, response.title,
                    response.text)
            } else {
                // Glide loads asynchronously, so the notification appears later, from the
                // callback. CustomTarget's default failure handling does nothing, so a failed
                // image load means no notification is shown.
                Glide.with(this).asBitmap().load(response.imageUrl).into(object :
                    CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        NotificationUtils.showNotificationWithPicture(
                            applicationContext, notificationIntent, response.title,
                            response.text, resource
                        )
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Timber.e(e)
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("token = %s", token)
        // Stores the latest token under this key; each new token overwrites the previous one.
        SharedPreferenceHelper.getInstance(this).setValue("PREF_FIREBASE_TOKEN", token)
    }

}
