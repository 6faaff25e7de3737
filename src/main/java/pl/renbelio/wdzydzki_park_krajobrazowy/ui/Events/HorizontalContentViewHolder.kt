/*
 * Keeps a FragmentHomeVerticalSliderItemBinding as a RecyclerView row, exposing its views through
 * binding.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events

import androidx.recyclerview.widget.RecyclerView

import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.FragmentHomeVerticalSliderItemBinding

class HorizontalContentViewHolder(val binding: FragmentHomeVerticalSliderItemBinding) : RecyclerView.ViewHolder(binding.root)
