/*
 * Keeps a ViewItemSquareContentBinding as a RecyclerView row, exposing its views through binding
 * to adapters.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events

import androidx.recyclerview.widget.RecyclerView

import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemSquareContentBinding

class SquareContentViewHolder(val binding: ViewItemSquareContentBinding) : RecyclerView.ViewHolder(binding.root)
