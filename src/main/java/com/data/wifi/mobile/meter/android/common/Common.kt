/*
 * Holds app-wide mutable settings and app-open ad state in one singleton object, so any code
 * reading or writing these vars shares the same values while the process runs.
 */
package com.data.wifi.mobile.meter.android.common

import com.google.android.gms.ads.appopen.AppOpenAd

object Common {
    var spanCount = 1
    var isDarkTheme = false
    var isSevenDay = false
    var isWeekly = false
    var isMonthly = false
    var isRealtime = false
    var isUploading = false
    var currentId:String = ""
    var sortBy="Name"
    var isAscending=false
    var isLoadingAppOpenAd = false
    var isShowingAppOpenAdStatus = false
    var isShowingAppOpenAd = false
    var isShowingAppOpenAdDismissed = false
    var isAppOpenAdDismissed = false
    var appOpenAd : AppOpenAd?=null
    var loadTimeAppOpenAd:Long = 0
}
