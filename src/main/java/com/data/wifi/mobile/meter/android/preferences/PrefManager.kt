/*
 * Stores small app settings as text in private SharedPreferences, each setting under its own
 * preferences file and key, and copies the sort, span-count and sort-direction fields of Common to
 * and from storage. Writers use apply, so the value in memory changes at once while the disk write
 * happens later. Readers fall back to a default when the key is absent. The privacy and notify
 * keys match the ones Extensions uses, so each class sees the other's writes, and
 * BackgroundWorkerClass checks the notify value.
 */
package com.data.wifi.mobile.meter.android.preferences

import android.content.Context
import android.content.SharedPreferences
import com.data.wifi.mobile.meter.android.common.Common

class PrefManager(var context:Context) {
    /**
     * Passing null removes the key, so getPrivacyStatus then returns its "false" default.
     */
    fun updatePrivacyStatus(str:String?) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("privacyDetails", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("PrivacyState", str)
        editor.apply()
    }
    fun getPrivacyStatus(): String? {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("privacyDetails", Context.MODE_PRIVATE)
        return sharedPreferences.getString("PrivacyState", "false")
    }
    fun updateLocale(str:String?)
    {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("localeDetails", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("LocaleState", str)
        editor.apply()
    }
    fun getLocale(): String? {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("localeDetails", Context.MODE_PRIVATE)
        return sharedPreferences.getString("LocaleState", "English")
    }
    /**
     * Call this after Common holds the values to keep; numbers and booleans are stored as text, so
     * span count 2 becomes "2" and ascending becomes "true".
     */
    fun saveLayoutState() {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("layoutStateDetails", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("SortBy", Common.sortBy)
        editor.putString("SpanCount", Common.spanCount.toString())
        editor.putString("IsAscOrder", Common.isAscending.toString())
        editor.apply()
    }
    /**
     * Overwrites the three Common fields by parsing back what saveLayoutState wrote; if nothing
     * has been saved yet, this gives sort "Name", one column and ascending false.
     */
    fun updateLayoutState()
    {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("layoutStateDetails", Context.MODE_PRIVATE)
        Common.sortBy=sharedPreferences.getString("SortBy","Name")
        Common.spanCount=sharedPreferences.getString("SpanCount","1").toString().toInt()
        Common.isAscending=sharedPreferences.getString("IsAscOrder","false").toString().toBoolean()
    }
    fun saveThemeState(str: String?)
    {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("themeDetails", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("ThemeState", str)
        editor.apply()
    }
    fun saveNotifyState(str: String?) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("notifyDetails", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("notifyState", str)
        editor.apply()
    }
}
