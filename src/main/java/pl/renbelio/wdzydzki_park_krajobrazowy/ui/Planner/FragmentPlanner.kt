/*
 * Shows a planner map for the navigation categories flagged as planner categories. A horizontal
 * header switches between categories, and the map shows markers for each category's visible items.
 * onCreateView builds the binding, starts the MapView and wraps it in Map, and initHeader then
 * loads the first category and calls createMap. Selecting a marker fills a pop-up with the item's
 * details and a navigation entry, and the pop-up waits for showDirections before showing distance.
 * MapView lifecycle calls are forwarded from the matching fragment callbacks.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Planner

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.MapView
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseFragment
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.FragmentPlannerBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.html2tex
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.loadUrl
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Dialogs.Navigation.NavigationDialog
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map.Map
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map.MapCallback
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.setVisible

class FragmentPlanner : BaseFragment() {
    private var _binding: FragmentPlannerBinding? = null
    /**
     * This getter throws if it is used before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * An empty title means none has been captured yet. On the first onStart the current top-bar
     * title is saved, and later starts restore it.
     */
    private var title = ""
    private lateinit var map: Map
    private lateinit var mapView: MapView
    private lateinit var navDialog: NavigationDialog

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPlannerBinding.inflate(inflater, container, false)
        binding.apply {
            // Inside apply, map resolves to binding.map (the included map layout), not the Map
            // field, which is still unassigned here.
            mapView = map.mapView
            // The MapView must receive onCreate before Map is built on it.
            mapView.onCreate(savedInstanceState)
        }
        map = Map(requireContext(), mapView, binding.map.scaleView)
        navDialog = NavigationDialog(requireContext(), layoutInflater)
        initHeader()
        // The empty listener makes the container clickable, so taps on it are consumed instead of
        // reaching views underneath.
        binding.container.setOnClickListener { }
        return binding.root
    }

    private fun createMap(items: List<ContentCategory>) {
        map.addCallback(object : MapCallback {
            override fun inited() {
                // Markers are added only once the map reports it is initialised, and only items
                // with show set are placed.
                map.putMarkers(items.filter { it.show })
            }

            @SuppressLint("SetTextI18n")
            override fun showDirections(totalDistance: String?, totalDuration: String?) {
                // Missing distance or duration hides the navigation box, but the progress and
                // detail views below are still updated.
                if (totalDistance == null || totalDuration == null) {
                    binding.popUp.navContainer.setVisible(false)
                }
                binding.popUp.navProgress.setVisible(false)
                binding.popUp.navDetailContainer.setVisible(true)
                // Only the distance is displayed; totalDuration is used just for the null check
                // above.
                binding.popUp.navDistance.text = totalDistance
            }

            override fun select(item: ContentCategory?) {
                selectPOI(item)
            }

            override fun unSelect() {
                unSelectPOI()
            }
        })
        map.initMap()
        map.setMapType(binding.map.setMapType)
    }

    private fun initHeader() {
        val list = preferences.loadNavigationArray().filter {
            it.isPlanner == 1
        }
        // With no planner categories, createMap is never called, so the map is never initialised
        // and the header stays empty.
        if (list.isEmpty()) return
        list[0].plannerActive = true
        // The first category is marked active and its items are loaded; a null type makes the !!
        // throw.
        createMap(planner.getList(list[0].type!!.toString()))
        val adapter = PlannerHeaderAdapter()
        adapter.setItems(list)
        // The click handler sets plannerActive only on categories whose type matches the clicked
        // one. For types A, B, B, clicking a B marks the last two active. The handler then rebinds
        // the header and replaces all markers with that category's visible items.
        adapter.onItemClick = { item ->
            list.forEach {
                it.plannerActive = false
                if (it.type == item.type) {
                    it.plannerActive = true
                }

            }
            adapter.setItems(list)
            map.clearMap()
            map.putMarkers(planner.getList(item.type!!.toString()).filter { it.show })
        }
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.headerRecyclerView.layoutManager = linearLayoutManager
        binding.headerRecyclerView.setHasFixedSize(true)
        binding.headerRecyclerView.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    private fun selectPOI(item: ContentCategory?) {
        // The pop-up navigation area starts with the progress view shown and the details hidden
        // until showDirections reports back.
        binding.popUp.navContainer.setVisible(true)
        binding.popUp.container.setVisible(true)
        binding.popUp.container.setOnClickListener {
            // Tapping the pop-up opens the detail screen for the item captured at selection time.
            mainActivity!!.addFragment(
                    FragmentContentDetail(),
                    mainActivity!!,
                    0,
                    null,
                    item,
                    null
            )
        }
        // The banner area is shown only when the item has a banner URL.
        binding.popUp.bannerContainer.setVisible(item?.banner != null)
        binding.popUp.banner.loadUrl(item?.banner)
        binding.popUp.name.text = item?.name
        // A null description becomes an empty string before the HTML conversion.
        binding.popUp.desc.text = (item?.desc ?: "").html2tex()
        binding.popUp.navContainer.setVisible(true)
        binding.popUp.navProgress.setVisible(true)
        binding.popUp.navDetailContainer.setVisible(false)
        binding.popUp.navDetailContainer.setOnClickListener {
            // The location is read when the tap happens, not when the item was selected.
            val myLocation = map.myLocation
            navDialog.show(item, myLocation, mainActivity!!)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun unSelectPOI() {
        // Hides every pop-up section and clears the text so the next selection starts empty.
        binding.popUp.container.setVisible(false)
        binding.popUp.navContainer.setVisible(false)
        binding.popUp.bannerContainer.setVisible(false)
        binding.popUp.name.text = ""
        binding.popUp.desc.text = ""
    }

    override fun onStart() {
        if (title == "") {
            title = mainActivity!!.topBar.getTitle()
        } else {
            mainActivity!!.topBar.setTitle(title)
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The MapView belongs to the view hierarchy, so it is destroyed with the view rather than
        // with the fragment.
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onShown(
            position: Int,
            content: List<ContentCategory>?,
            contentCategory: ContentCategory?,
            title: String?,
    ) {

    }
}
