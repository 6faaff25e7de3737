/*
 * Receives a finished list of ContentCategory items through one callback.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.interfaces

import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory

interface ContentCategoryListCallback {
    fun onFinish(array : List<ContentCategory>)
}
