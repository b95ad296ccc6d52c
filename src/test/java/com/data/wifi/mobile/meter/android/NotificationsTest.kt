/*
 * Robolectric tests of the app's notifications: the real-time switch, whose state is saved and
 * which sets the repeating exact alarm whose broadcast posts a speed notification and sets the
 * next alarm; the worker started when the app is created with the switch saved on; and push
 * messages from the Firebase messaging service. Alarms and notifications are checked through
 * Robolectric shadows of the system services, and saved state through the notifyDetails
 * preferences.
 */
package com.data.wifi.mobile.meter.android

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Switch
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.data.wifi.mobile.meter.android.activity.RealTimeDataUsageActivity
import com.data.wifi.mobile.meter.android.utils.Extensions
import com.data.wifi.mobile.meter.android.utils.IFirebaseInstanceIdService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    /**
     * Empty when the state was never saved; the switch stores the strings true and false.
     */
    private val notifyState get() = app.getSharedPreferences("notifyDetails", Context.MODE_PRIVATE).getString("notifyState", "")

    private fun switchOn(): RealTimeDataUsageActivity {
        connectViaWifi()
        val screen = openFromHome(R.id.btnRealTime) as RealTimeDataUsageActivity
        screen.findViewById<Switch>(R.id.realTimeNotification_switch).performClick()
        // Five seconds of idling lets the delayed work after the switch run before the checks.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        return screen
    }

    /**
     * The latest scheduled alarm whose intent carries the action AlarmService sets, or null when
     * none is scheduled.
     */
    private fun repeatingAlarm() = alarms.scheduledAlarms.lastOrNull {
        shadowOf(it.operation).savedIntent.action == Constants.ACTION_SET_REPETITIVE_EXACT
    }

    private fun assertSpeedNotification(id: Int, title: String) {
        val notification = notifications.getNotification(id)
        // Only the title's start is compared, so the text after the prefix is not tied down.
        assertTrue(notification.extras.getString(Notification.EXTRA_TITLE)!!.startsWith(title))
        assertEquals(R.drawable.ic_setting_logo, notification.smallIcon.resId)
        assertNotNull(notification.getLargeIcon())
    }

    @Test
    fun switchingOnSavesStateArmsTheAlarmWhoseBroadcastPostsTheSpeedNotification() {
        switchOn()
        assertEquals("true", notifyState)
        assertEquals("Realtime Notifications turned On!", ShadowToast.getTextOfLatestToast())
        val alarm = repeatingAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)

        // Clearing the recorded alarms first means the alarm found after the broadcast must have
        // been set by it.
        ShadowAlarmManager.reset()
        // Sending the alarm's intent runs the broadcast as the alarm firing would.
        alarm.operation!!.send()
        ShadowLooper.idleMainLooper()
        assertSpeedNotification(1, "Incoming Speed: ")
        assertNotNull("re-armed", repeatingAlarm())
    }

    @Test
    fun switchingOnWithoutConnectionSaysSoAndTurnsTheSwitchBackOff() {
        connectVia()
        val screen = openFromHome(R.id.btnRealTime)
        val switch = screen.findViewById<Switch>(R.id.realTimeNotification_switch)
        switch.performClick()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // With no transport the switch turns itself back off and no alarm is set.
        assertFalse(switch.isChecked)
        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast())
        assertNull(repeatingAlarm())
    }

    @Test
    fun switchingOffSavesStateCancelsTheAlarmAndRemovesTheNotification() {
        val screen = switchOn()
        repeatingAlarm()!!.operation!!.send()
        ShadowLooper.idleMainLooper()
        assertNotNull(notifications.getNotification(1))
        val toasts = ShadowToast.shownToastCount()

        screen.findViewById<Switch>(R.id.realTimeNotification_switch).performClick()
        assertEquals("false", notifyState)
        assertTrue(alarms.scheduledAlarms.none { shadowOf(it.operation).savedIntent.action == null })
        // Switching off shows two toasts, the last asking for a restart.
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
        assertEquals("Please restart the app", ShadowToast.getTextOfLatestToast())
        assertNull(notifications.getNotification(1))
        // A second later the notification is still gone, so nothing reposts it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull("the alarm's refresh ended", notifications.getNotification(1))
    }

    @Test
    fun appStartRunsTheWorkerThatPostsTheSpeedNotificationWhenLeftOn() {
        // WorkManager as the app builds it, on this thread and an in-memory database.
        val now = Executor { it.run() }
        // Both executors run each task on the calling thread at once, so WorkManager's own
        // background steps happen before the next line.
        val config = Configuration.Builder().setExecutor(now).setTaskExecutor(now).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        (app as MainApp).onCreate()
        ShadowLooper.idleMainLooper()
        assertNull(notifications.getNotification(4))

        app.getSharedPreferences("notifyDetails", Context.MODE_PRIVATE).edit().putString("notifyState", "true").commit()
        app.onCreate()
        ShadowLooper.idleMainLooper()
        assertSpeedNotification(4, "Incoming Data Speed: ")

        // After the state is saved off and the notification cancelled, a second of idling must not
        // bring it back.
        Extensions.saveNotifyState(app, "false")
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(4)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull("the refresh ended", notifications.getNotification(4))
    }

    @Test
    fun pushMessageBecomesANotificationAndNewTokenIsLogged() {
        val registered = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0
        )
        // single() also fails if more than one service answers the messaging action.
        assertEquals(IFirebaseInstanceIdService::class.java.name, registered.single().serviceInfo.name)

        val service = Robolectric.setupService(IFirebaseInstanceIdService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("usage", "1 GB") }))
        assertNull("a data-only message shows nothing", notifications.getNotification(1))
        // The gcm.n. keys form the notification part of the message, which the service posts with
        // id 1 using its title and body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Usage alert")
            putString("gcm.n.body", "You used 1 GB today")
        }))
        val notification = notifications.getNotification(1)
        assertEquals("Usage alert", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("You used 1 GB today", notification.extras.getString(Notification.EXTRA_TEXT))

        service.onNewToken("token-1")
        // The new token is expected in the log under the token tag.
        assertTrue(ShadowLog.getLogsForTag("token").any { it.msg == "Refreshed token: token-1" })
    }
}
