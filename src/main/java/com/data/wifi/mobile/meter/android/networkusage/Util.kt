package com.data.wifi.mobile.meter.android.networkusage

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager

import java.util.Locale

object Util {
    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * Scales a byte count by 1024 until it is below 1024 or the units run out. Bytes show whole,
     * larger units with `decimals` places, for example 1536 bytes gives "1.50" and "KB".
     */
    internal fun scale(bytes: Double, decimals: Int): Pair<String, String> {
        var value = bytes
        var unit = 0
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        val text = if (unit == 0) String.format(Locale.US, "%.0f", value)
        else String.format(Locale.US, "%.${decimals}f", value)
        return text to UNITS[unit]
    }

    /**
     * [0] down, [1] up, [2] their total, each with its unit.
     */
    fun formatData(downloads: Long, uploads: Long): Array<String> =
        arrayOf(downloads, uploads, downloads + uploads)
            .map { scale(it.toDouble(), 2).let { (value, unit) -> "$value $unit" } }
            .toTypedArray()

    /**
     * The SIM's subscriber id for mobile statistics. Android 10 and later no longer give it to
     * apps; there, and without READ_PHONE_STATE, this is null, which matches every mobile network.
     */
    fun getSubscriberId(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        @Suppress("DEPRECATION", "MissingPermission")
        return telephonyManager.subscriberId
    }
}
