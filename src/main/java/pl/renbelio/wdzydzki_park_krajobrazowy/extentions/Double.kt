/*
 * Number helpers: rounding to a number of decimals, and a distance label in metres or kilometres.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.extentions

import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.math.roundToInt

fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    // For example, 3.14159.round(2) uses a multiplier of 100; 314.159 rounds to 314, which gives
    // 3.14. Zero or negative decimals leave the multiplier at 1.
    return (this * multiplier).roundToInt() / multiplier
}

fun Double.toKm(): String {
    // Exactly 1000 still counts as metres. Both branches cut rather than round to one decimal, so
    // 1289.0 gives "1.2 km".
    return if (this > 1000) {
        val format = DecimalFormat("#.#")
        format.roundingMode = RoundingMode.FLOOR
        format.format(this / 1000) + " km"
    } else {
        val format = DecimalFormat("#.#")
        format.roundingMode = RoundingMode.FLOOR
        format.format(this) + " m"
    }
}
