/*
 * Stand-in for the Mapbox Navigation UI's NavigationLauncher (the served 0.26.0 predates AndroidX;
 * its turn-by-turn screen is not rebuilt): starts an intent carrying the route as JSON.
 */
package com.mapbox.services.android.navigation.ui.v5

import android.app.Activity
import android.content.Intent

object NavigationLauncher {
    const val ACTION_NAVIGATE = "com.mapbox.services.android.navigation.ui.v5.NAVIGATE"
    const val EXTRA_ROUTE = "route"

    @JvmStatic
    fun startNavigation(activity: Activity, options: NavigationLauncherOptions) {
        activity.startActivity(Intent(ACTION_NAVIGATE).putExtra(EXTRA_ROUTE, options.directionsRoute?.toJson()))
    }
}
