/*
 * Posts high-priority, auto-cancelling notifications that open the given Intent as an activity
 * when tapped. Both functions set up a NotificationCompat builder the same way: one channel id,
 * default sound, the launcher foreground as large icon, and a white accent on API 21+.
 * showNotification expands to the full body text, while showNotificationWithPicture expands to a
 * supplied bitmap. Each call posts under a random id, so calls add notifications rather than
 * replace them.
 */
package com.app.starmanch.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.app.starmanch.R
import kotlin.random.Random

object NotificationUtils {


    fun showNotification(context: Context, intent: Intent, title: String, bodyOrDescription: String = "") {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any existing PendingIntent whose intent
        // is equal by Intent.filterEquals and overwrites its extras, so older notifications then
        // open with the newest extras.
        val pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // On Android 8.0 and later the notification is shown only if a channel with this id has
        // already been created.
        val builder = NotificationCompat.Builder(context, "PUSH_NOTIFICATION_CESANO")
        builder.setAutoCancel(true)
        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
        builder.setSound(defaultSound)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setContentIntent(pIntent)
        builder.setContentTitle(title)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_foreground))


        // Both branches set the same small icon; only API 21 and later also get the white accent
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.ic_notification_icon)
            builder.setColor(ContextCompat.getColor(context, android.R.color.white))
        } else {
            builder.setSmallIcon(R.drawable.ic_notification_icon)

        }

        //Text next to the icon
        val style = NotificationCompat.BigTextStyle()
        // Content text is set only when the body has at least one non-whitespace character; for ""
        // or "  " the notification shows just the title.
        if (bodyOrDescription.isNotEmpty() && !bodyOrDescription.isBlank()) {
            builder.setContentText(bodyOrDescription)
            style.bigText(bodyOrDescription)
        }

        builder.setStyle(style)

        // Random ids make each call a new entry; the id is not returned, so the caller cannot
        // later update or cancel this notification by id.
        val notificationId = Random.nextInt()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, builder.build())

    }


    fun showNotificationWithPicture(context: Context, intent: Intent, title: String, bodyOrDescription: String = "", resource:Bitmap) {


        val pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(context, "PUSH_NOTIFICATION_CESANO")
        builder.setAutoCancel(true)
        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
        builder.setSound(defaultSound)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setContentIntent(pIntent)
        builder.setContentTitle(title)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.ic_notification_icon)
            builder.setColor(ContextCompat.getColor(context, android.R.color.white))
        } else {
            builder.setSmallIcon(R.drawable.ic_notification_icon)

        }

        //Text next to the icon
        val style = NotificationCompat.BigTextStyle()
        if (bodyOrDescription.isNotEmpty() && !bodyOrDescription.isBlank()) {
            builder.setContentText(bodyOrDescription)
            style.bigText(bodyOrDescription)
        }
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_foreground))

        // The expanded view shows the bitmap with the body as its title, while the collapsed view
        // keeps the title and body text set above.
        builder.setStyle(NotificationCompat.BigPictureStyle()
            .bigPicture(resource)
            .setBigContentTitle(bodyOrDescription))

        val notificationId = Random.nextInt()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, builder.build())

    }

}
