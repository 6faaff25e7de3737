/*
 * Robolectric smoke tests of the two entry screens against the shared test server. The first test
 * waits for the dashboard's onboarding pager to fade in. The second opens and closes the main
 * screen's drawer, then checks that destroying the screen removes its network location request.
 * The third destroys the main screen while the server is held, and then checks that the delayed
 * menu still gets saved.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.renbelio.wdzydzki_park_krajobrazowy.Dashboard.DashboardActivity
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Home.FragmentHome
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun dashboardShowsTheOnboardingPager() {
        // Touched only to start the server and set its system properties before the activity reads
        // them.
        TestServer.url
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.dashboard_swipe_pager)
        val container = activity.findViewById<View>(R.id.dashboard_pager_container)
        waitFor("the pager") { pager.adapter != null && container.visibility == View.VISIBLE && container.alpha == 1f }
        // The onboarding pager has exactly three pages.
        assertEquals(3, pager.adapter!!.count)
        assertTrue(activity.findViewById<View>(R.id.regulation_switch).isShown)
    }

    @Test
    fun mainActivityShowsHomeWithItsDrawer() {
        TestServer.url
        // Without this permission the main screen would register no location request, and the
        // count below would start at 0.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_home) is FragmentHome)
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        activity.findViewById<View>(R.id.burger).performClick()
        // Passing the decor view makes each wait turn draw a frame, so the drawer's slide can
        // finish.
        waitFor("the drawer", activity.window.decorView) { drawer.isDrawerOpen(Gravity.START) }
        activity.findViewById<View>(R.id.burger).performClick()
        waitFor("the drawer to close", activity.window.decorView) { !drawer.isDrawerVisible(Gravity.START) }
        assertEquals(activity.getString(R.string.app_name), activity.topBar.getTitle())

        // Closed, the screen stops its location updates.
        val locations = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // While the screen runs, exactly one request is held for the network provider.
        assertEquals(1, locations.getLocationRequests(LocationManager.NETWORK_PROVIDER).size)
        main.pause().stop().destroy()
        assertEquals(0, locations.getLocationRequests(LocationManager.NETWORK_PROVIDER).size)
    }

    @Test
    fun closedBeforeItsMenuArrivesTheMainScreenDoesNotCrash() {
        // The server answers one request at a time and is held by a half-sent request, so the main
        // screen is destroyed before its menu request can be answered.
        val main = TestServer.holding { Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().destroy() }
        // Once the hold is released, the late answer is still stored; the test passes if that
        // store happens and nothing throws while the looper runs.
        waitFor("the menu") { Preferences(main.get()).loadNavigationArray().isNotEmpty() }
    }
}
