package com.data.wifi.mobile.meter.android.networkusage

/**
 * A speed as shown: the number and its unit per second, for example "1.5" and "KB/s".
 */
data class Speed(val speed: String, val unit: String)
