/*
 * Checks the first-run gate. The splash waits at least three seconds, then opens PolicyActivity
 * until the "PrefLog" preference "cekPol" holds "ready", and the main menu after that. Accepting
 * the policy stores that value, resets "cekIklan" and opens the main menu. The first test expects
 * no "cekPol" value at its start.
 */
package com.quaberel.angeliquekidjomusic

import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import android.view.View
import com.quaberel.angeliquekidjomusic.activities.MainActivity
import com.quaberel.angeliquekidjomusic.activities.PolicyActivity
import com.quaberel.angeliquekidjomusic.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashPolicyTest {

    /**
     * Returns the class the splash started after at least 3000 ms. Nothing may start during setup
     * itself.
     */
    private fun splashOpens(): String {
        val since = System.currentTimeMillis()
        val splash = open<SplashActivity>()
        assertNull(shadowOf(app).peekNextStartedActivity())
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(System.currentTimeMillis() - since >= 3000)
        // The splash is paused, as leaving it would do, and must then be finishing.
        splash.pause()
        assertTrue(splash.get().isFinishing)
        return started().component!!.className
    }

    @Test
    fun splashWaitsThenOpensPolicyOnFirstRunAndMainMenuOnceAccepted() {
        assertEquals(PolicyActivity::class.java.name, splashOpens())
        // commit writes synchronously, so the second splash already reads "ready".
        prefs().edit().putString("cekPol", "ready").commit()
        assertEquals(MainActivity::class.java.name, splashOpens())
    }

    @Test
    fun policyBoxShowsAcceptWhichStoresTheChoiceAndOpensMainMenu() {
        // Seeding 2 shows that accepting resets the value to 0. The -1 default below tells a
        // missing key apart from that reset.
        prefs().edit().putInt("cekIklan", 2).commit()
        val policy = open<PolicyActivity>().get()
        val box = policy.findViewById<CheckBox>(R.id.cbPolicy)
        val accept = policy.findViewById<View>(R.id.btnPolicy)
        assertEquals(View.GONE, accept.visibility)
        // Each click toggles the accept button, so the third click leaves it visible for the tap
        // that follows.
        box.performClick()
        assertEquals(View.VISIBLE, accept.visibility)
        box.performClick()
        assertEquals(View.GONE, accept.visibility)
        box.performClick()
        accept.performClick()
        assertEquals("ready", prefs().getString("cekPol", null))
        assertEquals(0, prefs().getInt("cekIklan", -1))
        assertEquals(MainActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun policyLinkOpensThePrivacyPageInABrowser() {
        // The link hands the privacy page to a browser through an ACTION_VIEW intent with a fixed
        // address.
        open<PolicyActivity>().get().findViewById<TextView>(R.id.tvPolicyLink).performClick()
        val page = started()
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://policy.example/privacy.html", page.dataString)
    }

    @Test
    fun policyBackAsksBeforeExit() = assertBackAsks(open<PolicyActivity>().get())
}
