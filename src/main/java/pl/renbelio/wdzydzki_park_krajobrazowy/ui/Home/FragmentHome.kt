/*
 * Builds the home screen once the navigation list has loaded: it passes the full list to the
 * activity, shows entries with menuPosition 1 in a two-column grid, and sets up up to two
 * horizontal sliders. Each slider belongs to the first navigation entry flagged sliderOne or
 * sliderTwo. It loads that entry's content by type and lists the categories of the contents whose
 * IDs are saved in preferences, or of all contents when none are saved. A slider's filter button
 * opens the shared dialog; the chosen contents become the new saved ID list, and the slider is
 * rebuilt. Both sliders read and overwrite the same saved ID list.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseFragment
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.FragmentHomeBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Navigation
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.interfaces.NavigationCallback
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Dialogs.Filter.FilterCallback
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Dialogs.Filter.FilterDialog
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events.HorizontalContentAdapter
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events.NavigationAdapter
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.setVisible
import pl.renbelio.zielony_szlak_app.retrofit.interfaces.ContentListCallback

class FragmentHome : BaseFragment() {

    /**
     * Set in onCreateView; binding reads it through checkNotNull.
     */
    private var _binding: FragmentHomeBinding? = null

    /**
     * Throws IllegalStateException if read while _binding is still null.
     */
    private val binding get() = checkNotNull(_binding)
    private var filterDialog : FilterDialog? = null
    /**
     * Latest loaded contents of each slider, kept for its filter button; until loading finishes
     * the dialog would receive an empty list.
     */
    private var firstContentList : List<Content> = emptyList()
    private var secondContentList : List<Content> = emptyList()

    /**
     * Category lists are filled during loading and cleared first on every load, so a repeated
     * onFinish does not stack up entries.
     */
    private val firstContentCategoryList : ArrayList<ContentCategory> = ArrayList()
    private val secondContentCategoryList : ArrayList<ContentCategory> = ArrayList()


    /**
     * The BaseFragment hook is left empty here.
     */
    override fun onShown(position: Int, content: List<ContentCategory>?, contentCategory: ContentCategory?, title: String?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // A single dialog instance serves both sliders' filter buttons.
        filterDialog = FilterDialog(requireContext(),layoutInflater)
        loadData()
        return binding.root
    }

    private fun loadData(){
        checkNotNull(mainActivity).dataManager?.loadNavigation(object : NavigationCallback {
            override fun onFinish(array: List<Navigation>) {
                // The main screen may have closed while the menu was on its way.
                if (!isAdded) return
                initSliders(array)
                checkNotNull(mainActivity).initNavigationAdapter(array)
                // The activity gets every navigation entry; the square grid gets only those with
                // menuPosition 1.
                initNavigationAdapter(binding.squareNavigationRecyclerView,array.filter { it.menuPosition == 1 })
            }
        }, preferences)
    }

    private fun initSliders(array : List<Navigation>){
        // Only the first entry with sliderOne == 1 is used; with none, this block is skipped and
        // setVisible(true) is never called for the slider.
        array.firstOrNull { it.sliderOne == 1 }?.let { sliderOne ->
            binding.firstSlider.container.setVisible(true)
            binding.firstSlider.name.text = sliderOne.name
            // A null type falls back to 0 for the content request.
            checkNotNull(mainActivity).dataManager?.loadContent(object : ContentListCallback {
                override fun onFinish(array: List<Content>) {
                    if (!isAdded) return
                    firstContentList = array
                    firstContentCategoryList.clear()
                    val savedIds = preferences.loadSavedIDList()
                    // Example: saved IDs [3, 7] and contents with ids 3, 5, 7 mark 3 and 7 as
                    // showFilter true, mark 5 false, and append the categories of 3 and then 7. If
                    // every saved ID belongs to the other slider, nothing matches and this slider
                    // stays empty.
                    if (savedIds.isNotEmpty()) {
                        for (content in array) {
                            content.showFilter = false
                            for (id in savedIds) {
                                if (content.id == id) {
                                    content.showFilter = true
                                    firstContentCategoryList.addAll(content.array)
                                }
                            }
                        }
                    } else {
                        // With no saved selection, every content is marked selected, so the dialog
                        // opens with all items selected.
                        for (content in firstContentList) {
                            content.showFilter = true
                            firstContentCategoryList.addAll(content.array)
                        }
                    }
                    initHorizontalAdapter(binding.firstSlider.recyclerView,firstContentCategoryList)
                }
            }, sliderOne.type ?: 0,preferences)

            binding.firstSlider.filterBtn.setOnClickListener {
                // toMutableList makes a new list that holds the same Content objects, so
                // showFilter changes made through the dialog are seen on those objects.
                filterDialog?.show(firstContentList.toMutableList(),object : FilterCallback {
                    override fun onSelect(array: List<Content>) {
                        val savedIds = ArrayList<Int>()
                        val temporaryList = ArrayList<ContentCategory>()
                        for (content in array) {
                            if (content.showFilter) {
                                // A content without an id is saved as -1.
                                savedIds.add(content.id ?: -1)
                                temporaryList.addAll(content.array)
                            }
                        }
                        // This overwrites the list that both sliders read on their next load.
                        preferences.putSavedIDList(savedIds)
                        // Only the adapter is rebuilt; firstContentCategoryList keeps the
                        // categories from the last load.
                        initHorizontalAdapter(binding.firstSlider.recyclerView,temporaryList)
                    }
                })
            }
        }
        // Mirrors the first slider, using sliderTwo, the second slider's views and
        // secondContentList.
        array.firstOrNull { it.sliderTwo == 1 }?.let { sliderTwo ->
            binding.secondSlider.container.setVisible(true)
            binding.secondSlider.name.text = sliderTwo.name
            checkNotNull(mainActivity).dataManager?.loadContent(object : ContentListCallback {
                override fun onFinish(array: List<Content>) {
                    if (!isAdded) return
                    secondContentList = array
                    secondContentCategoryList.clear()
                    val savedIds = preferences.loadSavedIDList()
                    if (savedIds.isNotEmpty()) {
                        for (content in array) {
                            content.showFilter = false
                            for (id in savedIds) {
                                if (content.id == id) {
                                    content.showFilter = true
                                    secondContentCategoryList.addAll(content.array)
                                }
                            }
                        }
                    } else {
                        for (content in array) {
                            content.showFilter = true
                            secondContentCategoryList.addAll(content.array)
                        }
                    }
                    // The second slider's categories are built the same way as the first's, from
                    // the same saved ID list.
                    initHorizontalAdapter(binding.secondSlider.recyclerView,secondContentCategoryList)
                }
            }, sliderTwo.type ?: 0,preferences)

            binding.secondSlider.filterBtn.setOnClickListener {
                // The same shared dialog is reused here, with a copy of the second slider's
                // content list.
                filterDialog?.show(secondContentList.toMutableList(),object : FilterCallback {
                    override fun onSelect(array: List<Content>) {
                        val savedIds = ArrayList<Int>()
                        val temporaryList = ArrayList<ContentCategory>()
                        for (content in array) {
                            if (content.showFilter) {
                                savedIds.add(content.id ?: -1)
                                temporaryList.addAll(content.array)
                            }
                        }
                        // The selection saved here replaces the one chosen through the first
                        // slider.
                        preferences.putSavedIDList(savedIds)
                        initHorizontalAdapter(binding.secondSlider.recyclerView,temporaryList)
                    }
                })
            }
        }
    }

     /**
      * Each call creates a new adapter and layout manager. Tapping a category makes the activity
      * add a FragmentContentDetail for that item.
      */
     fun initHorizontalAdapter(view: RecyclerView, array: List<ContentCategory>){
        val adapter  = HorizontalContentAdapter().apply {
            setItems(array)
            onItemClick = {
                checkNotNull(mainActivity).addFragment(FragmentContentDetail(), mainActivity = checkNotNull(mainActivity), item = it)
            }
        }

        // Horizontal, not reversed, so items run left to right.
        view.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        // Tells RecyclerView that adapter changes do not alter its own size.
        view.setHasFixedSize(true)
        view.adapter = adapter
    }

    private fun initNavigationAdapter(view: RecyclerView, array: List<Navigation>){
        val adapter  = NavigationAdapter(isSquare = true).apply {
            setItems(array)
            // A tapped navigation entry is handled by the activity, the same as in its own
            // navigation.
            onItemClick = {
                checkNotNull(mainActivity).onSelectNavigation(it)
            }
        }
        // Two columns for the square navigation tiles.
        view.layoutManager = GridLayoutManager(requireContext(),2)

        view.setHasFixedSize(true)
        view.adapter = adapter
    }

}
