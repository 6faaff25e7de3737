/*
 * Lets pager pages move to later pages or finish with a language.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.Dashboard

interface DashboardPagerCallback {
    fun openMainActivity(lang: String)
    fun openSecondScreen()
    fun openThirdScreen()
}
