/*
 * Gson-mapped content entry holding name, weight, icon, banner, optional FontAwesome styling and
 * its ContentCategory items from the pointArray key; private setters mean values are filled in by
 * reflective parsing.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Content {

    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set

    @SerializedName("icon")
    @Expose
    var icon: String? = null
        private set

    @SerializedName("weight")
    @Expose
    var weight: Int? = null
        private set

    @SerializedName("banner")
    @Expose
    var banner: String? = null
        private set

    @SerializedName("name")
    @Expose
    var name: String? = null
        private set

    @SerializedName("font_awesome")
    @Expose
    var fontAwesome: FontAwesome? = null
        private set

    @SerializedName("one_card")
    @Expose
    var oneCard: Int? = null
        private set

    /**
     * Carries no Gson annotations and starts true on each new instance.
     */
    var showFilter: Boolean = true

    /**
     * Starts empty, so it stays empty when the JSON lacks pointArray.
     */
    @Expose
    @SerializedName("pointArray")
    val array: MutableList<ContentCategory> = ArrayList()
}
