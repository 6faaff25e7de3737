/*
 * Binds a list of Content games to RecyclerView rows and shows either a start control or the
 * stored result, depending on whether Preferences holds a "game" key for the item's id. setItems
 * replaces the whole list and redraws every row. For played games, onBindViewHolder gets points
 * from countMyPoints and animates the score text and seek bar up from zero on the main thread. Row
 * taps go to onItemClick.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Game.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pl.renbelio.wdzydzki_park_krajobrazowy.countMyPoints
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemGameBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.createFA
import pl.renbelio.wdzydzki_park_krajobrazowy.getGameTimer
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.setVisible

class GameListAdapter(private val preferences: Preferences) :
    RecyclerView.Adapter<GameListViewHolder>() {

    /**
     * Set by the owner; while it is null, row taps do nothing.
     */
    var onItemClick: ((Content) -> Unit)? = null
    private var items: List<Content> = emptyList()

    fun setItems(array: List<Content>?) {
        // A null list is ignored, so the items already shown stay in place.
        if (array == null) return
        items = array
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameListViewHolder {
        val binding = ViewItemGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GameListViewHolder, position: Int) {
        // Keeps this holder out of the recycling pool, so a row that is still animating is not
        // rebound to another item.
        holder.setIsRecyclable(false)
        val content = items[position]

        holder.binding.item = content
        Pair(holder.binding.faBackground, holder.binding.faUnicode).createFA(content.fontAwesome, true)

        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(content)
        }

        // The start control and the results are mutually exclusive: a stored "game<id>" key marks
        // the game as played.
        holder.binding.startGame.setVisible(
            !preferences.has("game" + content.id)
        )

        holder.binding.resultsSeekBarContainer.setVisible(
            preferences.has("game" + content.id)
        )

        // Consumes clicks on the header so they don't reach the item's root listener
        holder.binding.resultsSeekBarHeader.setOnClickListener {

        }

        holder.binding.timeContainer.setVisible(preferences.has("game" + content.id))
        // Throws if the item has no id.
        getGameTimer(preferences, content.id!!, holder.binding.time)

        if (preferences.has("game" + content.id)) {
            // first is used as the player's score and second as the maximum, which caps the seek
            // bar.
            val points = countMyPoints(items[position].array, preferences)
            holder.binding.resultsSeekBar.max = points.second
            // Animates the score counting up from 0 to the player's points
            GlobalScope.async(Dispatchers.Default) {
                // The range is inclusive with a 50 ms pause per step, so a score of 3 out of 10
                // shows 0/10 through 3/10 over about 200 ms.
                for (i in 0..points.first) {
                    withContext(Dispatchers.Main) {
                        delay(50)
                        holder.binding.resultPoints.text = "$i / ${points.second}"
                        holder.binding.resultsSeekBar.progress = i
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


}
