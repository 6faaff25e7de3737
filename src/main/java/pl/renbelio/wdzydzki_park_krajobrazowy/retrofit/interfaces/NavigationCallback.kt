/*
 * Receives the finished list of Navigation items through onFinish.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.interfaces

import pl.renbelio.wdzydzki_park_krajobrazowy.models.Navigation

interface NavigationCallback {
    fun onFinish(array : List<Navigation>)
}
