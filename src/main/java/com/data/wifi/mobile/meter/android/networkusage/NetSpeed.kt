package com.data.wifi.mobile.meter.android.networkusage

object NetSpeed {
    /**
     * Speeds over `timeTaken` milliseconds: [0] total, [1] down, [2] up. No time gives 0 B/s.
     */
    fun calculateSpeed(timeTaken: Long, downloads: Long, uploads: Long): List<Speed> =
        listOf(downloads + uploads, downloads, uploads).map { bytes ->
            val perSecond = if (timeTaken > 0) bytes * 1000.0 / timeTaken else 0.0
            Util.scale(perSecond, 1).let { (value, unit) -> Speed(value, "$unit/s") }
        }
}
