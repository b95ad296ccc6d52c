/*
 * Hosts the home screen, which has a navigation drawer, four buttons for the real-time, weekly,
 * monthly and last-seven-days usage screens, and banner and interstitial ads. Each button first
 * sets exactly one of the shared Common mode flags. It then opens its screen if the runtime
 * permissions it needs are held, or requests them; onRequestPermissionsResult reads those flags
 * back to choose the screen once the user answers. onResume checks usage access, going through a
 * privacy dialogue first when the stored status is "false", and sets the banner's visibility from
 * connectivity and a Common flag. onCreate loads the interstitial into a companion field so
 * showInterstitialAd can display it later from any Activity.
 */
package com.data.wifi.mobile.meter.android.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat

import com.data.wifi.mobile.meter.android.R
import com.data.wifi.mobile.meter.android.common.Common
import com.data.wifi.mobile.meter.android.databinding.ActivityMainselectionBinding
import com.data.wifi.mobile.meter.android.preferences.PrefManager
import com.data.wifi.mobile.meter.android.utils.Extensions
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.navigation.NavigationView

/**
 * Acts as its own drawer item listener, which navigationDrawer registers on the NavigationView.
 */
class MainSelectionActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned first thing in onCreate; onResume and onPause read binding.adContainerView, so they
     * depend on onCreate having run.
     */
    lateinit var binding: ActivityMainselectionBinding
    /**
     * Created in navigationDrawer and attached as a drawer listener; it stays null if that
     * construction throws.
     */
    private var actionBarDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * Created in onCreate before navigationDrawer runs, because the dark-mode switch listener
     * writes the theme state through it.
     */
    lateinit var pref: PrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainselectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pref = PrefManager(this)
        // Loading is asynchronous, so splashInterstitialAd stays null until the load callback
        // fires.
        loadInterstitialAd()

        binding.apply {

                // The drawer opens from this custom button rather than from an action bar home
                // icon.
                btnNavigation.setOnClickListener {
                    try{
                    drawerLayout.openDrawer(GravityCompat.START)
                    }
                    catch(e:Exception){
                        println(e)
                    }

                }
                    // Must run after binding is assigned, since it reads drawerLayout and
                    // navigationView from it.
                    navigationDrawer()
                        btnRealTime.setOnClickListener {

                            // All four flags are reset on every tap so exactly one is true;
                            // onRequestPermissionsResult tests them in order to find the screen to
                            // open after a permission prompt.
                            Common.isRealtime = true
                            Common.isMonthly = false
                            Common.isWeekly = false
                            Common.isSevenDay = false

                            // From API 33 on both grants are needed before the real-time screen
                            // opens. Older levels check READ_PHONE_STATE alone.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                                if (isNotificationGranted() && isPhoneStateGranted()) {
                                    try{
                                    startActivity(Intent(this@MainSelectionActivity, RealTimeDataUsageActivity::class.java))
                                    }
                                    catch(e:Exception){
                                        println(e)
                                    }
                                } else {
                                    // Requests whichever of the two permissions is still missing;
                                    // the screen itself is then opened from
                                    // onRequestPermissionsResult.
                                    notificationPermission()
                                }

                            } else {

                                if (isPhoneStateGranted()) {
                                    try{
                                    startActivity(Intent(this@MainSelectionActivity, RealTimeDataUsageActivity::class.java))
                                    }
                                    catch(e:Exception){
                                        println(e)
                                    }
                                } else {
                                    // The real-time screen opens later from
                                    // onRequestPermissionsResult if the user grants the request.
                                    setupPermissions()
                                }

                            }

                        }

                        btnWeekly.setOnClickListener {

                            // Marks the weekly mode so a permission result that arrives after this
                            // tap opens WeeklyDataUsageActivity.
                            Common.isRealtime = false
                            Common.isMonthly = false
                            Common.isWeekly = true
                            Common.isSevenDay = false

                            val intent = Intent(this@MainSelectionActivity, WeeklyDataUsageActivity::class.java)
                            if (isPhoneStateGranted()) {
                                try{
                                startActivity(intent)
                                }
                                catch(e:Exception){
                                    println(e)
                                }
                            } else {
                                setupPermissions()
                            }

                        }

                        btnMonthly.setOnClickListener {

                            // Same flag pattern as the other buttons, with only isMonthly true.
                            Common.isRealtime = false
                            Common.isMonthly = true
                            Common.isWeekly = false
                            Common.isSevenDay = false
                            if (isPhoneStateGranted()) {
                                try{
                                startActivity(Intent(this@MainSelectionActivity, MonthlyDataUsageActivity::class.java))
                                }
                                catch(e:Exception){
                                    println(e)
                                }
                            } else {
                                setupPermissions()
                            }



                        }

                        btnlast7days.setOnClickListener {

                            // Only isSevenDay is true here, which routes a later permission result
                            // to SevenDaysActivity.
                            Common.isRealtime = false
                            Common.isMonthly = false
                            Common.isWeekly = false
                            Common.isSevenDay = true

                            if (isPhoneStateGranted()) {
                                try {
                                    startActivity(
                                        Intent(
                                            this@MainSelectionActivity, SevenDaysActivity::class.java
                                        )
                                    )
                                }
                                catch(e:Exception){
                                    println(e)
                                }
                            } else {
                                setupPermissions()
                            }
                        }


            // The banner is set up only when Wi-Fi or mobile data is reported at creation; without
            // it the container stays empty, though onResume still toggles its visibility.
            if(Extensions.isWifiStatus(this@MainSelectionActivity) ||
                Extensions.isMobileData(this@MainSelectionActivity)) {
                bannerAdaptiveAdsDefine(adContainerView)
            }

        }
    }

    /**
     * Requests READ_PHONE_STATE only when it is not already held. Code 34 is shared by every
     * request in this class, and the result handler does not read it, so the request code cannot
     * tell callers apart.
     */
    private fun setupPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                34
            )
        }
    }

    /**
     * Makes up to two separate requests, one for each missing permission, both with code 34. If
     * notifications end up granted but phone state is still missing, onRequestPermissionsResult
     * asks for phone state again through setupPermissions.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun notificationPermission() {

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                34
            )
        }

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                34
            )
        }

    }

    /**
     * Checks the current grant state directly, with no caching, so a call made after the user
     * answers a prompt sees the new state.
     */
    private fun isPhoneStateGranted(): Boolean {
        val result = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_PHONE_STATE
        )

        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Guarded by RequiresApi because POST_NOTIFICATIONS exists only from API 33; every caller
     * checks SDK_INT first.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun isNotificationGranted(): Boolean {
        val result = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        )

        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * checkOpNoThrow returns the usage-stats mode for this app's own uid and package. Any mode
     * other than MODE_ALLOWED, MODE_DEFAULT included, counts as not granted and opens the
     * usage-access settings screen. Because onResume calls this, the settings screen opens again
     * on each resume until access is allowed.
     */
    private fun checkUsagePermission(): Boolean {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            android.os.Process.myUid(),
            packageName
        )
        if (mode != AppOpsManager.MODE_ALLOWED) {
            startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            return false
        }
        return true

    }

    //_____________________NAVIGATION DRAWER_____________________________________________

    @SuppressLint("ResourceAsColor")
    private fun navigationDrawer() {

        // Each setup block has its own try, so a failure while building the toggle does not stop
        // the item listener and dark-mode switch from being wired.
        try{
            actionBarDrawerToggle = ActionBarDrawerToggle(
                this, binding.drawerLayout, R.string.nav_open, R.string.nav_close
            )

            binding.drawerLayout.addDrawerListener(actionBarDrawerToggle!!)
        } catch(e:Exception){
            println(e)
        }

        try{
            binding.navigationView.setNavigationItemSelectedListener(this)

            // A null tint list keeps each menu icon's own colors instead of tinting them all.
            binding.navigationView.itemIconTintList = null

            // The switch is the action view of the nav_darkMode item; if the cast fails, the catch
            // skips the rest of this block, which means no saved state is applied and no click
            // listener is added.
            val darkModeSwitch: SwitchCompat = binding.navigationView.menu.findItem(R.id.nav_darkMode).actionView as SwitchCompat

            val sharedPreferences: SharedPreferences =  getSharedPreferences("themeDetails", Context.MODE_PRIVATE)
            // The empty-string default stands for "never saved"; in that case the switch keeps the
            // checked state from its layout.
            val themeState = sharedPreferences.getString("ThemeState", "")

            if (themeState != "") {
                darkModeSwitch.isChecked = themeState == "true"
            }

            // A click listener fires only on user taps, so setting isChecked in code above does
            // not change the theme.
            darkModeSwitch.setOnClickListener {
                if (darkModeSwitch.isChecked) {
                    Common.isDarkTheme = true
                    handleNightMode(Common.isDarkTheme)
                    pref.saveThemeState("true")
                } else {
                    Common.isDarkTheme = false
                    handleNightMode(Common.isDarkTheme)
                    pref.saveThemeState("false")

                }
            }
        }
        catch(e:Exception){
            println(e)
        }
    }


    /**
     * setDefaultNightMode is app-wide in AppCompat, so the chosen mode applies to every AppCompat
     * activity in the process, not just this one.
     */
    private fun handleNightMode(darkTheme: Boolean) {

        if (!darkTheme) {
            try{
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            catch(e:Exception){
                println(e)
            }
        } else {
            try{
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            catch (e:Exception){
                println(e)
            }
        }
    }

    /**
     * Returning true marks the item as handled. Ids not listed here fall through to
     * super.onOptionsItemSelected, whose result is returned instead.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        var result = true
        when (item.itemId) {

            R.id.nav_privacyPolicy -> {

                try{
                // The empty callback means nothing else runs after the privacy dialogue is opened
                // from the drawer; the dialogue from onResume runs the usage check instead.
                Extensions.privacyDialogue(this@MainSelectionActivity, true){

                }
                }
                catch(e:Exception){
                    println(e)
                }
            }
            R.id.nav_home -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }

            R.id.nav_shareApp -> {

                try {
                    Extensions.shareApp(this@MainSelectionActivity)
                }
                catch(e:Exception){
                    println(e)
                }

            }
            R.id.nav_updateApp -> {

                try {
                    Extensions.updateApp(this@MainSelectionActivity)
                }
                catch(e:Exception){
                    println(e)
                }

            }
            R.id.nav_rateUs -> {
                try {
                Extensions.ratingDialogue(this@MainSelectionActivity)
                }
                catch(e:Exception){
                    println(e)
                }
            }
            // Nothing to do here, because the dark-mode switch's own click listener handles
            // toggling.
            R.id.nav_darkMode -> {}

            else -> result = super.onOptionsItemSelected(item)
        }

        return result
    }

    /**
     * Finishes this screen and sends the whole task to the background instead of returning to any
     * earlier activity.
     */
    override fun onBackPressed() {
                finish()
                moveTaskToBack(true)

    }

    private fun checkingPermission() {
        if (!checkUsagePermission()) {
            Toast.makeText(this, "Please allow usage access", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onResume() {
        super.onResume()

        // The privacy status is compared as text, so only the exact value "false" shows the
        // dialogue. In that case the usage check waits for the dialogue's callback; any other
        // value runs the check at once.
        if(Extensions.getPrivacyStatus(this@MainSelectionActivity).toString() == "false"){
            Extensions.privacyDialogue(this@MainSelectionActivity, false) {
                checkingPermission()

            }
        }else{
            checkingPermission()
        }


        // The banner is shown only with a connection and when Common.isShowingAppOpenAdDismissed
        // is true; otherwise it is hidden, so it cannot appear over an app-open ad.
        if (Extensions.isWifiStatus(this@MainSelectionActivity) || Extensions.isMobileData(this@MainSelectionActivity)) {

            if (Common.isShowingAppOpenAdDismissed) {
                binding.adContainerView.visibility = View.VISIBLE

            } else {
                binding.adContainerView.visibility = View.GONE
            }

        } else {
            binding.adContainerView.visibility = View.GONE

        }




        pref.updateLayoutState()
    }

    /**
     * Hides the banner while the screen is paused; onResume decides its visibility again on
     * return.
     */
    override fun onPause() {
        super.onPause()
        binding.adContainerView.visibility = View.GONE
    }


    /**
     * Adds a placeholder AdView, then waits for layout so the container has a measured width
     * before an adaptive size is picked.
     */
    fun bannerAdaptiveAdsDefine(adContainerView: FrameLayout) {
        val view = AdView(this)
        adContainerView.addView(view)

        // The lambda captures this flag, and the listener is never removed, so the flag is what
        // limits loading to the first layout pass after each call.
        var initialLayoutComplete = false
        adContainerView.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                loadAdaptiveBanner(adContainerView)
            }
        }
    }

    /**
     * The width in dp is the container's pixel width divided by screen density. For example, 1080
     * px at density 2.75 gives 392.7, which truncates to 392 dp; the SDK then returns an anchored
     * banner size for that width in the current orientation.
     */
    private fun loadAdaptiveBanner(adContainerView: FrameLayout?) {

        val adSize: AdSize? = if (adContainerView != null) {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels = adContainerView.width.toFloat()
            // A zero width means the container has not been measured yet, so the full screen width
            // in pixels is used instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            val adWidth = (adWidthPixels / density).toInt()
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        } else {
            null
        }

        val adRequest = AdRequest.Builder().build()
        // A fresh AdView is built for the sized request; the placeholder added by
        // bannerAdaptiveAdsDefine stays in the container until this one loads.
        val view = AdView(this)
        view.adSize = adSize!!
        view.adUnitId = resources.getString(R.string.collapsableBannerId)
        view.loadAd(adRequest)
        // On a successful load, all existing children are removed and this view is added, which
        // replaces the placeholder. If loading fails, the placeholder remains.
        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adContainerView?.removeAllViews()
                adContainerView?.addView(view)

            }
        }
    }

    /**
     * Companion members are shared by every instance and by other classes, so one loaded
     * interstitial can be shown from any Activity.
     */
    companion object {
        var splashInterstitialAd: InterstitialAd? = null
        var TAG = "Splash Ad"

        /**
         * The safe calls make this a no-op when no ad has loaded. The callbacks only log, and the
         * field is not cleared after showing.
         */
        fun showInterstitialAd(activity: Activity) {
            splashInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        Log.d(TAG, "On Ad clicked")
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        Log.d(TAG, "onAdDismissedFullScreenContent")
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        super.onAdFailedToShowFullScreenContent(p0)
                        Log.d(TAG, "onAdFailedToShowFullScreenContentClicked")
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        Log.d(TAG, "onAdImpressionClicked")
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        Log.d(TAG, "onAdShowedFullScreenContentClicked")

                    }
                }
            splashInterstitialAd?.show(activity)
        }
    }
    /**
     * The request code and grantResults are ignored; permission state is re-read directly, and the
     * mode flags set by the last button tap choose the target. For example, if Weekly was tapped
     * and the request was denied, isWeekly is true but isPhoneStateGranted is false, so nothing
     * opens.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (Common.isRealtime) {

            // As in the real-time click handler, API 33 and up ask for POST_NOTIFICATIONS too.
            // Older levels need only READ_PHONE_STATE.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                // Both grants are needed, the same rule as in the real-time click handler.
                if(isNotificationGranted() && isPhoneStateGranted()){
                    try {
                        startActivity(
                            Intent(
                                this@MainSelectionActivity, RealTimeDataUsageActivity::class.java
                            )
                        )
                    } catch (e: Exception) {
                        println(e)
                    }

                }
                // This covers the case where notifications were granted but phone state was still
                // missing after the answer, and asks for phone state again. That second answer
                // returns here and opens the real-time screen if it is granted.
                if(isNotificationGranted() && !isPhoneStateGranted()){
                        setupPermissions()
                }
            }
            else{
                if(isPhoneStateGranted()){
                    try{
                        startActivity(Intent(this@MainSelectionActivity, RealTimeDataUsageActivity::class.java))
                    }
                    catch(e:Exception){
                        println(e)
                    }
                }
            }
        }
        else if(Common.isMonthly){
            // As with the other modes, a denial just leaves the user on this screen with no
            // message.
            if(isPhoneStateGranted()) {
                try{
                startActivity(
                    Intent(
                        this@MainSelectionActivity, MonthlyDataUsageActivity::class.java
                    )
                )
                }
                catch(e:Exception){
                    println(e)
                }
            }
        }
        else if(Common.isWeekly){
            if(isPhoneStateGranted()) {
                try {
                    startActivity(
                        Intent(
                            this@MainSelectionActivity, WeeklyDataUsageActivity::class.java
                        )
                    )
                }
                catch(e:Exception){
                    println(e)
                }
            }
        }
        else if(Common.isSevenDay) {

            if(isPhoneStateGranted()) {
                try{
                startActivity(
                    Intent(
                        this@MainSelectionActivity, SevenDaysActivity::class.java
                    )
                )
                }
                catch(e:Exception){
                    println(e)
                }
            }
        }
    }
    /**
     * Fills the shared splashInterstitialAd on success and sets it to null on failure, so
     * showInterstitialAd never shows an ad from an earlier failed load.
     */
    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this, resources.getString(R.string.interstitialIdSplash), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    splashInterstitialAd = interstitialAd
                    Log.d(TAG, "Ad Loaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    splashInterstitialAd = null
                    Log.d(TAG, "Ad Failed to load")
                }
            })
    }
}
