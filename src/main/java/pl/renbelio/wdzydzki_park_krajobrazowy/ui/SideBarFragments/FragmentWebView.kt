/*
 * Shows a string fetched through the main activity's data manager in a web view, with
 * pull-to-refresh fetching it again. onCreateView inflates the binding, starts a first load and
 * points the swipe listener at the same loadData, so the first load and each refresh take one
 * path. The refresh spinner is turned on before each request and off in the callback once the
 * string has been rendered. onShown does nothing here.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.SideBarFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseFragment
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.FragmentWebViewBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.createWebView
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.interfaces.StringCallback

class FragmentWebView : BaseFragment() {
    private var _binding: FragmentWebViewBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so every use must come after inflation.
     */
    private val binding get() = _binding!!


    override fun onShown(
            position: Int,
            content: List<ContentCategory>?,
            contentCategory: ContentCategory?,
            title: String?
    ) {

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)


        // Runs after the binding is assigned because loadData reads the binding straight away.
        loadData()
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
        return binding.root
    }

    private fun loadData() {
        // Set on for the first load too, since that load does not come from a swipe.
        binding.swipeRefreshLayout.isRefreshing = true
        mainActivity!!.dataManager?.loadInfoString(object : StringCallback {
            override fun onFinish(string: String) {

                binding.webView.createWebView(string)
                // Cleared only after the page content is set, so the spinner stays up for the
                // whole load.
                binding.swipeRefreshLayout.isRefreshing = false

            }

        }, preferences)

    }

}
