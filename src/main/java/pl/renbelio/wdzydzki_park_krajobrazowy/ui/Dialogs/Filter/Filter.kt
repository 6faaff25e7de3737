/*
 * Defines a filter UI. show presents a list of Content, initAdapter wires it into a RecyclerView,
 * and changes are reported through a FilterCallback.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Dialogs.Filter

import androidx.recyclerview.widget.RecyclerView
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content

interface Filter {
    fun show(array: MutableList<Content>, callback: FilterCallback)

    fun initAdapter(
        view: RecyclerView,
        array: MutableList<Content>,
        callback: FilterCallback
    )
}
