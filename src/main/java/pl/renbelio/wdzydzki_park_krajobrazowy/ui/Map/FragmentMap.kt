/*
 * Shows map markers for content categories, with a popup for the tapped marker, filtering per
 * navigation entry, and route details. onCreateView builds the Map wrapper, registers a
 * MapCallback and starts the map. Only after the map reports inited does the fragment draw markers
 * and start loading content for each navigation entry that is enabled on the map. Every loaded
 * category collects in items, and each category's show flag decides whether its marker is drawn.
 * selectPOI fills the popup and unSelectPOI clears it, and the fragment forwards its lifecycle
 * calls to the MapView.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.MapView
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseFragment
import pl.renbelio.wdzydzki_park_krajobrazowy.html2tex
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.loadUrl
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Dialogs.Filter.FilterCallback
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Dialogs.Filter.FilterDialog
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Dialogs.Navigation.NavigationDialog
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.setVisible
import pl.renbelio.zielony_szlak_app.retrofit.interfaces.ContentListCallback
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.FragmentMapBinding

class FragmentMap : BaseFragment() {
    private var _binding: FragmentMapBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    private lateinit var mapView: MapView
    lateinit var map: Map
    /**
     * Categories loaded so far from all navigation entries; on a filter change the map is redrawn
     * from this list.
     */
    val items = arrayListOf<ContentCategory>()
    private lateinit var filter: FilterDialog
    private lateinit var navDialog: NavigationDialog

    override fun onShown(
        position: Int,
        content: List<ContentCategory>?,
        contentCategory: ContentCategory?,
        title: String?
    ) {

    }

    /**
     * Kept in the companion, so the saved title is shared by every FragmentMap instance and
     * outlives any single one.
     */
    companion object {
        private var title = ""
    }

    override fun onStart() {
        // The first start records the top bar's current title, and any later start puts that saved
        // title back.
        if (Companion.title == "")
            Companion.title = mainActivity!!.topBar.getTitle()
        else
            mainActivity!!.topBar.setTitle(Companion.title)
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMapBinding.inflate(inflater, container, false)
        // A rebuilt view loads every category again.
        items.clear()

        mapView = binding.map.mapView
        // The MapView must get onCreate with the saved state before the Map wrapper uses it.
        mapView.onCreate(savedInstanceState)
        map = Map(requireContext(), mapView, binding.map.scaleView)
        createMap()
        filter = FilterDialog(requireContext(), layoutInflater)
        navDialog = NavigationDialog(requireContext(), layoutInflater)

        return binding.root
    }

    private fun createMap() {
        // The callback is registered before initMap, so the inited event cannot arrive before
        // anything is listening.
        map.addCallback(object : MapCallback {
            override fun inited() {
                // Content loads start only from here, so their markers always go onto a map that
                // is ready.
                map.putMarkers(items.filter { it.show })
                initFilterAdapter()
            }

            override fun select(item: ContentCategory?) = selectPOI(item)

            override fun unSelect() = unSelectPOI()

            override fun showDirections(totalDistance: String?, totalDuration: String?) {
                // A missing distance or duration hides the navigation area; either way the
                // progress is hidden and the distance text is set.
                if (totalDistance == null || totalDuration == null)
                    binding.popUp.navContainer.setVisible(false)
                binding.popUp.navProgress.setVisible(false)
                binding.popUp.navDetailContainer.setVisible(true)
                binding.popUp.navDistance.text = totalDistance
            }
        })
        map.initMap()
        map.setMapType(binding.map.setMapType)
    }

    /**
     * The detail container stays hidden and the progress shows until showDirections reports a
     * route.
     */
    private fun selectPOI(item: ContentCategory?) {
        binding.popUp.navContainer.setVisible(true)
        binding.popUp.container.setVisible(true)
        // The listener captures this item, so a tap opens the detail of the category selected
        // last.
        binding.popUp.container.setOnClickListener {
            mainActivity!!.addFragment(
                FragmentContentDetail(),
                mainActivity!!,
                0,
                null,
                item,
                null
            )
        }

        // With no banner URL, the banner container is hidden.
        binding.popUp.bannerContainer.setVisible(item?.banner != null)
        binding.popUp.banner.loadUrl(item?.banner)
        binding.popUp.name.text = item?.name
        // A null description becomes an empty string before html2tex.
        binding.popUp.desc.text = (item?.desc ?: "").html2tex()
        binding.popUp.navContainer.setVisible(true)
        binding.popUp.navProgress.setVisible(true)
        binding.popUp.navDetailContainer.setVisible(false)

        binding.popUp.navDetailContainer.setOnClickListener {
            // map.myLocation is read when the user taps, not when the popup opened.
            navDialog.show(item, map.myLocation, mainActivity!!)
        }
    }

    /**
     * Called by the map's unSelect and before a filter dialog opens.
     */
    private fun unSelectPOI() {
        binding.popUp.container.setVisible(false)
        binding.popUp.navContainer.setVisible(false)
        binding.popUp.bannerContainer.setVisible(false)
        binding.popUp.name.text = ""
        binding.popUp.desc.text = ""
    }

    private fun initFilterAdapter() {
        val items = preferences.loadNavigationArray().filter { it.showOnMap == 1 }
        // Each entry starts its own load. Results may arrive in any order, and each one appends to
        // the shared category list.
        items.forEach { item ->
            mainActivity!!.dataManager?.loadContent(object : ContentListCallback {
                override fun onFinish(array: List<Content>) {
                    // Stored so that a filter click on this entry can open its dialog; before the
                    // load finishes, that click does nothing.
                    item.contentArray = array
                    array.forEach {
                        this@FragmentMap.items.addAll(it.array)
                    }
                    // Only this list's shown categories are added; earlier ones are on the map.
                    map.putMarkers(array.flatMap { it.array }.filter { it.show })
                }
            }, item.type!!, preferences)
        }

        // The adapter lists the entries at once, without waiting for their loads to finish.
        val adapter = MapFilterAdapter()
        adapter.setItems(items)
        adapter.onItemClick = { item ->
            unSelectPOI()
            map.unSelectMarker()
            item.contentArray?.let {
                filter.show(it.toMutableList(), object : FilterCallback {
                    override fun onSelect(array: List<Content>) {
                        // Each category whose idCategory matches a content id takes that content's
                        // showFilter, and the others keep their flag. For example, content id 3
                        // with showFilter false hides every category with idCategory 3.
                        this@FragmentMap.items.forEach { item ->
                            array.forEach {
                                if (item.idCategory == it.id)
                                    item.show = it.showFilter
                            }
                        }
                        // The map is cleared and rebuilt from all shown categories, so newly
                        // hidden markers disappear.
                        map.clearMap()
                        map.putMarkers(this@FragmentMap.items.filter { it.show })
                    }
                })
            }
        }
        binding.map.mapFilterRv.adapter = adapter
    }

    /**
     * This and the overrides below forward each lifecycle call so the MapView follows the
     * fragment.
     */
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
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }
}
