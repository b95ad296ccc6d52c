// The host's part of the README's start command: Robolectric stands in for the device. It creates
// the Application and the content providers from the manifest, starts the activity that answers
// the launcher intent, lets the splash run past 5 s, taps Continue and prints what the home screen
// shows.
package com.data.wifi.mobile.meter.android.host

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // Android creates the manifest's content providers as the process starts; Robolectric only
        // on request.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?.forEach {
                Robolectric.setupContentProvider(
                    Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority
                )
            }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = launch(launch)
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        show(activity)
        val next = activity.findViewById<View>(activity.resources.getIdentifier("btn_cont", "id", app.packageName))
        println("Tapping ${(next as TextView).text}")
        next.performClick()
        activity = launch(shadowOf(activity).nextStartedActivity)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        show(activity)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("Dialog over it:")
            print(it.window!!.decorView, "  ")
        }
    }

    private fun launch(intent: Intent): Activity {
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    private fun show(activity: Activity) {
        println("Screen: ${activity.javaClass.simpleName}")
        print(activity.window.decorView, "  ")
    }

    private fun print(view: View, indent: String) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("$indent${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
    }
}
