/*
 * Wires the main screen's top bar to its side drawer through the activity binding. On creation it
 * makes the drawer scrim transparent from API 23 up, shows a close icon on the burger while the
 * drawer is open and the burger icon once it closes, and makes the burger toggle the drawer. Every
 * drawer call targets the START edge.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.Dashboard.topBar

import android.os.Build
import android.view.Gravity
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import pl.renbelio.wdzydzki_park_krajobrazowy.R
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ActivityMainBinding

class TopBar(private val binding: ActivityMainBinding): TopBarInterface {

    init {
        val drawerLayout = binding.drawerLayout
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawerLayout.setScrimColor(drawerLayout.context.resources.getColor(android.R.color.transparent))
        }
        // The icon follows the drawer's own open and closed events, so it stays in step however
        // the drawer moves, whether by swipe, toggle or closeSideBar.
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {
                binding.topBar.burger.setImageResource(R.drawable.ic_close_button)
            }
            override fun onDrawerClosed(view: View) {
                binding.topBar.burger.setImageResource(R.drawable.ic_burger)
            }
        })

        binding.topBar.burger.setOnClickListener {
            toggleSideBar()
        }
    }

    override fun toggleSideBar() {
        val drawerLayout = binding.drawerLayout
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START)
        else drawerLayout.openDrawer(Gravity.START)
    }

    override fun closeSideBar() {
        binding.drawerLayout.closeDrawer(Gravity.START)
    }

    override fun setTitle(title : String){
        binding.topBar.title.text = title
    }

    /**
     * Reads the label's current text, so it returns whatever setTitle last set, or the layout's
     * initial text.
     */
    override fun getTitle(): String {
        return binding.topBar.title.text.toString()
    }
}
