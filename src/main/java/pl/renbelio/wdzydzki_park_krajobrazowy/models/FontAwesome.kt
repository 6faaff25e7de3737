/*
 * Gson-mapped styling for a Font Awesome glyph, shared by Content and ContentCategory, with
 * nullable fields and public setters.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FontAwesome {

    @SerializedName("font_awesome_unicode")
    @Expose
    var unicode: String? = null

    /**
     * Size and radius are Float?, so a missing key leaves null rather than 0.
     */
    @SerializedName("font_awesome_size")
    @Expose
    var size: Float? = null

    @SerializedName("font_awesome_color")
    @Expose
    var color: String? = null

    @SerializedName("font_awesome_background")
    @Expose
    var background: String? = null

    @SerializedName("font_awesome_style")
    @Expose
    var typeface: String? = null

    @SerializedName("font_awesome_radius")
    @Expose
    var radius: Float? = null
}
