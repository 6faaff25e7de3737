/*
 * Builds an overlay from the overlay_view layout and exposes its title, share button and image
 * views. loadImageFromURL fetches a picture with Glide and, once it arrives, sizes the image view
 * to the screen width and sets the drawable itself. A null URL or a failed load leaves a
 * placeholder drawable instead.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import pl.renbelio.wdzydzki_park_krajobrazowy.R

/**
 * metrics supplies the screen width used to size the loaded image.
 */
class ImageOverlayView(context: Context,private val metrics: DisplayMetrics) : RelativeLayout(context) {

    var title: TextView? = null
    var buttonShare: ImageView? = null
    var banner: ImageView? = null

    /**
     * The views are looked up right after inflation, so each property is null only if the layout
     * lacks that id.
     */
    init {
        inflate(context, R.layout.overlay_view, this)
        title = findViewById(R.id.image_title)
        buttonShare = findViewById(R.id.image_share)
        banner = findViewById(R.id.image)
    }

    fun loadImageFromURL(url: String?) {
        // Without a URL, the banner gets the placeholder and its height is set to 0, collapsing
        // it.
        if (url == null) {
            this.banner?.setImageDrawable(ContextCompat.getDrawable(banner!!.context, R.drawable.clear_list_photo))
            banner?.layoutParams?.height = 0
            return
        }
        try {
            // preload() loads the picture without binding it to a view, so the listener below is
            // what puts the result into the banner.
            Glide.with(context)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        this@ImageOverlayView.banner?.setImageDrawable(ContextCompat.getDrawable(
                            this@ImageOverlayView.context,
                            R.drawable.clear_list_photo))
                        // Returning false lets Glide go on with its own failure handling.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        resource?.let {
                            val newHeight =
                                if(it.intrinsicHeight > it.intrinsicWidth) {
                                    // For a portrait image, the screen width scaled by the
                                    // height/width ratio. With a 1080 px screen and a 600x800
                                    // image, the height is 1080*800/600 = 1440.
                                    metrics.widthPixels * it.intrinsicHeight / it.intrinsicWidth
                                }
                                else {
                                    // Landscape or square images get a square banner as tall as
                                    // the screen is wide, filled by CENTER_CROP.
                                    metrics.widthPixels
                                }
                            this@ImageOverlayView.banner?.layoutParams?.height = newHeight
                            this@ImageOverlayView.banner?.scaleType = ImageView.ScaleType.CENTER_CROP
                            this@ImageOverlayView.banner?.setImageDrawable(resource)
                        }
                        return false
                    }
                })
                .preload()

        } catch (e: Exception) {
            // A request that throws while being set up also falls back to the placeholder.
            banner?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.clear_list_photo))
        }

    }

    fun showShareButton(content: String) {

    }

}
