/*
 * Hosts the app's screens: it builds the top bar, starts a gallery load, and keeps the device
 * position from network location updates in myLocation. A side-bar list of Navigation items sends
 * each click to onSelectNavigation, which adds the matching fragment, sets the title and closes
 * the side bar. Both that path and the back button first pass through ifNeedOpenExitDialog. While
 * shouldShowExitDialog is set, the action is held until the user confirms it in the in-layout
 * dialog.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import pl.renbelio.wdzydzki_park_krajobrazowy.Dashboard.topBar.TopBar
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseActivity
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ActivityMainBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Gallery
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Navigation
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.interfaces.GalleryCallback
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events.FragmentEvents
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events.NavigationAdapter
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Game.FragmentListGame
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.List.FragmentSquareListView
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map.FragmentMap
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Planner.FragmentPlanner
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.SideBarFragments.FragmentWebView
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.SideBarFragments.QrCodeFragment
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.setVisible

class MainActivity : BaseActivity() {
    /**
     * When true, navigation and back presses are intercepted by the confirm dialog; confirming
     * resets it to false.
     */
    var shouldShowExitDialog = false
    private var locationManager: LocationManager? = null
    /**
     * Null until the first network fix arrives, and it stays null if location permission was not
     * granted.
     */
    var myLocation: LatLng? = null
    private lateinit var binding: ActivityMainBinding
    private lateinit var adapter: NavigationAdapter
    lateinit var topBar: TopBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be assigned before any navigation or back press, since both paths call into it.
        topBar = TopBar(binding)
        dataManager?.loadGallery(object : GalleryCallback {
            override fun onFinish(array: List<Gallery>) {}

        }, preferences)

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (locationManager != null)
            try {
                // Zero minimum time and distance, so every network fix overwrites myLocation; the
                // SecurityException thrown without location permission is caught and leaves
                // myLocation null.
                locationManager?.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 0L, 0F, locationListener
                )
            } catch (ex: SecurityException) {
                // Do Nothing
            }


    }

    /**
     * Replaces the side-bar adapter on each call and routes its item clicks to onSelectNavigation.
     */
    fun initNavigationAdapter(array: List<Navigation>) {
        adapter = NavigationAdapter(false)
        adapter.setItems(array)
        binding.sideBar.recyclerView.adapter = adapter
        adapter.onItemClick = {
            onSelectNavigation(it)
        }
    }

    /**
     * Returns true when it has shown the dialog, telling the caller to stop. The confirm button
     * clears the flag and replays the held action, a back press when item is null. The replay
     * therefore passes straight through.
     */
    private fun ifNeedOpenExitDialog(item: Navigation?): Boolean {
        if (shouldShowExitDialog) {
            topBar.closeSideBar()
            binding.dialogClose.container.setVisible(true)
            // The empty listener makes the overlay consume taps so the views beneath it do not
            // receive them.
            binding.dialogClose.container.setOnClickListener {}
            binding.dialogClose.exitNegativeBtn.setOnClickListener {
                binding.dialogClose.container.setVisible(false)
            }
            binding.dialogClose.exitPositiveBtn.setOnClickListener {
                shouldShowExitDialog = false
                binding.dialogClose.container.setVisible(false)
                if (item == null) onBackPressed() else
                    onSelectNavigation(item)
            }
            return true
        }
        return false
    }

    fun onSelectNavigation(item: Navigation?) {
        if (ifNeedOpenExitDialog(item)) return
        // isEvents is tested before isGame, so an item with both equal to 1 opens the events list.
        if (item?.isEvents == 1) {
            addFragment(FragmentEvents(), this, item.type ?: 0, null, null, null)
            topBar.setTitle(item.name ?: "")
            topBar.closeSideBar()
        } else if (item?.isGame == 1) {
            addFragment(FragmentListGame(), this, item.type ?: 0, null, null, null)
            topBar.setTitle(item.name ?: "")
            topBar.closeSideBar()
        } else {
            // A null item reaches else and opens the square list with type 0. For example, type
            // 555555 opens FragmentMap with 0 instead of the item's type.
            when (item?.type) {
                // Type 0 restarts the whole activity rather than adding a fragment.
                0 -> reload()
                444444 -> addFragment(FragmentPlanner(), this, 0, null, null, null)
                555555 -> addFragment(FragmentMap(), this, 0, null, null, null)
                777777 -> addFragment(FragmentWebView(), this, 0, null, null, null)
                999999 -> addFragment(QrCodeFragment(), this, 0, null, null, null)
                else -> addFragment(FragmentSquareListView(), this, item?.type ?: 0, null, null, null)
            }
            topBar.setTitle(item?.name ?: "")
            topBar.closeSideBar()
        }
    }

    override fun onDestroy() {
        // Stops updates so the listener, which writes into this activity, is not called after it
        // is destroyed.
        locationManager?.removeUpdates(locationListener)
        super.onDestroy()
    }

    private fun reload() {
        startActivity(Intent(applicationContext, MainActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        if (ifNeedOpenExitDialog(null)) return
        // With one entry left, this press pops the last fragment, so the title is reset to the app
        // name first.
        if (supportFragmentManager.backStackEntryCount == 1)
            topBar.setTitle(getString(R.string.app_name))
        super.onBackPressed()
    }

    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            myLocation = LatLng(location.latitude, location.longitude)
        }

        override fun onProviderDisabled(provider: String) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }
}
