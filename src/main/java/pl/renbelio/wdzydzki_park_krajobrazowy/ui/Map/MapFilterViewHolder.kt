/*
 * Keeps a ViewItemMapFilterAdapterBinding as a RecyclerView row, exposing its views through
 * binding to adapters.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map

import androidx.recyclerview.widget.RecyclerView

import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemMapFilterAdapterBinding

class MapFilterViewHolder(val binding: ViewItemMapFilterAdapterBinding) : RecyclerView.ViewHolder(binding.root)
