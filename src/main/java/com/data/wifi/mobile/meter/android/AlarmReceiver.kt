/*
 * Handles alarm broadcasts. The repetitive action re-arms the alarm through AlarmService. Then, if
 * the notifyDetails preference notifyState is "true", it starts a main-thread loop that samples
 * network usage, turns it into incoming, down and up speeds, and posts them as one notification.
 * The handler and the running loop live in the companion, so they outlive each receiver instance,
 * and each broadcast can replace the loop an earlier one started. buildNotification always posts
 * under id 1 on channel "1", so each tick replaces the previous notification instead of adding
 * one.
 */
package com.data.wifi.mobile.meter.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat

import androidx.core.app.NotificationCompat

import com.data.wifi.mobile.meter.android.Constants.ACTION_SET_EXACT
import com.data.wifi.mobile.meter.android.Constants.ACTION_SET_REPETITIVE_EXACT
import com.data.wifi.mobile.meter.android.activity.MainSelectionActivity
import com.data.wifi.mobile.meter.android.networkusage.NetSpeed
import com.data.wifi.mobile.meter.android.networkusage.NetworkType
import com.data.wifi.mobile.meter.android.networkusage.NetworkUsageManager
import com.data.wifi.mobile.meter.android.networkusage.Util

import java.util.Calendar
import java.util.concurrent.TimeUnit

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_SET_EXACT -> {
            }
            ACTION_SET_REPETITIVE_EXACT -> {
                // The alarm is re-armed before the preference check, so the next alarm is set
                // whether or not notifications are on.
                setRepetitiveAlarm(AlarmService(context))

                val preferences: SharedPreferences =
                    context.getSharedPreferences("notifyDetails", Context.MODE_PRIVATE)
                val notifyState = preferences.getString("notifyState", "")


                // equals on the nullable result is false both for null and for the default "", so
                // only the exact stored string "true" starts the loop.
                if (notifyState.equals("true")) {
                    val usageManager = NetworkUsageManager(context, Util.getSubscriberId(context))

                    // shows the current speed in a notification, refreshed every 500 ms
                    // One loop at a time: the one an earlier broadcast started ends here.
                    speedLoop?.let { handler.removeCallbacks(it) }
                    // Each run posts itself again 500 ms later on the main looper, so getUsageNow
                    // is called on the main thread every tick, until notifications are turned off.
                    val statusRunnable = object : Runnable {
                        override fun run() {
                            // The preference is read fresh on each tick, and any other value ends
                            // the loop here because the repost below is skipped.
                            if (preferences.getString("notifyState", "") != "true") return
                            val details =
                                usageManager.getUsageNow(NetworkType.ALL)
                            val speeds =
                                NetSpeed.calculateSpeed(details.timeTaken, details.downloads, details.uploads)


                            // Index 0 feeds the title and indexes 1 and 2 feed the down and up
                            // figures, so calculateSpeed must return at least three entries.
                            buildNotification(context, "Incoming Speed: ${speeds[0].speed}\n${speeds[0].unit}",
                                "Down: ${speeds[1].speed}${speeds[1].unit}" +
                                        "    Up: ${speeds[2].speed}${speeds[2].unit}"
                            )

                            handler.postDelayed(this, 500)
                        }
                    }


                    // The loop is stored before its first run so that the next broadcast can
                    // remove whichever tick is pending.
                    speedLoop = statusRunnable
                    // The first tick runs synchronously inside onReceive, so the notification
                    // appears at once; later ticks come from the handler.
                    statusRunnable.run()
                }
            }
        }
    }


    fun buildNotification(context: Context, title: String, extraDetail: String){
        val  notificationId = "1"
        // Set up an intent so that tapping the notifications returns to this app:
        val  intent = Intent(context, MainSelectionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val  pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)


        val drawable: Drawable = context.resources.getDrawable(R.drawable.ic_setting_logo)
        // ic_setting_logo must resolve to a BitmapDrawable, because any other drawable type makes
        // this cast throw.
        val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
        // Create the notification
        val builder = NotificationCompat.Builder(context, notificationId)
            .setSmallIcon(R.drawable.ic_setting_logo)
            .setContentTitle(title)
            .setContentText(title)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(extraDetail))
            .setLargeIcon(bitmap)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setChannelId(notificationId)
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(false)
            .setAutoCancel(true)
            .setOngoing(false)

        // Show the notification
        @Suppress("DEPRECATION") val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the channel's low importance, not the builder's high priority, decides
            // how the notification alerts. Creating a channel again with an existing id leaves its
            // importance unchanged.
            notificationManager.createNotificationChannel(NotificationChannel(notificationId, "Default channel", NotificationManager.IMPORTANCE_LOW))
        }
        // The fixed id 1 makes each call replace the notification already shown.
        notificationManager.notify(Integer.parseInt(notificationId), builder.build())
    }




    private fun setRepetitiveAlarm(alarmService: AlarmService) {
        val calendar: Calendar = Calendar.getInstance()
        // TimeUnit.MILLISECONDS.toMillis(1) is 1, so the alarm is asked for one millisecond after
        // now; for example, 1,000,000 becomes 1,000,001.
        val milliSeconds = calendar.timeInMillis + TimeUnit.MILLISECONDS.toMillis(1)
        alarmService.setRepetitiveAlarm(milliSeconds)
    }

    private fun convertDate(milliSeconds: Long): String {
        // hh is the 12-hour field and the pattern has no AM/PM marker, so 14:05:09 and 02:05:09
        // format the same way.
        return DateFormat.format("dd/MM/yyyy hh:mm:ss", milliSeconds).toString()
    }

    companion object {
        /**
         * The handler is bound to the main looper, so every tick runs on the main thread whichever
         * receiver instance posted it.
         */
        private val handler = Handler(Looper.getMainLooper())
        private var speedLoop: Runnable? = null
    }
}
