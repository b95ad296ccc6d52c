/*
 * Shows live network usage and speed on one screen, refreshing every second, and lets the user
 * switch real-time usage notifications on or off. A self-reposting Runnable on the shared handler
 * reads today's WiFi and mobile totals plus a current speed sample from NetworkUsageManager and
 * writes them into the bound views until onDestroy clears the handler. Turning the switch on needs
 * WiFi or mobile data; after a pause it either shows a preloaded interstitial, whose dismissed or
 * failed callbacks then enable notifications, or enables them directly. Enabling saves the state
 * and schedules alarms aimed at AlarmReceiver, and disabling cancels them with an identical
 * PendingIntent. A collapsible adaptive banner is loaded once the ad container has been laid out.
 */
package com.data.wifi.mobile.meter.android.activity

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.data.wifi.mobile.meter.android.AlarmReceiver
import com.data.wifi.mobile.meter.android.AlarmService
import com.data.wifi.mobile.meter.android.R
import com.data.wifi.mobile.meter.android.common.Common
import com.data.wifi.mobile.meter.android.databinding.ActivityRealTimeDataUsageBinding
import com.data.wifi.mobile.meter.android.networkusage.Interval
import com.data.wifi.mobile.meter.android.networkusage.NetSpeed
import com.data.wifi.mobile.meter.android.networkusage.NetworkType
import com.data.wifi.mobile.meter.android.networkusage.NetworkUsageManager
import com.data.wifi.mobile.meter.android.networkusage.Usage
import com.data.wifi.mobile.meter.android.networkusage.Util
import com.data.wifi.mobile.meter.android.progress.LoadingProgressHelperClass
import com.data.wifi.mobile.meter.android.utils.Extensions
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.util.Calendar
import java.util.TimeZone

class RealTimeDataUsageActivity : AppCompatActivity() {

    lateinit var binding: ActivityRealTimeDataUsageBinding
    lateinit var loader: LoadingProgressHelperClass
    lateinit var alarmService: AlarmService

