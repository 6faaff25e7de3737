package pl.renbelio.wdzydzki_park_krajobrazowy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.karumi.dexter.Dexter
import com.mapbox.mapboxsdk.Mapbox
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseLocale
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Navigation
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences
import stubs.server.AppServer
import java.io.File
import java.net.InetAddress
import java.net.Socket
import java.time.Duration

/**
 * Runs the main looper, with the clock, until [condition] holds; the app's server answers on its
 * own threads. With [screen], each turn also draws it, as a frame would, so that scrolling and
 * sliding views settle.
 */
fun waitFor(what: String, screen: View? = null, timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (screen != null && screen.width > 0) {
            screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
        }
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/**
 * The main screen in English, against the server replacement, once its menu has arrived; Mapbox
 * is started first, as DashboardActivity does before it opens the main screen.
 */
fun startMain(): MainActivity {
    TestServer.url
    val app = RuntimeEnvironment.getApplication()
    Mapbox.getInstance(app, app.getString(R.string.mapbox_token))
    BaseLocale.setLocale(app, "en")
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitFor("the menu") { Preferences(activity).loadNavigationArray().isNotEmpty() }
    return activity
}

/** Chooses the first menu entry that [entry] picks, as a tap on it in the drawer does. */
fun MainActivity.choose(entry: (Navigation) -> Boolean) = onSelectNavigation(Preferences(this).loadNavigationArray().first(entry))

/** The screen that addFragment shows over the home screen, if any. */
fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragment_container)

/** The texts that this view's tree shows. */
fun View.texts(): List<String> = tree().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

/** The views in this view's tree, depth first. */
fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).tree() } } ?: emptyList())

/** The views of type [T] in this view's tree, depth first. */
inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

/**
 * What a finished pull-to-refresh gesture does: calls the layout's refresh listener. Under
 * Robolectric the gesture's closing animation never reports its end to the layout.
 */
fun pullToRefresh(layout: SwipeRefreshLayout) = ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(layout, "mListener").onRefresh()

/**
 * Forgets Dexter's request in flight: it lives in a static field, and an earlier test may have
 * left one waiting for a DexterActivity that never started.
 */
fun freshDexter() = ReflectionHelpers.setStaticField(Dexter::class.java, "instance", null)

/** The server replacement, one for the whole run, with the app's settings pointed at it. */
object TestServer {
    private val server = AppServer().start()
    private val port = java.net.URI(server.url).port

    init {
        System.setProperty("api.base.url", server.url)
        System.setProperty("mapbox.directions.url", server.url.removeSuffix("/"))
    }

    val url get() = server.url

    /** Runs [block] with the server answering from the shipped data file changed by [change]. */
    fun serving(change: (String) -> String, block: () -> Unit) {
        val data = File.createTempFile("data", ".json")
        data.writeText(change(File("stubs/server/data.json").readText()))
        System.setProperty("server.data", data.path)
        try {
            block()
        } finally {
            System.clearProperty("server.data")
            data.delete()
        }
    }

    /**
     * Runs [block] while a request whose body is still on its way holds the server, which answers
     * one request at a time, so the app's requests from [block] are answered only after it.
     */
    fun <T> holding(block: () -> T): T = Socket(InetAddress.getLoopbackAddress(), port).use { held ->
        held.getOutputStream().write("POST /menu_by_id HTTP/1.1\r\nHost: here\r\nContent-Length: 2\r\n\r\n{".toByteArray())
        try {
            block()
        } finally {
            held.getOutputStream().write("}".toByteArray())
            held.getInputStream().read()
        }
    }

    /** Runs [block] with the server stopped, as when the device is offline. */
    fun offline(block: () -> Unit) {
        server.stop()
        try {
            block()
        } finally {
            server.start(port)
        }
    }
}
