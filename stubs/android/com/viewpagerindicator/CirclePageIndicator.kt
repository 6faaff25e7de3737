/*
 * Stand-in for ViewPagerIndicator's CirclePageIndicator (served only for the pre-AndroidX
 * ViewPager): one dot per page of the pager, the current page's dot filled.
 */
package com.viewpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class CirclePageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var pager: ViewPager? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setViewPager(view: ViewPager) {
        pager = view
        view.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pager = pager ?: return
        val count = pager.adapter?.count ?: return
        val radius = height / 6f
        val step = radius * 4
        val start = (width - step * (count - 1)) / 2
        for (page in 0 until count) {
            paint.style = if (page == pager.currentItem) Paint.Style.FILL else Paint.Style.STROKE
            // One fixed green; the real indicator takes its fill colour, stroke colour and radius
            // from XML attributes, which this view ignores.
            paint.color = Color.rgb(0x18, 0x78, 0x18)
            paint.strokeWidth = radius / 3
            canvas.drawCircle(start + page * step, height / 2f, radius, paint)
        }
    }
}
