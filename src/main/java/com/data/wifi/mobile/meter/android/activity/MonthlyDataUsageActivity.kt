/*
 * Shows the device's data use over the last month: a per-day list of Wi-Fi and mobile totals, plus
 * a 30-day total for each network, all read from NetworkUsageManager once in onCreate. onCreate
 * builds the UsagesData rows, passes them to DataUsagesAdapter and, when Wi-Fi or mobile data is
 * on, starts a banner through bannerAdsDefine. bannerAdsDefine waits for the container's first
 * layout pass before loadBanner sizes and requests the ad. onResume later shows or hides that
 * container.
 */
package com.data.wifi.mobile.meter.android.activity

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.data.wifi.mobile.meter.android.R
import com.data.wifi.mobile.meter.android.adapter.DataUsagesAdapter
import com.data.wifi.mobile.meter.android.common.Common
import com.data.wifi.mobile.meter.android.databinding.ActivityDataUsageMonthlyBinding
import com.data.wifi.mobile.meter.android.model.UsagesData
import com.data.wifi.mobile.meter.android.networkusage.Interval
import com.data.wifi.mobile.meter.android.networkusage.NetworkType
import com.data.wifi.mobile.meter.android.networkusage.NetworkUsageManager
import com.data.wifi.mobile.meter.android.networkusage.Util
import com.data.wifi.mobile.meter.android.utils.Extensions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class MonthlyDataUsageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDataUsageMonthlyBinding
    /**
     * Filled only in onCreate before it is passed to DataUsagesAdapter, so rows appear in the
     * order the Wi-Fi daily list returns them.
     */
    private var usagesDataList: ArrayList<UsagesData> = arrayListOf<UsagesData>()
    private lateinit var dataUsagesAdapter: DataUsagesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {

        // Issued before super.onCreate, ahead of the layout and the usage queries below.
        MainSelectionActivity.showInterstitialAd(this@MonthlyDataUsageActivity)


        super.onCreate(savedInstanceState)
        binding = ActivityDataUsageMonthlyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The per-day and 30-day queries below all go through this one manager, built with the id
        // from Util.getSubscriberId.
        val networkUsageManager = NetworkUsageManager(
            this@MonthlyDataUsageActivity,
            Util.getSubscriberId(this@MonthlyDataUsageActivity)
        )

        val wifiList = networkUsageManager.getMultiUsage(
            Interval.lastMonthDaily,
            NetworkType.WIFI
        )

        val mobileList = networkUsageManager.getMultiUsage(
            Interval.lastMonthDaily,
            NetworkType.MOBILE
        )

        // Rows are driven by wifiList: index i of mobileList is read alongside it and the date
        // comes only from wifiList, so mobileList must have at least as many entries, in the same
        // day order, or indexing throws IndexOutOfBoundsException.
        for (i in wifiList.indices) {
            usagesDataList.add(
                UsagesData(
                    Util.formatData(mobileList[i].downloads, mobileList[i].uploads)[2],
                    Util.formatData(wifiList[i].downloads, wifiList[i].uploads)[2],
                    wifiList[i].date
                )
            )

        }
        // The summary totals use Interval.last30days and are queried separately, not summed from
        // the lastMonthDaily rows above.
        val wifiUsageForMonth =
            networkUsageManager.getUsage(Interval.last30days, NetworkType.WIFI)
        val mobileUsageForMonth =
            networkUsageManager.getUsage(Interval.last30days, NetworkType.MOBILE)

        binding.wifiDataThisMonth.text =
            Util.formatData(
                wifiUsageForMonth.downloads,
                wifiUsageForMonth.uploads
            )[2]
        binding.mobileDataThisMonth.text =
            Util.formatData(
                mobileUsageForMonth.downloads,
                mobileUsageForMonth.uploads
            )[2]


        dataUsagesAdapter = DataUsagesAdapter(usagesDataList)
        binding.monthlyDataUsagesRv.layoutManager =
            LinearLayoutManager(this@MonthlyDataUsageActivity)
        binding.monthlyDataUsagesRv.setHasFixedSize(true)
        binding.monthlyDataUsagesRv.adapter = dataUsagesAdapter
        binding.btnBack.setOnClickListener {
            finish()
        }

        // A banner is requested only when Wi-Fi or mobile data is on; both branches make the same
        // call.
        if (Extensions.isWifiStatus(this@MonthlyDataUsageActivity)) {
            bannerAdsDefine(binding.adContainerView)
        } else if (Extensions.isMobileData(this@MonthlyDataUsageActivity)) {
            bannerAdsDefine(binding.adContainerView)
        }
    }

    fun bannerAdsDefine(adContainerView: FrameLayout) {
        // Captured by the listener below, which stays registered and fires on later layout passes
        // too; the flag limits loadBanner to the first pass.
        var initialLayoutComplete = false

        val adView: AdView = AdView(this)
        // This empty AdView stays in the container until a loaded banner replaces it via
        // removeAllViews in loadBanner.
        adContainerView.addView(adView)
        adContainerView.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                loadBanner(adContainerView)
            }
        }
    }

    /**
     * Builds an anchored adaptive size from the container width in dp, then loads a fresh AdView
     * and swaps it into the container only once it has loaded.
     */
    private fun loadBanner(adContainerView: FrameLayout?) {


        var adSize: AdSize? = null

        if (adContainerView != null) {
            // Determine the screen width (less decorations) to use for the ad width.
            // If the ad hasn't been laid out, default to the full screen width.
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels = adContainerView.width.toFloat()
            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            // Pixels become dp by dividing by density and truncating, e.g. a 1080 px container at
            // density 2.75 gives 1080 / 2.75 = 392.7, so 392.
            val adWidth = (adWidthPixels / density).toInt()

            // Get adaptive ad size for the ad view.
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)

        }

        val adRequest: AdRequest = AdRequest.Builder().build()
        val adView: AdView = AdView(this)
        // adSize is set only when adContainerView is non-null; bannerAdsDefine always passes a
        // non-null container.
        adView.setAdSize(adSize!!)
        adView.adUnitId = resources.getString(R.string.bannerId)
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // The swap happens only on a successful load, so after a failed load the
                // placeholder stays.
                adContainerView?.removeAllViews()
                adContainerView?.addView(adView)


            }
        }
    }

    /**
     * Checked on every resume because the connection and the app-open ad state can change while
     * paused. The banner shows only when Wi-Fi or mobile data is on and
     * Common.isShowingAppOpenAdDismissed is true.
     */
    override fun onResume() {
        super.onResume()
        // Only visibility changes here; no banner is requested, so if onCreate started none, the
        // container stays empty even after a connection appears.
        if (!Extensions.isWifiStatus(this@MonthlyDataUsageActivity) && !Extensions.isMobileData(this@MonthlyDataUsageActivity)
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
}
