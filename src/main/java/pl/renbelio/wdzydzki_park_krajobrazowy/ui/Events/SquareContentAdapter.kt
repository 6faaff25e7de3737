/*
 * Feeds a RecyclerView with Content items, each inflated from ViewItemSquareContentBinding and
 * drawn with its fontAwesome icon on a square background. Callers pass the list through setItems,
 * which replaces it whole and redraws every row. Row taps go out through onItemClick.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemSquareContentBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.createFA
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content

class SquareContentAdapter :
    RecyclerView.Adapter<SquareContentViewHolder>() {
    /**
     * On click item
     */
    var onItemClick: ((content: Content) -> Unit)? = null

    /**
     * Items array
     */
    private var items: List<Content> = emptyList()

    /**
     * Add items i create
     * @param array
     */
    fun setItems(array: List<Content>?) {
        // A null list is ignored, so the rows already shown stay; an empty list does replace them
        // and clears the view.
        if (array == null) return
        items = array
        notifyDataSetChanged()
    }

    /**
     * Create custom view item
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SquareContentViewHolder {
        val binding = ViewItemSquareContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SquareContentViewHolder(binding)
    }

    /**
     * Bind view
     */
    override fun onBindViewHolder(holder: SquareContentViewHolder, position: Int) {
        holder.binding.item = items[position]

        holder.binding.root.setOnClickListener {
            // Reads the item at the position captured when this row was bound.
            onItemClick?.invoke(items[position])
        }

        // The background and glyph views are paired so that createFA can style both from one
        // FontAwesome value.
        Pair(holder.binding.faBackgroundSquare, holder.binding.faUnicodeSquare).createFA(items[position].fontAwesome, true)
    }

    /**
     * Return count items
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
