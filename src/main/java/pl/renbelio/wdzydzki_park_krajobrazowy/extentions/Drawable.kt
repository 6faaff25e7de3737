/*
 * Tints a drawable with SRC_ATOP on every API level.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.extentions

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.annotation.ColorInt

fun Drawable.setColorFilter(@ColorInt color: Int){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    } else {
        // This resolves to the drawable's own two-argument member and is used below API 29, where
        // BlendModeColorFilter is missing.
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
