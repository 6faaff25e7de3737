/*
 * Shows a single ContentCategory on a Google MapView. onShown stores the item before the view is
 * created. onCreateView then builds the Map manager, and once the map reports it is initialised,
 * one marker is placed. When both coordinates exist, the camera is centred at zoom 14. The
 * fragment forwards its own lifecycle events to the MapView.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseFragment
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.FragmentMapDetailBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map.Map
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map.MapCallback

class FragmentMapDetail : BaseFragment() {
    private var _binding: FragmentMapDetailBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView, and reading it outside
     * that window throws.
     */
    private val binding get() = _binding!!
    private var position: Int = -1
    private lateinit var mapManager: Map
    private lateinit var mapView: MapView
    private var item: ContentCategory? = null

    override fun onShown(
        position: Int,
        content: List<ContentCategory>?,
        contentCategory: ContentCategory?,
        title: String?
    ) {
        item = contentCategory
        this.position = position
    }

    override fun onStart() {
        // The title falls back to an empty string when onShown supplied no item.
        mainActivity!!.topBar.setTitle(item?.name ?: "")
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMapDetailBinding.inflate(inflater, container, false)

        mapView = binding.mapView
        // The MapView must receive onCreate with the saved state before the other forwarded
        // lifecycle calls.
        mapView.onCreate(savedInstanceState)
        mapManager = Map(requireContext(), mapView, binding.scaleView)

        mapManager.initMap()
        mapManager.addCallback(object : MapCallback {
            override fun inited() {
                val list = arrayListOf<ContentCategory>()
                // item must have been set by onShown before the map finishes initialising, or this
                // throws.
                list.add(item!!)
                mapManager.putMarkers(list)
                // If either coordinate is missing, the marker is still placed but the camera stays
                // where the map left it.
                if (item!!.latitude != null && item!!.longitude != null){
                    mapManager.setCameraPosition(
                        LatLng(
                            item!!.latitude!!, item!!.longitude!!
                        ), 14f
                    )
                }
            }

            // Marker selection, deselection and directions do nothing on this screen.
            override fun select(item: ContentCategory?) {

            }

            override fun unSelect() {

            }

            override fun showDirections(totalDistance: String?, totalDuration: String?) {

            }

        })
        mapManager.initMap()
        mapManager.setMapType(binding.mapType)

        return binding.root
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
        // The MapView is destroyed along with the view, and _binding is cleared so the inflated
        // views are not held after this.
        mapView.onDestroy()
        _binding = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }
}
