/*
 * Wraps a ViewItemGameBinding so a RecyclerView adapter can reach one row's bound views.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Game.Adapters

import androidx.recyclerview.widget.RecyclerView

import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemGameBinding

class GameListViewHolder(val binding: ViewItemGameBinding) : RecyclerView.ViewHolder(binding.root)
