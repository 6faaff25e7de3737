/*
 * Shows a fixed list of content categories passed in by the host and sends each item's actions to
 * detail, map or navigation screens. onShown fills items before the view exists, and onCreateView
 * builds the adapter from them, so that order is needed for rows to appear; the title field keeps
 * the top-bar title across starts.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.List

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseFragment
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.FragmentListBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Dialogs.Navigation.NavigationDialog
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events.ContentAdapter
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentMapDetail

/**
 * Lista postów - widok listy
 */
class FragmentListView : BaseFragment() {
    private val items = arrayListOf<ContentCategory>()
    private var _binding: FragmentListBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView has set it.
     */
    private val binding get() = _binding!!
    private lateinit var navDialog: NavigationDialog
    private var title = ""

    override fun onShown(
        position: Int,
        content: List<ContentCategory>?,
        contentCategory: ContentCategory?,
        title: String?
    ) {
        // An empty title makes the next onStart capture the current top-bar title instead of
        // overwriting it.
        this.title = ""
        items.clear()
        // content must not be null here, because the !! throws otherwise.
        items.addAll(content!!)
    }

    override fun onStart() {
        super.onStart()
        // The first start after onShown stores the bar's title; later starts, for example after
        // coming back from a detail screen opened from this list, write it back.
        if (this.title == "") {
            this.title = mainActivity!!.topBar.getTitle()
        } else {
            mainActivity!!.topBar.setTitle(this.title)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListBinding.inflate(inflater, container, false)

        // Nothing to reload here, since the list only comes from onShown.
        binding.swipeRefreshLayout.isEnabled = false

        navDialog = NavigationDialog(requireContext(), layoutInflater)
        initContentAdapter(items)

        return binding.root
    }

    /**
     * Init content adapter
     *
     * @param array Lista Post
     */
    private fun initContentAdapter(array: List<ContentCategory>) {
        try {
            val adapter = ContentAdapter(planner, false)
            adapter.setItems(array, false)
            // The tapped item is passed as the contentCategory argument of the new detail screen;
            // onSelectMap does the same for the map screen.
            adapter.onSelect = {
                mainActivity!!
                    .addFragment(
                        FragmentContentDetail(),
                        mainActivity!!,
                        0,
                        null,
                        it,
                        null
                    )
            }
            adapter.onSelectMap = {
                mainActivity!!
                    .addFragment(
                        FragmentMapDetail(),
                        mainActivity!!,
                        0,
                        null,
                        it,
                        null
                    )
            }

            // The dialog opens only when the activity has a known location; otherwise the tap does
            // nothing.
            adapter.onSelectNavigation = { item ->
                mainActivity?.myLocation?.also { location ->
                    navDialog.show(item, location, mainActivity!!)
                }
            }
            binding.recyclerView.adapter = adapter
        } catch (e: Error) {
        } catch (e: Exception) {
        }
    }
}
