/*
 * Stand-in for pengrad's MapScaleView (not served): shows the length of a round distance that fits
 * the view's width, for the map's zoom and latitude, as the real scale bar's label does.
 */
package com.github.pengrad.mapscaleview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

class MapScaleView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun update(zoom: Float, latitude: Double) {
        // Web Mercator: metres per 256-pixel-tile pixel at the equator, shrunk by cos(latitude).
        val density = resources.displayMetrics.density
        val metresPerPixel = 156543.03392 * cos(Math.toRadians(latitude)) / 2.0.pow(zoom.toDouble()) / density
        val widthPixels = (if (width > 0) width else layoutParams?.width?.takeIf { it > 0 } ?: 100).toDouble()
        val fits = metresPerPixel * widthPixels
        val magnitude = 10.0.pow(floor(log10(fits)))
        val metres = listOf(5.0, 2.0, 1.0).map { it * magnitude }.first { it <= fits }
        text = if (metres >= 1000) "${(metres / 1000).toBigDecimal().stripTrailingZeros().toPlainString()} km"
        else "${metres.toBigDecimal().stripTrailingZeros().toPlainString()} m"
    }
}
