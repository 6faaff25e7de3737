/*
 * Renders FontAwesome items (a glyph from an asset font, plus colours) in two ways. createFA
 * styles an existing card and text view, and getFABitmap paints a tinted marker bitmap with the
 * glyph on top. Both pass item.size through toDp and take that value as a percentage of a width.
 * Colour strings go through Color.parseColor, which throws on text it cannot parse.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.extentions

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import pl.renbelio.wdzydzki_park_krajobrazowy.R
import pl.renbelio.wdzydzki_park_krajobrazowy.models.FontAwesome

fun Pair<CardView, TextView>.createFA(item: FontAwesome?, clearBackground: Boolean) {
    if (item == null) return

    val container = this.first
    val icon = this.second

    // For example, size 60 at 480 dpi gives 20, and with a card width of 300 px that is 20 * 300 /
    // 100 = 60. The card must already have layout params with a real width.
    val glyphSize = ((item.size.toDp(container.context) * container.layoutParams.width) / 100)
    icon.apply {
        typeface = Typeface.createFromAsset(context.assets, item.typeface)
        text = Html.fromHtml(item.unicode)
        textSize = glyphSize
    }

    // clearBackground overrides the item's colours and gives a transparent, flat card with an
    // outline drawable.
    if(clearBackground){
        container.apply {
            setCardBackgroundColor(Color.TRANSPARENT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                elevation = 0f
            }
            setBackgroundResource(R.drawable.round_outline)
        }
    }else{
        // Only the exact string "#000000" means no background: transparent, flat and square. Other
        // spellings of black go to the tinted branch.
        if(item.background == "#000000"){
            container.apply {
                setCardBackgroundColor(Color.TRANSPARENT)
                background.setColorFilter(Color.TRANSPARENT)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    elevation = 0f
                }
                this.radius = 0f
            }
        }else{
            container.apply {
                background.setColorFilter(Color.parseColor(item.background))
                setCardBackgroundColor(Color.parseColor(item.background))
                // This branch needs a non-null radius; a null one throws.
                this.radius = item.radius!!

            }
        }
    }
}

fun getFABitmap(item: FontAwesome?, context: Context?): Bitmap? {
    if (item == null) return null
    try {
        val bitmap = Bitmap.createBitmap(80, 120, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val textView = TextView(context)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT)

        params.gravity = Gravity.CENTER
        textView.layoutParams = params

        // Same percentage-of-width rule as createFA, measured against the 80-pixel canvas, plus 9.
        val glyphSize = ((item.size.toDp(context) * canvas.width) / 100) + 9
        textView.apply {
            typeface = Typeface.createFromAsset(context?.assets, item.typeface)
            text = Html.fromHtml(item.unicode)
            setTextColor(Color.parseColor(item.color))
            textSize = glyphSize
            isDrawingCacheEnabled = true
            // Measuring and laying out by hand gives the off-screen view a size and a drawing
            // cache that can be copied below.
            measure(
                    View.MeasureSpec.makeMeasureSpec(canvas.width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(canvas.height, View.MeasureSpec.AT_MOST))
            layout(0, 0, measuredWidth, measuredHeight)
        }

        val options = BitmapFactory.Options()
        options.inMutable = true
        val markerBitmap = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(context?.resources, R.drawable.mapmarker, options),
                80,
                120,
                true)

        val paint = Paint()
        // SRC_IN keeps the marker's shape and fills it with the background colour.
        paint.colorFilter = PorterDuffColorFilter(Color.parseColor(item.background), PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(markerBitmap, 0f, 0f, paint)

        val glyphBitmap = Bitmap.createScaledBitmap(textView.drawingCache, textView.measuredWidth, textView.measuredHeight, true)
        val glyphPaint = Paint()
        glyphPaint.colorFilter = PorterDuffColorFilter(Color.parseColor(item.color), PorterDuff.Mode.SRC_IN)

        // The glyph is centred in the top 80 by 80 area; for example, a 40 by 30 glyph lands at
        // (20, 25).
        canvas.drawBitmap(glyphBitmap, ((80 - textView.measuredWidth) / 2).toFloat(), ((80 - textView.measuredHeight) / 2).toFloat(), glyphPaint)
        textView.isDrawingCacheEnabled = false

        return bitmap
    } catch (ignore: Throwable) {
        return null
    }
}

/**
 * Divides by the density scale, densityDpi / 160; for example, 48 at 480 dpi gives 16. A null
 * receiver gives 0, and without a context the system metrics are used.
 */
fun Float?.toDp(context: Context?): Float {
    if (this == null) return 0f
    return if (context != null) {
        this / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    } else {
        this / (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }
}
