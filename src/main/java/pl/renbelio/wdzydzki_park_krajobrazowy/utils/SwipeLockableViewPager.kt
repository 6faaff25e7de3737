/*
 * A ViewPager that ignores swipe gestures until setSwipePagingEnabled(true) is called. While
 * swiping is disabled, both touch handlers return false, so the pager neither intercepts nor
 * consumes touches.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class SwipeLockableViewPager(context: Context,attrs: AttributeSet) : ViewPager(context, attrs)
{
    /**
     * Starts false, so swiping is locked from construction.
     */
    private var swipeEnabled: Boolean = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipeEnabled) {
            super.onTouchEvent(event)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    fun setSwipePagingEnabled(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
    }
}
