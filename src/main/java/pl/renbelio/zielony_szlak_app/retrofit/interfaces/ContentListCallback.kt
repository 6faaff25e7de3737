/*
 * Single-method callback interface that passes a list of Content objects to its implementer.
 */
package pl.renbelio.zielony_szlak_app.retrofit.interfaces

import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content

interface ContentListCallback {
    fun onFinish(array: List<Content>)
}
