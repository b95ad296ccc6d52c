/*
 * Test helper that sets which transports the emulated active network reports.
 */
package com.data.wifi.mobile.meter.android

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Makes the active network Wi-Fi, mobile data, or (no transport) no connection at all. */
fun connectVia(vararg transports: Int) {
    val cm = RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = ShadowNetworkCapabilities.newInstance()
    transports.forEach { shadowOf(capabilities).addTransportType(it) }
    // Replaces the active network's capabilities; with no transport added it reports none, which
    // the tests use for no connection.
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
}

fun connectViaWifi() = connectVia(NetworkCapabilities.TRANSPORT_WIFI)
