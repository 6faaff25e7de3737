/*
 * Keeps the row binding and gives its root to RecyclerView as the item view.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.Dashboard

import androidx.recyclerview.widget.RecyclerView

import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemLangBinding

class LangViewHolder(val binding: ViewItemLangBinding) : RecyclerView.ViewHolder(binding.root)
