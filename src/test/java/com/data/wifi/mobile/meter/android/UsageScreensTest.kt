package com.data.wifi.mobile.meter.android

import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager.TYPE_MOBILE
import android.net.ConnectivityManager.TYPE_WIFI
import android.widget.TextView
import com.data.wifi.mobile.meter.android.activity.MainSelectionActivity
import com.data.wifi.mobile.meter.android.activity.MonthlyDataUsageActivity
import com.data.wifi.mobile.meter.android.activity.SevenDaysActivity
import com.data.wifi.mobile.meter.android.activity.WeeklyDataUsageActivity
import com.data.wifi.mobile.meter.android.host.NetworkStatsStandIn.addUsage
import com.data.wifi.mobile.meter.android.networkusage.Interval
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTrafficStats
import java.util.concurrent.TimeUnit

private const val KB = 1024L
private val DAY = TimeUnit.DAYS.toMillis(1)

/** Opens a screen the way the home screen does, with READ_PHONE_STATE and POST_NOTIFICATIONS granted. */
fun openFromHome(card: Int): Activity = screenFromHome(card).setup().get()

fun screenFromHome(card: Int): ActivityController<out Activity> {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
    val home = Robolectric.buildActivity(MainSelectionActivity::class.java).setup().get()
    home.findViewById<android.view.View>(card).performClick()
    val intent = shadowOf(home).nextStartedActivity
    val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(screen, intent)
}

private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

@RunWith(RobolectricTestRunner::class)
class UsageScreensTest {
    private val now = System.currentTimeMillis()

    @Test
    fun realTimeShowsSpeedOverTheLastSecondAndTodaysUsage() {
        addUsage(TYPE_WIFI, Interval.today.start, 1024 * KB, 0)
        addUsage(TYPE_MOBILE, now - 1000, KB, KB)
        addUsage(TYPE_MOBILE, Interval.today.start - 1, 5 * KB, 0)
        ShadowTrafficStats.setTotalRxBytes((10 * KB).toInt())
        ShadowTrafficStats.setTotalTxBytes((10 * KB).toInt())
        val controller = screenFromHome(R.id.btnRealTime).setup()
        val screen = controller.get()

        ShadowTrafficStats.setTotalRxBytes((12 * KB).toInt())
        ShadowTrafficStats.setTotalTxBytes((11 * KB).toInt())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals("3.0\nKB/s", screen.text(R.id.totalSpeedTv))
        assertEquals("Down: 2.0KB/s", screen.text(R.id.downUsagesTv))
        assertEquals("Up: 1.0KB/s", screen.text(R.id.upUsagesTv))
        assertEquals("WiFi: 1.00 MB", screen.text(R.id.wifiUsagesTv))
        assertEquals("Mobile: 2.00 KB", screen.text(R.id.dataUsagesTv))

        // Leaving the screen ends the refresh.
        controller.pause().stop().destroy()
        ShadowTrafficStats.setTotalRxBytes((20 * KB).toInt())
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals("Down: 2.0KB/s", screen.text(R.id.downUsagesTv))
    }

    @Test
    fun weeklyShowsFourConsecutiveWeeks() {
        for (week in 0..4) {
            addUsage(TYPE_WIFI, now - week * 7 * DAY - DAY, (week + 1) * KB, 0)
            addUsage(TYPE_MOBILE, now - week * 7 * DAY - DAY, 0, (week + 5) * KB)
        }
        val screen = openFromHome(R.id.btnWeekly)

        assertEquals(
            listOf("1.00 KB", "2.00 KB", "3.00 KB", "4.00 KB"),
            listOf(R.id.wifi_data_this_week, R.id.wifi_data_this_week2, R.id.wifi_data_this_week3,
                R.id.wifi_data_this_week4).map { screen.text(it) }
        )
        assertEquals(
            listOf("5.00 KB", "6.00 KB", "7.00 KB", "8.00 KB"),
            listOf(R.id.mobile_data_this_week, R.id.mobile_data_this_week2, R.id.mobile_data_this_week3,
                R.id.mobile_data_this_week4).map { screen.text(it) }
        )
    }

    @Test
    fun monthlyListsEachDayAndThirtyDayTotals() {
        val firstDay = Interval.lastMonthDaily.start
        addUsage(TYPE_WIFI, firstDay, KB, 0)
        addUsage(TYPE_WIFI, firstDay + 2 * DAY + 1000, 2 * KB, 0)
        addUsage(TYPE_MOBILE, firstDay + 2 * DAY + 1000, 0, 3 * KB)
        addUsage(TYPE_WIFI, firstDay - 1, 100 * KB, 0)
        val screen = openFromHome(R.id.btnMonthly) as MonthlyDataUsageActivity

        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.monthlyDataUsagesRv)
        assertEquals(30, list.adapter!!.itemCount)
        val rows = (0..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("1.00 KB", "0 B", "2.00 KB"), rows.map { it.findViewById<TextView>(R.id.wifi_data).text })
        assertEquals(listOf("0 B", "0 B", "3.00 KB"), rows.map { it.findViewById<TextView>(R.id.mobile_data).text })
        val dates = rows.map { it.findViewById<TextView>(R.id.tv_date).text.toString() }
        assertEquals(3, dates.toSet().size)

        assertEquals("103.00 KB", screen.text(R.id.wifi_data_this_month))
        assertEquals("3.00 KB", screen.text(R.id.mobile_data_this_month))
    }

    @Test
    fun lastSevenDaysLeavesOutOlderUsage() {
        addUsage(TYPE_WIFI, now - DAY, KB, KB)
        addUsage(TYPE_WIFI, now - 8 * DAY, 50 * KB, 0)
        addUsage(TYPE_MOBILE, now - 6 * DAY, 3 * KB, 0)
        val screen = openFromHome(R.id.btnlast7days) as SevenDaysActivity

        assertEquals("2.00 KB", screen.text(R.id.wifi_data_this_week))
        assertEquals("3.00 KB", screen.text(R.id.mobile_data_this_week))
    }
}
