package pl.renbelio.wdzydzki_park_krajobrazowy.base

import androidx.appcompat.app.AppCompatActivity

import pl.renbelio.wdzydzki_park_krajobrazowy.MainActivity
import pl.renbelio.wdzydzki_park_krajobrazowy.R
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.DataManagerManager
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.interfaces.DataManagerInterface
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences

/**
 * Gives every screen its preferences and data manager, and MainActivity its fragment stack.
 */
abstract class BaseActivity : AppCompatActivity() {

    val preferences: Preferences by lazy { Preferences(applicationContext) }

    val dataManager: DataManagerInterface? = DataManagerManager.getInstance()

    /**
     * Shows [fragment] in place of the current screen and puts it on the back stack, so Back
     * brings the previous screen back. onShown gets the screen's data first, before the fragment
     * creates its view.
     */
    fun addFragment(
        fragment: BaseFragment,
        mainActivity: MainActivity,
        position: Int = 0,
        content: List<ContentCategory>? = null,
        item: ContentCategory? = null,
        title: String? = null
    ) {
        fragment.onShown(position, content, item, title)
        mainActivity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }
}
