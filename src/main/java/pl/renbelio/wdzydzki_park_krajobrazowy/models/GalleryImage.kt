/*
 * Gson-mapped image inside a Gallery, holding its own id, the article and category ids it links
 * to, a weight, name, description and banner string; every setter is private, so values come from
 * reflective parsing.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GalleryImage {

    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set

    @SerializedName("id_article")
    @Expose
    var idArticle: Int? = null
        private set

    @SerializedName("id_category")
    @Expose
    var idCategory: Int? = null
        private set

    @SerializedName("weight")
    @Expose
    var weight: Int? = null
        private set

    @SerializedName("name")
    @Expose
    var name: String? = null
        private set

    @SerializedName("desc")
    @Expose
    var desc: String? = null
        private set

    @SerializedName("banner")
    @Expose
    var banner: String? = null
        private set
}
