package com.quaberel.angeliquekidjomusic

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

// What the tests share: opening a screen as its caller does, tapping a row, reading what started.

val app get() = RuntimeEnvironment.getApplication()

fun string(id: Int): String = app.getString(id)

fun prefs() = app.getSharedPreferences("PrefLog", Context.MODE_PRIVATE)

inline fun <reified T : Activity> open(vararg extras: Pair<String, String>): ActivityController<T> =
    Robolectric.buildActivity(T::class.java, Intent(app, T::class.java).apply {
        extras.forEach { putExtra(it.first, it.second) }
    }).setup().also { idle() }

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds, for work that a screen starts on another thread. */
fun waitFor(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < until) {
        Thread.sleep(20)
        idle()
    }
    assertTrue("timed out", done())
}

fun started(): Intent = shadowOf(app).nextStartedActivity

fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    idle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Checks that Up and Back each finish the screen and start [target] with "nmMain" = [nmMain]. */
inline fun <reified T : Activity> assertUpAndBack(target: Class<*>, nmMain: String?, vararg extras: Pair<String, String>) {
    val up = open<T>(*extras).get()
    up.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
    val upIntent = started()
    val back = open<T>(*extras).get()
    back.onBackPressed()
    for ((screen, intent) in listOf(up to upIntent, back to started())) {
        assertTrue(screen.isFinishing)
        assertEquals(target.name, intent.component!!.className)
        assertEquals(nmMain, intent.getStringExtra("nmMain"))
    }
}

/** Checks that Back asks before it exits: No keeps the screen, Yes closes the app. */
fun assertBackAsks(screen: Activity) {
    screen.onBackPressed()
    val ask = ShadowDialog.getLatestDialog() as AlertDialog
    assertEquals(string(R.string.text_keluar), ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
    val no = ask.getButton(DialogInterface.BUTTON_NEGATIVE)
    assertEquals(string(R.string.text_keluar2), no.text.toString())
    no.performClick()
    idle()
    assertFalse(ask.isShowing || screen.isFinishing)
    screen.onBackPressed()
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
    assertTrue(screen.isFinishing)
}
