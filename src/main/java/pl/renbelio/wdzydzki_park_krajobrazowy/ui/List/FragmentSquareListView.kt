/*
 * Loads content from the data manager and shows it as a three-column grid. onShown stores the
 * position that selects what loadData fetches, and onCreateView loads at once and again on every
 * swipe-to-refresh. A tapped cell opens either its single entry's detail or a FragmentListView
 * over its entries, passing the same position on.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.List

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseFragment
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.FragmentSquareListViewBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events.SquareContentAdapter
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail
import pl.renbelio.zielony_szlak_app.retrofit.interfaces.ContentListCallback

class FragmentSquareListView : BaseFragment(){

    private val items = arrayListOf<Content>()
    private var _binding: FragmentSquareListViewBinding? = null
    private val binding get() = _binding!!
    /**
     * Stays -1 until onShown sets it; it goes both to loadContent and to the list screens opened
     * from here.
     */
    private var position = -1
    private var title = ""

    override fun onShown(
        position: Int,
        content: List<ContentCategory>?,
        contentCategory: ContentCategory?,
        title: String?
    ) {
        this.position = position
        this.title = ""
    }

    override fun onStart() {
        super.onStart()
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
        _binding = FragmentSquareListViewBinding.inflate(inflater, container, false)

        loadData()

        binding.swipeRefreshLayout.setOnRefreshListener { loadData() }

        return binding.root
    }

    /**
     * Load data, pobierz z serwera postów
     *
     */
    private fun loadData() {
        // The spinner stays on until onFinish switches it off.
        binding.swipeRefreshLayout.isRefreshing = true
        mainActivity!!.dataManager!!.loadContent(object : ContentListCallback {
            override fun onFinish(array: List<Content>) {
                // Each result replaces the previous items completely, so repeated refreshes do not
                // stack up entries, and a fresh adapter is built for them.
                items.clear()
                items.addAll(array)
                initContentAdapter(items)
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }, position, preferences)
    }

    private fun initContentAdapter(array: List<Content>) {
        try {
            val adapter = SquareContentAdapter()
            adapter.setItems(array)
            adapter.onItemClick = {
                if(it.oneCard == 1){
                    mainActivity!!.addFragment(FragmentContentDetail(), mainActivity!!, 0, null, it.array.first(), null)
                } else {
                    mainActivity!!.addFragment(FragmentListView(), mainActivity!!, position, it.array, null, null)
                }
            }
            val layoutManager = GridLayoutManager(requireContext(), 3)
            binding.recyclerView.layoutManager = layoutManager

            // Tells the RecyclerView that its own size does not depend on the adapter's contents.
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = adapter
        } catch (e: Error) { } catch (e: Exception) { }
    }
}
