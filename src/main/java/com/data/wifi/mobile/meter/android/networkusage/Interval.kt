package com.data.wifi.mobile.meter.android.networkusage

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * A window of time in epoch milliseconds, start inclusive and end exclusive. Each named window is
 * worked out anew from the current time when it is read.
 */
class Interval(val start: Long, val end: Long) {
    companion object {
        private val DAY = TimeUnit.DAYS.toMillis(1)

        /** Local midnight `days` days before today. */
        private fun startOfDay(days: Int): Long = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -days)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        /** The `weeksBack`th 7-day window going back from now, 0 the latest. */
        private fun week(weeksBack: Int): Interval {
            val now = System.currentTimeMillis()
            return Interval(now - (weeksBack + 1) * 7 * DAY, now - weeksBack * 7 * DAY)
        }

        val today get() = Interval(startOfDay(0), System.currentTimeMillis())
        val last7days get() = week(0)
        val lastTwo7days get() = week(1)
        val lastThree7days get() = week(2)
        val lastFour7days get() = week(3)
        val last30days get() = System.currentTimeMillis().let { Interval(it - 30 * DAY, it) }

        /** Today and the 29 days before it, from midnight; read one day at a time. */
        val lastMonthDaily get() = Interval(startOfDay(29), System.currentTimeMillis())
    }
}