    /**
     * Written only by the callbacks of loadInterstitialAd, through setRealTimeInterstitialAd. It
     * stays null until a load succeeds and is set back to null when a load fails, and the switch
     * handler reads it to choose between showing an ad and enabling right away.
     */
    private var realTimeInterstitialAd: InterstitialAd? = null
    /**
     * Log tag for the interstitial callbacks; setTAG can replace it at runtime.
     */
    private var TAG = "Splash Ad"
    /**
     * Created on the main thread when the activity is constructed, so the posted refresh runs on
     * the UI thread and may touch binding.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the helper receives this activity before any content view
        // or binding exists.
        MainSelectionActivity.showInterstitialAd(this)
        super.onCreate(savedInstanceState)
        binding = ActivityRealTimeDataUsageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // One loader instance serves both the "processing" bar from the switch and the "please
        // wait" bar from the ad callbacks; enableRealTimeNotifications stops whichever is showing.
        loader =
            LoadingProgressHelperClass(this, androidx.appcompat.app.AlertDialog.Builder(this).create())
        alarmService = AlarmService(this)
        // Starts loading early so an ad may already be held when the switch's 4000 ms delay ends.
        loadInterstitialAd()

        // Only the first run() of the refresher executes inside this try, and it runs
        // synchronously. Later runs come from the handler and are outside it. If anything here
        // throws, it is printed and the listeners set after that point are never attached.
        try {
            val networkUsageManager = NetworkUsageManager(this, Util.getSubscriberId(this))
            // Refreshes the usage and speed views every second, until onDestroy
            object : Runnable {
                override fun run() {
                    val intervalStats: Usage =
                        networkUsageManager.getUsageNow(NetworkType.ALL)
                    // Element 0 of the result feeds the total speed view, element 1 the Down view
                    // and element 2 the Up view.
                    val netSpeed = NetSpeed.calculateSpeed(
                        intervalStats.timeTaken, intervalStats.downloads, intervalStats.uploads
                    )
                    val mobileIntervalStats: Usage =
                        networkUsageManager.getUsage(Interval.today, NetworkType.MOBILE)
                    val wifiIntervalStats: Usage =
                        networkUsageManager.getUsage(Interval.today, NetworkType.WIFI)
                    // Only element 2 of formatData's result is shown, for both the WiFi and the
                    // mobile totals.
                    binding.wifiUsagesTv.setText(
                        "WiFi: " + Util.formatData(
                            wifiIntervalStats.downloads, wifiIntervalStats.uploads
                        )[2]
                    )
                    binding.dataUsagesTv.setText(
                        "Mobile: " + Util.formatData(
                            mobileIntervalStats.downloads, mobileIntervalStats.uploads
                        )[2]
                    )
                    binding.totalSpeedTv.setText(netSpeed[0].speed + "\n" + netSpeed[0].unit)
                    binding.downUsagesTv.setText("Down: " + netSpeed[1].speed + netSpeed[1].unit)
                    binding.upUsagesTv.setText("Up: " + netSpeed[2].speed + netSpeed[2].unit)
                    // Reposts itself, so the refresh runs once immediately and then about every
                    // 1000 ms until onDestroy removes it.
                    handler.postDelayed(this, 1000)
                }
            }.run()

            binding.btnBack.setOnClickListener {
                finish()
            }

            // The banner is requested only if WiFi or mobile data is on at creation; onResume
            // later controls whether the container is visible.
            if (Extensions.isWifiStatus(this) || Extensions.isMobileData(this)) {
                bannerAdsDefine(binding.adContainerView)
            }

            val sharedpreferences =
                getSharedPreferences("notifyDetails", Context.MODE_PRIVATE)
            // A missing key returns the default given here, which leaves the switch in its layout
            // state. Any stored value other than "true" unchecks it.
            val notifyState = sharedpreferences.getString("notifyState", "")
            if (notifyState != "") {
                binding.realTimeNotificationSwitch.isChecked = notifyState == "true"
            }

            //Real Time switch
            binding.realTimeNotificationSwitch.setOnClickListener {

                // In a click listener, isChecked already reflects the new state the user just
                // chose.
                if (binding.realTimeNotificationSwitch.isChecked) {
                    if (!Extensions.isWifiStatus(this) && !Extensions.isMobileData(this)) {
                        // Without connectivity the switch is reverted and nothing is saved or
                        // scheduled.
                        binding.realTimeNotificationSwitch.isChecked = false
                        Toast.makeText(this, "No Internet!", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        val msg: String =
                            this@RealTimeDataUsageActivity.resources.getString(R.string.processing)
                        loader.startloadingInfiniteBar(msg)
                        Extensions.delay(4000) {
                            // When an interstitial is held, this branch stops the loader and shows
                            // it; enabling is then left to that ad's dismissed or failed-to-show
                            // callbacks.
                            if (realTimeInterstitialAd != null) {
                                loader.stoploading()
                                showInterstitialAd(this)
                            } else {
                                loader.stoploading()
                                enableRealTimeNotifications()
                            }
                        }

                    }
                } else {
                    // Unchecking cancels at once, with no delay, loader or ad.
                    cancelRealTimeNotifications()
                }

            }
        } catch (e: java.lang.Exception) {
            println(e.toString())
        }


    }
    override fun onDestroy() {
        // Passing null removes every pending post, which stops the once-per-second refresh from
        // writing to views of a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun cancelAlarm() {
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        // The Intent target, request code 12345 and FLAG_IMMUTABLE must stay identical to those in
        // startAlarm. PendingIntent matching relies on them, and any mismatch leaves the scheduled
        // alarm in place.
        val alarmIntent = Intent(this, AlarmReceiver::class.java)
        var requestCode = 12345
        val pendingIntent = PendingIntent.getBroadcast(this, requestCode, alarmIntent, PendingIntent.FLAG_IMMUTABLE)
        alarmManager.cancel(pendingIntent)
    }

    fun hideNotify(mContext: Context) {
        val mNotificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels this app's notification with id 1; whatever code posts the notification must use
        // the same id.
        val notifyId = 1
        mNotificationManager.cancel(notifyId)
    }


    private fun cancelRealTimeNotifications() {
        // Saves "false" first, then cancels the exact alarm and removes the notification;
        // alarmService itself is not called here.
        Extensions.saveNotifyState(this, "false")
        cancelAlarm()
        Toast.makeText(
            this,
            resources.getString(R.string.realTimNotificationsCancelled),
            Toast.LENGTH_SHORT
        ).show()
        Toast.makeText(
            this,
            resources.getString(R.string.pleaseRestartTheApp),
            Toast.LENGTH_SHORT
        ).show()

        hideNotify(this)
    }

    /**
     * Saves "true" at once, then after 1000 ms schedules the alarms and stops the loader that the
     * caller started. The function is internal, so other code in the module can call it too.
     */
    internal fun enableRealTimeNotifications() {
        Extensions.saveNotifyState(this@RealTimeDataUsageActivity, "true")

        Extensions.delay(1000) {
            // setAlarm hands the current time to alarmService.setRepetitiveAlarm and, in the same
            // call, schedules an exact alarm for that time through startAlarm, so two schedulings
            // happen.
            setAlarm { triggerAtMillis ->
                alarmService.setRepetitiveAlarm(triggerAtMillis)
            }
            loader.stoploading()
            Toast.makeText(
                this@RealTimeDataUsageActivity, "Realtime Notifications turned On!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onResume() {
        super.onResume()

        // The banner container is visible only when there is connectivity and
        // Common.isShowingAppOpenAdDismissed is true; in every other case it is GONE.
        if (Extensions.isWifiStatus(this) || Extensions.isMobileData(this)) {
            if (Common.isShowingAppOpenAdDismissed) {
                binding.adContainerView.visibility = View.VISIBLE
            } else {
                binding.adContainerView.visibility = View.GONE
            }

        } else {
            binding.adContainerView.visibility = View.GONE
        }
    }


    fun bannerAdsDefine(adContainerView: FrameLayout) {
        val adView = AdView(this)
        // This empty AdView only holds a place in the container; loadBanner builds the real one.
        adContainerView.addView(adView)

        var initialLayoutComplete = false
        // Waits for the first layout pass so the container has a real width. The flag limits
        // loadBanner to one call, but the listener is never removed and keeps firing on later
        // layouts.
        adContainerView.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                loadBanner(adContainerView)
            }
        }
    }

