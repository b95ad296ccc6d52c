/*
 * Robolectric tests of ads across the app's screens: every ad load fails here, yet each screen
 * opens with a banner view in its slot; the home banner slot shows only while online, after a
 * foreground start found no app-open ad; and dismissing a shown app-open ad starts the home
 * screen. App-open ad state lives in Common fields, so each test resets them and starts on Wi-Fi.
 */
package com.data.wifi.mobile.meter.android

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.data.wifi.mobile.meter.android.activity.MainSelectionActivity
import com.data.wifi.mobile.meter.android.activity.MonthlyDataUsageActivity
import com.data.wifi.mobile.meter.android.activity.RealTimeDataUsageActivity
import com.data.wifi.mobile.meter.android.activity.SevenDaysActivity
import com.data.wifi.mobile.meter.android.activity.SplashActivity
import com.data.wifi.mobile.meter.android.activity.WeeklyDataUsageActivity
import com.data.wifi.mobile.meter.android.common.Common
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val processLifecycle get() = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    @Before
    fun noAdYet() {
        // Clears all four app-open ad fields so no ad, load or dismissal from an earlier test
        // carries over.
        Common.appOpenAd = null
        Common.isLoadingAppOpenAd = false
        Common.isShowingAppOpenAd = false
        Common.isShowingAppOpenAdDismissed = false
        connectViaWifi()
    }

    @After
    fun backgroundTheProcess() {
        // Only a started process is stopped, so each test ends with the app in the background.
        if (processLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            processLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }

    @Test
    fun everyLoadFailsAndEveryScreenStillOpensWithItsBannerSlot() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Running the queued main-thread work delivers the failed load, which must leave the
        // loading flag off and no ad stored.
        ShadowLooper.idleMainLooper()
        assertTrue(logged("AppOpenAd", "No ad server reachable"))
        assertFalse(Common.isLoadingAppOpenAd)
        assertNull(Common.appOpenAd)

        val home = Robolectric.buildActivity(MainSelectionActivity::class.java).setup().get()
        // One second of idling lets the home screen's delayed ad work run; the interstitial load
        // fails, yet a banner view is still first in its container.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(logged("Splash Ad", "Ad Failed to load"))
        assertNull(MainSelectionActivity.splashInterstitialAd)
        assertTrue(home.binding.adContainerView.getChildAt(0) is AdView)

        for (screen in listOf(
            RealTimeDataUsageActivity::class.java, WeeklyDataUsageActivity::class.java,
            MonthlyDataUsageActivity::class.java, SevenDaysActivity::class.java
        )) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val slot = activity.findViewById<FrameLayout>(R.id.adContainerView)
            assertEquals(screen.simpleName, 1, slot.childCount)
            assertTrue(slot.getChildAt(0) is AdView)
        }
        // Three "Not loaded" entries under the Collapsiable tag are expected across the four
        // screens.
        assertEquals(3, ShadowLog.getLogsForTag("Collapsiable").count { it.msg == "Not loaded" })
    }

    private fun logged(tag: String, message: String) =
        ShadowLog.getLogsForTag(tag).any { it.msg == message }

    @Test
    fun bannerAreaShowsOnlyOnlineAfterTheAppOpenAdWasFoundUnavailable() {
        val controller = Robolectric.buildActivity(MainSelectionActivity::class.java).setup()
        val slot = controller.get().binding.adContainerView
        // The slot starts hidden; it shows only after a foreground start finds no app-open ad, and
        // hides again once the network has no transport.
        assertEquals(View.GONE, slot.visibility)

        // The app comes to the foreground with no app-open ad loaded.
        processLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertTrue(Common.isShowingAppOpenAdDismissed)
        controller.pause().resume()
        assertEquals(View.VISIBLE, slot.visibility)

        connectVia()
        controller.pause().resume()
        assertEquals(View.GONE, slot.visibility)
    }

    @Test
    fun dismissingTheAppOpenAdOpensTheHomeScreen() {
        var callback: FullScreenContentCallback? = null
        // An AppOpenAd that keeps the callback it is given and reports itself shown as soon as
        // show is called, leaving the dismissal for the test to fire.
        Common.appOpenAd = object : AppOpenAd() {
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(c: FullScreenContentCallback?) { callback = c }
            override fun show(activity: Activity) = callback!!.onAdShowedFullScreenContent()
        }
        // The load time is set to now, as for an ad that has just loaded.
        Common.loadTimeAppOpenAd = System.currentTimeMillis()
        val app = RuntimeEnvironment.getApplication() as MainApp
        app.appOpen.showAdIfAvailable(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        assertTrue(Common.isShowingAppOpenAd)

        callback!!.onAdDismissedFullScreenContent()
        assertEquals(MainSelectionActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
