/*
 * Holds a date with its mobile and wifi usage as ready-to-show text.
 */
package com.data.wifi.mobile.meter.android.model

data class UsagesData(
    var mobile: String = "",
    var wifi: String = "",
    var date: String = "",
)
