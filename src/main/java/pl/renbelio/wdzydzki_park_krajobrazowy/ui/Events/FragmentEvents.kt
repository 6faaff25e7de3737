/*
 * Shows a category's events as a calendar and a list. The view model's LiveData delivers a list,
 * which is copied into items, marked on the calendar and then filtered to the current date.
 * Tapping a day filters items by that day. The sort button lists all items again with an
 * alternating sort flag. Tapping a row opens a detail fragment. onShown must set position before
 * onCreateView, because position chooses what gets loaded.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener

import pl.renbelio.wdzydzki_park_krajobrazowy.ViewModelFactory
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseFragment
import pl.renbelio.wdzydzki_park_krajobrazowy.currentDate
import pl.renbelio.wdzydzki_park_krajobrazowy.dateToString
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.FragmentEventsBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.getEventDay
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.ApiHelper
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.ApiService
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.Status
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.setVisible

class FragmentEvents : BaseFragment() {
    private var _binding: FragmentEventsBinding? = null
    /**
     * Throws if read while _binding is still null, so it can only be used after onCreateView
     * assigns it.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: MainViewModel

    private lateinit var adapter: ContentAdapter

    /**
     * Holds the last successful list. Date filters and sorting always start from this list, not
     * from what the adapter currently shows.
     */
    private var items = arrayListOf<ContentCategory>()
    private var sort: Boolean = false

    /**
     * Stays -1 unless onShown runs first. It is the id passed to loadContentCategory.
     */
    private var position = -1
    private var title = ""

    override fun onShown(position: Int, content: List<ContentCategory>?, contentCategory: ContentCategory?, title: String?) {
        this.position = position
    }

    override fun onStart() {
        super.onStart()
        title = mainActivity!!.topBar.getTitle()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentEventsBinding.inflate(inflater, container, false)

        val factory = ViewModelFactory(ApiHelper(ApiService.create()), preferences)
        viewModel = ViewModelProviders.of(this, factory)[MainViewModel::class.java]

        // The adapter must exist before the observer runs, because a SUCCESS result calls
        // updateRV.
        setupRecyclerview()

        setupObservers()

        return binding.root
    }

    private fun setupObservers() {
        viewModel.loadContentCategory(position)
            .observe(viewLifecycleOwner) {
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            binding.sortBtnContainer.setVisible(true)
                            resource.data?.let {

                                items.clear()
                                items.addAll(it)
                                // This list is replaced right away by the updateRV call inside
                                // getEventByDate below, which shows either today's matches or the
                                // full list.
                                updateRV(it, sort)
                                setupCalendar()
                                getEventByDate(currentDate())
                            }
                            binding.calendarView.setVisible(true)
                            binding.recyclerView.setVisible(true)
                        }

                        Status.LOADING -> {
                            // Loading hides the content. An ERROR leaves it hidden and only shows
                            // a toast.
                            binding.sortBtnContainer.setVisible(false)
                            binding.calendarView.setVisible(false)
                            binding.recyclerView.setVisible(false)
                        }

                        Status.ERROR -> {
                            Toast.makeText(context, resource.message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
    }

    private fun getEventByDate(date: String) {
        val list = items.filter {
            // Compares only the first ten characters of each start date, ignoring case. A null
            // start date is turned into the text "null" before the comparison.
            it.eventStartDate.toString().take(10).contains(date, true)
        }
        binding.sortText.text = date
        // When there are matches, the filtered list is shown and the sort controls are hidden.
        // When there are none, the full list is shown and the sort controls come back.
        binding.sortIndicator.setVisible(list.isEmpty())
        binding.sortBtnContainer.setVisible(list.isEmpty())
        updateRV(if (list.isEmpty()) items else list, sort)
    }

    private fun setupCalendar() {
        val eventDays = arrayListOf<EventDay>()
        items.forEach {
            // Events without a start date get no calendar marker. Several events on the same day
            // each add their own EventDay.
            if (it.eventStartDate != null) {
                val day = getEventDay(it.eventStartDate!!.take(10))
                eventDays.add(day)
            }
        }
        binding.calendarView.setEvents(eventDays)
        binding.calendarView.setOnDayClickListener(object : OnDayClickListener {
            override fun onDayClick(eventDay: EventDay) {
                getEventByDate(dateToString(eventDay.calendar.time))
            }
        })
    }


    private fun setupRecyclerview() {
        adapter = ContentAdapter(planner, true)

        adapter.onSelect = {
            mainActivity!!.addFragment(FragmentContentDetail(), mainActivity!!, item = it)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setHasFixedSize(false)

        // Always lists the full items again, dropping any date filter. The flag is applied before
        // it flips: the first click sorts with false and rotates to 360, the second sorts with
        // true and rotates to 180.
        binding.sortBtnContainer.setOnClickListener {
            updateRV(items, sort)
            binding.sortIndicator.animate()
                .setDuration(400)
                .rotation(if (sort) 180f else 360f)
                .start()
            sort = !sort
        }
    }

    private fun updateRV(items: List<ContentCategory>, sort: Boolean){
        adapter.setItems(items, sort)
    }
}
