/*
 * Plays music and shows lyrics from web pages whose addresses come in the launching Intent's
 * extras, with banner and interstitial ads around them. onCreate registers the CheckNetwork
 * receiver, runs the ad counter and banner, and loads the music page through setMusic. The lyric
 * button opens a bottom sheet with its own WebView and banner. onResume sets this activity as
 * CheckNetwork's listener, so a change in connection reaches showNetworkMessage: a lost connection
 * shows a notice and a restored one reloads the music page. The receiver registered in onCreate is
 * unregistered in onDestroy.
 */
package com.quaberel.angeliquekidjomusic.activities

import android.annotation.SuppressLint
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quaberel.angeliquekidjomusic.R
import com.quaberel.angeliquekidjomusic.databinding.ActivityLyric2Binding
import com.quaberel.angeliquekidjomusic.databinding.ActivityMusicBinding
import com.quaberel.angeliquekidjomusic.decoration.CustomDialogNotice
import com.quaberel.angeliquekidjomusic.networking.CheckNetwork
import java.io.IOException

class MusicActivity : AppCompatActivity(), CheckNetwork.ConnectivityReceiverListener {
    private lateinit var binding: ActivityMusicBinding
    private  lateinit var adView: AdView
    private lateinit var adView2 : AdView
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Registered in onCreate and unregistered in onDestroy, so both calls have to stay paired in
     * those lifecycle methods.
     */
    private val checkNetwork = CheckNetwork()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMusicBinding.inflate(layoutInflater)
        val v = binding.root
        setContentView(v)

        registerReceiver(checkNetwork, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        ads()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // A missing extra becomes the text "null", because toString is called on a nullable
        // String, and that text is then shown as the toolbar title.
        val getName = intent?.getStringExtra("ketLagu").toString()
        supportActionBar?.title = getName

        setMusic()

        binding.fbLyric.setOnClickListener {
            showBottomSheetDialog()
        }

    }

    /**
     * Counts screen openings in the "PrefLog" preferences and shows an interstitial only when the
     * count reaches xcount. With xcount 3, stored counts go 1, 2, 3 (interstitial shown), then 0
     * on the next opening (no ad), so an interstitial appears every fourth opening.
     */
    @SuppressLint("Recycle")
    private fun ads() {
        val sharedPref =  getSharedPreferences("PrefLog", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        var cekIklan = sharedPref.getInt("cekIklan", 0)

        val xcount = resources.getInteger(R.integer.xcount)

        // Once the count has reached xcount it goes back to 0, so the check in onAdLoaded is false
        // on this opening.
        if (cekIklan >= xcount) {
            cekIklan = 0
            editor.putInt("cekIklan", 0)
        } else {
            cekIklan++
            editor.putInt("cekIklan", cekIklan)
        }
        editor.apply()

        adView = AdView(this)
        binding.adViewContainer.addView(adView)
        adView.adUnitId = getString(R.string.ad_banner)
        adView.setAdSize(adSize)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        InterstitialAd.load(this, getString(R.string.ad_interstisial ), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                // The callback captures the local cekIklan after the reset or increment above, not
                // the stored value from before.
                if(cekIklan >= xcount) {
                    mInterstitialAd?.show(this@MusicActivity)
                }
            }
        })

    }

    /**
     * Each call inflates a new layout and AdView and replaces adView2, so only the latest sheet's
     * banner is held in the field.
     */
    private fun showBottomSheetDialog(){

        val nmLyrics = intent?.getStringExtra("nmLyrics").toString()

        val dialogView = ActivityLyric2Binding.inflate(layoutInflater)
        val v : View = dialogView.root
        val dialog = BottomSheetDialog(this)

        // Ads
        adView2 = AdView(this)
        dialogView.adViewContainer2.addView(adView2)
        adView2.adUnitId = getString(R.string.ad_banner)
        adView2.setAdSize(adSize)
        val adRequest = AdRequest.Builder().build()
        adView2.loadAd(adRequest)

        dialogView.wvLyric2.webViewClient = object : WebViewClient () {
            // Returns true after loading the link in this same WebView, so tapped links stay in
            // the sheet rather than opening another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    view?.loadUrl(url.toString())
                return true
            }
        }
        dialogView.wvLyric2.settings.javaScriptEnabled = true
        dialogView.wvLyric2.loadUrl(nmLyrics)

        dialog.setContentView(v)
        dialog.show()
    }

    /**
     * Works out an adaptive banner width in dp. The container's width is 0 before layout, and then
     * the full display width is used instead. For example, 1080 px at density 2.75 gives 392 dp.
     */
    private val adSize :  AdSize
        get() {

            val display = ContextCompat.getSystemService(this, DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)
            val outMetrics = DisplayMetrics()
            display?.getRealMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.adViewContainer.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)

        }


    @SuppressLint("SetJavaScriptEnabled")
    private fun setMusic() {

        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.wvMusic, true)
        CookieManager.getInstance().setAcceptCookie(true)

        // Only reading the extra happens on this thread; every WebView call is posted back with
        // runOnUiThread, because WebView may only be used from the UI thread.
        val thread = Thread {
            try {

                val nmMusic = intent?.getStringExtra("nmMusic").toString()

                runOnUiThread {

                    //On Web
                    binding.wvMusic.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            url: String?
                        ): Boolean {
                            view?.loadUrl(url.toString())
                            return true
                        }
                        // Hides the progress bar when any page in this WebView finishes loading,
                        // including pages reached by tapping links.
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                    binding.wvMusic.settings.javaScriptEnabled = true
                    binding.wvMusic.isHorizontalScrollBarEnabled = false
                    binding.wvMusic.loadUrl(nmMusic)
                }

            } catch (e: IOException) {
            }
        }
        thread.start()
    }

    @SuppressLint("CloseResource")
    private fun showNetworkMessage(isConnected: Boolean) {
        if (!isConnected) {
            CustomDialogNotice(this)
                .setDialogType(0)
                .setAnimationEnable(true)
                .setTitleText(getString(R.string.conn1))
                .setContentText(getString(R.string.conn2))
                .setPositiveListener(getString(R.string.conn3)) { dialog ->
                    dialog.dismiss()
                }
                .show()

        } else {
            // Calling setMusic again replaces the WebViewClient and reloads the music page once
            // the connection is back.
            setMusic()
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        showNetworkMessage(isConnected)
    }

    override fun onResume() {
        super.onResume()
        CheckNetwork.setConnectivityReceiverListener(this)
    }

    override fun onDestroy() {
        // The music WebView is destroyed before the receiver is removed and before super.onDestroy
        // runs.
        binding.wvMusic.destroy()
        unregisterReceiver(checkNetwork)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            android.R.id.home -> {
            finish()
            // The Up button and back both finish this screen and start LaguActivity with the same
            // "nmMain" extra, so the two paths need to stay matching.
            val act = Intent(this, LaguActivity::class.java)
            act.putExtra("nmMain", getString(R.string.xMusic))
            startActivity(act)
            return true }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finish()
        val act = Intent(this, LaguActivity::class.java)
        act.putExtra("nmMain", getString(R.string.xMusic))
        startActivity(act)
    }
}
