/*
 * Stand-in for stfalcon's FrescoImageViewer (not served): a full-screen viewer that pages through
 * the given image URLs, loaded with Glide, under the overlay view, on the given background colour,
 * and reports the image shown first and each page change to the listener.
 */
package com.stfalcon.frescoimageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide

class ImageViewer<T> private constructor(private val builder: Builder<T>) {
    private val context = builder.context!!
    private val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    fun interface OnImageChangeListener {
        fun onImageChange(position: Int)
    }

    private fun show(): ImageViewer<T> {
        val pager = ViewPager(context).apply {
            adapter = object : PagerAdapter() {
                override fun getCount() = builder.images.size
                override fun isViewFromObject(view: View, item: Any) = view == item
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    // A plain ImageView at fit-centre, so a picture cannot be pinch-zoomed or
                    // swiped away as it can in the real viewer.
                    val image = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
                    Glide.with(context).load(builder.images[position]).into(image)
                    container.addView(image)
                    return image
                }

                override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
                    container.removeView(item as View)
            }
            currentItem = builder.startPosition
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    builder.imageChangeListener?.onImageChange(position)
                }
            })
        }
        val root = FrameLayout(context).apply {
            setBackgroundColor(builder.backgroundColor)
            addView(pager)
            builder.overlayView?.let { addView(it) }
        }
        dialog.setContentView(root)
        dialog.show()
        builder.imageChangeListener?.onImageChange(builder.startPosition)
        return this
    }

    class Builder<T>(internal val context: Context?, internal val images: List<T>) {
        internal var startPosition = 0
        internal var overlayView: View? = null
        internal var backgroundColor = Color.BLACK
        internal var imageChangeListener: OnImageChangeListener? = null

        fun setStartPosition(position: Int) = apply { startPosition = position }
        fun setOverlayView(view: View) = apply { overlayView = view }
        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }
        fun setImageChangeListener(listener: OnImageChangeListener) = apply { imageChangeListener = listener }
        fun show() = ImageViewer(this).show()
    }
}
