/*
 * Keeps a ViewItemPlannerHeaderBinding as a RecyclerView row, exposing its views through binding
 * to adapters.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Planner

import androidx.recyclerview.widget.RecyclerView

import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemPlannerHeaderBinding

class PlannerHeaderViewHolder(val binding: ViewItemPlannerHeaderBinding) : RecyclerView.ViewHolder(binding.root)
