/*
 * Loads and shows a Google Mobile Ads app-open ad, keeping all ad state in fields of Common so
 * that every AppOpenManager instance sees the same loaded ad, loading flag, load time and showing
 * flags. loadAppOpenAd fetches an ad asynchronously and stores it. showAdIfAvailable shows it only
 * if one is stored and was loaded less than four hours ago, after installing callbacks that clear
 * the stored ad when it closes or fails. A load must therefore finish before a show can succeed,
 * and each stored ad is shown at most once.
 */
package com.data.wifi.mobile.meter.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import com.data.wifi.mobile.meter.android.activity.MainSelectionActivity
import com.data.wifi.mobile.meter.android.common.Common
import com.data.wifi.mobile.meter.android.preferences.PrefManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

class AppOpenManager(
    var context: Context,
    var LOG_TAGAppOpen: String = "AppOpenAd"
) {
    /**
     * Assigned in init. lateinit has no initializer, so nothing overwrites that value afterwards.
     */
    lateinit var pref : PrefManager
        init {
        // This runs on every construction, and the empty completion callback means loads do not
        // wait for initialization to finish.
        MobileAds.initialize(context) {}
        pref = PrefManager(this.context)
    }

    fun loadAppOpenAd(context: Context){
        // A stored ad older than four hours counts as unavailable, so a fresh load goes ahead and
        // replaces it on success.
        if(Common.isLoadingAppOpenAd || isAppOpenAdAvailable()){
            return
        }
        // The flag is set before the asynchronous load, so repeat calls return early until one of
        // the callbacks clears it.
        Common.isLoadingAppOpenAd = true
        val request = AdRequest.Builder().build()

        AppOpenAd.load(context,context.getString(R.string.appOpenUnitId),request,AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback(){
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d(LOG_TAGAppOpen, "Ad was loaded.")
                    Common.appOpenAd = ad
                    Common.isLoadingAppOpenAd = false
                    Common.loadTimeAppOpenAd = Date().time
                }

                // A failure clears only the loading flag, and any ad stored earlier stays in
                // Common.appOpenAd.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(LOG_TAGAppOpen, loadAdError.message)
                    Common.isLoadingAppOpenAd = false
                }
            })
    }

    private fun isAppOpenAdAvailable(): Boolean {
        // Check if ad exists and can be shown.
        return Common.appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /**
     * With numHours 4 the limit is 14,400,000 ms: an ad loaded 3 h 59 min ago passes, and one
     * loaded exactly 4 h ago does not.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - Common.loadTimeAppOpenAd
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    fun showAdIfAvailable(activity: Activity) {
        // If the app open ad is already showing, do not show the ad again.
        if (Common.isShowingAppOpenAd) {
            Log.d(LOG_TAGAppOpen, "The app open ad is already showing.")
            Common.isShowingAppOpenAdDismissed = false
            return
        }
        // The availability result is recorded for other code before either branch returns.
        Common.isShowingAppOpenAdStatus = isAppOpenAdAvailable()
        // If the app open ad is not available yet, mark it as dismissed and return.
        if (!isAppOpenAdAvailable()) {
            Log.d(LOG_TAGAppOpen, "The app open ad is not ready yet.")
            Common.isShowingAppOpenAdDismissed = true
            return
        }
        Common.isShowingAppOpenAdDismissed = false

        // The callback is installed before show so that the dismissed, failed and showed events
        // reach these handlers.
        Common.appOpenAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Set the reference to null so isAppOpenAdAvailable() returns false.
                Log.d(LOG_TAGAppOpen, "Ad dismissed fullscreen content.")
                Common.appOpenAd = null
                Common.isShowingAppOpenAd = false

                Common.isAppOpenAdDismissed = true
                Common.isShowingAppOpenAdDismissed = true
                try {
                    // context here is the manager's constructor context, not the activity passed
                    // to showAdIfAvailable; MainApp supplies the Application.
                    val i = Intent(context, MainSelectionActivity::class.java)
                    // The application context starts activities only into a new task.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(i)
                }
                catch(e: Exception){
                    println(e.toString())
                }

            }

            // This clears the ad and marks it dismissed the same way a close does, but it opens no
            // activity.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(LOG_TAGAppOpen, adError.message)
                Common.appOpenAd = null
                Common.isShowingAppOpenAd = false

                Log.d(LOG_TAGAppOpen, "onAdFailedToShowFullScreenContent")

                Common.isAppOpenAdDismissed = true
                Common.isShowingAppOpenAdDismissed = true

            }

            override fun onAdShowedFullScreenContent() {
                // MainApp.onActivityStarted reads this flag to keep the ad's own activity out of
                // its current-activity tracking.
                Common.isShowingAppOpenAd = true
                Common.isShowingAppOpenAdDismissed = false
                Log.d(LOG_TAGAppOpen, "Ad showed fullscreen content.")
            }
        }
        Common.appOpenAd?.show(activity)
    }

}
