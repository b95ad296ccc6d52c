/*
 * Shows Wi-Fi and mobile data totals for the last seven days, read once in onCreate from
 * NetworkUsageManager. It also adds a collapsible banner ad when Wi-Fi or mobile data is on. The
 * banner follows a fixed order: bannerAdsDefine places an empty AdView and waits for the
 * container's first layout, then loadBanner sizes and requests the ad. onResume shows or hides the
 * container based on the connection and Common.isShowingAppOpenAdDismissed.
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
import com.data.wifi.mobile.meter.android.databinding.ActivitySevenDaysBinding
import com.data.wifi.mobile.meter.android.networkusage.Interval
import com.data.wifi.mobile.meter.android.networkusage.NetworkType
import com.data.wifi.mobile.meter.android.networkusage.NetworkUsageManager
import com.data.wifi.mobile.meter.android.networkusage.Util
import com.data.wifi.mobile.meter.android.utils.Extensions
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class SevenDaysActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySevenDaysBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Issued before super.onCreate, ahead of the layout and the usage queries below.
        MainSelectionActivity.showInterstitialAd(this@SevenDaysActivity)

        super.onCreate(savedInstanceState)
        binding = ActivitySevenDaysBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val networkUsageManager = NetworkUsageManager(
            this@SevenDaysActivity,
            Util.getSubscriberId(this@SevenDaysActivity)
        )
        // Each total is one Interval.last7days query per network type; element 2 of the array
        // Util.formatData returns for its download and upload counts becomes the field text.
        val wifiUsageForWeek =
            networkUsageManager.getUsage(Interval.last7days, NetworkType.WIFI)
        val mobileUsageForWeek =
            networkUsageManager.getUsage(Interval.last7days, NetworkType.MOBILE)

        binding.wifiDataThisWeek.text =
            Util.formatData(wifiUsageForWeek.downloads, wifiUsageForWeek.uploads)[2]
        binding.mobileDataThisWeek.text =
            Util.formatData(mobileUsageForWeek.downloads, mobileUsageForWeek.uploads)[2]

        binding.btnBack.setOnClickListener {
            finish()
        }

        // Both branches make the same call, so a banner is started when either connection is on
        // and never when both are off.
        if (Extensions.isWifiStatus(this@SevenDaysActivity)){
            bannerAdsDefine(binding.adContainerView)
        }
        else if (Extensions.isMobileData(this@SevenDaysActivity)){
            bannerAdsDefine(binding.adContainerView)
        }

    }
    
    override fun onResume() {
        super.onResume()
        // Hides the container when neither connection is on; otherwise it is shown only when
        // Common.isShowingAppOpenAdDismissed is true. No banner is requested here.
        if (!Extensions.isWifiStatus(this@SevenDaysActivity) && !Extensions.isMobileData(this@SevenDaysActivity)
        ) {
            binding.adContainerView.visibility = View.GONE
        }
        else{
            if (Common.isShowingAppOpenAdDismissed) {
                binding.adContainerView.visibility = View.VISIBLE

            } else {
                binding.adContainerView.visibility = View.GONE
            }
        }
    }

    fun bannerAdsDefine(adContainerView: FrameLayout) {
        // Captured by the listener below, which stays registered across layout passes; the flag
        // limits loadBanner to the first one.
        var initialLayoutComplete = false

        val adView: AdView = AdView(this)
        // This empty AdView stays in place until onAdLoaded below replaces it through
        // removeAllViews.
        adContainerView.addView(adView)
        adContainerView.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                loadBanner(adContainerView)
            }
        }
    }

    private fun loadBanner(adContainerView: FrameLayout) {
        val extras = Bundle()
        // Sent to AdMobAdapter with the request to ask for a collapsible banner anchored at the
        // bottom, paired with the collapsableBannerId unit below.
        extras.putString("collapsible", "bottom")
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = adContainerView.width.toFloat()
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Converts pixels to dp and truncates, e.g. a 720 px container at density 2.0 gives 360; a
        // zero width falls back to the screen's widthPixels first.
        val adWidth = (adWidthPixels / density).toInt()

        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)

        val adRequest =
            AdRequest
                .Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
        val adView = AdView(this)
        adView.setAdSize(adSize)
        adView.adUnitId = resources.getString(R.string.collapsableBannerId)
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            // A failed load is only logged, so the placeholder AdView stays in the container.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d("Collapsiable","Not loaded")
            }
            override fun onAdLoaded() {
                Log.d("Collapsiable","loaded")
                // Clears the placeholder before adding the loaded AdView, so the container holds
                // only this one view.
                adContainerView.removeAllViews()
                adContainerView.addView(adView)
            }
        }
    }
}
