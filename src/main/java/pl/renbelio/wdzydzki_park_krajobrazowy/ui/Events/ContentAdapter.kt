/*
 * Lists ContentCategory items in a RecyclerView. For events, setItems first sorts the items by
 * start date. Each bound row receives the item, its position and the events flag. The row, map and
 * navigation buttons forward the item to optional callbacks. Planner items set up the planner
 * button through PlannerLogic, and every row draws its icon with createFA.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemContentCategoryBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.createFA
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Planner.PlannerLogic

class ContentAdapter(private val planner: PlannerLogic, private val isEvents: Boolean) :
    RecyclerView.Adapter<ContentViewHolder>() {

    /**
     * The callbacks are nullable and start unset. A tap does nothing until a callback is assigned.
     */
    var onSelect: ((item: ContentCategory) -> Unit)? = null
    var onSelectMap: ((item: ContentCategory) -> Unit)? = null
    var onSelectNavigation: ((item: ContentCategory) -> Unit)? = null
    private var items: List<ContentCategory>? = emptyList()

    /**
     * A null list keeps the current items and triggers no refresh. For events, sort=true orders by
     * ascending date, so dates 3,1,2 become 1,2,3, and false gives 3,2,1. Null dates go first when
     * ascending and last when descending.
     */
    fun setItems(array: List<ContentCategory>?, sort: Boolean) {
        val temp = array ?: return

        // Events are ordered by start date, ascending or descending
        items = if (isEvents) {
            if (sort) {
                temp.sortedWith(compareBy { it.eventStartDate })
            } else {
                temp.sortedByDescending { it.eventStartDate }
            }
        } else {
            temp
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        return ContentViewHolder(
            ViewItemContentCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        // Holders are reused, so the listeners are set again on every bind to capture the current
        // item.
        val category = items!![position]
        holder.binding.item = category
        holder.binding.position = position
        holder.binding.events = isEvents
        holder.binding.root.setOnClickListener { onSelect?.invoke(category) }
        holder.binding.navigationBtn.setOnClickListener { onSelectNavigation?.invoke(category) }
        holder.binding.mapBtn.setOnClickListener { onSelectMap?.invoke(category) }

        // The planner button is set up only when isPlaner is non-null and non-zero.
        if (category.isPlaner != null && category.isPlaner != 0) {
            planner.init(category, holder.binding.plannerBtn, null, null, false)
        }

        Pair(holder.binding.faBackground, holder.binding.faUnicode).createFA(items!![position].fontAwesome, false)

    }

    /**
     * `items` starts as an empty list, and setItems never assigns null to it.
     */
    override fun getItemCount(): Int = items!!.size
}
