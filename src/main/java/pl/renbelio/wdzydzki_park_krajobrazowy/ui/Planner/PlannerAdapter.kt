/*
 * Shows planner entries as a list of rows, each bound to one ContentCategory. Callers pass the
 * list through setItems and assign the callback properties. Each row forwards taps on the row, the
 * map button and the navigation button to onSelect, onSelectMap and onSelectNavigation. The
 * planner toggle button in each row is wired through the shared PlannerLogic, and its reload
 * notice is passed on to reloadPlanner with that row's item.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Planner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemPlannerBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.createFA
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory

class PlannerAdapter(private val planner: PlannerLogic) : RecyclerView.Adapter<PlannerViewHolder>() {
    private var items: List<ContentCategory> = emptyList()
    var onSelect: ((item: ContentCategory) -> Unit)? = null
    var onSelectMap: ((item: ContentCategory) -> Unit)? = null
    var onSelectNavigation: ((item: ContentCategory) -> Unit)? = null
    var reloadPlanner: ((item: ContentCategory) -> Unit)? = null

    /**
     * A null list is ignored and the current rows stay. Any other list replaces them and every row
     * is redrawn.
     */
    fun setItems(array: List<ContentCategory>?) {
        if (array == null) return
        items = array
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlannerViewHolder {
        val itemBinding =
            ViewItemPlannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlannerViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: PlannerViewHolder, position: Int) {
        // Marks this holder as not recyclable, so RecyclerView does not reuse it for another
        // position.
        holder.setIsRecyclable(false);
        try {
            val item = items[position]
            holder.binding.apply {
                this.item = item
                root.setOnClickListener { onSelect?.invoke(item) }
                mapBtn.setOnClickListener { onSelectMap?.invoke(item) }
                navigationBtn.setOnClickListener { onSelectNavigation?.invoke(item) }
                (holder.binding.faBackground to holder.binding.faUnicode).createFA(item.fontAwesome, false)
                // PlannerLogic sets the planner button's icon and click behaviour in non-card mode
                // with no text label. After each toggle, reloadPlanner receives this row's item.
                planner.init(item, holder.binding.plannerBtn, null, object : ReloadPlanner {
                    override fun reload() {
                        this@PlannerAdapter.reloadPlanner?.invoke(item)
                    }
                }, false)
            }
        } catch (e: Error) {
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
