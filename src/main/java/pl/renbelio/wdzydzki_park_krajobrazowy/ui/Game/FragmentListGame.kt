/*
 * Lists the games of one category. onShown stores the category id, and onCreateView loads content
 * for it through the main activity's data manager, then fills a RecyclerView with a new
 * GameListAdapter. Pull-to-refresh runs the same load again. Tapping a game opens FragmentGame
 * with its id, array and name. The top-bar title is saved on the first start after onShown and
 * written back on later starts, such as after coming back from a game.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseFragment
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.FragmentGameListBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Game.Adapters.GameListAdapter
import pl.renbelio.zielony_szlak_app.retrofit.interfaces.ContentListCallback

class FragmentListGame : BaseFragment() {

    /**
     * View binding
     */
    private var _binding: FragmentGameListBinding? = null

    /**
     * Return view binding
     */
    private val binding get() = _binding!!

    /**
     * Id category
     */
    private var position: Int = -1

    /**
     * Items content
     */
    private var items : ArrayList<Content>  = arrayListOf()

    /**
     * Title category
     */
    private var title: String = ""

    /**
     * Called when show fragment
     */
    override fun onShown(position: Int, content: List<ContentCategory>?, contentCategory: ContentCategory?, title: String?) {
        this.position = position
        // Clearing the title makes the next onStart save the top bar's current title instead of
        // restoring an older one.
        this.title = ""
    }

    /**
     * Called when start fragment
     */
    override fun onStart() {
        super.onStart()
        if (title == "") {
            // After onShown, title is "", so the title now shown is saved here; on a later onStart
            // it is not empty and is written back to the top bar.
            title = mainActivity!!.topBar.getTitle()
        } else {
            mainActivity!!.topBar.setTitle(title)
        }
    }

    /**
     * Create view binding
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGameListBinding.inflate(inflater, container, false)

        loadData()

        binding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }

        return binding.root
    }

    /**
     * Load content and fill the list
     */
    private fun loadData() {

        // The spinner is turned off only inside onFinish, so it keeps spinning until the callback
        // runs.
        binding.swipeRefreshLayout.isRefreshing = true

        mainActivity!!.dataManager!!.loadContent(object : ContentListCallback {
            override fun onFinish(array: List<Content>) {
                // The list is cleared before it is refilled, so repeated refreshes don't duplicate
                // entries.
                items.clear()
                items.addAll(array)
                initGameAdapter(items)
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }, position, preferences)
    }

    /**
     * Utworzenie adaptera dla listy gier
     * @param array: List<Content>
     */
    private fun initGameAdapter(array: List<Content>) {
        try {
            // Every load builds a new adapter and swaps it in, rather than updating the existing
            // one.
            val gameListAdapter = GameListAdapter(preferences)
            gameListAdapter.setItems(array)
            gameListAdapter.onItemClick = {
                mainActivity!!.addFragment(FragmentGame(), mainActivity!!, it.id!!, it.array, null, it.name)
            }

            binding.fragmentGameListRv.adapter = gameListAdapter
        } catch (e: Throwable) {

        }
    }
}
