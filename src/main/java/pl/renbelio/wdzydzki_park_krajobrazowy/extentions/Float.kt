package pl.renbelio.wdzydzki_park_krajobrazowy.extentions

import android.content.res.Resources

import kotlin.math.roundToInt

/**
 * Converts dp to pixels using the system density; for example, 10f at density 2 gives 20.
 */
fun Float.dp2px(): Int {
    return (this * Resources.getSystem().displayMetrics.density).roundToInt()
}
