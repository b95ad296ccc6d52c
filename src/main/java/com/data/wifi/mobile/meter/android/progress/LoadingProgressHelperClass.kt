/*
 * Shows a non-cancelable dialog with a progress layout and a caption, and later dismisses it. Each
 * start builds a new dialog and stores it in the dialog field, so stop acts on the dialog started
 * most recently.
 */
package com.data.wifi.mobile.meter.android.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.data.wifi.mobile.meter.android.R

class LoadingProgressHelperClass( var context: Context,  var dialog: AlertDialog) {
    fun startloadingInfiniteBar(text:String){
        val customLayout: View =
            LayoutInflater.from(context).inflate(R.layout.infinite_progress_layout, null)
         dialog = AlertDialog.Builder(context).create()
        dialog.setView(customLayout)
        dialog.setCancelable(false)
        val title = customLayout.findViewById<TextView>(R.id.tv_titleDelete)
        title.text=text
        dialog.setOnDismissListener {

        }
        dialog.show()
    }
    fun stoploading()
    {
        try {
            // Errors raised while dismissing are printed and not rethrown.
            dialog.dismiss()
        }catch (e:Exception){
            println(e.toString())
        }

    }
}
