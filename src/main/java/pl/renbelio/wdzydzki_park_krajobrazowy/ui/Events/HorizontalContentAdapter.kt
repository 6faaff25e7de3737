/*
 * Binds a list of ContentCategory items to horizontal slider rows and reports taps through
 * onItemClick. Each row's icon view pair is filled by createFA with the item's fontAwesome value
 * and false.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.FragmentHomeVerticalSliderItemBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.createFA
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory

class HorizontalContentAdapter() :
    RecyclerView.Adapter<HorizontalContentViewHolder>() {


    private var items = listOf<ContentCategory>()
    var onItemClick: ((ContentCategory) -> Unit)? = null

    fun setItems(array: List<ContentCategory>?) {
        // A null list is ignored and the previous items stay on screen. Any other list replaces
        // them and rebinds every row.
        if (array == null) return
        items = array
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalContentViewHolder {
        return HorizontalContentViewHolder(
            FragmentHomeVerticalSliderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HorizontalContentViewHolder, position: Int) {
        holder.binding.item = items[position]
        holder.binding.root.setOnClickListener {
            // Reads items when the row is clicked, using the position captured at bind time. Does
            // nothing if onItemClick is unset.
            onItemClick?.invoke(items[position])
        }

        Pair(holder.binding.faBackground, holder.binding.faUnicode).createFA(items[position].fontAwesome, false)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
