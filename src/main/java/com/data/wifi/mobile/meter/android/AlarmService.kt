package com.data.wifi.mobile.meter.android

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.data.wifi.mobile.meter.android.Constants.ACTION_SET_REPETITIVE_EXACT
import com.data.wifi.mobile.meter.android.Constants.EXTRA_EXACT_ALARM_TIME

/**
 * Sets the exact alarms that reach AlarmReceiver. Each alarm gets its own request code, so a new
 * one never replaces one still pending.
 */
class AlarmService(private val context: Context) {
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun setRepetitiveAlarm(timeInMillis: Long) {
        val intent = Intent(context, AlarmReceiver::class.java)
            .setAction(ACTION_SET_REPETITIVE_EXACT)
            .putExtra(EXTRA_EXACT_ALARM_TIME, timeInMillis)
        val pendingIntent = PendingIntent.getBroadcast(
            context, RandomUtil.randomInt, intent, PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
    }
}
