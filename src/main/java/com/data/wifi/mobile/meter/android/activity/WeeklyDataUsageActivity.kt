/*
 * Fills a screen with Wi-Fi and mobile data totals for four intervals and, when the device has a
 * Wi-Fi or mobile connection, loads a collapsible adaptive banner. onCreate first asks
 * MainSelectionActivity to show an interstitial. It then reads each interval from one
 * NetworkUsageManager and writes one entry of Util.formatData into the matching label. Banner
 * loading waits for the container's first layout so its width is known. onResume decides whether
 * the container is shown, hiding it with no connection or while Common.isShowingAppOpenAdDismissed
 * is false.
 */
package com.data.wifi.mobile.meter.android.activity

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.data.wifi.mobile.meter.android.R
import com.data.wifi.mobile.meter.android.common.Common
import com.data.wifi.mobile.meter.android.databinding.ActivityWeeklyDataUsageBinding
import com.data.wifi.mobile.meter.android.networkusage.Interval
import com.data.wifi.mobile.meter.android.networkusage.NetworkType
import com.data.wifi.mobile.meter.android.networkusage.NetworkUsageManager
import com.data.wifi.mobile.meter.android.networkusage.Usage
import com.data.wifi.mobile.meter.android.networkusage.Util
import com.data.wifi.mobile.meter.android.utils.Extensions
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class WeeklyDataUsageActivity:  AppCompatActivity() {
    private lateinit var binding: ActivityWeeklyDataUsageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        MainSelectionActivity.showInterstitialAd(this@WeeklyDataUsageActivity)
        super.onCreate(savedInstanceState)
        binding = ActivityWeeklyDataUsageBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // One manager, built with the subscriber id from Util, serves all eight queries below;
        // each interval is queried once for WIFI and once for MOBILE, so each row pairs the same
        // period.
        val networkUsageManager = NetworkUsageManager(this, Util.getSubscriberId(this))

        val wifiUsageWeekly: Usage = networkUsageManager.getUsage(Interval.last7days, NetworkType.WIFI)
        val mobileUsageWeekly: Usage = networkUsageManager.getUsage(Interval.last7days, NetworkType.MOBILE)
        // formatData takes downloads and uploads separately, and only element 2 of what it returns
        // is shown in each label.
        binding.wifiDataThisWeek.text = Util.formatData(wifiUsageWeekly.downloads, wifiUsageWeekly.uploads)[2]
        binding.mobileDataThisWeek.text =
            Util.formatData(mobileUsageWeekly.downloads, mobileUsageWeekly.uploads)[2]


        val wifiUsageWeekly1: Usage = networkUsageManager.getUsage(Interval.lastTwo7days, NetworkType.WIFI)
        val mobileUsageWeekly1: Usage = networkUsageManager.getUsage(Interval.lastTwo7days, NetworkType.MOBILE)
        binding.wifiDataThisWeek2.text = Util.formatData(wifiUsageWeekly1.downloads, wifiUsageWeekly1.uploads)[2]
        binding.mobileDataThisWeek2.text =
            Util.formatData(mobileUsageWeekly1.downloads, mobileUsageWeekly1.uploads)[2]


        val wifiUsageWeekly2: Usage = networkUsageManager.getUsage(Interval.lastThree7days, NetworkType.WIFI)
        val mobileUsageWeekly2: Usage = networkUsageManager.getUsage(Interval.lastThree7days, NetworkType.MOBILE)
        binding.wifiDataThisWeek3.text = Util.formatData(wifiUsageWeekly2.downloads, wifiUsageWeekly2.uploads)[2]
        binding.mobileDataThisWeek3.text =
            Util.formatData(mobileUsageWeekly2.downloads, mobileUsageWeekly2.uploads)[2]


        val wifiUsageWeekly3: Usage = networkUsageManager.getUsage(Interval.lastFour7days, NetworkType.WIFI)
        val mobileUsageWeekly3: Usage = networkUsageManager.getUsage(Interval.lastFour7days, NetworkType.MOBILE)
        binding.wifiDataThisWeek4.text = Util.formatData(wifiUsageWeekly3.downloads, wifiUsageWeekly3.uploads)[2]
        binding.mobileDataThisWeek4.text =
            Util.formatData(mobileUsageWeekly3.downloads, mobileUsageWeekly3.uploads)[2]


        binding.btnBack.setOnClickListener {
            finish()
        }

        // A banner is requested only when one of the two connections is reported; with neither,
        // the container gets no ad views and onResume hides it.
        if (Extensions.isWifiStatus(this@WeeklyDataUsageActivity)) {
            bannerAdsDefine(binding.adContainerView)
        } else if (Extensions.isMobileData(this@WeeklyDataUsageActivity)){
            bannerAdsDefine(binding.adContainerView)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so visibility follows the current connection and
        // app-open ad flag rather than the state at creation; it never loads a banner itself.
        if (!Extensions.isWifiStatus(this@WeeklyDataUsageActivity) && !Extensions.isMobileData(this@WeeklyDataUsageActivity)) {
            binding.adContainerView.visibility  = View.GONE
        } else {
            if (!Common.isShowingAppOpenAdDismissed) {
                binding.adContainerView.visibility  = View.GONE
            }else{
                binding.adContainerView.visibility  = View.VISIBLE
            }
        }
    }

    /**
     * The global layout listener is never removed and fires on every layout pass; the local flag
     * lets only the first pass call loadBanner, so each call of this method requests one ad.
     */
    fun bannerAdsDefine(adContainerView: FrameLayout) {
        adContainerView.addView(AdView(this))
        var initialLayoutComplete = false

        // This is an important step in defining the banner ad size. We pass a dummy container to this method
        // because we're actually going to pass the desired width to the AdSize factory method later.
// If we don't do this, the AdSize factory method will incorrectly assume the device's full
// width should be used.
        adContainerView.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                loadBanner(adContainerView)
            }
        }
    }

    private fun loadBanner(adContainerView: FrameLayout) {
        val extras = Bundle()
        // The collapsible extra, set to bottom, is attached to the request through the AdMob
        // adapter's network extras.
        extras.putString("collapsible", "bottom")
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // Width comes from the container, or from the full display width if the container has not
        // been measured yet, and is converted to dp. For example, 1080 px at density 2.75 gives
        // 392.7, truncated to 392 dp, which sizes the anchored adaptive banner for the current
        // orientation.
        var adWidthPixels = adContainerView.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this@WeeklyDataUsageActivity, adWidth)
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()

        val adView = AdView(this@WeeklyDataUsageActivity)
        adView.setAdSize(adSize)
        adView.adUnitId = resources.getString(R.string.collapsableBannerId)
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.d("Collapsiable", "loaded")

                // On success the placeholder added in bannerAdsDefine is removed and the loaded ad
                // takes its place; on failure only a log line is written and the container keeps
                // what it had.
                adContainerView.removeAllViews()
                adContainerView.addView(adView)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d("Collapsiable", "Not loaded")
            }
        }
    }
}
