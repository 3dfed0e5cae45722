/*
 * Drives the song, lyrics, web and biography screens under Robolectric. Each test opens a screen
 * with the extras its caller would send, taps a row or button, and then reads the intent that
 * started. LaguActivity is one list whose contents and taps depend on "nmMain". Its rows carry
 * "nmMusic", "nmLyrics" and "ketLagu" on to the player or lyrics screen. started() removes the
 * next started intent, so each test reads intents in the order they were started.
 */
package com.quaberel.angeliquekidjomusic

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quaberel.angeliquekidjomusic.activities.BioActivity
import com.quaberel.angeliquekidjomusic.activities.LaguActivity
import com.quaberel.angeliquekidjomusic.activities.LyricActivity
import com.quaberel.angeliquekidjomusic.activities.MainActivity
import com.quaberel.angeliquekidjomusic.activities.MusicActivity
import com.quaberel.angeliquekidjomusic.activities.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SongScreensTest {

    /**
     * Row i's title is element i after splitting on "#". Rows are zero-based while the string
     * resources are one-based, so titles[1] goes with music2.
     */
    private val titles get() = string(R.string.list_music).split("#")

    /** The extras that the Music list gives the player for its second row. */
    private fun track() = arrayOf("nmMusic" to string(R.string.music2),
        "nmLyrics" to string(R.string.asset_lyrics2), "ketLagu" to titles[1])

    /**
     * Fails at the !! if the screen has no support action bar.
     */
    private fun AppCompatActivity.title() = supportActionBar!!.title.toString()

    /** Waits for the page that the screen loads off the main thread, then finishes it. */
    private fun assertLoadsAndHidesProgress(screen: AppCompatActivity, page: Int, url: String) {
        // The page is loaded off the main thread, so the URL is polled with waitFor instead of
        // being read once.
        val web = screen.findViewById<WebView>(page)
        waitFor { shadowOf(web).lastLoadedUrl == url }
        val progress = screen.findViewById<View>(R.id.progressBar)
        assertEquals(View.VISIBLE, progress.visibility)
        // The shadow WebView never finishes a page by itself. The test calls onPageFinished
        // directly, which is why the progress bar must still be visible just before this call.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun musicListShowsFifteenTracksAndATapOpensThePlayer() {
        // With "nmMain" set to xMusic, the list shows tracks and takes that text as its title.
        val songs = open<LaguActivity>("nmMain" to string(R.string.xMusic)).get()
        assertEquals(string(R.string.xMusic), songs.title())
        val list = songs.findViewById<RecyclerView>(R.id.rvLagu)
        assertEquals(15, list.adapter!!.itemCount)
        // Position 14 is the last of the 15 rows. row() scrolls to it first so that its view
        // holder exists before the click.
        list.row(14).performClick()
        val play = started()
        assertEquals(MusicActivity::class.java.name, play.component!!.className)
        // Position 14 maps to the resources numbered 15.
        assertEquals(string(R.string.music15), play.getStringExtra("nmMusic"))
        assertEquals(string(R.string.asset_lyrics15), play.getStringExtra("nmLyrics"))
        assertEquals(titles[14], play.getStringExtra("ketLagu"))
    }

    @Test
    fun lyricsListShowsSixteenRowsOpeningTheLyricsAndTheLastOpensMoreLyrics() {
        // The same activity given xLyrics shows 16 rows instead of 15.
        val list = open<LaguActivity>("nmMain" to string(R.string.xLyrics)).get().findViewById<RecyclerView>(R.id.rvLagu)
        assertEquals(16, list.adapter!!.itemCount)
        val first = list.row(0)
        assertEquals(titles[0], first.findViewById<TextView>(R.id.tvLagu).text.toString())
        first.performClick()
        val lyrics = started()
        assertEquals(LyricActivity::class.java.name, lyrics.component!!.className)
        assertEquals(string(R.string.asset_lyrics1), lyrics.getStringExtra("nmLyrics"))
        assertEquals(titles[0], lyrics.getStringExtra("ketLagu"))

        // The 16th row breaks the pattern: it opens WebActivity with "nmMain" set to xMore rather
        // than LyricActivity.
        list.row(15).performClick()
        val more = started()
        assertEquals(WebActivity::class.java.name, more.component!!.className)
        assertEquals(string(R.string.asset_lyrics16), more.getStringExtra("nmWeb"))
        assertEquals(string(R.string.xMore), more.getStringExtra("nmMain"))
        // Confirms that the two taps started exactly two activities, both already read by
        // started().
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * The main-menu intent carries no "nmMain", hence null.
     */
    @Test
    fun songListUpAndBackGoToTheMainMenu() =
        assertUpAndBack<LaguActivity>(MainActivity::class.java, null, "nmMain" to string(R.string.xMusic))

    @Test
    fun lyricsShowTheTrackPageAndPlayOpensThePlayerForIt() {
        val lyric = open<LyricActivity>(*track()).get()
        assertEquals(titles[1], lyric.title())
        // The URL is read at once, with no waiting, so the lyrics page must be loaded during
        // setup.
        assertEquals(string(R.string.asset_lyrics2), shadowOf(lyric.findViewById<WebView>(R.id.wvLyric)).lastLoadedUrl)
        lyric.findViewById<View>(R.id.fbPlay).performClick()
        val play = started()
        assertEquals(MusicActivity::class.java.name, play.component!!.className)
        // The player gets every extra of track() unchanged.
        track().forEach { (name, value) -> assertEquals(value, play.getStringExtra(name)) }
    }

    @Test
    fun lyricsUpAndBackGoToTheLyricsList() =
        assertUpAndBack<LyricActivity>(LaguActivity::class.java, string(R.string.xLyrics), *track())

    @Test
    fun playerLoadsTheTrackAndItsLyricsButtonOpensASheet() {
        val player = open<MusicActivity>(*track()).get()
        assertEquals(titles[1], player.title())
        assertLoadsAndHidesProgress(player, R.id.wvMusic, string(R.string.music2))
        player.findViewById<View>(R.id.fbLyric).performClick()
        // The lyrics button shows a bottom sheet in the same screen and starts no activity.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        assertEquals(string(R.string.asset_lyrics2), shadowOf(sheet.findViewById<WebView>(R.id.wvLyric2)!!).lastLoadedUrl)
        // Exactly one view, the banner, is expected inside the sheet's ad container.
        assertEquals(1, sheet.findViewById<FrameLayout>(R.id.ad_view_container2)!!.childCount)
    }

    @Test
    fun playerUpAndBackGoToTheMusicList() =
        assertUpAndBack<MusicActivity>(LaguActivity::class.java, string(R.string.xMusic), *track())

    @Test
    fun webPageLoadsItsAddressUnderItsTitle() {
        val web = open<WebActivity>("nmMain" to string(R.string.xFace), "nmWeb" to string(R.string.link_facebook)).get()
        assertEquals(string(R.string.xFace), web.title())
        assertLoadsAndHidesProgress(web, R.id.wvWeb, string(R.string.link_facebook))
    }

    @Test
    fun webUpAndBackGoToTheMainMenuOrFromMoreLyricsToTheLyricsList() {
        // The Up target depends on "nmMain". xTwit returns to the main menu with no extra.
        assertUpAndBack<WebActivity>(MainActivity::class.java, null, "nmMain" to string(R.string.xTwit))
        // xMore returns to the lyrics list with "nmMain" set to xLyrics.
        assertUpAndBack<WebActivity>(LaguActivity::class.java, string(R.string.xLyrics), "nmMain" to string(R.string.xMore))
    }

    @Test
    fun biographyShowsItsTitleAndTextAndGoesBackToTheMainMenu() {
        val bio = open<BioActivity>("nmMain" to string(R.string.xBio)).get()
        assertEquals(string(R.string.xBio), bio.title())
        val text = bio.findViewById<TextView>(R.id.tvBio)
        assertTrue(text.isShown)
        assertEquals(string(R.string.bio), text.text.toString())
        // Opens fresh BioActivity instances, separate from the one checked above.
        assertUpAndBack<BioActivity>(MainActivity::class.java, null, "nmMain" to string(R.string.xBio))
    }
}
