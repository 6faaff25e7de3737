/*
 * Shows game categories as RecyclerView rows that are either locked or open, depending on
 * item.game.param.lock. Locked rows show a copy of the item's icon style with a fixed glyph, and
 * they shake and vibrate when tapped. Open rows pass taps to onItemClick. When Preferences holds a
 * saved answer under "onAnswer" plus the item id, an open row also shows its score, its time and a
 * matching image. setItems replaces the whole list and redraws every row.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Game.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import pl.renbelio.wdzydzki_park_krajobrazowy.R
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.ViewItemGamePoiBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.createFA
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.launchVibrate
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.models.FontAwesome
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.setVisible

/**
 * preferences is only read here, through has, getInt and getString, to find stored answers.
 */
class GameAdapter(private val preferences: Preferences) :
    RecyclerView.Adapter<GameViewHolder>() {
    /**
     * On click item
     */
    var onItemClick: ((game: ContentCategory) -> Unit)? = null

    /**
     * Items array
     */
    private var items: List<ContentCategory> = emptyList()

    /**
     * Add items i create
     * @param array
     */
    fun setItems(array: List<ContentCategory>?) {
        // A null list leaves the current rows in place.
        if (array == null) return
        items = array
        notifyDataSetChanged()
    }

    /**
     * Create custom view item
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val binding = ViewItemGamePoiBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GameViewHolder(binding)
    }

    /**
     * Bind view
     */
    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        // Holders are kept out of recycling, so a row's views are never reused for another
        // position and nothing set here, such as the result image, carries over to another row.
        holder.setIsRecyclable(false)
        val item = items[position]
        try {
            holder.binding.item = item
            // Copies every style field from the item's icon but swaps the unicode, so locked rows
            // keep the item's colors, size, typeface and radius. If fontAwesome is null, all the
            // copied fields are null.
            val fontLock = FontAwesome()
            fontLock.background = item.fontAwesome?.background
            fontLock.color = item.fontAwesome?.color
            fontLock.size = item.fontAwesome?.size
            fontLock.typeface = item.fontAwesome?.typeface
            fontLock.radius = item.fontAwesome?.radius
            fontLock.unicode = "&#xf023"
            // Hidden by default; only an unlocked item with a stored answer shows it again.
            holder.binding.resultContainer.setVisible(false)

            // Items without game or param get no icon and no click listener, only the bound item.
            if (item.game?.param != null) {
                /**
                 * Add fontAwesome item
                 */
                if (item.game!!.param!!.lock) {
                    Pair(holder.binding.faBackground, holder.binding.faUnicode).createFA(fontLock, true)
                } else {
                    Pair(holder.binding.faBackground, holder.binding.faUnicode).createFA(item.fontAwesome, true)
                }


                holder.binding.root.setOnClickListener {
                    // The lock flag is read again when the row is tapped, not captured at bind
                    // time.
                    if (item.game!!.param!!.lock) {
                        holder.binding.container.startAnimation(
                            AnimationUtils.loadAnimation(
                                holder.binding.container.context,
                                R.anim.shaking
                            )
                        )
                        holder.binding.container.context.launchVibrate()
                    } else {
                        onItemClick?.invoke(items[position])
                    }
                }

                if (!item.game!!.param!!.lock) {
                    // Keys join the prefix and the id, so id 12 gives "onAnswer12" and
                    // "onAnswerTime12".
                    if (preferences.has("onAnswer" + item.id)) {
                        // lock is false in this branch, so this always makes the container
                        // visible.
                        holder.binding.resultContainer.setVisible(!item.game!!.param!!.lock)
                        val result = preferences.getInt("onAnswer" + item.id)

                        holder.binding.resultText.text = result.toString()
                        holder.binding.resultTime.text =
                            preferences.getString("onAnswerTime" + item.id)

                        // Only scores 0, 3 and 5 set an image; any other score leaves the image as
                        // it was.
                        if (result == 0) {
                            holder.binding.resultImage.setImageResource(R.drawable.ic_frown)
                        } else if (result == 3) {
                            holder.binding.resultImage.setImageResource(R.drawable.ic_star_regular)
                        } else if (result == 5) {
                            holder.binding.resultImage.setImageResource(R.drawable.ic_star_solid)
                        }
                    }
                }
            }
        } catch (e: Error) {
        }
    }

    /**
     * Return count items
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
