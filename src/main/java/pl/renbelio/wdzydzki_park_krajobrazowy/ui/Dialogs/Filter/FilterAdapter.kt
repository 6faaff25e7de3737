/*
 * Binds each Content to a row with an icon and a switch. When the user flips a switch, the adapter
 * reports it through onItemClick as a (Content, checked) pair.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Dialogs.Filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemFilterBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.createFA
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content

class FilterAdapter : RecyclerView.Adapter<FilterViewHolder>() {
    private var items: List<Content> = emptyList()

    /**
     * A null list is ignored and the current rows stay. Otherwise the caller's list is kept by
     * reference, not copied, and every row is rebound.
     */
    fun setItems(array: MutableList<Content>?) {
        if (array == null) return

        items = array

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            ViewItemFilterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.binding.item = items[position]
        val item = items[position]
        try {
            // An empty listener makes the row root clickable without doing anything.
            holder.binding.root.setOnClickListener { }

            // Tag "off" marks programmatic changes so they don't trigger the click callback
            holder.binding.filterSwitch.setOnCheckedChangeListener { button, isChecked ->
                if (button.tag == "on") onItemClick?.invoke(item to isChecked)
            }

            // This changes the icon background on the shared Content object itself, so the value
            // stays on the item beyond this row.
            item.fontAwesome?.background = "#187818"
            (holder.binding.faBackground to holder.binding.faUnicode).createFA(item.fontAwesome, false)
            // The checked-change listener is attached above, before the switch state is set. The
            // tag must therefore be "off" while isChecked is assigned, or rebinding a recycled row
            // would report a change.
            holder.binding.filterSwitch.tag = "off"
            holder.binding.filterSwitch.isChecked = item.showFilter
            holder.binding.filterSwitch.tag = "on"
        } catch (e: Error) {

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * It stays null until assigned, and while it is null, switch changes are dropped.
     */
    var onItemClick: ((Pair<Content, Boolean>) -> Unit)? = null
}
