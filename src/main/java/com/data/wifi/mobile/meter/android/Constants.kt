/*
 * Holds the intent action and extra names shared by alarm scheduling and AlarmReceiver's action
 * dispatch.
 */
package com.data.wifi.mobile.meter.android

object Constants {
    const val ACTION_SET_EXACT: String = "ACTION_SET_EXTRA"
    const val EXTRA_EXACT_ALARM_TIME: String = "EXTRA_EXACT_ALARM_TIME"

    const val ACTION_SET_REPETITIVE_EXACT: String = "ACTION_SET_REPETITIVE_EXACT"
}
