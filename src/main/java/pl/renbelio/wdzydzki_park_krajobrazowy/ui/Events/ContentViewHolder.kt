/*
 * Keeps a ViewItemContentCategoryBinding as a RecyclerView row, exposing its views through
 * binding.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events

import androidx.recyclerview.widget.RecyclerView

import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemContentCategoryBinding

class ContentViewHolder(val binding: ViewItemContentCategoryBinding) : RecyclerView.ViewHolder(binding.root)
