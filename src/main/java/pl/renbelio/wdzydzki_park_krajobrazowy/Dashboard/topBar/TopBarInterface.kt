/*
 * Lets other code drive the side drawer and title without touching the top-bar views.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.Dashboard.topBar

interface TopBarInterface {

    fun toggleSideBar()
    fun closeSideBar()
    fun setTitle(title: String)
    fun getTitle(): String
}
