package pl.renbelio.wdzydzki_park_krajobrazowy.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One of a game point's quiz answers; win marks the right one.
 */
class GameAnswer {
    @SerializedName("text")
    @Expose
    var text: String? = null
        private set

    @SerializedName("win")
    @Expose
    var win: Boolean = false
        private set
}
