/*
 * Defines the map operations the app uses: setup, markers, polylines, camera, selection and map
 * type. It also supplies one default method that fetches a walking route from Mapbox and draws it
 * using the interface's own addPolyline, setCurrentPolyline and showDirectionData. Implementations
 * do the drawing, while the default method only turns the route geometry into LatLng points and
 * passes them on. The route callback runs asynchronously, so the drawing and the distance display
 * happen after getMapBoxDirection has returned.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map

import android.content.Context
import android.util.Log
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.toKm
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

interface MapInterface {
    fun initMap()
    fun addCallback(callback: MapCallback)
    fun putMarkers(array: List<ContentCategory>)
    fun putPolyline(polylineArray: ArrayList<ArrayList<Double>>, color: String)
    fun showDirectionData(totalDistance: String?, totalDuration: String?)

    // Requests a walking route from Mapbox and draws every returned route on the map
    fun getMapBoxDirection(from: LatLng?, to: LatLng?, context: Context) {
        // If either endpoint is null, no request is made and showDirectionData is never called, so
        // anything waiting on it is not updated.
        if (from != null && to != null) {
            NavigationRoute.builder(context)
                    .accessToken(Mapbox.getAccessToken()!!)
                    .origin(Point.fromLngLat(from.longitude, from.latitude))
                    .destination(Point.fromLngLat(to.longitude, to.latitude))
                    .profile("walking")
                    .alternatives(false)
                    .build()
                    .getRoute(object : Callback<DirectionsResponse> {
                        override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                            if (response.isSuccessful) {
                                // Each returned route is drawn and passed to setCurrentPolyline in
                                // turn, so the last route is the one set last; alternatives(false)
                                // asks Mapbox for a single route.
                                for (route in response.body()?.routes()!!) {
                                    // The geometry is decoded as an encoded polyline with
                                    // precision 6, not the usual 5, and becomes GeoJSON points in
                                    // longitude/latitude order.
                                    val coordinates = LineString.fromPolyline(
                                            route.geometry().toString(),
                                            6
                                    ).coordinates()
                                    val nodeList = ArrayList<LatLng>()
                                    for (point in coordinates) {
                                        // GeoJSON points store longitude first, so the values are
                                        // swapped into LatLng's latitude-first order.
                                        nodeList.add(LatLng(point.latitude(), point.longitude()))
                                    }
                                    // The route is drawn as a solid line that is not reversed,
                                    // with colour #FF1069CC, width 10 and z-index 8.
                                    setCurrentPolyline(addPolyline(nodeList, false, 0, 0, "#FF1069CC", 10f, 8f, false))
                                    // A missing distance falls back to 0.0 before toKm formats it,
                                    // and the duration is passed as its raw toString text.
                                    showDirectionData(
                                            (route.distance() ?: 0.0).toKm(),
                                            route.duration().toString()
                                    )
                                }
                            }
                        }

                        override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                            // Only the two endpoints are logged; showDirectionData is not called
                            // on failure or on an unsuccessful response.
                            Log.e("onDirectionFailure", "from:$from, to:$to")
                        }
                    })
        }
    }

    fun setMapType(view: View)
    fun addMarker(item: ContentCategory): Marker?
    fun selectMarker(marker: Marker)
    fun unSelectMarker()
    fun setCameraPosition(coordinate: LatLng?, zoom: Float?)
    fun clearMap()
    fun addPolyline(nodeList: ArrayList<LatLng>, isPattern: Boolean, dashLength: Int, gapLength: Int, color: String?, width: Float, zIndex: Float, revers: Boolean): Polyline?
    fun setCurrentPolyline(polyline: Polyline?)
}
