/*
 * Wraps a ViewItemPlannerBinding so a RecyclerView adapter can reach one row's bound views.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Planner

import androidx.recyclerview.widget.RecyclerView

import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemPlannerBinding

class PlannerViewHolder(val binding: ViewItemPlannerBinding) : RecyclerView.ViewHolder(binding.root)
