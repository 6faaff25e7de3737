/*
 * Checks what the main screen builds from the served menu: the drawer, the square grid and the two
 * sliders, each filled from its category. launch() starts MainActivity and waits until both
 * sliders have adapters. The filter test switches off one category in the first slider's dialog
 * and then relaunches, so that the saved id list is read back and used by both sliders.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private fun launch(): MainActivity {
        val activity = startMain()
        // Both adapters are waited for, because the sliders fill from separate loads and either
        // may come last.
        waitFor("the sliders") { slider(activity, R.id.first_slider).adapter != null && slider(activity, R.id.second_slider).adapter != null }
        return activity
    }

    private fun slider(activity: MainActivity, id: Int) = activity.findViewById<View>(id).findViewById<RecyclerView>(R.id.recycler_view)

    @Test
    fun menuFillsTheDrawerAndTheGridAndTheSlidersFillFromTheirCategories() {
        val activity = launch()
        val drawer = activity.findViewById<View>(R.id.side_bar).findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(9, drawer.adapter!!.itemCount)
        assertEquals(6, activity.findViewById<RecyclerView>(R.id.square_navigation_recycler_view).adapter!!.itemCount)
        assertEquals("Attractions", activity.findViewById<View>(R.id.first_slider).findViewById<TextView>(R.id.name).text.toString())
        assertEquals(5, slider(activity, R.id.first_slider).adapter!!.itemCount)
        assertEquals(3, slider(activity, R.id.second_slider).adapter!!.itemCount)
        // The galleries are stored by a load of their own, so their count is waited for rather
        // than asserted at once.
        waitFor("the galleries") { Preferences(activity).getGalleryArray().size == 2 }
    }

    @Test
    fun filterRebuildsTheSliderAndItsChoiceIsUsedOnTheNextLoad() {
        val activity = launch()
        activity.findViewById<View>(R.id.first_slider).findViewById<View>(R.id.filter_btn).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val rows = dialog.findViewById<RecyclerView>(R.id.dialog_filter_rv)
        waitFor("the filter rows") { rows.childCount == 3 }
        // Unchecking the first row takes the slider from 5 items to 3, so that row held 2 of them;
        // the remaining ids are saved at once.
        rows.getChildAt(0).findViewById<SwitchCompat>(R.id.filter_switch).isChecked = false
        assertEquals(3, slider(activity, R.id.first_slider).adapter!!.itemCount)
        assertEquals(listOf(1012, 1013), Preferences(activity).loadSavedIDList())

        // Both sliders share the saved ids, so the second one, whose ids were not chosen, is empty.
        val again = launch()
        assertEquals(3, slider(again, R.id.first_slider).adapter!!.itemCount)
        assertEquals(0, slider(again, R.id.second_slider).adapter!!.itemCount)
    }
}
