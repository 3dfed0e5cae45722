/*
 * Robolectric tests of the main screen. They check that starting it loads the banner, settles
 * consent, and sets the child-directed tag globally. They also check that each of the seven list
 * rows starts the expected intent, and that back asks before exiting.
 */
package com.quaberel.angeliquekidjomusic

import android.content.Intent
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.quaberel.angeliquekidjomusic.activities.BioActivity
import com.quaberel.angeliquekidjomusic.activities.LaguActivity
import com.quaberel.angeliquekidjomusic.activities.MainActivity
import com.quaberel.angeliquekidjomusic.activities.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    @Test
    fun startLoadsTheBannerAsksConsentAndTagsAdsChildDirected() {
        // Resets the global request configuration, so the tag checked at the end must come from
        // starting MainActivity and not from an earlier test.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())
        val main = open<MainActivity>().get()
        // The banner must be the first child of the container; the cast fails otherwise.
        val banner = main.findViewById<FrameLayout>(R.id.ad_view_container).getChildAt(0) as AdView
        assertEquals(string(R.string.ad_banner), banner.adUnitId)
        val childDirected = RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
        // The log line must match exactly, including the unit id and the tag value.
        assertTrue(ShadowLog.getLogsForTag("Ads").any {
            it.msg == "banner loaded: ${banner.adUnitId}, child-directed tag $childDirected" })
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED,
            UserMessagingPlatform.getConsentInformation(main).consentStatus)
        assertEquals(childDirected, MobileAds.getRequestConfiguration().tagForChildDirectedTreatment)
    }

    @Test
    fun eachEntryOpensItsScreen() {
        val list = open<MainActivity>().get().findViewById<RecyclerView>(R.id.rvMain)
        // Row labels come from one string split on '#'. The first five rows must pass their label
        // as "nmMain".
        val names = string(R.string.list_main).split("#")
        // Seven rows: five open screens, then one rates the app and one shares it.
        assertEquals(7, list.adapter!!.itemCount)
        // Clicks the row at that position and returns the intent that the click started.
        fun tap(position: Int): Intent = list.row(position).performClick().let { started() }

        val screens = listOf(LaguActivity::class, LaguActivity::class, BioActivity::class, WebActivity::class, WebActivity::class)
        // Null where no "nmWeb" extra is expected, since getStringExtra returns null for an absent
        // key.
        val pages = listOf(null, null, null, string(R.string.link_facebook), string(R.string.link_twitter))
        for (position in screens.indices) {
            val intent = tap(position)
            assertEquals(screens[position].java.name, intent.component!!.className)
            assertEquals(names[position], intent.getStringExtra("nmMain"))
            assertEquals(pages[position], intent.getStringExtra("nmWeb"))
        }
        // The store link is link_aplikasi followed by the package name. Rating opens it with
        // ACTION_VIEW. Sharing wraps it as EXTRA_TEXT in an intent carried inside a chooser.
        val store = string(R.string.link_aplikasi) + app.packageName
        val rate = tap(5)
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(store, rate.dataString)
        val share = tap(6)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(store, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun backAsksBeforeExit() = assertBackAsks(open<MainActivity>().get())
}
