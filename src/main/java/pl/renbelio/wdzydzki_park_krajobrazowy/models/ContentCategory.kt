/*
 * Gson-mapped model of one item inside a Content entry. It gathers article text, location, event
 * dates, links, track details, a route polyline, styling and optional Game data in one flat class.
 * Most setters are private, so reflective parsing fills them. idCategory, audio, fontAwesome, the
 * category name and icon fields and idTopCategory stay publicly writable. show and
 * neighborsDistance hold unannotated state.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContentCategory {

    /**
     * Typed Any?, so Gson picks the runtime type from the JSON value, for example a Double for
     * 12.5 or a String for "12.5".
     */
    @SerializedName("distance")
    @Expose
    var distance: Any? = null
        private set

    @SerializedName("id_article")
    @Expose
    var idArticle: Int? = null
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

    @SerializedName("id_category")
    @Expose
    var idCategory: Int? = null

    @SerializedName("audio")
    @Expose
    var audio: String? = null

    @SerializedName("gallery")
    @Expose
    var gallery: Int? = null
        private set

    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set

    @SerializedName("longitude")
    @Expose
    var longitude: Double? = null
        private set

    @SerializedName("latitude")
    @Expose
    var latitude: Double? = null
        private set

    @SerializedName("weight")
    @Expose
    var weight: Int? = null
        private set

    @SerializedName("gallery_position")
    @Expose
    var galleryPosition: Int? = null
        private set

    /**
     * Kept as raw strings; no date parsing happens in this class.
     */
    @SerializedName("event_start_date")
    @Expose
    var eventStartDate: String? = null
        private set

    @SerializedName("event_end_date")
    @Expose
    var eventEndDate: String? = null
        private set

    @SerializedName("game")
    @Expose
    var game: Game? = null
        private set

    @SerializedName("font_awesome")
    @Expose
    var fontAwesome: FontAwesome? = null

    @SerializedName("category_icon")
    @Expose
    var categoryIcon: String? = null

    /**
     * The property name differs from its JSON key top_category_name, which is what Gson matches.
     */
    @SerializedName("top_category_name")
    @Expose
    var underCategoriesName: String? = null

    @SerializedName("category_name")
    @Expose
    var categoryName: String? = null

    @SerializedName("show_banner")
    @Expose
    var showBanner: Int? = null
        private set

    @SerializedName("link_www")
    @Expose
    var linkWww: String? = null
        private set

    @SerializedName("link_phone")
    @Expose
    var linkPhone: String? = null
        private set

    @SerializedName("link_facebook")
    @Expose
    var linkFacebook: String? = null
        private set

    @SerializedName("address")
    @Expose
    var address: String? = null
        private set

    @SerializedName("qr_code")
    @Expose
    var qrCode: String? = null
        private set

    @SerializedName("track_difficulty_level")
    @Expose
    var trackDifficultyLevel: Int? = null
        private set

    @SerializedName("track_distance")
    @Expose
    var trackDistance: String? = null
        private set

    @SerializedName("track_estimated_time")
    @Expose
    var trackEstimatedTime: String? = null
        private set

    @SerializedName("track_altitude_profile_show")
    @Expose
    var trackAltitudeProfileShow: Int? = null
        private set

    @SerializedName("track_marking")
    @Expose
    var trackMarking: Int? = null
        private set

    @SerializedName("track_id")
    @Expose
    var trackId: Int? = null
        private set

    /**
     * Read as a String, while idCategory is an Int.
     */
    @SerializedName("id_top_category")
    @Expose
    var idTopCategory: String? = null

    @SerializedName("neighbors_list")
    @Expose
    var neighborsList: Int? = null
        private set

    /**
     * Numeric flags stored as Int?; a missing key leaves null, not zero.
     */
    @SerializedName("is_nav")
    @Expose
    var isNav: Int? = null
        private set

    @SerializedName("is_planer")
    @Expose
    var isPlaner: Int? = null
        private set

    @SerializedName("is_map")
    @Expose
    var isMap: Int? = null
        private set

    /**
     * Nested lists of Doubles; Gson builds each inner list from a JSON array of numbers, and a
     * missing key leaves the whole property null.
     */
    @SerializedName("polyline")
    @Expose
    var polyline: ArrayList<ArrayList<Double>>? = null
        private set

    @SerializedName("track_color")
    @Expose
    var color: String? = null
        private set

    @SerializedName("marker")
    @Expose
    val marker = "ic_zielony_szlak_map_marker_inne"

    @SerializedName("video_widget")
    @Expose
    var videoWidget: String? = null
        private set

    /**
     * Unannotated; starts true on each instance.
     */
    var show: Boolean = true
    /**
     * Unannotated; starts at 0.0 until other code sets it.
     */
    var neighborsDistance = 0.0
}
