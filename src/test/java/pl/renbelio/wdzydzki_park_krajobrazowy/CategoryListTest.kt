/*
 * Robolectric test that opens the category of type 101 and walks its screens. It covers the
 * three-tile grid, a tile that opens its detail directly, a tile that opens a two-row list, a
 * row's detail, the row's map button and its navigation button. After each back press it waits
 * until the expected fragment's list is laid out again, because every check reads rows from the
 * current view.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentMapDetail
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.List.FragmentListView
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.List.FragmentSquareListView

@RunWith(RobolectricTestRunner::class)
class CategoryListTest {
    private lateinit var activity: MainActivity

    @Before
    fun launch() {
        activity = startMain()
        activity.choose { it.type == 101 }
    }

    private fun shown() = activity.shown()!!

    private fun list(): RecyclerView = shown().requireView().findViewById(R.id.recycler_view)

    private fun back(screen: Class<*>) {
        activity.onBackPressed()
        // All three conditions are needed, since right after a back press the old fragment, or a
        // new one with no view or rows yet, may still be shown.
        waitFor("back to ${screen.simpleName}") { shown().javaClass == screen && shown().view != null && list().childCount > 0 }
    }

    @Test
    fun gridAndListOpenDetailsMapDetailAndNavigation() {
        waitFor("the grid") { list().childCount == 3 }
        val grid = list()
        (0 until 3).map { grid.getChildAt(it) }.first { "Park office" in it.texts() }.performClick()
        waitFor("the one card") { shown() is FragmentContentDetail }
        assertEquals("Park office", activity.topBar.getTitle())
        back(FragmentSquareListView::class.java)

        (0 until 3).map { list().getChildAt(it) }.first { "Lakes" in it.texts() }.performClick()
        waitFor("the list") { shown() is FragmentListView && list().childCount == 2 }
        list().getChildAt(0).performClick()
        waitFor("the detail") { shown() is FragmentContentDetail }
        assertEquals("Big Lake", activity.topBar.getTitle())
        back(FragmentListView::class.java)
        // Returning from the detail restores the list's own title.
        assertEquals("Attractions", activity.topBar.getTitle())

        list().getChildAt(0).findViewById<View>(R.id.map_btn).performClick()
        waitFor("the map detail") { shown() is FragmentMapDetail }
        back(FragmentListView::class.java)

        // With no location set, this tap opens no dialog; the same tap after setting myLocation
        // must show one.
        list().getChildAt(0).findViewById<View>(R.id.navigation_btn).performClick()
        assertNull(ShadowDialog.getLatestDialog())
        activity.myLocation = LatLng(54.0, 17.9)
        list().getChildAt(0).findViewById<View>(R.id.navigation_btn).performClick()
        assert(ShadowDialog.getLatestDialog().isShowing)
    }
}
