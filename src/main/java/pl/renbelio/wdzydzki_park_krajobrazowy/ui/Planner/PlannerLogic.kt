/*
 * Keeps per-category planner lists in Preferences and drives the add/remove toggle on planner
 * buttons. Entries are stored under the string form of idTopCategory, so add, remove and getList
 * each read and write one such list. init checks whether an item is already stored and sets the
 * button icon and optional label to match. It then installs a click listener that updates storage,
 * calls init again to flip the UI, and fires the optional ReloadPlanner callback.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Planner

import android.content.Context
import android.widget.ImageButton
import android.widget.TextView
import pl.renbelio.wdzydzki_park_krajobrazowy.R
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences

class PlannerLogic(ctx: Context) : Planner {
    private val context = ctx
    private val preferences = Preferences(ctx)
    /**
     * Appends without checking for an existing entry, so adding the same item twice stores it
     * twice.
     */
    override fun add(item: ContentCategory) {
        val arr = preferences.getPlannerArray(item.idTopCategory.toString())
        arr.add(item)
        preferences.putPlannerArray(arr, item.idTopCategory.toString())
    }

    override fun remove(item: ContentCategory) {
        var newArr: ArrayList<ContentCategory> = ArrayList()
        var arr: ArrayList<ContentCategory> = preferences.getPlannerArray(item.idTopCategory.toString())
        // Keeps every entry whose id differs from the item's, so all copies with that id are
        // dropped from the list that is saved back.
        arr.forEach {
            if (item.id != it.id) {
                newArr.add(it)
            }
        }
        arr.remove(item)
        preferences.putPlannerArray(newArr, item.idTopCategory.toString())
    }

    override fun getList(category: String): List<ContentCategory> {
        return preferences.getPlannerArray(category)
    }

    override fun init(
        item: ContentCategory,
        button: ImageButton,
        textView: TextView?,
        callback: ReloadPlanner?,
        card: Boolean
    ) {
        val arr: ArrayList<ContentCategory> = ArrayList()
        arr.addAll(getList(item.idTopCategory.toString()))

        // An entry counts as planned only when both id and idTopCategory match. The return exits
        // init at the first match, which skips the add branch below.
        arr.forEach {
            if (item.id == it.id && item.idTopCategory == it.idTopCategory) {
                setUI(button, textView, true, card)
                button.setOnClickListener {
                    remove(item)
                    // Calling init again rereads the stored list, so the button switches to the
                    // add state and gets a fresh listener.
                    this.init(item, button, textView, callback, card)
                    callback?.reload()
                }
                return
            }
        }
        setUI(button, textView, false, card)
        button.setOnClickListener {
            add(item)
            this.init(item, button, textView, callback, card)
            callback?.reload()
        }
    }

    /**
     * A state of true shows the remove icon and label, and false shows the add ones. The card flag
     * picks the card variant of each icon.
     */
    private fun setUI(button: ImageButton, textView: TextView?, state: Boolean, card: Boolean) {
        if (state) {
            if (card)
                button.setImageDrawable(context.getDrawable(R.drawable.ic_planner_remove_card))
            else
                button.setImageDrawable(context.getDrawable(R.drawable.ic_planner_remove))
            textView?.text = context.getText(R.string.button_planner_remove)
        } else {
            if (card)
                button.setImageDrawable(context.getDrawable(R.drawable.ic_planner_add_card))
            else
                button.setImageDrawable(context.getDrawable(R.drawable.ic_planner_add))
            textView?.text = context.getText(R.string.button_planner_add)
        }
    }
}
