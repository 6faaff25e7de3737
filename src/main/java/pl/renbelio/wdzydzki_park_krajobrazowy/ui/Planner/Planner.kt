/*
 * Declares planner operations for a content item: binding it to a button and optional text, adding
 * it, removing it, and listing items by category.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Planner

import android.widget.ImageButton
import android.widget.TextView
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory

interface Planner {
    fun init(item: ContentCategory, button: ImageButton, textView: TextView?, callback: ReloadPlanner?, card: Boolean)
    fun add(item: ContentCategory)
    fun remove(item: ContentCategory)
    fun getList(category: String): List<ContentCategory>
}
