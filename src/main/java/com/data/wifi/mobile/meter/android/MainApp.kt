/*
 * Ties app-open ads to foreground events. Activity callbacks remember the most recently started
 * non-ad activity, and a process-lifecycle observer shows an app-open ad over that activity
 * whenever the app as a whole comes to the foreground. Startup also applies the saved night-mode
 * choice and enqueues one BackgroundWorkerClass run, and the class supplies WorkManager's
 * configuration.
 */
package com.data.wifi.mobile.meter.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.data.wifi.mobile.meter.android.common.Common
import com.data.wifi.mobile.meter.android.preferences.PrefManager
import com.data.wifi.mobile.meter.android.utils.BackgroundWorkerClass

class MainApp : Application(), Application.ActivityLifecycleCallbacks, Configuration.Provider {

    lateinit var appOpen: AppOpenManager

    lateinit var pref : PrefManager

    override fun onCreate() {
        super<Application>.onCreate()
        this.appOpen = AppOpenManager(this)
        this.pref = PrefManager(this)
        registerActivityLifecycleCallbacks(this)
        // ProcessLifecycleOwner reports onStart once when the app goes from no started activities
        // to one, not once for each activity.
        appOpenObserver = object : DefaultLifecycleObserver{
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                currentActivity?.let {
                    appOpen.showAdIfAvailable(it)
                }

            }
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenObserver)

        // The mode is applied in onCreate before any activity exists, so the first activity
        // already uses the chosen mode.
        applySavedTheme()

        // Once per process start: with notifications left on, the worker brings the speed
        // notification back.
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(BackgroundWorkerClass::class.java))
    }

    /**
     * WorkManager starts on first use with this configuration; the manifest declares no startup
     * initializer for it.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    private fun applySavedTheme(){
                val preferences: SharedPreferences = getSharedPreferences("themeDetails", Context.MODE_PRIVATE)
                val themeDetails = preferences.getString("ThemeState", "")
                // An empty value means no choice was saved, so the system default mode is kept;
                // "true" selects night, and any other value selects light.
                if (themeDetails != "") {
                    if (themeDetails.equals("true")) {
                        //true - night mode
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    } else {
                        //false - light mode
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }
                }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // While an ad is on screen its activity is not recorded, so the next foreground show still
        // targets an app activity.
        if (!Common.isShowingAppOpenAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check clears the reference only when the tracked activity itself is
        // destroyed, so no destroyed activity is kept.
        if (currentActivity === activity) currentActivity = null
    }

    private var currentActivity: Activity? = null
    private lateinit var appOpenObserver :DefaultLifecycleObserver
}
