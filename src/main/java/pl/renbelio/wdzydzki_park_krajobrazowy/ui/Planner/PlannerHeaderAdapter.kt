/*
 * Lays out a row of Navigation headers that together span the screen width, with one equal column
 * per item. setItems supplies the list and onItemClick receives the tapped entry. Each cell draws
 * its Font Awesome icon through createFA. It gets a tinted background when the item's
 * plannerActive flag is set, and a transparent one otherwise.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Planner

import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemPlannerHeaderBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.createFA
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Navigation

class PlannerHeaderAdapter : RecyclerView.Adapter<PlannerHeaderViewHolder>() {
    private var items: List<Navigation> = emptyList()
    var onItemClick: ((item: Navigation) -> Unit)? = null

    fun setItems(array: List<Navigation>?) {
        if (array == null) return
        items = array
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlannerHeaderViewHolder {
        val itemBinding =
            ViewItemPlannerHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlannerHeaderViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: PlannerHeaderViewHolder, position: Int) {
        val item = items[position]
        // On a tap, the listener looks up items[position] using the position captured when the row
        // was bound.
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(items[position])
        }
        try {
            (holder.binding.faBackground to holder.binding.faUnicode).createFA(item.fontAwesome, true)

            // Each header item takes an equal share of the screen width
            val param = LinearLayout.LayoutParams(
                getScreenWidth() / items.size,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // The width comes from integer division. For example, 1080 px across 4 items gives 270
            // px each, while 1080 px across 7 gives 154 px each and leaves 2 px unused. items.size
            // is at least 1 here because a position is being bound.
            holder.binding.container.layoutParams = param


            if (item.plannerActive) {
                holder.binding.container.setBackgroundColor(Color.parseColor("#11000000"))
            } else {
                holder.binding.container.setBackgroundColor(Color.TRANSPARENT)
            }
        } catch (e: Error) {
        }
    }

    /**
     * Reads the system display metrics, which describe the whole device screen rather than this
     * view's parent.
     */
    private fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels;
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
