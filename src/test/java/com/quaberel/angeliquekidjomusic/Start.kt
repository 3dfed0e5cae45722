package com.quaberel.angeliquekidjomusic

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start, run by the README's start command with Robolectric as the host. It does
 * Android's part and no more: starts the manifest's MAIN/LAUNCHER activity, lets the splash's
 * 3 s run out, starts the activity that the splash asked for and prints what that screen shows.
 * Surefire leaves it out of the tests.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        splash.pause()
        val screen = launch(started()).get()
        idle()
        println(screen.javaClass.name)
        printShown(screen.window.decorView)
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

    private fun printShown(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printShown(view.getChildAt(i))
    }
}
