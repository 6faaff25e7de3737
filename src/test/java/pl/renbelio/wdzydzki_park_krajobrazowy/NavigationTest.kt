/*
 * Walks the app's menu: each type is opened through onSelectNavigation and must show its own
 * fragment with the entry's name as the title. The menu is read from Preferences after
 * startMain(), and open() waits until a fragment is shown and no fragment transaction is still
 * pending. The second test goes through the real drawer, then pushes a second screen and checks
 * that each back press restores the earlier title, ending at the app name.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Navigation
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events.FragmentEvents
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Game.FragmentListGame
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.List.FragmentSquareListView
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map.FragmentMap
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Planner.FragmentPlanner
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.SideBarFragments.FragmentWebView
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.SideBarFragments.QrCodeFragment
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private lateinit var activity: MainActivity
    private lateinit var menu: List<Navigation>

    @Before
    fun launch() {
        activity = startMain()
        // The menu list saved during startMain() supplies the entries opened below, so a type
        // missing from it fails at first().
        menu = Preferences(activity).loadNavigationArray()
    }

    private fun shown() = activity.shown()

    private fun open(type: Int) {
        activity.onSelectNavigation(menu.first { it.type == type })
        // executePendingTransactions returns true while it still found transactions to run, so the
        // wait ends only once the fragment has settled.
        waitFor("type $type") { shown() != null && !activity.supportFragmentManager.executePendingTransactions() }
    }

    @Test
    fun eachMenuTypeOpensItsScreenWithItsTitle() {
        // The scanner is not last: its loads, still arriving, would ask for the camera later.
        val expected = mapOf(
            999999 to QrCodeFragment::class.java,
            101 to FragmentSquareListView::class.java, 103 to FragmentEvents::class.java,
            104 to FragmentListGame::class.java, 444444 to FragmentPlanner::class.java,
            555555 to FragmentMap::class.java, 777777 to FragmentWebView::class.java
        )
        // mapOf keeps insertion order, so the scanner opens first, as the comment above requires.
        for ((type, screen) in expected) {
            open(type)
            assertEquals(screen, shown()!!.javaClass)
            assertEquals(menu.first { it.type == type }.name, activity.topBar.getTitle())
        }
        // Each open adds one back stack entry, giving seven for the seven types.
        assertEquals(expected.size, activity.supportFragmentManager.backStackEntryCount)

        // Type 0 starts a new MainActivity and finishes this one.
        activity.onSelectNavigation(menu.first { it.type == 0 })
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDrawerRowOpensItsScreenAndBackRestoresTheTitles() {
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        activity.findViewById<View>(R.id.burger).performClick()
        val rows = activity.findViewById<View>(R.id.side_bar).findViewById<RecyclerView>(R.id.recycler_view)
        // The drawer animates, so the wait is given the decor view and the condition checks both
        // the drawer state and its rows.
        waitFor("the drawer", activity.window.decorView) { drawer.isDrawerOpen(Gravity.START) && rows.childCount > 1 }
        // Row 1 is the Attractions entry, as the title asserted below shows.
        rows.getChildAt(1).performClick()
        waitFor("the attractions", activity.window.decorView) { shown() is FragmentSquareListView && !drawer.isDrawerVisible(Gravity.START) }
        assertEquals("Attractions", activity.topBar.getTitle())

        open(102)
        assertEquals("Trails", activity.topBar.getTitle())
        activity.onBackPressed()
        // Back pops Trails and leaves only the Attractions entry on the stack.
        waitFor("the attractions again") { shown() is FragmentSquareListView && activity.supportFragmentManager.backStackEntryCount == 1 }
        assertEquals("Attractions", activity.topBar.getTitle())
        activity.onBackPressed()
        // With the stack empty no fragment is shown, and the title falls back to the app name.
        waitFor("home") { shown() == null }
        assertEquals(activity.getString(R.string.app_name), activity.topBar.getTitle())
    }
}
