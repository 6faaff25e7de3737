/*
 * Drives the main screen's info page and its offline fallback through Robolectric, with English
 * set before each test. launch() builds MainActivity and waits for the drawer's list, and info()
 * opens the menu entry of type 777777 and returns its WebView once data has been loaded into it.
 * The first test reloads the page by pull-to-refresh against a changed server reply and checks how
 * a link that nothing opens is treated. The second loads everything once online, then under
 * TestServer.offline relaunches and expects the same menu, slider, page and galleries from the
 * saved copies, and no menu for Polish.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseLocale
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences

@RunWith(RobolectricTestRunner::class)
class InfoAndOfflineTest {

    @Before
    fun english() {
        // The value of TestServer.url is discarded; it is read only for what reading it sets up.
        TestServer.url
        // English is set before every launch, so the English texts asserted below, such as "About
        // the park", are the ones served.
        BaseLocale.setLocale(RuntimeEnvironment.getApplication(), "en")
    }

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Returns only once the drawer's list has an adapter, so callers may read its item count
        // straight away.
        waitFor("the menu") { drawer(activity).adapter != null }
        return activity
    }

    private fun drawer(activity: MainActivity) = activity.findViewById<View>(R.id.side_bar).findViewById<RecyclerView>(R.id.recycler_view)

    private fun info(activity: MainActivity): WebView {
        activity.choose { it.type == 777777 }
        lateinit var web: WebView
        waitFor("the info page") {
            // Until the shown fragment and its web_view exist, the condition is false and the wait
            // goes on; web keeps the last view found.
            web = activity.shown()?.view?.findViewById(R.id.web_view) ?: return@waitFor false
            shadowOf(web).lastLoadDataWithBaseURL != null
        }
        return web
    }

    @Test
    fun infoPageShowsTheAppInfoAndReloadsOnPull() {
        val activity = launch()
        val web = info(activity)
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("About the park"))

        // The page is handed on whole, past a colour's "#".
        TestServer.serving({ it.replace("<h1>About the park</h1>", "<h1 style='color:#1B5E20'>Park news</h1><p>Open</p>") }) {
            pullToRefresh(activity.findViewById(R.id.swipeRefreshLayout))
            waitFor("the reload") { shadowOf(web).lastLoadDataWithBaseURL.data.contains("#1B5E20'>Park news</h1><p>Open") }
        }

        // A link that no app opens is not followed, and the page stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // With checkActivities on, starting an intent that no activity resolves throws, so
        // reaching these asserts with no started activity shows the client held the geo: link back
        // itself.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "geo:54.0,17.9"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun offlineEveryLoadFallsBackToTheCopyCachedForTheLocale() {
        // An online run first, so the info page, the menu and the slider are loaded while the
        // server answers.
        info(launch())
        // Going offline before the galleries are stored would leave nothing for the gallery count
        // asserted below.
        waitFor("the galleries") { Preferences(RuntimeEnvironment.getApplication()).getGalleryArray().isNotEmpty() }
        TestServer.offline {
            val activity = launch()
            // Nine rows offline, the same count MainScreenTest gets online.
            assertEquals(9, drawer(activity).adapter!!.itemCount)
            val slider = activity.findViewById<View>(R.id.first_slider).findViewById<RecyclerView>(R.id.recycler_view)
            waitFor("the cached slider") { slider.adapter?.itemCount == 5 }
            assertTrue(shadowOf(info(activity)).lastLoadDataWithBaseURL.data.contains("About the park"))
            assertEquals(2, Preferences(activity).getGalleryArray().size)

            BaseLocale.setLocale(activity, "pl")
            val polish = launch()
            // The saved copies were made under "en"; with the locale now "pl" none apply, so the
            // drawer stays empty.
            assertEquals(0, drawer(polish).adapter!!.itemCount)
        }
    }
}
