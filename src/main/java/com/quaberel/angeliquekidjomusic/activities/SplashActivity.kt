/*
 * Shows a splash layout, then on a background thread waits 3000 ms and chooses the next screen.
 * MainActivity opens when the "PrefLog" preference "cekPol" equals "ready", which PolicyActivity
 * writes, and PolicyActivity opens otherwise. onPause finishes the splash, so it leaves the back
 * stack once the next screen covers it.
 */
package com.quaberel.angeliquekidjomusic.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quaberel.angeliquekidjomusic.databinding.ActivitySplashBinding

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        val v = binding.root
        setContentView(v)

        val thread = Thread {
            try {
                //splash delay
                Thread.sleep(3000)

                // Define Preference
                val sharedPref =  getSharedPreferences("PrefLog", Context.MODE_PRIVATE)
                // A missing key reads as the empty string, which sends the user to PolicyActivity.
                val getPol = sharedPref.getString("cekPol", "")

                // Condition Ready or Not with Policy
                if(getPol.equals("ready")) {
                    val moveMain = Intent(this, MainActivity::class.java)
                    startActivity(moveMain)
                } else {
                    val movePolicy = Intent(this, PolicyActivity::class.java)
                    startActivity(movePolicy)
                }

            } catch (e: InterruptedException) {
                // If the sleep is interrupted, the same routing runs at once rather than after the
                // full delay.
                e.printStackTrace()
                // Define Preference
                val sharedPref =  getSharedPreferences("PrefLog", Context.MODE_PRIVATE)
                val getPol = sharedPref.getString("cekPol", "")

                // Condition Ready or Not with Policy
                if(getPol.equals("ready")) {
                    val moveMain = Intent(this, MainActivity::class.java)
                    startActivity(moveMain)
                } else {
                    val movePolicy = Intent(this, PolicyActivity::class.java)
                    startActivity(movePolicy)
                }
            }
        }
        thread.start()

    }

    override fun onPause() {
        super.onPause()
        // Finishing here means back from the next screen does not return to the splash.
        finish()
    }
}
