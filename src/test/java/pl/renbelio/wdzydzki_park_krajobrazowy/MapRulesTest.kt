/*
 * Checks two drawing rules of the Map helper on a map opened from the menu entry of type 555555.
 * openTheMap waits until the fragment's GoogleMap exists and then clears it, so each test starts
 * from an empty map. The tests call the helper directly and read what it drew, either from the
 * map's private polyline list or from the pixels of a marker's icon.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import android.graphics.Color
import com.google.android.gms.maps.model.Polyline
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map.FragmentMap
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map.Map

@RunWith(RobolectricTestRunner::class)
class MapRulesTest {
    private lateinit var map: Map

    @Before
    fun openTheMap() {
        val activity = startMain()
        activity.choose { it.type == 555555 }
        waitFor("the map") { (activity.shown() as? FragmentMap)?.map?.mMap != null }
        map = (activity.shown() as FragmentMap).map
        // Clears what the fragment drew on opening, so the polyline count below holds only the
        // test's own track.
        map.clearMap()
    }

    /**
     * Reads the map object's private "polylines" field by reflection.
     */
    private fun polylines() = ReflectionHelpers.getField<List<Polyline>>(map.mMap, "polylines")

    @Test
    fun aTrackIsSplitWhereItsNextPointIsFarAwayEvenDueEast() {
        // [longitude, latitude]: 100 m steps, then 1.3 km east along the same latitude.
        val track = arrayListOf(arrayListOf(17.900, 54.0), arrayListOf(17.9015, 54.0), arrayListOf(17.921, 54.0), arrayListOf(17.9225, 54.0))
        // At 54° N, 0.0015° of longitude is about 98 m, while 17.9015 to 17.921 is 0.0195°, about
        // 1.28 km. So the track breaks between its second and third points and becomes two lines
        // of 2 points each.
        map.putPolyline(track, "#D32F2F")
        assertEquals(listOf(2, 2), polylines().map { it.points.size })
        // Each pair is [longitude, latitude], so the first point becomes LatLng(54.0, 17.9).
        assertEquals(54.0, polylines()[0].points[0].latitude, 0.0)
        assertEquals(17.9, polylines()[0].points[0].longitude, 0.0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLockedGameItemGetsAGreyLockMarker() {
        val json = """{"name":"Point","latitude":54.0,"longitude":17.9,"game":{"param":{"lock":%s}},
            "font_awesome":{"font_awesome_unicode":"&#x2605;","font_awesome_size":50,"font_awesome_color":"#FFFFFF",
            "font_awesome_background":"#6A1B9A","font_awesome_style":"fonts/fa-solid-900.ttf","font_awesome_radius":20}}"""
        // json.format puts "true" or "false" in place of %s, so the same item is built locked and
        // unlocked.
        val marker = { locked: Boolean -> map.addMarker(Gson().fromJson(json.format(locked), ContentCategory::class.java))!! }
        // Samples the pixel at (40, 4) of the icon bitmap, near its top edge, where the background
        // colour shows.
        val colour = { locked: Boolean -> marker(locked).icon.load(RuntimeEnvironment.getApplication()).getPixel(40, 4) }
        assertEquals(Color.parseColor("#cccccc"), colour(true))
        assertEquals(Color.parseColor("#6A1B9A"), colour(false))
    }
}
