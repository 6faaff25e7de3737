/*
 * Wraps the GoogleMap inside a MapView. The constructor asks for fine location permission and,
 * whether it is granted or denied, sets the map up asynchronously, then signals readiness through
 * MapCallback. Content items become icon markers whose positions build up a bounds box, and item
 * paths become polylines. Tapping a marker draws a highlight, reports the matching item and asks
 * for a route from the last known location, while tapping the map clears both. mMap stays null
 * until setup finishes, so map calls made earlier do nothing.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat

import com.github.pengrad.mapscaleview.MapScaleView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import pl.renbelio.wdzydzki_park_krajobrazowy.measureDistance
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.getFABitmap
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.models.FontAwesome

class Map(private var context:Context, private var mapView: MapView,private val mapScaleView: MapScaleView):MapInterface, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraChangeListener {

    private var directionPolyline: Polyline? = null
    private var callback: MapCallback?=null
    private var selectedMarker: Marker?=null
    /**
     * Collects the position of every marker that was placed; clearMap swaps in a fresh builder so
     * old items no longer count.
     */
    internal var builder : LatLngBounds.Builder= LatLngBounds.Builder()
    /**
     * Updated by the my-location listener; it stays null until the first fix and is passed as the
     * route origin.
     */
    var myLocation:LatLng?=null

    internal var mMap: GoogleMap?=null
    /**
     * Pairs each item with its marker, or null when no marker could be made; selectMarker searches
     * it to map a tapped marker back to its item.
     */
    internal val markers=ArrayList<Pair<ContentCategory, Marker?>>()

    inner class GoogleMapInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
        override fun getInfoContents(marker: Marker): View? {
            return null
        }

        // Used as a tap hook: it clears any earlier selection, selects the tapped marker and
        // returns a blank view in place of the usual bubble.
        override fun getInfoWindow(marker: Marker): View {
            unSelectMarker()
            selectMarker(marker)
            return View(context)
        }
    }

    /**
     * Both the denied and the granted branch call initMap, so the map is always set up; the
     * permission only decides whether the my-location layer is turned on.
     */
    init {
        (Dexter.withContext(context)
                .withPermission(
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
                .withListener(object: PermissionListener {
                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        initMap()
                    }

                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        initMap()
                    }

                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                        // Continues the request straight away, with no rationale shown first.
                        token?.continuePermissionRequest()
                    }

                })).check()
    }


    companion object {
        private val CENTER= LatLng(54.007836,17.89538)
    }

   /**
    * Only passes the call on to MapInterface's default implementation.
    */
   override fun getMapBoxDirection(origin: LatLng?, destination: LatLng?,context: Context) {
        super.getMapBoxDirection(origin, destination, context)
    }

    override fun initMap() {
        try {
            // Runs once the map is ready; everything else on this class needs mMap, which is only
            // set inside this block.
            mapView.getMapAsync {
                // Fine or coarse permission is enough; turning this layer on without either
                // permission would throw a SecurityException.
                it.isMyLocationEnabled= (
                        ActivityCompat.checkSelfPermission(
                                context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                || ActivityCompat.checkSelfPermission(
                                context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                it.mapType=GoogleMap.MAP_TYPE_TERRAIN
                it.uiSettings.isMapToolbarEnabled=true
                it.uiSettings.isZoomControlsEnabled=true
                it.uiSettings.isScrollGesturesEnabled=true
                it.uiSettings.isZoomGesturesEnabled=true
                it.uiSettings.isRotateGesturesEnabled=true
                it.uiSettings.isTiltGesturesEnabled=true
                it.uiSettings.isCompassEnabled=true
                it.uiSettings.isTiltGesturesEnabled=true
                it.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom=true
                it.uiSettings.isZoomControlsEnabled=true
                    it.setOnMyLocationChangeListener {location->
                        myLocation= LatLng(location.latitude,location.longitude)
                    }
                mMap=it
                // Must follow the mMap assignment, because setCameraPosition works through mMap.
                setCameraPosition(CENTER, 11f)
                it.setInfoWindowAdapter(GoogleMapInfoWindowAdapter())
                it.setOnMapClickListener{
                    unSelectMarker()
                }

                mMap?.setOnCameraMoveListener (this)
                mMap?.setOnCameraIdleListener (this)
                mMap?.setOnCameraChangeListener (this)
                // Fires only if addCallback was called before the map became ready; a callback
                // added later never gets inited.
                callback?.inited()
            }

        }catch (e:Exception){e.printStackTrace()}
    }

    override fun selectMarker(marker: Marker) {
      // Adds a second marker over the tapped one. The anchor y of 1.2 draws it higher than the
      // normal anchor of (0.5, 1) would.
      selectedMarker=mMap?.addMarker(MarkerOptions()
                .position(marker.position)
                .title(marker.title)
                .icon(BitmapDescriptorFactory.fromAsset("mapmarker_select.png"))
                .anchor(0.5f,1.2f)

      )

        if(null!=callback){
          // Matches the item by marker equality and passes null when the tapped marker is not in
          // the list.
          callback?.select(markers.firstOrNull{it.second==marker }?.first)
        }
      // The origin is null until a location fix has arrived.
      getMapBoxDirection(myLocation,marker.position,context)
    }

    /**
     * Removes the highlight and the route if they exist, and always calls unSelect, even when
     * nothing was selected.
     */
    override fun unSelectMarker() {
        if(null!=selectedMarker){
            selectedMarker?.remove()
            selectedMarker=null
        }
        if(null!=directionPolyline){
            directionPolyline?.remove()
            directionPolyline=null
        }
        callback?.unSelect()
    }

    /**
     * Kept so that unSelectMarker can remove the route when the selection ends.
     */
    override fun setCurrentPolyline(polyline: Polyline?) {
        directionPolyline = polyline
    }

    override fun showDirectionData(totalDistance: String?, totalDuration: String?) {
        // A null value reaches the callback as the text "null", because toString is called on a
        // nullable.
        callback?.showDirections(totalDistance.toString(),totalDuration.toString())
    }

    /**
     * Draws nodeList as one line. With isPattern false the line is solid; revers starts the
     * pattern with the gap, so dash 7 and gap 5 gives Gap(5), Dash(7). A null color falls back to
     * a blue default.
     */
    override fun addPolyline(nodeList: ArrayList<LatLng>, isPattern:Boolean, dashLength: Int, gapLength: Int, color:String?, width:Float, zIndex:Float,revers:Boolean):Polyline? {

        val PATTERN_GAP_LENGTH_PX = gapLength.toFloat()
        val PATTERN_DASH_LENGTH_PX = dashLength.toFloat()
        val pattern:List<PatternItem>
        if(revers){
            pattern=listOf(Gap(PATTERN_GAP_LENGTH_PX),Dash(PATTERN_DASH_LENGTH_PX))
        }else{
            pattern=listOf( Dash(PATTERN_DASH_LENGTH_PX), Gap(PATTERN_GAP_LENGTH_PX))
        }
        var polyline: Polyline?=null

        // An empty list draws nothing and returns null, as does a call made before the map is
        // ready.
        if(nodeList.size<1)return null;

            polyline=mMap?.addPolyline(PolylineOptions()
                    .addAll(nodeList)
                    .width(width)
                    .pattern(if(!isPattern) null else pattern)
                    .color(Color.parseColor(color?: "#4E75D7"))
                    .clickable(false)
                    .zIndex(zIndex)
            )
        return polyline
    }

    /**
     * A null target falls back to CENTER and a null zoom falls back to 12; a bearing of 360 points
     * north.
     */
    override fun setCameraPosition(coordinate: LatLng?,zoom:Float?) {
        mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder()
                .target(coordinate?: CENTER)
                .zoom(zoom?: 12f)
                .bearing(360f)
                .build()))
    }

    /**
     * Each click swaps terrain and satellite; any other map type is left as it is.
     */
    override fun setMapType(view: View) {
        view.setOnClickListener {

            var type= mMap?.mapType

            when (type) {
                GoogleMap.MAP_TYPE_TERRAIN -> {

                    mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                }
                GoogleMap.MAP_TYPE_SATELLITE -> {

                    mMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
                }

            }
        }
    }

    override fun putMarkers(array: List<ContentCategory>) {
        // Filters on a background dispatcher but adds every marker on Main, where map calls must
        // run, pausing 3 ms before each item.
        GlobalScope.async(Dispatchers.Default) {
            var i=0
            // addMarker reads both coordinates with !!, so only items that have both are passed to
            // it.
            val located=array.filter { it.latitude!=null && it.longitude!=null  }
            located.forEach{
                withContext(Dispatchers.Main) {
                    delay(3)
                    val marker=Pair(it,addMarker(it))
                    markers.add(marker)
                    // An item whose marker could not be made is left off the map and the bounds.
                    marker.second?.position?.let { builder.include(it) }
                    // Paths need more than two points to be drawn; a missing color falls back to
                    // white.
                    if(null!=it.polyline && it.polyline!!.size>2)putPolyline(it.polyline!!,it.color?:"#ffffff")
                    ++i
                    if(located.size==i &&  array.size<1)mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
                }
            }
        }
    }

    /**
     * Each point is stored as [longitude, latitude]. Points are grouped into runs, and a run is
     * drawn whenever the gap to the next point is over 600 by measureDistance. For A, B, C with B
     * to C too far, [A, B] is drawn at i=1 and [C] is drawn alone at the end.
     */
    override fun putPolyline(polylineArray: ArrayList<ArrayList<Double>>,color:String) {
        val arrayLatLng=ArrayList<LatLng>()
        val size=polylineArray.size-1
        if(size>=0){
            for(i in 0..size){
                arrayLatLng.add(LatLng(polylineArray[i][1],polylineArray[i][0]))

                // Flushing and breaking at the last point keeps the i+1 lookup below in range.
                if(i==polylineArray.size-1){
                    // Dash and gap are random values from 5 to 9, but they have no effect, because
                    // isPattern is false and the line is drawn solid.
                    addPolyline(arrayLatLng,false,Random.nextInt(5,10),Random.nextInt(5,10),color,7F,4F,false)
                    arrayLatLng.clear()
                    break
                }
                // start a new segment when the next point is too far away
                if(measureDistance(polylineArray[i][1],polylineArray[i][0],polylineArray[i+1][1],polylineArray[i+1][0])> 600){

                  addPolyline(arrayLatLng,false,Random.nextInt(5,10),Random.nextInt(5,10),color,7F,4F,false)
                    arrayLatLng.clear()

                }
            }
        }
    }

    override fun addCallback(callback: MapCallback) {
        this.callback=callback
    }

    override fun clearMap() {
        // Removes every marker and polyline from the map; the list and the bounds are reset so
        // they match the empty map.
        mMap?.clear()
        markers.clear()
        builder= LatLngBounds.Builder()
    }

    /**
     * Builds the icon from the item's FontAwesome settings. A locked game swaps in a lock glyph on
     * a grey background, keeping the item's color, size, typeface and radius.
     */
    override fun addMarker(item: ContentCategory): Marker? {
        try {

            val markerFA= FontAwesome()
            markerFA.background="#cccccc"
            markerFA.color=item.fontAwesome?.color
            markerFA.size=item.fontAwesome?.size
            markerFA.typeface=item.fontAwesome?.typeface
            markerFA.radius=item.fontAwesome?.radius
            markerFA.unicode="&#xf023"
            var bitmap=getFABitmap(item.fontAwesome,context)
            var marker:Marker?
            // gra jest zablokowana
            val lock=item.game?.param?.lock
            if(null!=lock && true==lock){
                bitmap= getFABitmap(markerFA,context)
            }
            if(null!=bitmap){
                // A null coordinate makes !! throw here; the Exception branch logs it and the
                // method returns null.
                marker=mMap?.addMarker(MarkerOptions()
                        .position(LatLng(item.latitude!!,item.longitude!!))
                        .title(item.name)
                        .snippet(item.marker)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .anchor(0.5f,1f)
                )
            }else{
                marker=null
            }

            // Also null when no icon bitmap could be made, so the item gets no marker.
            return marker
        }catch (e:Error){
            Log.e("addMarkerError",e.localizedMessage)
        }catch (e:Exception){
            Log.e("addMarkerError",e.localizedMessage)
        }

        return null

    }

    /**
     * The scale bar needs the latitude as well as the zoom, since the scale at a given zoom
     * changes with latitude; the same update runs on move, idle and change.
     */
    override fun onCameraMove() {
        val position = mMap?.cameraPosition
        if (null!=position && mapScaleView!=null) {
            mapScaleView?.update(position.zoom, position.target.latitude)
        }
    }

    override fun onCameraIdle() {
        val position = mMap?.cameraPosition
        if (null!=position && mapScaleView!=null) {
            mapScaleView?.update(position.zoom, position.target.latitude)
        }    }

    override fun onCameraChange(cameraPosition: CameraPosition) {
        if(mapScaleView!=null){
            mapScaleView?.update(cameraPosition.zoom, cameraPosition.target.latitude)
        }
    }
}
