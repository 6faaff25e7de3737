/*
 * Stand-in for mmin18's RealtimeBlurView (not served): a plain view; it blurs nothing.
 */
package com.github.mmin18.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RealtimeBlurView(context: Context, attrs: AttributeSet?) : View(context, attrs)
