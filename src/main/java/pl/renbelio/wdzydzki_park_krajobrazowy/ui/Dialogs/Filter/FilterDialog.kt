/*
 * Shows a non-cancelable AlertDialog around a RecyclerView of Content rows. Each toggle updates
 * showFilter on the matching entries in the caller's own list and passes that whole list to
 * FilterCallback.onSelect. show inflates the layout, wires the close button and adapter, then
 * creates and displays the dialog.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Dialogs.Filter

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.renbelio.wdzydzki_park_krajobrazowy.R
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content

class FilterDialog(
    context: Context,
    private val layoutInflater: LayoutInflater
) : Filter {
    private var dialog: AlertDialog? = null
    private var context: Context? = context

    override fun show(array: MutableList<Content>, callback: FilterCallback) {
        AlertDialog.Builder(context).also {
            val view = layoutInflater.inflate(R.layout.view_filter, null)
            it.setView(view)
            it.setCancelable(false)

            view.findViewById<TextView>(R.id
                .dialog_filter_name).text = context?.getString(R.string.filter_title)
            view.findViewById<ImageButton>(R.id.dialog_filter_close).setOnClickListener {
                // The dialog field is assigned before show displays the dialog, so it is set by
                // the time this button can be tapped.
                dialog!!.dismiss()
            }

            initAdapter(view.findViewById(R.id.dialog_filter_rv), array, callback)

            dialog = it.create()

            // Context.getDrawable needs API 21, so older versions keep the default dialog
            // background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog?.window?.setBackgroundDrawable(
                    context?.getDrawable(R.color.transparent)
                )
            }

            dialog!!.show()
        }
    }

    override fun initAdapter(
        view: RecyclerView,
        array: MutableList<Content>,
        callback: FilterCallback
    ) {
        view.adapter = FilterAdapter().apply {
            setItems(array)

            onItemClick = {
                array.forEach { item ->
                    if (item.name == it.first.name){
                        item.showFilter = it.second
                    }
                }
                callback.onSelect(array)
            }
        }
    }
}
