/*
 * Pairs download and upload totals, held as Long values, with a date string.
 */
package com.data.wifi.mobile.meter.android.networkusage

data class DataUsage(
    var downloads: Long = 0L,
    var uploads: Long = 0L,
    var date: String = ""
)
