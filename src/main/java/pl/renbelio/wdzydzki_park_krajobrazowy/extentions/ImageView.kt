/*
 * Data-binding adapters that fill an ImageView from a URL or from a drawable name, falling back to
 * a placeholder image. Each one starts by calling setVisible(false).
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.extentions

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

import pl.renbelio.wdzydzki_park_krajobrazowy.R
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.setVisible

@BindingAdapter("loadUrl")
fun ImageView.loadUrl(url: String?) {
    setVisible(false)
    // A null or blank URL shows clear_list_photo. Glide is asked only for non-blank URLs and loads
    // asynchronously, so the catch only sees errors thrown while starting the request.
    url?.let { photoUrl -> if (photoUrl.isNotBlank()) {
        try {
            Glide.with(context).load(url).centerCrop().into(this)
            setVisible(true)
        } catch (ex: Exception){
            setImageDrawable(resources.getDrawable(R.drawable.clear_list_photo))
        }
    }
            else {
        this.setImageDrawable(resources.getDrawable(R.drawable.clear_list_photo))
        setVisible(true)
    }
    } ?: run {
        this.setImageDrawable(resources.getDrawable(R.drawable.clear_list_photo))
        setVisible(true)
    }
}

@BindingAdapter("loadDrawable")
fun ImageView.setImageDrawableByName(identifier: String?) {
    setVisible(false)
    identifier?.let {
        try {
            // getIdentifier returns 0 for an unknown name and getDrawable(0) throws, so an unknown
            // name falls back to the logo drawable.
            this.setImageDrawable(context.resources.getDrawable(context.resources.getIdentifier(it, "drawable", context.packageName)))
        } catch (ignored: Throwable){
            this.setImageDrawable(context.resources.getDrawable(context.resources.getIdentifier("logo", "drawable", context.packageName)))
        }
        setVisible(true)
    } ?: run {
        this.setImageDrawable(context.resources.getDrawable(context.resources.getIdentifier("logo", "drawable", context.packageName)))
        setVisible(true)
    }
}
