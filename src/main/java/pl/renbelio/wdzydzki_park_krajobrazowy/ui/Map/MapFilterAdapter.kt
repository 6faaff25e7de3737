/*
 * Lists navigation entries as rows; each row draws its entry's icon through createFA and passes
 * clicks to onItemClick. setItems replaces the whole list, and every row is then rebound.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemMapFilterAdapterBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.createFA
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Navigation

class MapFilterAdapter : RecyclerView.Adapter<MapFilterViewHolder>() {
    private var items: List<Navigation> = emptyList()
    var onItemClick: ((Navigation) -> Unit)? = null

    fun setItems(array: List<Navigation>?) {
        // A null list keeps the current rows.
        if (array == null) return
        this.items = array
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapFilterViewHolder {
        val binding =
            ViewItemMapFilterAdapterBinding.inflate(
                LayoutInflater
                    .from(parent.context), parent, false
            )
        return MapFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MapFilterViewHolder, position: Int) {
        val item = items[position]

        // If no handler is set, clicks do nothing.
        holder.binding.root.setOnClickListener { onItemClick?.let { it(items[position]) } }

        // The icon's background is set to a fixed colour before drawing. Any Error thrown while
        // drawing is swallowed, so the row still shows.
        try {
            item.fontAwesome?.background = "#187818"
            Pair(holder.binding.faBackground, holder.binding.faUnicode).createFA(item.fontAwesome, false)
        } catch (e: Error) {}
    }

    override fun getItemCount(): Int = items.size
}
