/*
 * Callback fired after a planner entry is added or removed.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Planner

interface ReloadPlanner {
    fun reload()
}
