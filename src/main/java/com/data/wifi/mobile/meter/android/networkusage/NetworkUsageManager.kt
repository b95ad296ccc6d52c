package com.data.wifi.mobile.meter.android.networkusage

import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.os.SystemClock

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Reads the device's network usage: totals per window from NetworkStatsManager, which needs usage
 * access, and the bytes moved since the previous reading from TrafficStats.
 */
class NetworkUsageManager(context: Context, private val subscriberId: String?) {
    private val networkStatsManager =
        context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager

    private var lastReading = readTraffic(NetworkType.ALL)
    private var lastReadingTime = SystemClock.elapsedRealtime()

    fun getUsage(interval: Interval, networkType: NetworkType): Usage = when (networkType) {
        NetworkType.MOBILE -> query(ConnectivityManager.TYPE_MOBILE, interval.start, interval.end)
        NetworkType.WIFI -> query(ConnectivityManager.TYPE_WIFI, interval.start, interval.end)
        NetworkType.ALL -> {
            val mobile = getUsage(interval, NetworkType.MOBILE)
            val wifi = getUsage(interval, NetworkType.WIFI)
            Usage(mobile.downloads + wifi.downloads, mobile.uploads + wifi.uploads)
        }
    }

    /**
     * One entry per calendar day of the window, oldest first, the last one ending at the window's
     * end.
     */
    fun getMultiUsage(interval: Interval, networkType: NetworkType): List<DataUsage> {
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val day = Calendar.getInstance().apply { timeInMillis = interval.start }
        val days = ArrayList<DataUsage>()
        while (day.timeInMillis < interval.end) {
            val start = day.timeInMillis
            day.add(Calendar.DAY_OF_YEAR, 1)
            val usage = getUsage(Interval(start, minOf(day.timeInMillis, interval.end)), networkType)
            days.add(DataUsage(usage.downloads, usage.uploads, format.format(Date(start))))
        }
        return days
    }

    /**
     * The bytes moved since this manager's previous reading (or its creation), and the
     * milliseconds between the two.
     */
    fun getUsageNow(networkType: NetworkType): Usage {
        val now = SystemClock.elapsedRealtime()
        val reading = readTraffic(networkType)
        val usage = Usage(
            reading.first - lastReading.first,
            reading.second - lastReading.second,
            now - lastReadingTime
        )
        lastReading = reading
        lastReadingTime = now
        return usage
    }

    /** Received and sent bytes since boot. */
    private fun readTraffic(networkType: NetworkType): Pair<Long, Long> = when (networkType) {
        NetworkType.MOBILE -> TrafficStats.getMobileRxBytes() to TrafficStats.getMobileTxBytes()
        NetworkType.WIFI -> TrafficStats.getTotalRxBytes() - TrafficStats.getMobileRxBytes() to
                TrafficStats.getTotalTxBytes() - TrafficStats.getMobileTxBytes()
        NetworkType.ALL -> TrafficStats.getTotalRxBytes() to TrafficStats.getTotalTxBytes()
    }

    /** Without usage access the platform refuses the query, and the window counts as empty. */
    private fun query(type: Int, start: Long, end: Long): Usage = try {
        val bucket = networkStatsManager.querySummaryForDevice(
            type, if (type == ConnectivityManager.TYPE_MOBILE) subscriberId else null, start, end
        )
        Usage(bucket.rxBytes, bucket.txBytes)
    } catch (e: SecurityException) {
        Usage()
    }
}
