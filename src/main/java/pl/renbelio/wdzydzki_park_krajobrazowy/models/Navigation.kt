/*
 * Gson model of one menu entry returned by ApiService.getNavigationList, mapping snake_case JSON
 * keys to properties. Keys missing from the JSON keep the defaults set here, because the class has
 * a no-argument constructor that runs these initializers before Gson fills the fields.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class Navigation {

    //Fields
    @Expose
    @SerializedName("id")
    val id: Int = -1

    var contentArray: List<Content>? = null

    @Expose
    @SerializedName("type")
    val type: Int? = null

    @Expose
    @SerializedName("name")
    val name: String? = null

    @Expose
    @SerializedName("font_awesome")
    val fontAwesome: FontAwesome? = null

    @Expose
    @SerializedName("icon")
    val icon: String? = null

    @Expose
    @SerializedName("custom_link")
    val customLink: String? = null

    @Expose
    @SerializedName("show_on_map")
    val showOnMap: Int = 0

    @Expose
    @SerializedName("slider_one")
    val sliderOne: Int = 0

    @Expose
    @SerializedName("slider_two")
    val sliderTwo: Int = 0

    @Expose
    @SerializedName("planner")
    val isPlanner: Int = 0

    @Expose
    @SerializedName("events")
    val isEvents: Int = 0

    @Expose
    @SerializedName("game")
    val isGame: Int = 0

    @Expose
    @SerializedName("menu_position")
    val menuPosition: Int? = null

    @Expose
    @SerializedName("weight")
    val weight: Int? = null

    /**
     * This flag is not annotated and defaults to false, so it only changes if app code or a JSON
     * key named plannerActive sets it.
     */
    var plannerActive: Boolean = false
}
