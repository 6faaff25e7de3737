/*
 * Stand-in for the Mapbox Navigation SDK's NavigationRoute (the served 0.26.0 predates AndroidX):
 * hands the request on to the real MapboxDirections client of mapbox-sdk-services, asking for the
 * full route geometry as polyline6, as the navigation SDK does, and answers on the main thread, as
 * that client does on a device. The Directions base URL is the setting mapbox.directions.url (a
 * JVM system property), by default Mapbox's.
 */
package com.mapbox.services.android.navigation.v5.navigation

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.core.constants.Constants
import com.mapbox.geojson.Point
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NavigationRoute private constructor(private val directions: MapboxDirections) {

    fun getRoute(callback: Callback<DirectionsResponse>) {
        val main = Handler(Looper.getMainLooper())
        directions.enqueueCall(object : Callback<DirectionsResponse> {
            override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                main.post { callback.onResponse(call, response) }
            }

            override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                main.post { callback.onFailure(call, t) }
            }
        })
    }

    class Builder internal constructor() {
        private val directions = MapboxDirections.builder()
            .geometries(DirectionsCriteria.GEOMETRY_POLYLINE6)
            .overview(DirectionsCriteria.OVERVIEW_FULL)
            .baseUrl(System.getProperty("mapbox.directions.url", Constants.BASE_API_URL))

        fun accessToken(accessToken: String) = apply { directions.accessToken(accessToken) }
        fun origin(origin: Point) = apply { directions.origin(origin) }
        fun destination(destination: Point) = apply { directions.destination(destination) }
        fun profile(profile: String) = apply { directions.profile(profile) }
        fun alternatives(alternatives: Boolean) = apply { directions.alternatives(alternatives) }
        fun build() = NavigationRoute(directions.build())
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder()
    }
}
