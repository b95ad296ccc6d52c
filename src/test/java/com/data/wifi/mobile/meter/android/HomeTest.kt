/*
 * Robolectric tests of the home screen and its drawer: the first-run privacy dialog and the usage
 * access check after it, the runtime permissions a card asks for before opening its screen, the
 * share, update, rate and home drawer items, and the dark mode switch, whose saved theme must show
 * on the next start. The helpers read the activity's started-intent queue and shared preferences,
 * so tests clear that queue after setup when only later starts matter.
 */
package com.data.wifi.mobile.meter.android

import android.Manifest
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.Settings
import android.widget.Button
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import com.data.wifi.mobile.meter.android.activity.MainSelectionActivity
import com.data.wifi.mobile.meter.android.activity.RealTimeDataUsageActivity
import com.data.wifi.mobile.meter.android.activity.WeeklyDataUsageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The default night mode is a static AppCompat setting, so the dark mode test would otherwise
     * change the theme of every later test.
     */
    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)

    /**
     * setup() takes the activity through create, start and resume, so the checks done on resume
     * have already run.
     */
    private fun home() = Robolectric.buildActivity(MainSelectionActivity::class.java).setup().get()

    /**
     * Runs the item's action as a tap in the drawer menu would, then drains the main looper so
     * work the item posts has happened.
     */
    private fun MainSelectionActivity.tapDrawerItem(id: Int) {
        binding.navigationView.menu.performIdentifierAction(id, 0)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Fails when no dialog has been shown, since the cast does not accept null.
     */
    private fun shownDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * null means the privacy answer was never saved; accepting stores the string true.
     */
    private fun privacyState() =
        app.getSharedPreferences("privacyDetails", Context.MODE_PRIVATE).getString("PrivacyState", null)

    /**
     * Sets this app's usage stats app-op mode, which the home screen checks; MODE_DEFAULT counts
     * as not allowed in the first test and MODE_ALLOWED as granted in the second.
     */
    private fun allowUsageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.packageName, mode)

    /**
     * Registers an activity that accepts the action for URIs of the given scheme, so an intent for
     * such a URI resolves once activity checking is on.
     */
    private fun installActivityFor(action: String, scheme: String) {
        val component = ComponentName("store.example", "store.example.Viewer")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            component, IntentFilter(action).apply { addDataScheme(scheme); addCategory(Intent.CATEGORY_DEFAULT) }
        )
    }

    /**
     * Takes started intents from the queue until it is empty and keeps their class names in order;
     * reading empties the queue.
     */
    private fun startedActivities(home: MainSelectionActivity) =
        generateSequence { shadowOf(home).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun firstResumeAsksToAcceptPrivacyThenChecksUsageAccess() {
        allowUsageAccess(AppOpsManager.MODE_DEFAULT)
        val home = home()
        val dialog = shownDialog()
        // The first-run dialog cannot be cancelled and nothing starts until Accept is pressed.
        assertFalse(shadowOf(dialog).isCancelable)
        val accept = dialog.findViewById<Button>(R.id.btn_done)!!
        assertEquals("Accept", accept.text)
        assertNull(shadowOf(home).nextStartedActivity)

        accept.performClick()
        assertEquals("true", privacyState())
        // Accepting saves the answer and, with usage access not allowed, opens the usage access
        // settings and shows a toast.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(home).nextStartedActivity.action)
        assertEquals("Please allow usage access", ShadowToast.getTextOfLatestToast())

        // The drawer's privacy item shows the same layout, but cancelable and with its button
        // reading OK.
        home.tapDrawerItem(R.id.nav_privacyPolicy)
        assertTrue(shadowOf(shownDialog()).isCancelable)
        assertEquals("OK", shownDialog().findViewById<Button>(R.id.btn_done)!!.text)
    }

    @Test
    fun acceptedPrivacySkipsTheDialogAndGrantedAccessOpensNoSettings() {
        app.getSharedPreferences("privacyDetails", Context.MODE_PRIVATE).edit().putString("PrivacyState", "true").commit()
        allowUsageAccess(AppOpsManager.MODE_ALLOWED)
        val home = home()
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(home).nextStartedActivity)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cardWithoutPhoneStateAsksForItAndOpensItsScreenOnceGranted() {
        val home = home()
        // Drops what the home screen started while opening, so only the card's starts are counted.
        shadowOf(home).clearNextStartedActivities()
        home.binding.btnWeekly.performClick()
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), request.requestedPermissions.toList())

        val weekly = WeeklyDataUsageActivity::class.java.name
        // -1 is PERMISSION_DENIED, so nothing opens; 0 is PERMISSION_GRANTED, and the permission
        // is granted on the application first so its real state agrees with the result.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        assertFalse(weekly in startedActivities(home))
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        assertEquals(listOf(weekly), startedActivities(home))
    }

    @Test
    fun realTimeCardAlsoAsksForNotificationsAndOpensOnceGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val home = home()
        shadowOf(home).clearNextStartedActivities()
        home.binding.btnRealTime.performClick()
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        assertEquals(emptyList<String>(), startedActivities(home))

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        assertEquals(listOf(RealTimeDataUsageActivity::class.java.name), startedActivities(home))
    }

    @Test
    fun drawerSharesUpdatesAndGoesHome() {
        val home = home()
        shadowOf(home).clearNextStartedActivities()
        home.tapDrawerItem(R.id.nav_shareApp)
        val share = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=com.data.wifi.mobile.meter.android"))

        // With activity checking on, starting an intent that no installed activity handles fails
        // instead of being recorded, so each update tap needs a matching activity.
        shadowOf(app).checkActivities(true)
        installActivityFor(Intent.ACTION_VIEW, "https")
        // With only an https handler, update opens the store page over https; once a market
        // handler also exists, the market URI is opened instead.
        home.tapDrawerItem(R.id.nav_updateApp)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.data.wifi.mobile.meter.android"),
            shadowOf(home).nextStartedActivity.data)
        installActivityFor(Intent.ACTION_VIEW, "market")
        home.tapDrawerItem(R.id.nav_updateApp)
        assertEquals(Uri.parse("market://details?id=com.data.wifi.mobile.meter.android"),
            shadowOf(home).nextStartedActivity.data)

        home.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        assertTrue(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        home.tapDrawerItem(R.id.nav_home)
        // A second of idling runs the close started by the home item.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        home.binding.drawerLayout.computeScroll() // what the next frame would do: the slide has ended
        ShadowLooper.idleMainLooper()
        assertFalse(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun ratingOfFourOpensTheStoreWhileThreeOnlyThanksAndCancelCloses() {
        val home = home()
        shadowOf(home).clearNextStartedActivities()
        fun rate(stars: Float) {
            home.tapDrawerItem(R.id.nav_rateUs)
            shownDialog().findViewById<RatingBar>(R.id.ratingBar)!!.rating = stars
            shownDialog().findViewById<Button>(R.id.btn_done)!!.performClick()
            assertFalse(shownDialog().isShowing)
        }
        // Three stars only shows a thanks toast; four opens a market URI.
        rate(3f)
        assertNull(shadowOf(home).nextStartedActivity)
        assertEquals("Thanks for rating us!", ShadowToast.getTextOfLatestToast())
        rate(4f)
        assertEquals("market", shadowOf(home).nextStartedActivity.data!!.scheme)

        home.tapDrawerItem(R.id.nav_rateUs)
        shownDialog().findViewById<Button>(R.id.btn_cancelRating)!!.performClick()
        assertFalse(shownDialog().isShowing)
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun darkModeSwitchSavesTheThemeAndShowsItOnTheNextStart() {
        val first = Robolectric.buildActivity(MainSelectionActivity::class.java).setup()
        val switch = first.get().binding.navigationView.menu.findItem(R.id.nav_darkMode).actionView as SwitchCompat
        assertFalse(switch.isChecked)
        switch.performClick()
        // The switch both saves the choice and sets the night mode at once.
        assertEquals("true", app.getSharedPreferences("themeDetails", Context.MODE_PRIVATE).getString("ThemeState", ""))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        ShadowLooper.idleMainLooper()
        first.pause().stop().destroy()

        // A fresh home screen reads the saved theme, so its switch starts checked.
        val next = home().binding.navigationView.menu.findItem(R.id.nav_darkMode).actionView as SwitchCompat
        assertTrue(next.isChecked)
    }

    @Test
    fun backFinishesTheHomeScreen() {
        val home = home()
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
