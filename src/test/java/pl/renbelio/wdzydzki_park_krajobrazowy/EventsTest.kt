/*
 * Robolectric tests for the events screen, the category whose isEvents is 1. The first test
 * rewrites the served JSON so that two events fall on today and on another day of this month, and
 * one on a fixed day in another year. It then checks the calendar markers, the list opening
 * filtered to today, filtering by a clicked day, both sort orders for an empty day, and opening a
 * row. The second test checks the offline error and that the cache serves the list after one
 * successful load.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.applandeo.materialcalendarview.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events.FragmentEvents
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class EventsTest {
    private val format = SimpleDateFormat("yyyy-MM-dd")
    private val today = format.format(Date())

    /** Another day of this month, so that the calendar's first page shows it. */
    private val otherDay = Calendar.getInstance().let {
        // Picks the 1st, or the 2nd when today is the 1st, so otherDay is never today and stays in
        // this month.
        it.set(Calendar.DAY_OF_MONTH, if (it.get(Calendar.DAY_OF_MONTH) == 1) 2 else 1)
        format.format(it.time)
    }
    private lateinit var activity: MainActivity

    @Before
    fun launch() {
        activity = startMain()
    }

    private fun shown() = activity.shown()!!

    private fun open(): View {
        activity.choose { it.isEvents == 1 }
        waitFor("the events") { (shown() as? FragmentEvents)?.view != null }
        return shown().requireView()
    }

    private fun rows(view: View): List<String> {
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until every adapter item has a laid-out child, so the returned row list is
        // complete.
        waitFor("the rows") { list.visibility == View.VISIBLE && list.childCount == list.adapter!!.itemCount }
        return (0 until list.childCount).map { list.getChildAt(it).texts().first { text -> text.isNotEmpty() } }
    }

    /** The grid of the calendar's page for this month. */
    private fun month(view: View) = view.findViewById<CalendarView>(R.id.calendar_view).all<GridView>()
        .first { grid -> (0 until grid.count).count { format.format(grid.getItemAtPosition(it) as Date).startsWith(today.take(7)) } >= 28 }

    private fun click(view: View, day: String) {
        val grid = month(view)
        // The grid's items are Date objects, so each is formatted as yyyy-MM-dd and compared with
        // the wanted day.
        val position = (0 until grid.count).first { format.format(grid.getItemAtPosition(it) as Date) == day }
        grid.performItemClick(grid.getChildAt(position), position, position.toLong())
    }

    @Test
    fun calendarMarksTheDaysTheListOpensOnTodayADayClickFiltersTheSortOrdersAndARowOpens() {
        TestServer.serving({ it.replace("2026-12-20", today).replace("2026-12-27", otherDay).replace("2027-01-02", "2030-01-01") }) {
            val view = open()
            assertEquals(listOf("Winter fair"), rows(view))
            // Only visible ImageViews holding a drawable are counted as day markers; the two are
            // today and otherDay.
            val marked = month(view).tree().filterIsInstance<ImageView>().count { it.drawable != null && it.visibility == View.VISIBLE }
            assertEquals(2, marked)

            click(view, otherDay)
            assertEquals(listOf("Guided walk"), rows(view))
            waitFor("the sort to hide") { view.findViewById<View>(R.id.sort_btn_container).visibility == View.GONE }

            // The first day of 1 to 28 that is neither today nor otherDay, for example the 3rd
            // when those are the 1st and 2nd.
            val empty = (1..28).map { day -> today.take(8) + "%02d".format(day) }.first { it != today && it != otherDay }
            click(view, empty)
            assertEquals(empty, view.findViewById<TextView>(R.id.sort_text).text.toString())
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.sort_btn_container).visibility)
            // A day with no events lists all three; rowsDate returns yyyy-MM-dd strings, whose
            // text order is date order, so this means newest first.
            assertEquals(listOf("New Year concert", "Winter fair", "Guided walk").sortedByDescending { rowsDate(it) }, rows(view))
            val sort = view.findViewById<View>(R.id.sort_btn_container)
            sort.performClick()
            sort.performClick()
            // After two clicks on the sort control, the same rows are expected oldest first.
            assertEquals(listOf("New Year concert", "Winter fair", "Guided walk").sortedBy { rowsDate(it) }, rows(view))

            view.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
            waitFor("the detail") { shown() is FragmentContentDetail }
        }
    }

    private fun rowsDate(name: String) = mapOf("Winter fair" to today, "Guided walk" to otherDay, "New Year concert" to "2030-01-01")[name]

    @Test
    fun offlineTheEventsComeFromTheCacheOrTheErrorIsShown() {
        TestServer.offline {
            open()
            waitFor("the error") { ShadowToast.getTextOfLatestToast() != null }
            // With nothing cached and the load failed, the list stays hidden.
            assertEquals(View.GONE, shown().requireView().findViewById<View>(R.id.recycler_view).visibility)
        }
        activity.onBackPressed()
        // Online, this load succeeds, and the later offline open shows the same three rows.
        assertEquals(3, rows(open()).size)
        activity.onBackPressed()
        TestServer.offline {
            assertEquals(3, rows(open()).size)
        }
    }
}
