/*
 * Runs DashboardActivity's three-page onboarding: consent, location permission and language
 * choice. launch() starts the server, builds the activity and waits until the pager is visible
 * with an adapter. page() finds the pager child whose screen for the current item is visible. The
 * tests move through the pages in order and end either on MainActivity being started with the
 * chosen locale saved, or on the pager reaching the language page after Dexter's permission flow.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.renbelio.wdzydzki_park_krajobrazowy.Dashboard.DashboardActivity
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseLocale
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * Indexed by page position, so screens[pager.currentItem] is the screen id the current page
     * must show.
     */
    private val screens = listOf(R.id.dashboard_pager_first_screen, R.id.dashboard_pager_second_screen, R.id.dashboard_pager_third_screen)
    private lateinit var activity: DashboardActivity
    private lateinit var pager: ViewPager

    private fun launch() {
        TestServer.url
        activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        pager = activity.findViewById(R.id.dashboard_swipe_pager)
        // The pager container becomes visible only after its data arrives, so the adapter alone is
        // not enough.
        waitFor("the pager") { pager.adapter != null && activity.findViewById<View>(R.id.dashboard_pager_container).visibility == View.VISIBLE }
    }

    /** The page view of the current item: the one that shows that item's screen. */
    private fun page(): View {
        waitFor("page ${pager.currentItem}") { (0 until pager.childCount).any { pager.getChildAt(it).findViewById<View>(screens[pager.currentItem]).visibility == View.VISIBLE } }
        // ViewPager's child order need not follow page positions, since neighbouring pages are
        // kept as children too, so the page is found by which screen is visible rather than by
        // index.
        return (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.findViewById<View>(screens[pager.currentItem]).visibility == View.VISIBLE }
    }

    @Test
    fun consentDeclinedLocationAndAChosenLanguageOpenTheMainScreen() {
        launch()
        val continueButton = page().findViewById<Button>(R.id.regulation_button)
        // Continue is disabled until the consent switch is on, and turning the switch on also
        // saves "regulation" as true.
        assertFalse(continueButton.isEnabled)
        page().findViewById<Switch>(R.id.regulation_switch).isChecked = true
        assertTrue(continueButton.isEnabled)
        assertTrue(Preferences(activity).getBoolean("regulation"))
        // The consent link starts an activity viewing the consent page.
        page().findViewById<View>(R.id.regulation_link).performClick()
        assertEquals("https://tour-guide.example/rodo", shadowOf(activity).nextStartedActivity.dataString)
        continueButton.performClick()
        assertEquals(1, pager.currentItem)

        // Declining changes the page title to the "off" text and relabels the positive button;
        // pressing it then moves to page 2 without asking for the permission.
        page().findViewById<View>(R.id.location_negative_btn).performClick()
        assertEquals(activity.getString(R.string.permission_title_off), page().findViewById<TextView>(R.id.location_title).text.toString())
        val positive = page().findViewById<Button>(R.id.location_positive_btn)
        assertEquals(activity.getString(R.string.permission_button_negative), positive.text.toString())
        positive.performClick()
        assertEquals(2, pager.currentItem)

        val languages = page().findViewById<RecyclerView>(R.id.language_rv)
        waitFor("the languages") { languages.childCount == 2 }
        // With two languages the start button stays hidden, and tapping a row starts the app.
        assertEquals(View.GONE, page().findViewById<View>(R.id.language_start).visibility)
        // Row 1 is "en", because the served list is "pl" then "en", as the replace in the last
        // test shows.
        languages.getChildAt(1).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals("en", BaseLocale.currentLocale)
        // The chosen language is saved under "CURRENTLANG" as well as set as the current locale.
        assertEquals("en", Preferences(activity).getString("CURRENTLANG"))
    }

    @Test
    fun grantedLocationLeadsToTheLanguagePage() {
        // Dexter is reset so that this test's permission request starts a fresh check.
        freshDexter()
        launch()
        pager.currentItem = 1
        page().findViewById<View>(R.id.location_positive_btn).performClick()
        waitFor("Dexter") { shadowOf(activity).peekNextStartedActivity() != null }
        // Dexter asks for the permission by starting its own activity; that intent is taken from
        // the queue.
        val request: Intent = shadowOf(activity).nextStartedActivity
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Permission is granted before Dexter's activity is built from the same request, so the
        // check completes as granted and the pager moves on.
        Robolectric.buildActivity(DexterActivity::class.java, request).setup()
        waitFor("the language page") { pager.currentItem == 2 }
    }

    @Test
    fun oneLanguageGetsAStartButton() {
        // The served language list is cut to just "en", so the page shows the start button instead
        // of choosing from rows.
        TestServer.serving({ it.replace("\"languages\": [\n  \"pl\",\n  \"en\"\n ]", "\"languages\": [\"en\"]") }) {
            launch()
            pager.currentItem = 2
            val start = page().findViewById<View>(R.id.language_start)
            assertEquals(View.VISIBLE, start.visibility)
            start.performClick()
            assertEquals("en", BaseLocale.currentLocale)
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
