/*
 * Opens the map screen, the menu entry of type 555555, with or without a permitted last known
 * location, and checks its markers, tracks, popup, filter chips, map type, scale and rebuild.
 * open() sets up location first when asked, starts MainActivity and waits until eight item names
 * are marked. marked() reads the fragment's own marker list, while drawn() reads the GoogleMap's
 * private list of markers, so the tests can check what the app holds against what the map drew.
 * Each test resets Dexter first.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Navigation
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map.FragmentMap

@RunWith(RobolectricTestRunner::class)
class MapTest {
    private lateinit var activity: MainActivity

    @Before
    fun dexter() = freshDexter()

    /** Opens the map, with the location known and permitted when [located]. */
    private fun open(located: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        if (located) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            // Sets a GPS fix at 54.0, 17.9 with the current time, which the route distance
            // asserted later starts from.
            val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 54.0; longitude = 17.9; time = System.currentTimeMillis() }
            shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        }
        activity = startMain()
        activity.choose { it.type == 555555 }
        // Until a FragmentMap is shown, fragment()'s cast throws, and runCatching turns that into
        // false so the wait goes on.
        waitFor("the markers") { runCatching { marked().size == 8 }.getOrDefault(false) }
    }

    private fun fragment() = activity.shown() as FragmentMap

    /**
     * Names go into a set, so an item drawn twice counts once.
     */
    private fun marked() = fragment().map.markers.map { it.first.name }.toSet()

    private fun googleMap() = fragment().map.mMap!!

    /** The markers on the map itself. */
    private fun drawn() = ReflectionHelpers.getField<List<Marker>>(googleMap(), "markers")

    @Test
    fun markersOpenThePopupWithTheWalkingDistanceAndThePopupOpensTheDetail() {
        open(located = true)
        // The tracks, the forest loop in two runs split at its jump.
        assertEquals(3, ReflectionHelpers.getField<List<Polyline>>(googleMap(), "polylines").map { it.points }.toSet().size)

        val lake = fragment().map.markers.first { it.first.name == "Big Lake" }.second!!
        lake.showInfoWindow()
        val popUp = fragment().requireView().findViewById<View>(R.id.pop_up)
        assertEquals("Big Lake", popUp.findViewById<TextView>(R.id.name).text.toString())
        val distance = popUp.findViewById<TextView>(R.id.nav_distance)
        // The distance text starts empty and is filled when the route arrives.
        waitFor("the route") { distance.text.isNotEmpty() }
        assertEquals("1.1 km", distance.text.toString())

        // Tapping the popup opens the item's detail, whose title is then the item's name.
        popUp.findViewById<View>(R.id.container).performClick()
        waitFor("the detail") { activity.shown() is FragmentContentDetail }
        assertEquals("Big Lake", activity.topBar.getTitle())
    }

    @Test
    fun filterChipsRedrawTheMapClickUnselectsTheTypeTogglesAndTheScaleFollows() {
        // Without location, the map is set up once, so no second load redraws it.
        open(located = false)
        // Each item once, with the camera on the park.
        assertEquals(8, fragment().map.markers.size)
        // The app's list and the GoogleMap's own list both hold eight, so no marker was drawn
        // twice.
        assertEquals(8, drawn().size)
        assertEquals(LatLng(54.007836, 17.89538), googleMap().cameraPosition.target)
        assertEquals(11f, googleMap().cameraPosition.zoom)
        val view = fragment().requireView()
        val chips = view.findViewById<RecyclerView>(R.id.map_filter_rv)
        waitFor("the chips") { chips.childCount == 2 }
        // The first chip opens the filter dialog with three category rows.
        chips.getChildAt(0).performClick()
        val rows = (ShadowDialog.getLatestDialog()).findViewById<RecyclerView>(R.id.dialog_filter_rv)
        waitFor("the filter rows") { rows.childCount == 3 }
        rows.getChildAt(0).findViewById<SwitchCompat>(R.id.filter_switch).isChecked = false
        // Unchecking the first row removes two of the eight names, Big Lake among them.
        waitFor("the redraw") { "Big Lake" !in marked() && marked().size == 6 }

        fragment().map.markers.first().second!!.showInfoWindow()
        val popUp = view.findViewById<View>(R.id.pop_up).findViewById<View>(R.id.container)
        assertEquals(View.VISIBLE, popUp.visibility)
        val mapView = view.findViewById<MapView>(R.id.map_view)
        val time = SystemClock.uptimeMillis()
        // A down and an up at (1, 1) make a tap on the bare map, which closes the popup.
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        waitFor("the popup to close") { popUp.visibility == View.GONE }

        // The map starts as terrain, and the set_map_type button switches it to satellite.
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, googleMap().mapType)
        view.findViewById<View>(R.id.set_map_type).performClick()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, googleMap().mapType)

        val scale = view.findViewById<TextView>(R.id.scaleView)
        // Only the zoom changes here; at 15 the scale reads in metres, and at 10 it must read
        // differently.
        fragment().map.setCameraPosition(null, 15f)
        val near = scale.text.toString()
        fragment().map.setCameraPosition(null, 10f)
        assertFalse(near == scale.text.toString())
        assertTrue(near.endsWith(" m"))

        // Back from another screen, the rebuilt map holds each item once.
        activity.choose { it.type == 101 }
        activity.onBackPressed()
        waitFor("the map again") { (activity.shown() as? FragmentMap)?.view?.findViewById<MapView>(R.id.map_view) != null && marked().size == 8 }
        // The chip adapter's private "items" list holds one Navigation for each category load.
        val loads = ReflectionHelpers.getField<List<Navigation>>(fragment().requireView().findViewById<RecyclerView>(R.id.map_filter_rv).adapter, "items")
        // Counting is done only after every category has its content, so a load that arrives late
        // cannot add a marker afterwards.
        waitFor("every category") { loads.all { it.contentArray != null } }
        assertEquals(8, fragment().items.size)
    }

    @Test
    fun anItemWhoseMarkerCannotBeMadeIsLeftOffAndTheOthersStay() {
        // Big Lake comes without its icon.
        TestServer.serving({ it.replace("\"PARK-LAKE\",\n      \"font_awesome\"", "\"PARK-LAKE\",\n      \"no_icon\"") }) {
            open(located = false)
            // The item without an icon gets no marker, while the other seven are still drawn.
            waitFor("the other markers") { drawn().size == 7 }
            assertTrue(drawn().none { it.title == "Big Lake" })
        }
    }
}
