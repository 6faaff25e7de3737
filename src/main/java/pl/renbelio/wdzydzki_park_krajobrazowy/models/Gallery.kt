/*
 * Gson-mapped gallery with an id, a title and its GalleryImage list read from pointArray; all
 * setters are private.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Gallery {

    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set

    @SerializedName("title")
    @Expose
    var title: String? = null
        private set

    @SerializedName("pointArray")
    @Expose
    var pointArray: List<GalleryImage>? = null
        private set
}
