/*
 * Robolectric tests that switch the shadowed active network on and off, then broadcast
 * CONNECTIVITY_ACTION so connectivity listeners re-read it. They check that the player and web
 * screens show the connection notice and reload their page when the network returns. A third test
 * traces the shared "cekIklan" counter in preferences across the ad screens and the main menu.
 */
package com.quaberel.angeliquekidjomusic

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.quaberel.angeliquekidjomusic.activities.LaguActivity
import com.quaberel.angeliquekidjomusic.activities.LyricActivity
import com.quaberel.angeliquekidjomusic.activities.MainActivity
import com.quaberel.angeliquekidjomusic.activities.MusicActivity
import com.quaberel.angeliquekidjomusic.activities.WebActivity
import com.quaberel.angeliquekidjomusic.decoration.CustomDialogNotice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class ConnectionAdsTest {

    /**
     * Up installs a connected Wi-Fi NetworkInfo. Down installs null, which
     * CheckNetwork.isConnected reports as disconnected because it needs a non-null active network.
     */
    private fun connection(up: Boolean) {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            if (up) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
        // Changing the shadow alone notifies no one. The broadcast is what makes a receiver check
        // the state again.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
    }

    /** A lost connection shows the notice, its button dismisses it, and a connection back reloads. */
    private fun assertNoticeThenReload(page: WebView, url: String) {
        // Waits for the first load so the page is settled before the connection drops.
        waitFor { shadowOf(page).lastLoadedUrl == url }
        connection(false)
        // The cast fails the test if the latest dialog is not the notice.
        val notice = ShadowDialog.getLatestDialog() as CustomDialogNotice
        assertTrue(notice.isShowing)
        // Each pair maps a view id in the notice to the string resource it must show.
        for ((view, text) in listOf(R.id.tvTtileCD to R.string.conn1, R.id.tvContentCD to R.string.conn2,
                R.id.btnPositive to R.string.conn3)) {
            assertEquals(string(text), notice.findViewById<TextView>(view).text.toString())
        }
        notice.findViewById<View>(R.id.btnPositive).performClick()
        // Only the activity's positive listener can close the notice, since the dialog itself does
        // not dismiss on click.
        assertFalse(notice.isShowing)
        // Blanking the page means the wait below can only pass after a fresh load of the url.
        page.loadUrl("about:blank")
        connection(true)
        waitFor { shadowOf(page).lastLoadedUrl == url }
    }

    @Test
    fun playerNoticesALostConnectionAndReloadsWhenItIsBack() {
        val player = open<MusicActivity>("nmMusic" to string(R.string.music1)).get()
        assertNoticeThenReload(player.findViewById<WebView>(R.id.wvMusic)!!, string(R.string.music1))
    }

    @Test
    fun webPageNoticesALostConnectionAndReloadsWhenItIsBack() {
        val web = open<WebActivity>("nmWeb" to string(R.string.link_twitter)).get()
        assertNoticeThenReload(web.findViewById<WebView>(R.id.wvWeb)!!, string(R.string.link_twitter))
    }

    @Test
    fun everyAdScreenMovesTheCounterAndShowsTheInterstitialOnTheOpenThatReachesXcount() {
        val xcount = app.resources.getInteger(R.integer.xcount)
        fun counter() = prefs().getInt("cekIklan", -1)
        // Counts "Ads" log lines naming the interstitial unit. ShadowLog.clear resets this count
        // for each screen.
        fun shown() = ShadowLog.getLogsForTag("Ads").count { it.msg.contains(string(R.string.ad_interstisial)) }
        val screens = listOf<() -> Unit>({ open<LaguActivity>() }, { open<LyricActivity>() },
            { open<MusicActivity>() }, { open<WebActivity>() })
        for (screen in screens) {
            ShadowLog.clear()
            // Trace, with xcount 5 as an example: preset 4; the first open reaches 5 and shows the
            // ad once; the second open wraps to 0; the third opens to 1 and shows nothing more.
            prefs().edit().putInt("cekIklan", xcount - 1).commit()
            screen()
            assertEquals(xcount, counter())
            assertEquals(1, shown())
            screen()
            assertEquals(0, counter())
            screen()
            assertEquals(1, counter())
            assertEquals(1, shown())
        }
        // The main menu moves the same counter; it loads no interstitial.
        open<MainActivity>()
        // Rises from the 1 left by the last screen's third open.
        assertEquals(2, counter())
        prefs().edit().putInt("cekIklan", xcount).commit()
        open<MainActivity>()
        // Wraps to 0 at xcount, just as the ad screens do.
        assertEquals(0, counter())
    }
}
