/*
 * Shows a song list in one of two modes, chosen by the "nmMain" extra, and sends a tapped row to
 * the music player, the lyric view or a web page. onCreate sets the view binding first, because
 * ads() adds the banner into a container from that binding. It then fills the list from a
 * "#"-separated string resource and wires the adapter to listItemClicked. Each time the screen is
 * created, ads() advances a stored counter and loads a banner, sized by getAdSize, and an
 * interstitial. Back and the toolbar's up button both close this screen and start MainActivity.
 */
package com.quaberel.angeliquekidjomusic.activities

import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.quaberel.angeliquekidjomusic.R
import com.quaberel.angeliquekidjomusic.adapter.AdapterLagu
import com.quaberel.angeliquekidjomusic.databinding.ActivityLaguBinding
import com.quaberel.angeliquekidjomusic.model.modelLagu

/**
 * Hosts the song list. Every row's text and position are kept in lsMdlLagu, and a row's position
 * is what listItemClicked uses to pick the track.
 */
@Suppress("NAME_SHADOWING")
class LaguActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before ads() runs, since ads() and getAdSize read adViewContainer from
     * it.
     */
    private lateinit var binding: ActivityLaguBinding
    /**
     * Stays null until the interstitial load succeeds. It is set back to null if the load fails.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private lateinit var adView: AdView

    private val lsMdlLagu = ArrayList<modelLagu>()
    private val listLagu = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLaguBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ads()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // If the extra is missing, toString() yields the text "null", which matches neither mode
        // string.
        val title = intent?.getStringExtra("nmMain").toString()
        supportActionBar?.title = title

        binding.rvLagu.setHasFixedSize(true)
        binding.rvLagu.layoutManager = LinearLayoutManager(this)

        // A string resource whose entries are separated by "#". Each entry becomes one row.
        val dataApp = getString(R.string.list_music).split("#").toTypedArray()

        // In lyrics mode every entry is listed. In any other mode the last entry is dropped: 16
        // entries give rows 0 to 14.
        if (intent.getStringExtra("nmMain") == getString(R.string.xLyrics)){
            dataApp.forEach {
                listLagu.add(it)
            }
        } else {
            val count = dataApp.size - 1
            for (i in 0 until count) {
                listLagu.add(dataApp[i])
            }
        }

        // Each row's position becomes idLagu, which listItemClicked maps back to a track: "0"
        // opens music1/asset_lyrics1 and "14" opens music15/asset_lyrics15.
        for (i in listLagu.indices) {
            lsMdlLagu.add(modelLagu(listLagu[i], i.toString()))
            // The adapter is attached only on the last pass, after every row is in lsMdlLagu. An
            // empty list therefore leaves the RecyclerView with no adapter.
            if (listLagu.size-1 == i){
                binding.rvLagu.adapter = AdapterLagu(this, lsMdlLagu) {
                    listItemClicked(it)
                }
            }
        }
    }

    /**
     * Must run after setContentView, because it adds the banner to binding.adViewContainer.
     */
    private fun ads() {
        // The prefs are private to this app. The counter persists across launches.
        val sharedPreferences = this.getSharedPreferences("PrefLog", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Counts how often this screen has been created. It climbs by one each time until it
        // reaches xcount, and the next creation resets it to 0. With xcount 3 the stored values
        // run 1, 2, 3, 0, 1, and so on.
        var xIkln = sharedPreferences.getInt("cekIklan", 0)
        val xCount = resources.getInteger(R.integer.xcount)

        if (xIkln >= xCount){
            xIkln = 0
            editor.putInt("cekIklan", 0)
        } else {
            xIkln += 1
            editor.putInt("cekIklan", xIkln)
        }
        // apply() queues the write and returns without waiting for it to reach disk.
        editor.apply();

        adView = AdView(this)
        binding.adViewContainer.addView(adView)
        adView.adUnitId = getString(R.string.ad_banner)
        // The size is set before loadAd, which needs both the unit id and the size.
        adView.adSize = getAdSize()
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // The banner and the interstitial share the same AdRequest.
        InterstitialAd.load(this, getString(R.string.ad_interstisial), adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mInterstitialAd = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd

                        // Compares the local xIkln as it was left by the branch above, not the
                        // stored value.
                        if (xIkln >= xCount){
                            // Shows the ad over this activity as soon as it finishes loading.
                            mInterstitialAd?.show(this@LaguActivity)
                        }

                    }
                })
    }

    /**
     * Picks the target screen from the title extra, then adds the track and lyrics extras chosen
     * by the row's idLagu. With no mode match, the intent still points at LaguActivity.
     */
    private fun listItemClicked(mdlLagu: modelLagu) {
        // Re-reads the extra because the local title from onCreate is not kept.
        val title = intent?.getStringExtra("nmMain").toString()
        var intent = Intent(this, LaguActivity::class.java)

        // A row whose text equals xMore opens WebActivity with asset_lyrics16 and passes xMore as
        // its title.
        if (mdlLagu.nameLagu == getString(R.string.xMore)) {
            intent = Intent(this, WebActivity::class.java)
            intent.putExtra("nmWeb", getString(R.string.asset_lyrics16)).putExtra("nmMain", getString(R.string.xMore))
            startActivity(intent)
        } else if (title == getString(R.string.xMusic)){
            intent = Intent(this, MusicActivity::class.java)
        } else if (title == getString(R.string.xLyrics)) {
            intent = Intent(this, LyricActivity::class.java)
        }

        // idLagu n, from "0" to "14", maps to music(n+1) and asset_lyrics(n+1). "ketLagu" carries
        // the row's text. Any other id matches no branch here, so nothing further is started.
        if (mdlLagu.idLagu == "0") {
            intent.putExtra("nmMusic", getString(R.string.music1)).putExtra("nmLyrics", getString(R.string.asset_lyrics1)).putExtra("ketLagu", mdlLagu.nameLagu)
            startActivity(intent)
        } else if (mdlLagu.idLagu == "1") {
            intent.putExtra("nmMusic", getString(R.string.music2)).putExtra("nmLyrics", getString(R.string.asset_lyrics2)).putExtra("ketLagu", mdlLagu.nameLagu)
            startActivity(intent)
        } else if (mdlLagu.idLagu == "2") {
            intent.putExtra("nmMusic", getString(R.string.music3)).putExtra("nmLyrics", getString(R.string.asset_lyrics3)).putExtra("ketLagu", mdlLagu.nameLagu)
            startActivity(intent)
        } else if (mdlLagu.idLagu == "3") {
            intent.putExtra("nmMusic", getString(R.string.music4)).putExtra("nmLyrics", getString(R.string.asset_lyrics4)).putExtra("ketLagu", mdlLagu.nameLagu)
            startActivity(intent)
        } else if (mdlLagu.idLagu == "4") {
            intent.putExtra("nmMusic", getString(R.string.music5)).putExtra("nmLyrics", getString(R.string.asset_lyrics5)).putExtra("ketLagu", mdlLagu.nameLagu)
            startActivity(intent)
        } else if (mdlLagu.idLagu == "5") {
            intent.putExtra("nmMusic", getString(R.string.music6)).putExtra("nmLyrics", getString(R.string.asset_lyrics6)).putExtra("ketLagu", mdlLagu.nameLagu)
            startActivity(intent)
        } else if (mdlLagu.idLagu == "6") {
            intent.putExtra("nmMusic", getString(R.string.music7)).putExtra("nmLyrics", getString(R.string.asset_lyrics7)).putExtra("ketLagu", mdlLagu.nameLagu)
            startActivity(intent)
        } else if (mdlLagu.idLagu == "7") {
            intent.putExtra("nmMusic", getString(R.string.music8)).putExtra("nmLyrics", getString(R.string.asset_lyrics8)).putExtra("ketLagu", mdlLagu.nameLagu)
            startActivity(intent)
        } else if (mdlLagu.idLagu == "8") {
            intent.putExtra("nmMusic", getString(R.string.music9)).putExtra("nmLyrics", getString(R.string.asset_lyrics9)).putExtra("ketLagu", mdlLagu.nameLagu)
            startActivity(intent)
        } else if (mdlLagu.idLagu == "9") {
            intent.putExtra("nmMusic", getString(R.string.music10)).putExtra("nmLyrics", getString(R.string.asset_lyrics10)).putExtra("ketLagu", mdlLagu.nameLagu)
            startActivity(intent)
        } else if (mdlLagu.idLagu == "10") {
            intent.putExtra("nmMusic", getString(R.string.music11)).putExtra("nmLyrics", getString(R.string.asset_lyrics11)).putExtra("ketLagu", mdlLagu.nameLagu)
            startActivity(intent)
        } else if (mdlLagu.idLagu == "11") {
            intent.putExtra("nmMusic", getString(R.string.music12)).putExtra("nmLyrics", getString(R.string.asset_lyrics12)).putExtra("ketLagu", mdlLagu.nameLagu)
            startActivity(intent)
        } else if (mdlLagu.idLagu == "12") {
            intent.putExtra("nmMusic", getString(R.string.music13)).putExtra("nmLyrics", getString(R.string.asset_lyrics13)).putExtra("ketLagu", mdlLagu.nameLagu)
            startActivity(intent)
        } else if (mdlLagu.idLagu == "13") {
            intent.putExtra("nmMusic", getString(R.string.music14)).putExtra("nmLyrics", getString(R.string.asset_lyrics14)).putExtra("ketLagu", mdlLagu.nameLagu)
            startActivity(intent)
        } else if (mdlLagu.idLagu == "14") {
            intent.putExtra("nmMusic", getString(R.string.music15)).putExtra("nmLyrics", getString(R.string.asset_lyrics15)).putExtra("ketLagu", mdlLagu.nameLagu)
            startActivity(intent)
        }
    }

    /**
     * The up arrow does not simply pop the stack: this screen is finished and MainActivity is
     * started fresh. Returning true marks the event as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                startActivity(Intent(this, MainActivity::class.java))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Replaces the default back action without calling super, so back also leads to a new
     * MainActivity.
     */
    override fun onBackPressed() {
        finish()
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * Turns the container width into density-independent pixels for an adaptive banner. For
     * example, an unlaid container on a 1080-pixel-wide screen at density 2.75 gives 1080 / 2.75 =
     * 392.7, which truncates to 392.
     */
    private fun getAdSize(): AdSize {

        // Determine the screen width (less decorations) to use for the ad width.
        val display = ContextCompat.getSystemService(this, DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)
        val outMetrics = DisplayMetrics()
        // If no display is returned, outMetrics keeps its default values.
        display?.getRealMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = binding.adViewContainer.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        // Returns a banner size for the current orientation at this width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }
}
