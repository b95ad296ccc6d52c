/*
 * Yields the current milliseconds truncated to Int plus a counter that rises on each read.
 */
package com.data.wifi.mobile.meter.android

import java.util.concurrent.atomic.AtomicInteger

object RandomUtil {

    private val seed = AtomicInteger()
    val randomInt: Int
        get() = seed.andIncrement + System.currentTimeMillis().toInt()
}
