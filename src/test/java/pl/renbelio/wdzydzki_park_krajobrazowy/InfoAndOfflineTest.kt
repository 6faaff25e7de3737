package pl.renbelio.wdzydzki_park_krajobrazowy

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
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
        TestServer.url
        BaseLocale.setLocale(RuntimeEnvironment.getApplication(), "en")
    }

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the menu") { drawer(activity).adapter != null }
        return activity
    }

    private fun drawer(activity: MainActivity) = activity.findViewById<View>(R.id.side_bar).findViewById<RecyclerView>(R.id.recycler_view)

    private fun info(activity: MainActivity): WebView {
        activity.choose { it.type == 777777 }
        lateinit var web: WebView
        waitFor("the info page") {
            web = activity.shown()?.view?.findViewById(R.id.web_view) ?: return@waitFor false
            shadowOf(web).lastLoadData != null
        }
        return web
    }

    @Test
    fun infoPageShowsTheAppInfoAndReloadsOnPull() {
        val activity = launch()
        val web = info(activity)
        assertTrue(shadowOf(web).lastLoadData.data.contains("About the park"))

        TestServer.serving({ it.replace("<h1>About the park</h1>", "<h1>Park news</h1>") }) {
            pullToRefresh(activity.findViewById(R.id.swipeRefreshLayout))
            waitFor("the reload") { shadowOf(web).lastLoadData.data.contains("Park news") }
        }
    }

    @Test
    fun offlineEveryLoadFallsBackToTheCopyCachedForTheLocale() {
        info(launch())
        waitFor("the galleries") { Preferences(RuntimeEnvironment.getApplication()).getGalleryArray().isNotEmpty() }
        TestServer.offline {
            val activity = launch()
            assertEquals(9, drawer(activity).adapter!!.itemCount)
            val slider = activity.findViewById<View>(R.id.first_slider).findViewById<RecyclerView>(R.id.recycler_view)
            waitFor("the cached slider") { slider.adapter?.itemCount == 5 }
            assertTrue(shadowOf(info(activity)).lastLoadData.data.contains("About the park"))
            assertEquals(2, Preferences(activity).getGalleryArray().size)

            BaseLocale.setLocale(activity, "pl")
            val polish = launch()
            assertEquals(0, drawer(polish).adapter!!.itemCount)
        }
    }
}
