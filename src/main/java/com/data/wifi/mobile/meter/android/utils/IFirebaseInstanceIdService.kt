/*
 * Shows incoming Firebase Cloud Messaging notifications as high-priority system notifications that
 * open SplashActivity when tapped. onMessageReceived takes the title and body from each message
 * and passes them to notificationWorker. notificationWorker creates channel "0" on Android 8.0 and
 * later, builds the notification and posts it. onNewToken only logs each refreshed registration
 * token.
 */
package com.data.wifi.mobile.meter.android.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.data.wifi.mobile.meter.android.R
import com.data.wifi.mobile.meter.android.activity.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class IFirebaseInstanceIdService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Every message posts under id "1", so a new one replaces the previous notification
        // instead of stacking. The body is passed as both the short text and the expanded text.
        // A data-only message has no notification part, so nothing is shown for it.
        val notification = remoteMessage.notification ?: return
        notificationWorker(applicationContext,
            notification.title.orEmpty(),
            notification.body.orEmpty(),
            notification.body.orEmpty(),

            "1")
    }
    /**
     * notifId is parsed with toInt, so a non-numeric id throws NumberFormatException; posting
     * under an id already on screen replaces that notification.
     */
    fun notificationWorker(context: Context, title: String, text: String, bigText: String, notifId: String) {
        val id: Int = notifId.toInt()
        val splashIntent = Intent(context, SplashActivity::class.java)
        // Clearing the task means tapping the notification restarts the app from SplashActivity
        // rather than resuming whatever screen was on top.
        splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent = PendingIntent.getActivity(context, 0, splashIntent,
            PendingIntent.FLAG_IMMUTABLE)
        val mNotifyManager: NotificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // Channels exist only from Android 8.0; creating channel "0" again on later calls keeps
        // the importance a user has already set for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel("0", "noti", importance)
            mNotifyManager.createNotificationChannel(notificationChannel)
        }
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, "0")
        val drawable: Drawable = context.resources.getDrawable(R.drawable.ic_setting_logo)
        // The cast requires ic_setting_logo to resolve to a bitmap image; any other drawable type
        // throws ClassCastException here.
        val largeIcon: Bitmap = (drawable as BitmapDrawable).bitmap
        // setOnlyAlertOnce keeps a replacement under the same id from alerting again, and the
        // full-screen intent may launch SplashActivity directly when the device is locked.
        mBuilder.setSmallIcon(R.drawable.ic_setting_logo).setContentTitle(title).setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(bigText)).setLargeIcon(largeIcon).setChannelId("0")
            .setContentIntent(pendingIntent).setOnlyAlertOnce(true).setAutoCancel(false).setOngoing(false)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setCategory(
                NotificationCompat.CATEGORY_CALL).setFullScreenIntent(pendingIntent, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        }
        mNotifyManager.notify(id, mBuilder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("token", "Refreshed token: $token")
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
