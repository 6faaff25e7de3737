/*
 * Gson-mapped game attached to a ContentCategory: a title, GameParam and GameQR objects and a list
 * of GameAnswer items, each left null when its key is missing.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Game {
    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("param")
    @Expose
    var param: GameParam? = null
        private set

    @SerializedName("qr")
    @Expose
    var qr: GameQR? = null
        private set

    @SerializedName("answers")
    @Expose
    var answers: ArrayList<GameAnswer>? = null
        private set
}
