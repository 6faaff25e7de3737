/*
 * Receives the finished list of Gallery items through onFinish.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.interfaces

import pl.renbelio.wdzydzki_park_krajobrazowy.models.Gallery

interface GalleryCallback {
    fun onFinish(array : List<Gallery>)
}
