/*
 * Events the Map wrapper reports to its owner: map ready, marker selected or cleared, and route
 * totals.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map

import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory

interface MapCallback {
    fun inited()
    fun select(item: ContentCategory?)
    fun unSelect()
    fun showDirections(totalDistance: String?, totalDuration: String?)
}
