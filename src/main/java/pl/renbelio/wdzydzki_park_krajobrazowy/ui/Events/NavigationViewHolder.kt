/*
 * Keeps a ViewItemNavigationBinding as a RecyclerView row, exposing its views through binding to
 * adapters.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events

import androidx.recyclerview.widget.RecyclerView

import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemNavigationBinding

class NavigationViewHolder(val binding: ViewItemNavigationBinding) : RecyclerView.ViewHolder(binding.root)
