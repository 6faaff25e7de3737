/*
 * Builds the launcher activity against the test server and waits until the onboarding container
 * has fully faded in. It then walks the window's view tree, printing the texts that are visible on
 * screen and the languages saved from the server. Finally it draws the window into a bitmap and
 * writes that bitmap to disk.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import pl.renbelio.wdzydzki_park_krajobrazowy.Dashboard.DashboardActivity
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences
import java.io.File

/**
 * The start (see README): starts the server replacement, launches the app's launcher activity
 * under Robolectric, prints the texts that its first screen shows and saves a screenshot to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        // Reading the url first starts the shared server and sets the system properties that the
        // app reads, before the activity exists.
        println("Server: ${TestServer.url}")
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val container = activity.findViewById<View>(R.id.dashboard_pager_container)
        // Alpha 1 means the container's fade-in has finished, so the texts and the screenshot show
        // the settled screen.
        waitFor("the onboarding") { container.visibility == View.VISIBLE && container.alpha == 1f }
        val screen = activity.window.decorView
        println("First screen of ${activity.javaClass.simpleName}:")
        printTexts(screen)
        println("  Languages from the server: ${Preferences(activity).loadStringList().joinToString()}")
        // Sized to the laid-out window; a zero width or height would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File("target/start.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        // A hidden view, or one with no part on screen, is skipped together with its whole
        // subtree, so text scrolled or clipped away is not printed.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
