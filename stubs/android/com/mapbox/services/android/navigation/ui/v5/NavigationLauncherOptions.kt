/*
 * Stand-in for the Mapbox Navigation UI's NavigationLauncherOptions (the served 0.26.0 predates
 * AndroidX): the route that navigation follows.
 */
package com.mapbox.services.android.navigation.ui.v5

import com.mapbox.api.directions.v5.models.DirectionsRoute

class NavigationLauncherOptions private constructor(val directionsRoute: DirectionsRoute?) {

    class Builder internal constructor() {
        private var route: DirectionsRoute? = null
        fun directionsRoute(route: DirectionsRoute?) = apply { this.route = route }
        fun build() = NavigationLauncherOptions(route)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
