/*
 * Holds stateless helpers used by activities and by the worker: network-type checks on the active
 * connection, a notification builder, store and share intents, a delayed main-thread callback, and
 * rating and privacy dialogs. The privacy and notify helpers read and write the same preferences
 * files and keys as PrefManager, so a value stored by one is visible to the other. The dialog
 * helpers wire their buttons before showing, and several helpers print caught exceptions instead
 * of rethrowing them.
 */
package com.data.wifi.mobile.meter.android.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import com.data.wifi.mobile.meter.android.BuildConfig
import com.data.wifi.mobile.meter.android.R
import com.data.wifi.mobile.meter.android.activity.SplashActivity

object Extensions {
    /**
     * Checks only the active network: returns false when there is none or its capabilities are
     * unavailable, and true only if that network has Wi-Fi transport.
     */
    fun isWifiStatus(context: Activity):Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network = connectivityManager.activeNetwork ?: return false
        val activeNetwork: NetworkCapabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                true
            }
            else -> false
        }
    }
    /**
     * Same check as isWifiStatus but for cellular transport; both can be false at once, for
     * example with no connection.
     */
    fun isMobileData(context: Activity):Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network = connectivityManager.activeNetwork ?: return false
        val activeNetwork: NetworkCapabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                true
            }
            else -> false
        }
    }
    /**
     * notifId must parse as an Int or toInt throws; reusing one id, as the worker does with "4",
     * updates the shown notification in place instead of adding a new one.
     */
    fun notificationWorker(context: Context, title: String, text: String, bigText: String, notifId:String){
        val notificationId = notifId.toInt()
        val intent = Intent(context, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // Tapping the notification opens SplashActivity in a fresh task; request code 0 with the
        // same intent gives the same pending intent on every call.
        var pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; this runs on every notification, and registering an id
        // that already exists does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("0", "noti", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        var builder = NotificationCompat.Builder(context, "0")
        val large: Drawable = context.resources.getDrawable(R.drawable.ic_setting_logo)
        // The cast requires ic_setting_logo to resolve to a BitmapDrawable; any other drawable
        // type makes it throw ClassCastException.
        var largeicon = (large as BitmapDrawable).bitmap
        // setOnlyAlertOnce lets the worker's repeated updates refresh the text without sounding or
        // vibrating again.
        builder.setSmallIcon(R.drawable.ic_setting_logo)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
            .setLargeIcon(largeicon)
            .setChannelId("0")
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .setAutoCancel(false)
            .setOngoing(false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        }
        notificationManager.notify(notificationId, builder.build())
    }
    /**
     * Sends a plain-text message with the store web address through ACTION_SEND; a null activity
     * makes the !! throw NullPointerException.
     */
    fun shareApp(activity: Activity?){
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.data.wifi.mobile.meter.android")
        sendIntent.type = "text/plain"
        activity!!.startActivity(sendIntent)
    }
    /**
     * Tries the market: scheme first and, if no app handles it, falls back to the web store page;
     * an exception from the fallback start is not caught here.
     */
    fun updateApp(activity: Activity?){
        try {
            activity!!.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${BuildConfig.APPLICATION_ID}")
                )
            )
            println("market://details?id=${BuildConfig.APPLICATION_ID}")
        } catch (e: ActivityNotFoundException) {
            activity!!.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}")
                )
            )
            println("https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}")
        }
    }
   /**
    * Runs callbacks on the main thread after milliSeconds. Each call posts through a new Handler,
    * so this helper gives no way to cancel the post, and exceptions from callbacks are printed,
    * not rethrown.
    */
   fun delay(milliSeconds: Long, callbacks:()->Unit)
   {
       Handler(Looper.getMainLooper()).postDelayed({
           try {
               callbacks()
           }catch (e:Exception){
               println(e.toString())
           }
       },milliSeconds
       )
   }
    /**
     * Writes the key that BackgroundWorkerClass polls: "true" keeps its loop running, any other
     * value stops it at the next tick, and null removes the key.
     */
    fun saveNotifyState(context: Context,str: String?) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("notifyDetails", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("notifyState", str)
        editor.apply()
    }
    fun askRatingsGooglePlay(activity: Activity?) {
        try {
            var uri: Uri = Uri.parse(
                "market://details?id=com.data.wifi.mobile.meter.android"
            )
            var goToMarket = Intent(
                Intent.ACTION_VIEW,
                uri
            )
            // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, and
            // MULTIPLE_TASK with NEW_DOCUMENT opens it as its own task.
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            // The inner catch handles a missing market: handler by opening the web page; the outer
            // catch prints anything else, including a null activity.
            try {
                activity!!.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                activity!!.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "http://play.google.com/store/apps/details?" +
                                    "id=com.data.wifi.mobile.meter.android"
                        )
                    )
                )
            }
        } catch (e: Exception) {
            println(e.toString())
        }
    }
    fun ratingDialogue(activity: Activity) {
        try {
            // ratings starts at 0, so pressing Done without touching the bar shows the thanks
            // toast and does not open the store.
            var ratings =0
            val customLayout: View =
                LayoutInflater.from(activity).inflate(R.layout.rating_dialog, null)
            val dialogBuilder = AlertDialog.Builder(activity).create()
            dialogBuilder.window!!.setBackgroundDrawableResource(R.drawable.rounded_corner_bg)
            dialogBuilder.setView(customLayout)
            val btnDone = customLayout.findViewById<Button>(R.id.btn_done)
            val btnCancel = customLayout.findViewById<Button>(R.id.btn_cancelRating)
            val ratingBar = customLayout.findViewById<RatingBar>(R.id.ratingBar)
            btnDone.setOnClickListener {
                try {
                    dialogBuilder.dismiss()
                    // rating.toInt() truncates, so 3.5 stars gives 3 and shows the thanks toast;
                    // only 4 stars or more open the store listing.
                    if (ratings > 3) {
                        askRatingsGooglePlay(activity)
                        dialogBuilder.dismiss()
                    } else {
                        Toast.makeText(
                            activity, activity.resources.getString(R.string.thanksForRatingUs),
                            Toast.LENGTH_SHORT
                        ).show()
                        dialogBuilder.dismiss()
                    }
                } catch (e: Exception) {
                    println(e.toString())
                }
            }
            btnCancel.setOnClickListener {
                try {
                    dialogBuilder.dismiss()
                } catch (e: Exception) {
                    println(e.toString())
                }
            }
                ratingBar.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                    ratings = rating.toInt()
                }
            dialogBuilder.show()

        } catch (e: Exception) {
            println(e.toString())
        }
    }
    /**
     * Same file and key as PrefManager.updatePrivacyStatus, so either class reads back what the
     * other wrote.
     */
    fun updatePrivacyStatus(context: Activity,str: String?) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("privacyDetails", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("PrivacyState", str)
        editor.apply()
    }
    fun getPrivacyStatus(context: Activity): String? {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("privacyDetails", Context.MODE_PRIVATE)
        return sharedPreferences.getString("PrivacyState", "false")
    }

    /**
     * The button always stores the privacy status as "true", dismisses the dialog and then invokes
     * callbacks. Closing the dialog any other way, which cancelable allows, skips callbacks.
     */
    fun privacyDialogue(activity:Activity,cancelable:Boolean,callbacks: () -> Unit) {
        val customLayout: View =
            LayoutInflater.from(activity).inflate(R.layout.privacy_dialog, null)
        val dialogBuilder = AlertDialog.Builder(activity).create()
        dialogBuilder.setView(customLayout)
        val btnDone = customLayout.findViewById<Button>(R.id.btn_done)
        // An unset status reads as the "false" default, so the first showing labels the button
        // Accept; once the button has been pressed, the label becomes OK.
        if(getPrivacyStatus(activity).toString()=="false")
        {
            btnDone.text=activity.resources.getString(R.string.accept)
        }else{
            btnDone.text=activity.resources.getString(R.string.ok)
        }
        btnDone.setOnClickListener {
            try {
                updatePrivacyStatus(activity,"true")
                dialogBuilder.dismiss()
                callbacks()
            } catch (e: Exception) {
                println(e.toString())
            }
        }
        dialogBuilder.setCancelable(cancelable)
        dialogBuilder.show()
    }
}
