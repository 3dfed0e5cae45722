/*
 * Shows a menu screen and runs its consent and banner-ad setup. A "#"-separated string resource is
 * split into entries, and each entry is wrapped with its index in a modelMain. The list goes to a
 * RecyclerView whose click callback calls listItemClicked, which compares the entry text against
 * other string resources to start another activity, open a link or share one. Ad work waits for
 * MobileAds initialization: it requests consent info, loads the consent form when one is
 * available, tags requests as child-directed and then loads an adaptive banner. Back presses ask
 * for confirmation before closing the task.
 */
package com.quaberel.angeliquekidjomusic.activities

import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.quaberel.angeliquekidjomusic.R
import com.quaberel.angeliquekidjomusic.adapter.AdapterMain
import com.quaberel.angeliquekidjomusic.databinding.ActivityMainBinding
import com.quaberel.angeliquekidjomusic.model.modelMain

class MainActivity : AppCompatActivity() {

    /**
     * Holds the most recently loaded form; it is assigned in loadForm's success callback.
     */
    private var consentForm: ConsentForm? = null
    /**
     * Assigned inside the initialization callback. loadForm dereferences it with !!, so loadForm
     * may only run after this assignment.
     */
    private var consentInformation: ConsentInformation? = null
    private var mInterstitialAd: InterstitialAd? = null
    private lateinit var binding: ActivityMainBinding
    private lateinit var adView: AdView
    /**
     * These are the models handed to AdapterMain. listMain holds the raw split strings at the same
     * indexes.
     */
    private val lsMdlMain = ArrayList<modelMain>()
    private val listMain = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This lambda runs only after initialization completes, so the list setup below normally
        // runs before any consent or ad code.
        MobileAds.initialize(this) {
            val debugSettings = ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA)
                .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID")
                .build()
            val params = ConsentRequestParameters
                .Builder()
                .setConsentDebugSettings(debugSettings)
                .build()
            consentInformation = UserMessagingPlatform.getConsentInformation(this)
            // The failure callback is empty, so a failed consent update is ignored and the banner
            // is still requested below.
            consentInformation?.requestConsentInfoUpdate(
                this,
                params,
                {
                    if (consentInformation?.isConsentFormAvailable == true) {
                        loadForm()
                    }
                },{
                })
            // toBuilder keeps the current configuration and changes only the child-directed tag.
            // Because it is set before ads(), the banner request carries the tag.
            val requestConfiguration = MobileAds.getRequestConfiguration().toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .build()
            MobileAds.setRequestConfiguration(requestConfiguration)
            ads()
        }


        binding.rvMain.setHasFixedSize(true)
        binding.rvMain.layoutManager = LinearLayoutManager(this)
        val strList = getString(R.string.list_main)
        // For example, "A#B#C" gives three entries. An empty resource still yields one empty
        // entry, and "##" produces empty entries.
        listMain.addAll(strList.split("#"))
        val count: Int = listMain.size
        if (count > 0) {
            for (i in 0 until count) {
                // The second argument is the entry's position as text, so "B" above becomes
                // modelMain("B", "1").
                lsMdlMain.add(modelMain(listMain[i], i.toString()))
                // The adapter is attached only on the last pass, once every model has been added.
                if (listMain.size - 1 == i) {
                    binding.rvMain.adapter = AdapterMain(
                        this,
                        lsMdlMain
                    ) { partItem -> listItemClicked(partItem) }
                }
            }
        }
    }

    private fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            this,
            { consentForm ->
                this@MainActivity.consentForm = consentForm
                // The form is shown only while status is REQUIRED. Its dismiss callback calls
                // loadForm again, which re-checks the status, so the form repeats until consent is
                // no longer required.
                if (consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(this) {
                        loadForm()
                    }
                }
            },{

            })
    }

    private fun ads() {
        val sharedPreferences = getSharedPreferences("PrefLog", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Counter that wraps back to zero once it reaches R.integer.xcount
        var valCekIklan = sharedPreferences.getInt("cekIklan", 0)
        val xCount = resources.getInteger(R.integer.xcount)
        // With xcount = 3, the stored value goes 0, 1, 2, 3 and then back to 0 across successive
        // calls.
        if (valCekIklan >= xCount) {
            editor.putInt("cekIklan", 0)
        } else {
            editor.putInt("cekIklan", ++valCekIklan)
        }
        editor.apply()
        // Each call creates and adds a new AdView. ads() is called from the initialization
        // callback.
        adView = AdView(this)
        binding.adViewContainer.addView(adView)
        adView.adUnitId = getString(R.string.ad_banner)
        adView.setAdSize(adSize)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }
    /**
     * Recomputed on every read from the current container width and display metrics.
     */
    private val adSize: AdSize
        get() {
            val display = ContextCompat.getSystemService(this, DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)
            val outMetrics = DisplayMetrics()
            display?.getRealMetrics(outMetrics)
            val density = outMetrics.density
            // The container width is 0 before layout, so the full display width is used instead.
            var adWidthPixels = binding.adViewContainer.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // Converts pixels to dp. For example, 1080 px at density 2.625 gives 411 dp.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    private fun listItemClicked(mdlListItem: modelMain) {
        // Entries are matched by exact equality with string resources, and an entry matching none
        // of them does nothing. Music and Lyrics both open LaguActivity and differ only in the
        // nmMain extra.
        if (mdlListItem.nameMain == getString(R.string.xMusic)) {
            val intent = Intent(this, LaguActivity::class.java)
            intent.putExtra("nmMain", mdlListItem.nameMain)
            startActivity(intent)
        } else if (mdlListItem.nameMain == getString(R.string.xLyrics)) {
            val intent = Intent(this, LaguActivity::class.java)
            intent.putExtra("nmMain", mdlListItem.nameMain)
            startActivity(intent)
        } else if (mdlListItem.nameMain == getString(R.string.xBio)) {
            val intent = Intent(this, BioActivity::class.java)
            intent.putExtra("nmMain", mdlListItem.nameMain)
            startActivity(intent)
        } else if (mdlListItem.nameMain == getString(R.string.xFace)) {
            val intent = Intent(this, WebActivity::class.java)
            // The nmWeb extra carries the link resource for WebActivity.
            intent.putExtra("nmMain", getString(R.string.xFace))
            intent.putExtra("nmWeb", getString(R.string.link_facebook))
            startActivity(intent)
        } else if (mdlListItem.nameMain == getString(R.string.xTwit)) {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("nmMain", getString(R.string.xTwit))
            intent.putExtra("nmWeb", getString(R.string.link_twitter))
            startActivity(intent)
        } else if (mdlListItem.nameMain == getString(R.string.xRate)) {
            val intent = Intent(Intent.ACTION_VIEW)
            val appPackageName: String = applicationContext.packageName
            // The store link is the link_aplikasi prefix followed by this app's package name.
            intent.data = Uri.parse(getString(R.string.link_aplikasi) + appPackageName)
            startActivity(intent)
        } else if (mdlListItem.nameMain == getString(R.string.xShare)) {
            val intent = Intent()
            val appPackageName: String = applicationContext.packageName
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.link_aplikasi) + appPackageName
            )
            // Wrapping the intent in a chooser lets the user pick a target app, titled with
            // text_share.
            startActivity(Intent.createChooser(intent, getString(R.string.text_share)))
        }
    }

    /**
     * Replaces the default back behaviour with a confirmation dialog.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.text_keluar))
        builder.setCancelable(true)
        // The negative button only dismisses the dialog and leaves the activity open.
        builder.setNegativeButton(getString(R.string.text_keluar2)) { dialog, _ -> dialog.cancel() }
        // finishAffinity finishes this activity and the activities below it in the task that share
        // its affinity.
        builder.setPositiveButton(getString(R.string.text_keluar3)) { _, _ -> finishAffinity() }
        val dialog = builder.create()
        dialog.show()
    }

}
