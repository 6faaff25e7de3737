/*
 * Robolectric tests for the content detail screen, opened directly through addFragment with an
 * attraction taken from the stored content of category 101. They check the title, the banner and
 * its computed height, the HTML given to the WebView, the planner button's label, and the gallery
 * dialog whose title follows its pages. launch waits until both the gallery list and the
 * category's content are stored, because items is built from that content.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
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
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    private lateinit var activity: MainActivity
    private lateinit var items: List<ContentCategory>

    @Before
    fun launch() {
        activity = startMain()
        waitFor("the galleries") { Preferences(activity).getGalleryArray().isNotEmpty() }
        activity.choose { it.type == 101 }
        waitFor("the attractions") { Preferences(activity).loadContentArray("101").isNotEmpty() }
        // Each stored entry holds an array of items; flattening them lets detail() find any
        // attraction of the category by name.
        items = Preferences(activity).loadContentArray("101").flatMap { it.array }
    }

    /** A portrait image's banner height: the screen width scaled by the image's height/width ratio. */
    private fun portraitHeight(banner: ImageView) = activity.resources.displayMetrics.widthPixels * banner.drawable.intrinsicHeight / banner.drawable.intrinsicWidth

    private fun detail(name: String): View {
        activity.addFragment(FragmentContentDetail(), activity, item = items.first { it.name == name })
        // The fragment's view stays null until the fragment is created, so this wait also covers a
        // transaction that is still pending.
        waitFor("the detail") { (activity.shown() as? FragmentContentDetail)?.view != null }
        return activity.shown()!!.requireView()
    }

    @Test
    fun detailShowsNameBannerTextPlannerAndAGalleryWithTitlesThatFollowThePages() {
        val view = detail("Big Lake")
        assertEquals("Big Lake", activity.topBar.getTitle())
        assertTrue("Big Lake" in view.texts())
        val banner = view.findViewById<ImageView>(R.id.banner)
        waitFor("the banner") { banner.drawable is BitmapDrawable }
        // The shadow records the last loadDataWithBaseURL call, so this reads the HTML actually
        // handed to the WebView.
        assertTrue(shadowOf(view.all<WebView>().single()).lastLoadDataWithBaseURL.data.contains("The park's largest lake"))

        val label = view.findViewById<TextView>(R.id.planner_title)
        view.findViewById<View>(R.id.planner_btn).performClick()
        // One click adds the item, so the label now offers removal.
        assertEquals(activity.getString(R.string.button_planner_remove), label.text.toString())

        val gallery = view.findViewById<View>(R.id.gallery_btn)
        waitFor("the gallery button") { gallery.visibility == View.VISIBLE }
        gallery.performClick()
        val viewer = ShadowDialog.getLatestDialog()
        val title = viewer.findViewById<TextView>(R.id.image_title)
        assertEquals("The beach", title.text.toString())
        val image = viewer.findViewById<ImageView>(R.id.image)
        waitFor("the portrait image") { image.drawable is BitmapDrawable }
        // Multiplying before dividing keeps precision: on a 1080 px wide screen, a 600 by 800
        // image gives 1080 * 800 / 600 = 1440.
        assertEquals(portraitHeight(image), image.layoutParams.height)
        val pages = viewer.window!!.decorView.all<ViewPager>().single()
        assertEquals(3, pages.adapter!!.count)
        pages.currentItem = 1
        assertEquals("The marina", title.text.toString())
    }

    @Test
    fun withoutItsGalleryTheButtonIsHiddenAndThePlannerAddsThenRemoves() {
        val view = detail("The Bay")
        waitFor("the gallery check") { view.findViewById<View>(R.id.gallery_btn).visibility == View.GONE }
        // Its portrait banner grows to its shape, less 150 px where it would reach the screen's foot.
        val banner = view.findViewById<ImageView>(R.id.banner)
        waitFor("the banner") { banner.drawable is BitmapDrawable }
        val tall = portraitHeight(banner)
        // Worked case: on a 1920 px tall screen, a computed 1900 exceeds 1820, so 1750 is
        // expected; a computed 1500 stays 1500.
        val height = if (tall > activity.resources.displayMetrics.heightPixels - 100) tall - 150 else tall
        waitFor("the banner's height") { banner.layoutParams.height == height }
        val label = view.findViewById<TextView>(R.id.planner_title)
        assertEquals(activity.getString(R.string.button_planner_add), label.text.toString())
        view.findViewById<View>(R.id.planner_btn).performClick()
        assertEquals(activity.getString(R.string.button_planner_remove), label.text.toString())
        view.findViewById<View>(R.id.planner_btn).performClick()
        assertEquals(activity.getString(R.string.button_planner_add), label.text.toString())
    }

    @Test
    fun aDetailClosedBeforeItsBannerArrivesLeavesTheNextOneWhole() {
        // A banner address that no earlier load has put in Glide's caches.
        val lake = items.first { it.name == "Big Lake" }
        // The query suffix gives the same image a new address, so Glide cannot take it from its
        // memory or disk caches.
        ReflectionHelpers.setField(lake, "banner", lake.banner + "?unseen")
        // The first detail is closed inside holding, before its banner can arrive; the second
        // detail must still get its bitmap.
        TestServer.holding {
            detail("Big Lake")
            activity.onBackPressed()
            waitFor("the attractions") { activity.shown() !is FragmentContentDetail }
        }
        val banner = detail("Big Lake").findViewById<ImageView>(R.id.banner)
        waitFor("the banner") { banner.drawable is BitmapDrawable }
    }
}
