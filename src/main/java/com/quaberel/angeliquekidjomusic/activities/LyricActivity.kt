/*
 * Shows a song's lyric page in a WebView, with a banner ad and an interstitial ad. onCreate calls
 * ads() first, then titles the toolbar from the "ketLagu" extra and loads the "nmLyrics" URL. The
 * play button passes the same three extras on to MusicActivity. ads() keeps a counter in the
 * "PrefLog" preferences that persists across launches. Both up navigation and back end this screen
 * by starting LaguActivity.
 */
package com.quaberel.angeliquekidjomusic.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.MenuItem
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
import com.quaberel.angeliquekidjomusic.databinding.ActivityLyricBinding

class LyricActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLyricBinding

    /**
     * Set when the interstitial loads and cleared when loading fails.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLyricBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ads()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Reads the same extra that the play button later forwards as "ketLagu".
        val ketLagu: String? = intent?.getStringExtra("ketLagu").toString()
        supportActionBar?.setTitle(ketLagu)

        setLyric()

        binding.fbPlay.setOnClickListener {
            val nmMusic: String? = intent?.getStringExtra("nmMusic").toString()
            val nmLyrics: String? = intent?.getStringExtra("nmLyrics").toString()
            val ktLagu: String? = intent?.getStringExtra("ketLagu").toString()
            val iMusic = Intent(this, MusicActivity::class.java)
            iMusic.putExtra("nmMusic", nmMusic)
            iMusic.putExtra("nmLyrics", nmLyrics)
            iMusic.putExtra("ketLagu", ktLagu)
            startActivity(iMusic)
        }
    }

    private fun ads() {
        val prefLog: SharedPreferences = getSharedPreferences("PrefLog", Context.MODE_PRIVATE)
        val prefLogs: SharedPreferences.Editor = prefLog.edit()
        val xCount: Int = resources.getInteger(R.integer.xcount)
        // The counter counts launches of this screen. With xcount 3, the stored values go 1, 2, 3;
        // on the launch that reads 3, it writes 0 and starts again.
        var x_adsClick: Int = prefLog.getInt("cekIklan", 0)

        // The interstitial is shown once the stored counter reaches xCount, then the counter restarts.
        if (x_adsClick >= xCount) {
            x_adsClick = 0
            prefLogs.putInt("cekIklan", x_adsClick)
        } else {
            x_adsClick = x_adsClick + 1
            prefLogs.putInt("cekIklan", x_adsClick)
        }

        // Both branches stage their value on one editor, and apply() writes it asynchronously.
        prefLogs.apply()

        adView = AdView(this)
        // The view goes into the container before adSize is read, because the getter measures that
        // container.
        binding.adViewContainer.addView(adView)
        adView.adUnitId = getString(R.string.ad_banner)
        adView.adSize = adSize
        // The banner and the interstitial load with this one request.
        val adRequest = AdRequest.Builder().build()
        // Start loading the ad in the background.
        adView.loadAd(adRequest)

        // Load the InterstitialAd with its adUnitId.
        InterstitialAd.load(
            this, getString(R.string.ad_interstisial), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd

                    if (x_adsClick >= xCount) mInterstitialAd?.show(this@LyricActivity)
                }
            })
    }

    private fun setLyric() {
        val nmLyrics = intent?.getStringExtra("nmLyrics").toString()

        // Returning true after loading the URL into this view keeps link taps inside the WebView.
        binding.wvLyric.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url.toString())
                return true
            }
        }
        // Needed by lyric pages that rely on scripts to render.
        binding.wvLyric.settings.javaScriptEnabled = true
        binding.wvLyric.loadUrl(nmLyrics)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This path matches onBackPressed. It relaunches LaguActivity with "nmMain" set to the
        // lyrics label, rather than returning to whatever is below on the back stack.
        if (item.itemId == android.R.id.home) {
            finish()
            val inVMain = Intent(this, LaguActivity::class.java)
            inVMain.putExtra("nmMain", getString(R.string.xLyrics))
            startActivity(inVMain)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finish()
        val inVMain = Intent(this, LaguActivity::class.java)
        inVMain.putExtra("nmMain", getString(R.string.xLyrics))
        startActivity(inVMain)
    }

    /**
     * Returns an anchored adaptive banner size whose width is in density-independent pixels.
     */
    private val adSize: AdSize
        get() {
            val display: Display? = ContextCompat.getSystemService(this, DisplayManager::class.java)?.getDisplay(
                Display.DEFAULT_DISPLAY
            )
            val outMetrics = DisplayMetrics()
            display?.getRealMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels = binding.adViewContainer.width.toFloat()
            // The container reports 0 before layout, so the full display width is used instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }
}
