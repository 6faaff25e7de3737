/*
 * Gson model holding a lock flag, false unless the JSON sets it, and an optional list of integer
 * ids read from "toUnlock".
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class GameParam {
    @Expose
    @SerializedName("lock")
    var lock: Boolean = false

    @Expose
    @SerializedName("toUnlock")
    var toUnlock: ArrayList<Int>? = null
}
