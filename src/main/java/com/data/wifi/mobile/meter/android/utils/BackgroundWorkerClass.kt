/*
 * Runs as a WorkManager job that, when the stored notify state is exactly "true", starts a loop on
 * the main looper. Each pass of the loop reads current network usage, turns it into speeds and
 * posts them as a notification. The handler and the current loop live in the companion object, so
 * every worker instance shares them and the loop keeps going after the worker returns. Each tick
 * reads the preference again, so writing any other value through saveNotifyState ends the loop at
 * its next tick.
 */
package com.data.wifi.mobile.meter.android.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.data.wifi.mobile.meter.android.networkusage.NetSpeed
import com.data.wifi.mobile.meter.android.networkusage.NetworkType
import com.data.wifi.mobile.meter.android.networkusage.NetworkUsageManager
import com.data.wifi.mobile.meter.android.networkusage.Speed
import com.data.wifi.mobile.meter.android.networkusage.Usage
import com.data.wifi.mobile.meter.android.networkusage.Util

class BackgroundWorkerClass(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Returns success right away in both branches; the refresh work continues as posted callbacks,
     * not inside doWork.
     */
    override fun doWork(): Result {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("notifyDetails", Context.MODE_PRIVATE)
        val notifyState = sharedPreferences.getString("notifyState", "")
        if (notifyState == "true") {
            val networkUsageManager = NetworkUsageManager(
                context,
                Util.getSubscriberId(context)
            )
            // One loop at a time: the one an earlier run started ends here.
            speedLoop?.let { handler.removeCallbacks(it) }
            // Refreshes the speed notification every 500 ms on the main looper
            val runnable = object : Runnable {
                override fun run() {
                    // Turning notifications off ends the loop.
                    if (sharedPreferences.getString("notifyState", "") != "true") return
                    val networkUsage: Usage = networkUsageManager.getUsageNow(NetworkType.ALL)
                    val netSpeedList: List<Speed> =
                        NetSpeed.calculateSpeed(
                            networkUsage.timeTaken,
                            networkUsage.downloads,
                            networkUsage.uploads
                        )
                    // Title and text both show entry 0, and the big text shows entries 1 and 2 as
                    // Down and Up; the fixed id "4" makes each tick replace the same notification.
                    Extensions.notificationWorker(
                        context,
                        "Incoming Data Speed: ${netSpeedList[0].speed}\n${netSpeedList[0].unit}",
                        "Incoming Data Speed: ${netSpeedList[0].speed}\n${netSpeedList[0].unit}",
                        "Down: ${netSpeedList[1].speed}${netSpeedList[1].unit}    Up: ${netSpeedList[2].speed}${netSpeedList[2].unit}",
                        "4"
                    )
                    // Reposting keeps the refresh running on the main looper after doWork has
                    // returned, until notifications are turned off or a later run replaces it.
                    handler.postDelayed(this,500)
                }
            }
            speedLoop = runnable
            // The first tick runs at once on the worker's own thread, and the ticks after it run
            // on the main looper.
            runnable.run()
        }
        return Result.success()
    }

    companion object {
        private val handler = Handler(Looper.getMainLooper())
        private var speedLoop: Runnable? = null
    }
}
