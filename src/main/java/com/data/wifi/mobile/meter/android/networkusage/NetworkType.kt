/*
 * Names the network kinds: mobile, wifi, or all of them together.
 */
package com.data.wifi.mobile.meter.android.networkusage

enum class NetworkType {
    MOBILE, WIFI, ALL
}
