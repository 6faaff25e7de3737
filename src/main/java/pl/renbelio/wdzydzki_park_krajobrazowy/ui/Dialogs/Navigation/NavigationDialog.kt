/*
 * Shows a non-cancelable dialog that offers two ways to reach a ContentCategory item's coordinates
 * from a given starting position. The first option passes the item's coordinates to the context's
 * openGoogleNav and closes the dialog. The second option asks the Mapbox Directions service for a
 * walking route and opens the Mapbox navigation screen when a route comes back. The `dialog` field
 * is shared with the click handlers, which read it to dismiss.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Dialogs.Navigation

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import com.google.android.gms.maps.model.LatLng
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import pl.renbelio.wdzydzki_park_krajobrazowy.MainActivity
import pl.renbelio.wdzydzki_park_krajobrazowy.R
import pl.renbelio.wdzydzki_park_krajobrazowy.openGoogleNav
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NavigationDialog constructor(
    private var context: Context,
    private val layoutInflater: LayoutInflater
) {

    /**
     * Assigned in show() before the dialog is displayed, so the handlers' `dialog!!` is set by the
     * time a user can click. Each call to show() replaces it.
     */
    private var dialog: AlertDialog? = null

    fun show(item: ContentCategory?, from: LatLng?, activity: MainActivity) {
        // With no starting position, no dialog is built or shown.
        if (from == null)return

        val builder = AlertDialog.Builder(context)
        val view: View = layoutInflater.inflate(R.layout.view_navigation, null)
        builder.setView(view)

        // The dialog cannot be cancelled, so only the close button or the first option dismisses
        // it.
        builder.setCancelable(false)

        val btnClose: ImageButton = view.findViewById(R.id.nav_dialog_close)
        btnClose.setOnClickListener { dialog!!.dismiss() }

        view.findViewById<CardView>(R.id.nav_type_1).startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_from_left))
        view.findViewById<CardView>(R.id.nav_type_2).startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in))

        view.findViewById<CardView>(R.id.nav_type_1).setOnClickListener {
            // The string has the form "latitude, longitude", for example "54.1, 17.9". A null item
            // or coordinate throws here, before the dismiss call.
            context.openGoogleNav("${item?.latitude ?: throw NullPointerException()}, ${item.longitude ?: throw NullPointerException()}")
            dialog!!.dismiss()
        }
        view.findViewById<CardView>(R.id.nav_type_2).setOnClickListener {
            // Point.fromLngLat takes longitude first. A missing item coordinate becomes 0.0.
            // `Mapbox.getAccessToken()!!` throws if no token has been set. This option leaves the
            // dialog open.
            val route: NavigationRoute = NavigationRoute.builder(activity)
                .accessToken(Mapbox.getAccessToken()!!)
                .origin(
                    Point.fromLngLat(
                        from.longitude,
                        from.latitude
                    )
                )
                .destination(
                    Point.fromLngLat(
                        item?.longitude ?: 0.0, item?.latitude ?: 0.0
                    )
                )
                .profile(DirectionsCriteria.PROFILE_WALKING)
                .alternatives(false)
                .build()

            // The request is asynchronous, so navigation starts after the route arrives.
            route.getRoute(object : Callback<DirectionsResponse> {
                override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {

                    // Only a successful response with a route starts Mapbox navigation, using the
                    // first route returned.
                    if (response.isSuccessful && !response.body()?.routes().isNullOrEmpty()) {

                        val options = NavigationLauncherOptions.builder()
                            .directionsRoute(response.body()?.routes()?.first())
                            .build()

                        NavigationLauncher.startNavigation(activity, options)
                    }
                }
                // A failed request shows nothing, and the dialog stays open.
                override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {}
            })
        }

        dialog = builder.create()
        // Context.getDrawable(int) needs API 21. On older devices the dialog keeps its default
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog?.window?.setBackgroundDrawable(context.getDrawable(R.color.transparent))
        }
        dialog!!.show()
    }
}
