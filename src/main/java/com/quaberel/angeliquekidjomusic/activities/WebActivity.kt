/*
 * Shows a web page whose address and toolbar title come from intent extras, with an adaptive
 * banner ad and an interstitial ad shown on a counted schedule. onCreate registers a connectivity
 * receiver, runs the ad setup, configures the toolbar and cookies, then loads the page through
 * setWeb. A counter kept in shared preferences across visits decides whether the loaded
 * interstitial is displayed. Connectivity changes arrive once onResume sets the static listener: a
 * loss shows a notice dialog and a reconnection reloads the page from its start address. Both Back
 * and the toolbar Up button finish this screen and open LaguActivity or MainActivity depending on
 * the title extra.
 */
package com.quaberel.angeliquekidjomusic.activities

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.quaberel.angeliquekidjomusic.R
import com.quaberel.angeliquekidjomusic.databinding.ActivityWebBinding
import com.quaberel.angeliquekidjomusic.decoration.CustomDialogNotice
import com.quaberel.angeliquekidjomusic.networking.CheckNetwork
import java.io.IOException

class WebActivity : AppCompatActivity(), CheckNetwork.ConnectivityReceiverListener {

    lateinit var binding : ActivityWebBinding
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * The same receiver instance is registered in onCreate and unregistered in onDestroy, so it
     * must not be replaced in between.
     */
    private val checkNetwork = CheckNetwork()
    private lateinit var adView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        registerReceiver(checkNetwork, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        ads()

        setSupportActionBar(binding.toolbar) // untuk menangani ActionBar/Toolbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // menampilkan Back Button pada ActionBar/Toolbar
        // Calling toString on a missing extra yields the text "null", so the title is never null
        // but may read "null".
        val title = intent?.getStringExtra("nmMain").toString()
        supportActionBar?.title = title

        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.wvWeb, true)
        CookieManager.getInstance().setAcceptCookie(true)

        setWeb()

    }

    private fun ads() {
        val pref = getSharedPreferences("PrefLog", Context.MODE_PRIVATE) // preferences that hold the interstitial counter
        val editor = pref.edit()
        // The counter persists across launches of this screen and decides below whether the
        // interstitial is shown.
        var cekIklan = pref.getInt("cekIklan",0) // ambil nilai Preference key "cekIklan" dengan default value nol
        val xcount = resources.getInteger(R.integer.xcount)
        // counter is reset once it reaches xcount, otherwise incremented
        when {
            // With xcount 3, stored values go 0→1, 1→2 and 2→3; only the visit that reaches 3
            // shows the ad, and the next visit resets the counter to 0 without showing one.
            cekIklan >= xcount -> {
                cekIklan = 0
                editor.putInt("cekIklan",cekIklan)
            }
            else -> {
                cekIklan++
                editor.putInt("cekIklan",cekIklan)
            }

        }
        // apply writes the counter asynchronously, so the local cekIklan is what the ad callback
        // reads.
        editor.apply()

        adView = AdView(this)
        binding.adViewContainer.addView(adView) // addView ke adViewContainer yang berada di activity_web dengan id adViewContainer
        adView.adUnitId = getString(R.string.ad_banner)
        // The size must be set before loadAd is called.
        adView.setAdSize(getAdSize()) // set getAdSize() dengan AdSize biar ads dapat menyesuaikan orientationnya

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        InterstitialAd.load(
            this,
            getString(R.string.ad_interstisial),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd

                    // This reads the captured local after the update above, so it is true only
                    // when the increment reached xcount, never on the reset branch unless xcount
                    // is zero or less.
                    if (cekIklan >= xcount) {
                        mInterstitialAd?.show(this@WebActivity)
                    }
                }
            })

    }

    private fun getAdSize(): AdSize {
        // Determine the screen width to use for the ad width when the container has none yet.
        val displayManager = ContextCompat.getSystemService(this, DisplayManager::class.java)
        val display = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)
        val outMetrics = DisplayMetrics()
        display?.getRealMetrics(outMetrics)

        val density = outMetrics.density

        // The container has no width yet when called from onCreate, so the full screen width is
        // usually used.
        var adWidthPixels = binding.adViewContainer.width.toFloat()

        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Example: 1080 px at density 2.625 gives a 411 dp ad width.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    // Menangani Web
    private fun setWeb() {
        // The background thread only reads the extra; every WebView call is posted to the UI
        // thread, which WebView requires.
        Thread {
            try {

                // A missing extra becomes the text "null", which is then passed to loadUrl.
                val web = intent?.getStringExtra("nmWeb").toString()

                runOnUiThread {
                    binding.wvWeb.webViewClient = object : WebViewClient() {

                        // Returning true after loading the URL here keeps every followed link
                        // inside this WebView.
                        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                            view?.loadUrl(url.toString())
                            return true
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // The progress bar is hidden after any page finishes and is never
                            // shown again.
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                    binding.wvWeb.settings.javaScriptEnabled = true
                    binding.wvWeb.loadUrl(web)
                }

            } catch (ignored: IOException) { }

        }.start()
    }

    //Mengecek Koneksi
    private fun showNetworkMessage(isConnected: Boolean) {
        if (!isConnected) {
            CustomDialogNotice(this@WebActivity).setDialogType(0)
                .setAnimationEnable(true)
                .setTitleText(getString(R.string.conn1))
                .setContentText(getString(R.string.conn2))
                .setPositiveListener(getString(R.string.conn3)) { dialog1: CustomDialogNotice ->
                    dialog1.dismiss()
                }.show()
        } else {
            // A reconnection builds a new client and reloads the start address, dropping the
            // current page.
            setWeb()
       }
    }

    //Aksi ketika ada perubahan pada koneksi
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        showNetworkMessage(isConnected)
    }

    //Menandai bahwa Aplikasi ini benar-benar dalam keadaan aktif
    override fun onResume() {
        super.onResume()
        // The listener is static, so setting it on each resume sends connectivity callbacks to
        // this activity.
        CheckNetwork.connectivityReceiverListener = this
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown in super.onDestroy.
        binding.wvWeb.destroy()
        unregisterReceiver(checkNetwork)
        super.onDestroy()
    }

    // Fungsi Back pada ActionBar/Toolbar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val title: String? = intent?.getStringExtra("nmMain").toString()

                // The xMore title sends the user back to LaguActivity titled xLyrics; any other
                // title goes to MainActivity.
                if (title == getString(R.string.xMore)) {
                    finish()
                    val bring = Intent(this, LaguActivity::class.java)
                    bring.putExtra("nmMain", getString(R.string.xLyrics))
                    startActivity(bring)

                } else {
                    finish()
                    val bring = Intent(this, MainActivity::class.java)
                    startActivity(bring)
                }
                return true
            }
        }
        // Menu items other than Up are left to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Mirrors the Up button logic so both back paths lead to the same screen.
        val title: String? = intent?.getStringExtra("nmMain").toString()

        if (title == getString(R.string.xMore)) {
            finish()
            val bring = Intent(this, LaguActivity::class.java)
            bring.putExtra("nmMain", getString(R.string.xLyrics))
            startActivity(bring)

        } else {
            finish()
            val bring = Intent(this, MainActivity::class.java)
            startActivity(bring)
        }
    }
}
