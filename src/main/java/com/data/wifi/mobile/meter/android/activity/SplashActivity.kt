/*
 * Shows a splash screen that starts loading an app-open ad, fills a progress bar on a timer, and
 * after five seconds swaps the bar for a Continue button that slides up. Tapping the button opens
 * MainSelectionActivity without finishing this screen. onPause then hides both views, and
 * onResume, finding the bar gone, brings the button back a second later, so the bar's visibility
 * records whether the screen has been left.
 */
package com.data.wifi.mobile.meter.android.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.data.wifi.mobile.meter.android.AppOpenManager
import com.data.wifi.mobile.meter.android.databinding.ActivitySplashBinding

@Suppress("DEPRECATION")
class SplashActivity : AppCompatActivity() {
    /**
     * Created in onCreate with this activity, which asks it to load its ad right away, before the
     * window setup and timers.
     */
    lateinit var appOpen: AppOpenManager
    lateinit var binding: ActivitySplashBinding
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        appOpen = AppOpenManager(this)
        appOpen.loadAppOpenAd(this)

        try{
            // The translucent status bar and short-edge cutout mode are applied only from API 28,
            // where layoutInDisplayCutoutMode exists; any failure is printed and the splash
            // carries on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val window: Window = this.window
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                val lp: WindowManager.LayoutParams = window.attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }catch (e: Exception) {
            println(e.toString())
        }

            // Ticks every 60 ms for 6 s, about 100 ticks, so progress climbs by one per tick
            // starting at 21; the bar is hidden at 5 s, before the timer ends.
            object : CountDownTimer(6000, 60) {
                var lastVal = 20
                override fun onTick(millisUntilFinished: Long) {
                    lastVal++
                    binding.pbProcessing.progress = lastVal
                }

                override fun onFinish() {
                }
            }.start()

            revealContinueButton()

            binding.btnCont.setOnClickListener{
              startingApp()
            }

            Handler(Looper.getMainLooper()).postDelayed({

            }, 4000)
    }

    private fun startingApp() {
        try{
            startActivity(Intent(this@SplashActivity, MainSelectionActivity::class.java))
            binding.btnCont.visibility = View.GONE
        }catch (e:Exception){
            println(e.toString())
        }

    }

    override fun onPause() {
        super.onPause()
        binding.pbProcessing.visibility = View.GONE
        binding.btnCont.visibility = View.GONE
    }
    /**
     * Posts the reveal to the main looper five seconds out; any exception inside the posted block
     * is only printed.
     */
    private fun revealContinueButton() {
        try{

            Handler(Looper.getMainLooper()).postDelayed({
                try{
                    binding.pbProcessing.visibility = View.GONE
                    binding.btnCont.visibility = View.VISIBLE
                    slideUp(binding.btnCont)
                }catch (e:Exception){
                    println(e.toString())
                }
            }, 5000)
        }catch (e:Exception){
            println(e.toString())
        }
    }

    /**
     * On the first resume the bar is still visible and the 5 s reveal is pending, so nothing is
     * posted; after a pause has hidden the bar, the button returns after 1 s instead of the full
     * splash wait.
     */
    override fun onResume() {
        super.onResume()
      if (binding.pbProcessing.visibility == View.GONE){
          Handler(Looper.getMainLooper()).postDelayed({
              try{
                  binding.pbProcessing.visibility = View.GONE
                  binding.btnCont.visibility = View.VISIBLE
                  slideUp(binding.btnCont)
              }catch (e:Exception){
                  println(e.toString())
              }
          }, 1000)
      }

    }


    /**
     * Moves the view from 200 px below its layout position back to it over 800 ms.
     */
    private fun slideUp(view: View) {
        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 200f, 0f)
        animator.duration = 800 // Set the animation duration in milliseconds
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
    }
}
