/*
 * Shows a list of language strings in a RecyclerView, one ViewItemLangBinding row each, and
 * reports taps through onItemClick. setItems swaps in the whole list; rows read it both when bound
 * and when tapped.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.Dashboard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemLangBinding

class LanguageAdapter : RecyclerView.Adapter<LangViewHolder>() {

    private var items: List<String> = emptyList()
    var onItemClick: ((String) -> Unit)? = null
    /**
     * A null argument is ignored, so the rows already shown stay; any other list replaces the
     * reference and every row is redrawn.
     */
    fun setItems(array: List<String>?) {
        if (array == null) return
        items = array

        this.notifyDataSetChanged()
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangViewHolder {

        val binding = ViewItemLangBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LangViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LangViewHolder, position: Int) {

        holder.binding.item = items[position]
        holder.binding.root.setOnClickListener {
            // With no callback set, a tap does nothing.
            onItemClick?.invoke(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
