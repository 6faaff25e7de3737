/*
 * Binds Navigation items to rows and reports taps through onItemClick. Each row's binding receives
 * the same isSquare flag.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemNavigationBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.createFA
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Navigation

/**
 * isSquare is set once per adapter and passed to every row on bind.
 */
class NavigationAdapter(
    private val isSquare: Boolean
) :
    RecyclerView.Adapter<NavigationViewHolder>() {
    private var items = listOf<Navigation>()
    var onItemClick: ((Navigation) -> Unit)? = null

    fun setItems(array: List<Navigation>?) {
        // A null list leaves the current items unchanged. A non-null list replaces them and
        // redraws all rows.
        if (array == null) return
        items = array
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationViewHolder {
        return NavigationViewHolder(
            ViewItemNavigationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: NavigationViewHolder, position: Int) {
        holder.binding.item = items[position]
        holder.binding.isSquare = isSquare
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(items[position])
        }

        // Both the square and the regular icon pairs are filled on every bind, whatever isSquare
        // is. Both pass true to createFA, whereas HorizontalContentAdapter passes false.
        Pair(holder.binding.faBackgroundSquare, holder.binding.faUnicodeSquare).createFA(items[position].fontAwesome, true)

        Pair(holder.binding.faBackground, holder.binding.faUnicode).createFA(items[position].fontAwesome, true)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
