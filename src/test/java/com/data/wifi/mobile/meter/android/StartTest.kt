/*
 * Robolectric tests of app start: the launcher opens the splash screen, which reveals its continue
 * button after five seconds and then opens home, and the application applies the theme saved in
 * themeDetails each time it is created.
 */
package com.data.wifi.mobile.meter.android

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.data.wifi.mobile.meter.android.activity.MainSelectionActivity
import com.data.wifi.mobile.meter.android.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The tests change AppCompat's static default night mode, so it is put back after each.
     */
    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)

    @Test
    fun launcherSplashRevealsContinueAfterFiveSecondsAndOpensHome() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The launcher intent resolves to the splash screen.
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        assertEquals(View.VISIBLE, splash.binding.pbProcessing.visibility)
        assertEquals(View.GONE, splash.binding.btnCont.visibility)

        // At 4900 ms the button is still hidden; 100 ms more makes 5000 ms, when the progress bar
        // hides and the button shows.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, splash.binding.btnCont.visibility)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, splash.binding.pbProcessing.visibility)
        assertEquals(View.VISIBLE, splash.binding.btnCont.visibility)

        splash.binding.btnCont.performClick()
        assertEquals(
            MainSelectionActivity::class.java.name,
            shadowOf(splash).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun applicationAppliesTheSavedThemeAtStart() {
        val themes = app.getSharedPreferences("themeDetails", Context.MODE_PRIVATE)
        (app as MainApp).onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED, AppCompatDelegate.getDefaultNightMode())

        themes.edit().putString("ThemeState", "true").commit()
        // Calling onCreate again reruns the start with the newly saved value.
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        themes.edit().putString("ThemeState", "false").commit()
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