    fun getTAG(): String {
        return TAG
    }

    fun setTAG(TAG: String) {
        this.TAG = TAG
    }

    fun getRealTimeInterstitialAd(): InterstitialAd? {
        return realTimeInterstitialAd
    }

    fun setRealTimeInterstitialAd(realTimeInterstitialAd: InterstitialAd?) {
        this.realTimeInterstitialAd = realTimeInterstitialAd
    }

    /**
     * The callback is installed before show(). Dismissal and failure to show both start the
     * "please wait" loader and call enableRealTimeNotifications, whose delayed step stops it. If
     * no ad is held, nothing is shown and nothing is enabled.
     */
    fun showInterstitialAd(activity: Activity) {

        realTimeInterstitialAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    super.onAdClicked()
                    Log.d(TAG, "On Ad clicked")
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    super.onAdDismissedFullScreenContent()
                    Log.d(TAG, "onAdDismissedFullScreenContent")

                    val msg: String =
                        this@RealTimeDataUsageActivity.resources.getString(R.string.pleaseWait)
                    loader.startloadingInfiniteBar(msg)
                    enableRealTimeNotifications()

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    super.onAdFailedToShowFullScreenContent(adError)
                    Log.d(TAG, "onAdFailedToShowFullScreenContentClicked")


                    val msg: String =
                        this@RealTimeDataUsageActivity.resources.getString(R.string.pleaseWait)
                    loader.startloadingInfiniteBar(msg)
                    enableRealTimeNotifications()

                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    super.onAdImpression()
                    Log.d(TAG, "onAdImpressionClicked")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    super.onAdShowedFullScreenContent()
                    Log.d(TAG, "onAdShowedFullScreenContentClicked")
                }
            }
        realTimeInterstitialAd?.show(activity)
    }


    private fun loadInterstitialAd() {
        val interstitialId =
            this.resources.getString(R.string.interstitialIdSplash)
        val adRequest = AdRequest.Builder().build()
        // On success the ad is stored for the switch handler; on failure null is stored, so the
        // switch takes the direct enabling path.
        InterstitialAd.load(this, interstitialId, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    setRealTimeInterstitialAd(interstitialAd)
                    Log.d(TAG, "Ad Loaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError) // Code to be executed when an ad request fails.
                    setRealTimeInterstitialAd(null)
                    Log.d(TAG, "Ad Failed to load")

                }
            })
    }


    private fun loadBanner(adContainerView: FrameLayout) {
        val extras = Bundle()
        // Passed to the AdMob adapter as network extras to ask for a banner that collapses at the
        // bottom.
        extras.putString("collapsible", "bottom")
        val display: Display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density: Float = outMetrics.density
        var width = adContainerView.width.toFloat()
        // A container not yet measured reports width 0, so the full screen width in pixels is used
        // instead.
        if (adContainerView.width.toFloat() == 0f) {
            width = outMetrics.widthPixels.toFloat()
        }
        // Converts pixels to dp for the adaptive size, e.g. 1080 px at density 2.75 gives 392.7,
        // truncated to 392.
        val adWidth = (width / density).toInt()
        val adSize =
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth
            )
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
        val adView = AdView(this)
        adView.setAdSize(adSize)
        adView.adUnitId =
            this.resources.getString(R.string.collapsableBannerId)
        adView.loadAd(adRequest)
        // The listener is attached after loadAd is called. On load the placeholder is removed and
        // this view added; on failure the placeholder stays.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.d("Collapsiable", "loaded")
                adContainerView.removeAllViews()
                adContainerView.addView(adView)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d("Collapsiable", "Not loaded")
            }
        }
    }


    private  fun setAlarm(callback: (Long) -> Unit) {
        // The calendar holds the current moment, so the callback and the exact alarm both use the
        // time of the call.
        val calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
        val startTime = calendar.timeInMillis
        callback(startTime)
        startAlarm(calendar)
    }

    private  fun startAlarm(c: Calendar) {
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, AlarmReceiver::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(this, 12345, intent, PendingIntent.FLAG_IMMUTABLE)
        // RTC_WAKEUP at the calendar's time, which is now, fires almost at once and can wake the
        // device. Request code 12345 is what lets cancelAlarm find this alarm.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, c.timeInMillis, pendingIntent)
    }

}
