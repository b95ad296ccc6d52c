package com.data.wifi.mobile.meter.android.networkusage

/**
 * Bytes moved in each direction, and the milliseconds over which they were counted.
 */
data class Usage(
    var downloads: Long = 0L,
    var uploads: Long = 0L,
    var timeTaken: Long = 0L
)
