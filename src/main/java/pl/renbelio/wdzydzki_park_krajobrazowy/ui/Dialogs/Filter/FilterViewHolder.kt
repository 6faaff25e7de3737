/*
 * Wraps a ViewItemFilterBinding so a RecyclerView adapter can reach one row's bound views.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Dialogs.Filter

import androidx.recyclerview.widget.RecyclerView

import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemFilterBinding

class FilterViewHolder(val binding: ViewItemFilterBinding) : RecyclerView.ViewHolder(binding.root)
