/*
 * Covers an item's map detail, both navigation choices from its detail, and the planner. items()
 * opens a menu type, waits until its content is saved in Preferences and returns every item of
 * every category, and detail() pushes FragmentContentDetail for an item. The navigation test also
 * points directions requests at a local HttpServer that answers with no route, and restores the
 * property afterwards. The planner test adds items from a list row and from a detail, then opens
 * the planner and checks that its map shows only the selected entry's visible items.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentMapDetail
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.List.FragmentListView
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Planner.FragmentPlanner
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Planner.PlannerLogic
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlannerAndRoutesTest {
    private lateinit var activity: MainActivity

    @Before
    fun launch() {
        // Dexter is reset before each test, since navigation may ask for location.
        freshDexter()
        activity = startMain()
    }

    private fun shown() = activity.shown()!!

    private fun open(type: Int) = activity.choose { it.type == type }

    /** The items of a menu type, as the server gave them to the app. */
    private fun items(type: Int): List<ContentCategory> {
        open(type)
        // Content is saved under the type's number as a string; waiting for it means the category
        // arrays are complete.
        waitFor("content $type") { Preferences(activity).loadContentArray("$type").isNotEmpty() }
        return Preferences(activity).loadContentArray("$type").flatMap { it.array }
    }

    private fun detail(item: ContentCategory): View {
        // The detail is pushed directly with the item, without going through a list.
        activity.addFragment(FragmentContentDetail(), activity, item = item)
        waitFor("the detail") { shown() is FragmentContentDetail && shown().view != null }
        return shown().requireView()
    }

    @Test
    fun mapDetailShowsTheItemAndTheNavigationDialogOffersBothWays() {
        val lake = items(101).first { it.name == "Big Lake" }
        detail(lake).findViewById<View>(R.id.map_btn).performClick()
        waitFor("the map detail") { (shown() as? FragmentMapDetail)?.view != null }
        // The fragment's private "mapManager" field holds the Map helper.
        val map = ReflectionHelpers.getField<pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map.Map>(shown(), "mapManager")
        // Waits for both the marker and the zoom of 14, which the fragment sets once it centres on
        // the item.
        waitFor("the marker") { map.markers.isNotEmpty() && map.mMap?.cameraPosition?.zoom == 14f }
        assertEquals(setOf("Big Lake"), map.markers.map { it.first.name }.toSet())
        assertEquals(LatLng(54.0102, 17.9051), map.mMap!!.cameraPosition.target)

        activity.onBackPressed()
        // myLocation is set before navigation is asked for, so the route starts from 54.0, 17.9.
        activity.myLocation = LatLng(54.0, 17.9)
        waitFor("the detail again") { shown() is FragmentContentDetail && shown().view != null }
        // The navigation row follows the map row.
        val mapRow = shown().requireView().findViewById<View>(R.id.map_btn).parent as ViewGroup
        val rows = mapRow.parent as ViewGroup
        // The button is the first child of the row after the map row.
        val navigate = (rows.getChildAt(rows.indexOfChild(mapRow) + 1) as ViewGroup).getChildAt(0)
        navigate.performClick()
        val google = ShadowDialog.getLatestDialog()
        google.findViewById<View>(R.id.nav_type_1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // nav_type_1 hands the item's "latitude, longitude" to Google Maps through a
        // google.navigation intent and closes the dialog.
        assertEquals("google.navigation:q=54.0102, 17.9051", intent.dataString)
        assertEquals("com.google.android.apps.maps", intent.`package`)
        assertFalse(google.isShowing)

        navigate.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.nav_type_2).performClick()
        // nav_type_2 asks for a route first and starts navigation only when one arrives, so the
        // wait is for that activity.
        waitFor("the navigation") { shadowOf(activity).peekNextStartedActivity()?.action == NavigationLauncher.ACTION_NAVIGATE }
        val route = DirectionsRoute.fromJson(shadowOf(activity).nextStartedActivity.getStringExtra(NavigationLauncher.EXTRA_ROUTE))
        // The route carried in the intent is about 1182 m, within 5 m.
        assertEquals(1182.0, route.distance()!!, 5.0)

        // Where the Directions API finds no route, navigation does not start.
        val asked = CountDownLatch(1)
        // Port 0 lets the system pick a free loopback port; the latch counts down once the request
        // is answered.
        val noRoute = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                val answer = """{"code":"NoRoute","message":"No route found","routes":[]}""".toByteArray()
                exchange.sendResponseHeaders(200, answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
                asked.countDown()
            }
            start()
        }
        // The property now points at the local server; the latch check below confirms the request
        // actually reached it.
        System.setProperty("mapbox.directions.url", "http://127.0.0.1:${noRoute.address.port}")
        try {
            shadowOf(activity).clearNextStartedActivities()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.nav_type_2).performClick()
            // Proves the request was made, so the missing activity below comes from the NoRoute
            // answer rather than from no request.
            assertTrue(asked.await(10, TimeUnit.SECONDS))
            // The answer is handled off the main thread, so the test waits briefly and then runs
            // what was posted to the main looper before checking.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(shadowOf(activity).nextStartedActivity)
        } finally {
            // Restored even when an assert fails, with TestServer's address minus its trailing
            // slash, so later tests get their routes from the shared server.
            System.setProperty("mapbox.directions.url", TestServer.url.removeSuffix("/"))
            noRoute.stop(0)
        }
    }

    @Test
    fun plannerKeepsItemsFromListsAndDetailAndItsScreenShowsThemPerEntry() {
        // Loading 101 first leaves Attractions on the back stack, so the back press below returns
        // to its list.
        items(101)
        val trails = items(102)
        activity.onBackPressed()
        // Three category rows; the first opens the lakes, whose row 1 planner button adds "The
        // Bay" under "101", as the last assert of this part shows.
        waitFor("the attractions") { shown().view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 3 }
        shown().requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        waitFor("the lakes") { (shown() as? FragmentListView)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 }
        shown().requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).findViewById<View>(R.id.planner_btn).performClick()

        // PlannerLogic reads the same stored lists the buttons write to, so the asserts see each
        // click.
        val planner = PlannerLogic(activity)
        val trail = detail(trails.first())
        val label = trail.findViewById<TextView>(R.id.planner_title)
        assertEquals(activity.getString(R.string.button_planner_add), label.text.toString())
        trail.findViewById<View>(R.id.planner_btn).performClick()
        // Each click flips both the stored list and the label, so a third click adds the trail
        // back.
        assertEquals(activity.getString(R.string.button_planner_remove), label.text.toString())
        assertEquals(listOf(trails.first().name), planner.getList("102").map { it.name })
        trail.findViewById<View>(R.id.planner_btn).performClick()
        assertEquals(activity.getString(R.string.button_planner_add), label.text.toString())
        assertTrue(planner.getList("102").isEmpty())
        trail.findViewById<View>(R.id.planner_btn).performClick()
        assertEquals(listOf("The Bay"), planner.getList("101").map { it.name })
        // A trail kept while hidden stays off the planner's map.
        planner.add(trails[1].apply { show = false })

        open(444444)
        waitFor("the planner") { (shown() as? FragmentPlanner)?.view != null }
        val map = ReflectionHelpers.getField<pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map.Map>(shown(), "map")
        val headers = shown().requireView().findViewById<RecyclerView>(R.id.header_recycler_view)
        // One header for each planner entry, "101" and "102"; the first is selected at the start,
        // so only The Bay is marked.
        waitFor("the planner map") { headers.childCount == 2 && map.markers.isNotEmpty() }
        assertEquals(setOf("The Bay"), map.markers.map { it.first.name }.toSet())
        headers.getChildAt(1).performClick()
        // Selecting the "102" entry shows only the first trail, since trails[1] was added with
        // show set to false.
        waitFor("the trails") { map.markers.map { it.first.name }.toSet() == setOf(trails.first().name) }
    }
}
