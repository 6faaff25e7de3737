/*
 * Runs a map-based quiz game screen with three tabs (map, list and results) over one list of
 * ContentCategory items handed in through onShown. Choosing an item on the map opens a pop-up;
 * opening an item from the pop-up or the list shows a detail view with a three-button quiz and
 * optional audio. Progress is kept in preferences under keys made of a prefix plus an id:
 * "unlock"+id, "onAnswer"+id and "onAnswerTime"+id per item, and "game"+contentID and
 * "currentDiff"+contentID for the game timer. The map, list and unlock state include only the
 * items that onShown added before onCreateView ran.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Game

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView

import com.google.android.gms.maps.MapView

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import pl.renbelio.wdzydzki_park_krajobrazowy.R
import pl.renbelio.wdzydzki_park_krajobrazowy.countMyPoints
import pl.renbelio.wdzydzki_park_krajobrazowy.startGameTimer
import pl.renbelio.wdzydzki_park_krajobrazowy.html2tex
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseFragment
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.FragmentGameBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.launchVibrate
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.loadUrl
import pl.renbelio.wdzydzki_park_krajobrazowy.extentions.createWebView
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Dialogs.Navigation.NavigationDialog
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Game.Adapters.GameAdapter
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map.Map
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Map.MapCallback
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.AudioController
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.MediaManager
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.setVisible

class FragmentGame : BaseFragment() {
    private var _binding: FragmentGameBinding? = null
    private val binding get() = _binding!!
    /**
     * Position from onShown, used as the suffix of the "game" and "currentDiff" timer keys.
     */
    private var contentID: Int = 0
    private val items = ArrayList<ContentCategory>()
    private var title: String = ""
    private lateinit var mapView: MapView
    private lateinit var adapter: GameAdapter
    /**
     * Number of answer presses in the currently open detail view; openDetail resets it, and
     * onAnswer reads 1 or 2 to pick the score.
     */
    private var press: Int = 0
    private lateinit var map: Map
    private lateinit var navDialog: NavigationDialog
    /**
     * Guards startTimer so only one timer subscription runs per view; onDestroyView clears it
     * again.
     */
    private var isTimerLaunch = false
    private var timer: Disposable? = null
    /**
     * Score count-up job from updateResult, kept so onDestroyView can cancel it before the binding
     * is dropped.
     */
    private var resultCount: Job? = null
    private var mediaManager: MediaManager? = null
    /**
     * Filled in the order A, B, C, so index i here matches index i in the item's answer list.
     */
    private val quizButtons: ArrayList<AppCompatButton> = ArrayList()

    override fun onShown(position: Int, content: List<ContentCategory>?, contentCategory: ContentCategory?, title: String?) {
        contentID = position
        content?.let {
            for (i in it) {
                items.add(i)
            }
        }
        this.title = title ?: ""
    }

    override fun onStart() {
        super.onStart()
        // An empty title means none was passed in, so the current top bar title is adopted;
        // otherwise the passed title is shown.
        if (title == "") {
            title = mainActivity!!.topBar.getTitle()
        } else {
            mainActivity!!.topBar.setTitle(title)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGameBinding.inflate(inflater, container, false)

        // An empty listener makes the container clickable, so taps on it are consumed instead of
        // reaching views underneath.
        binding.container.setOnClickListener {  }

        for (i in items){
            // A saved "unlock"+id key overrides the item's lock flag, so unlocks from earlier
            // sessions apply before the list and markers are built.
            if (preferences.has("unlock"+i.id)) {
                i.game?.param?.lock = false
            }
        }

        navDialog = NavigationDialog(requireContext(), layoutInflater)

        binding.headerMapBtn.setOnClickListener { onSelectHeader(0, it) }
        binding.headerListBtn.setOnClickListener { onSelectHeader(1, it) }
        // onSelectHeader clears the seek bar and points text first, then updateResult counts up
        // from zero.
        binding.headerResultsBtn.setOnClickListener { onSelectHeader(2, it); updateResult() }

        // MapView needs the fragment lifecycle forwarded: onCreate here, then onResume, onPause,
        // onLowMemory and onDestroy in the matching overrides below.
        mapView = binding.map.mapView.also {
            it.onCreate(savedInstanceState)
        }
        map = Map(requireContext(), mapView, binding.map.scaleView)
        createMap()
        initAdapter()
        mediaManager = MediaManager(requireContext())
        // The fragment instance outlives its view, so buttons from a previous binding are dropped
        // before the new ones are added.
        quizButtons.clear()
        quizButtons.add(binding.detail.answerA)
        quizButtons.add(binding.detail.answerB)
        quizButtons.add(binding.detail.answerC)


        // Long press resets the whole game: it removes every item's unlock and answer keys and
        // both timer keys, turns off the exit dialog and leaves the screen.
        binding.resultPoints.setOnLongClickListener {
            for (i in items) {
                preferences.remove("unlock"+i.id)
                preferences.remove("onAnswer"+i.id)
                preferences.remove("onAnswerTime"+i.id)
            }
            preferences.remove("game"+contentID)
            preferences.remove("currentDiff"+contentID)
            mainActivity!!.shouldShowExitDialog = false
            mainActivity!!.onBackPressed()
            return@setOnLongClickListener true
        }

        // A saved "game"+contentID value means a game was started earlier, so the timer resumes as
        // soon as the view is built.
        if (preferences.has("game"+contentID)) {
            startTimer()
        }

        return binding.root
    }

    private fun updateResult() {
        // result.first is used as the points reached and result.second as the maximum; for example
        // (3, 10) shows 0 / 10 up to 3 / 10 over about 200 ms.
        val result = countMyPoints(
            items,
            preferences
        )
        // Same empty-listener pattern as the main container, so taps on the header are consumed.
        binding.resultsSeekBarHeader.setOnClickListener {  }
        binding.resultsSeekBar.max = result.second
        // Count the score up step by step on the main thread
        resultCount = GlobalScope.async(Dispatchers.Default) {
            for (i in 0..result.first) {
                withContext(Dispatchers.Main) {
                    delay(50)
                    binding.resultPoints.text = "$i / ${result.second}"
                    binding.resultsSeekBar.progress = i
                }
            }
        }
    }

    private fun startTimer() {
        if (!isTimerLaunch) {
            // Once a game is running, leaving the screen is meant to go through the exit dialog.
            mainActivity!!.shouldShowExitDialog = true
            timer = startGameTimer(preferences, contentID, binding.resultTime)
            isTimerLaunch = true
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun onSelectHeader(position: Int, view: View) {
        // Context.getColor(int) exists only from API 23, so on older devices the tab highlight is
        // skipped and only the visibility switch runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.headerMapBtn.setBackgroundColor(requireContext().getColor(R.color.button_primary_color))
            binding.headerListBtn.setBackgroundColor(requireContext().getColor(R.color.button_primary_color))
            binding.headerResultsBtn.setBackgroundColor(requireContext().getColor(R.color.button_primary_color))
            view.setBackgroundColor(requireContext().getColor(R.color.button_primary_color_pressed))
        }

        // Exactly one of the three panels is visible for a position of 0, 1 or 2.
        binding.fragmentGameMapView.setVisible(position == 0)
        binding.fragmentGameListView.setVisible(position == 1)
        binding.fragmentGameResultView.setVisible(position == 2)

        binding.resultsSeekBar.max = 0
        binding.resultsSeekBar.progress = 0
        binding.resultPoints.text = ""
    }

    private fun createMap() {
        map.addCallback(object : MapCallback{
            override fun inited() {
                // Markers are placed only after the map reports it is ready, and only for items
                // whose show flag is set.
                map.putMarkers(items.filter { it.show })
            }

            override fun select(item: ContentCategory?) {
                selectPOI(item)
            }

            override fun unSelect() {
                unSelectPOI()
            }

            override fun showDirections(totalDistance: String?, totalDuration: String?) {
                // When either value is null the whole navigation row is hidden; the spinner is
                // still swapped for the detail row, which stays inside the hidden container.
                if (totalDistance == null || totalDuration == null) binding.popUp.navContainer.setVisible(false)
                binding.popUp.navProgress.setVisible(false)
                binding.popUp.navDetailContainer.setVisible(true)
                binding.popUp.navDistance.text = totalDistance
            }
        })
        map.initMap()
        map.setMapType(binding.map.setMapType)
    }

    private fun selectPOI(item: ContentCategory?) {
        var isLock = false
        // Without game parameters the item counts as unlocked and the lock overlay keeps its
        // previous visibility.
        item?.game?.param?.let {
            isLock = it.lock
            binding.popUp.containerLock.setVisible(it.lock)
        }

        binding.popUp.navContainer.setVisible(true)
        binding.popUp.container.setVisible(true)
        binding.popUp.container.setOnClickListener {
            // isLock is captured at selection time, so an item unlocked later needs to be selected
            // again before a tap opens it.
            if (isLock) {
                binding.popUp.lockImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shaking))
                mainActivity!!.launchVibrate()
            } else {
                openDetail(item)
            }
        }

        binding.popUp.bannerContainer.setVisible(item?.banner != null)
        binding.popUp.banner.loadUrl(item?.banner)
        binding.popUp.name.text = item?.name
        binding.popUp.desc.text = (item?.desc ?: "").html2tex()

        binding.popUp.navContainer.setVisible(true)
        // The spinner stays visible until the map's showDirections callback swaps it for the
        // distance row.
        binding.popUp.navProgress.setVisible(true)
        binding.popUp.navDetailContainer.setVisible(false)
        binding.popUp.navDetailContainer.setOnClickListener {
            // The dialog starts from map.myLocation as it is at tap time, not as it was at
            // selection time.
            navDialog.show(
                item = item,
                from = map.myLocation,
                activity = mainActivity!!
            )
        }
    }

    private fun unSelectPOI() {
        binding.popUp.containerLock.setVisible(false)
        binding.popUp.container.setVisible(false)
        binding.popUp.navContainer.setVisible(false)
        binding.popUp.bannerContainer.setVisible(false)
        binding.popUp.name.text = ""
        binding.popUp.desc.text = ""
    }

    private fun initAdapter() {
        adapter = GameAdapter(preferences)
        adapter.setItems(items)
        adapter.onItemClick = {
            openDetail(it)
        }

        binding.fragmentGameList.adapter = adapter
    }

    private fun openDetail(item: ContentCategory?) {
        // Opening any detail, even with a null item, starts the game timer if it is not already
        // running.
        startTimer()
        binding.detail.scrollView.scrollTo(0,0)
        // Each opened item gets two attempts, counted from zero again here.
        press = 0
        if (item == null) return
        binding.detail.container.setVisible(true)
        binding.detail.close.setOnClickListener {
            closeDetail()
        }
        binding.detail.name.text = item.name

        binding.detail.banner.loadUrl(item.banner)
        // Shrink the banner while the detail view is scrolled down
        binding.detail.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY < 470) {
                // Worked example: scrollY 100 gives a banner height of 473 - 100 = 373; from
                // scrollY 470 onward the height is left at its last value.
                binding.detail.banner.layoutParams.height = 473 - scrollY
                binding.detail.banner.requestLayout()
            }
        })
        binding.detail.webView.createWebView(item.desc)

        val quizAnswers = item.game?.answers
        if (quizAnswers != null) {
            binding.detail.quizButtonsContainer.setVisible(true)
            binding.detail.quizButtonsQuestions.text = item.game?.title
            // The answer list must have at least as many entries as there are buttons (three);
            // each background is chosen from the answer's win flag before any press.
            for (i in quizButtons.indices) {
                quizButtons[i].setTextColor(Color.BLACK)
                quizButtons[i].text = quizAnswers[i].text
                quizButtons[i].background = if (quizAnswers[i].win) requireContext().resources.getDrawable(R.drawable.btn_quiz_correct) else requireContext().resources.getDrawable(R.drawable.btn_quiz_uncorrect)
                quizButtons[i].setOnClickListener { onAnswer(it, quizAnswers[i].win, item) }
            }
            // An item answered in an earlier visit opens with every button already disabled.
            if (preferences.has("onAnswer"+item.id)) showCorrect()
        } else binding.detail.quizButtonsContainer.setVisible(false)

        if (item.audio != "" && item.audio != null) {
            binding.detail.audio.container.setVisible(true)
            // The controller is wired to the shared mediaManager, which closeDetail, onPause,
            // onDestroy and onDestroyView all shut down.
            AudioController(binding.detail.audio, item, mediaManager!!, requireContext())
        } else binding.detail.audio.container.setVisible(false)
    }

    private fun onAnswer(view: View, correct: Boolean, item: ContentCategory) {
        press++

        view.isEnabled = false
        (view as AppCompatButton).setTextColor(Color.WHITE)
        // Plays the raw resource named "answer_true" or "answer_false" and releases the player
        // when playback ends.
        MediaPlayer.create(context, resources.getIdentifier("answer_$correct", "raw", requireContext().packageName)).apply { setOnCompletionListener { it.release() } }.start()
        // A wrong first press only disables that button; the round ends on a correct press or on
        // the second press.
        if (correct || press == 2) {
            for (i in items) {
                // Each entry of the answered item's toUnlock list, converted with toInt(), unlocks
                // the item with that id; if the answered item has no game or no toUnlock list,
                // nothing is unlocked.
                for (j in (item.game ?: continue).param?.toUnlock ?: continue)
                    if (i.id == j.toInt()) {
                        preferences.putBoolean("unlock" + i.id, true)
                        i.game?.param?.let {
                            it.lock = false
                        }
                    }
            }
            // The list and markers are rebuilt so newly unlocked items show their new state at
            // once.
            adapter.setItems(items)
            map.clearMap()
            map.putMarkers(items.filter { it.show })
            showCorrect()

            // Scores: correct on the first press saves 5, correct on the second saves 3, wrong
            // twice saves 0, each with the timer text at that moment.
            if (correct && press == 1) {
                preferences.putInt("onAnswer"+item.id, 5)
                preferences.putString("onAnswerTime"+item.id, binding.resultTime.text.toString())
            } else if (correct && press == 2) {
                preferences.putInt("onAnswer"+item.id, 3)
                preferences.putString("onAnswerTime"+item.id, binding.resultTime.text.toString())
            } else if (!correct && press == 2) {
                preferences.putInt("onAnswer"+item.id, 0)
                preferences.putString("onAnswerTime"+item.id, binding.resultTime.text.toString())
            }
        }
    }

    private fun showCorrect() {
        // Disables every button and switches its text to white, so no further answers are accepted
        // for this item.
        quizButtons.map {
            it.isEnabled = false
            it.setTextColor(Color.WHITE)
        }
    }

    private fun closeDetail() {
        binding.detail.container.setVisible(false)
        binding.detail.name.text = ""

        binding.detail.banner.loadUrl(null)

        binding.detail.container.setVisible(false)
        mediaManager?.onDestroy()
        binding.detail.quizButtonsQuestions.text = ""
        // Buttons get back a neutral background and empty text, and are enabled again for the next
        // item, whose openDetail sets fresh answers.
        quizButtons.map {
            it.isEnabled = true
            it.setTextColor(Color.WHITE)
            it.background = requireContext().resources.getDrawable(R.drawable.button_secondary)
            it.text = ""
        }
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        // Audio stops whenever the screen is paused.
        mediaManager?.onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaManager?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView.onDestroy()
        // The count-up job and the timer both write to views, so they are stopped before the
        // binding is cleared.
        resultCount?.cancel()
        timer?.dispose()
        // Cleared so the next view created for this fragment can start the timer again.
        isTimerLaunch = false
        // Stores the elapsed time of a started game under "game"+contentID. The presence of that
        // key makes onCreateView resume the timer next time; a reset has removed both keys.
        if (preferences.has("currentDiff"+contentID))
            preferences.putLong("game"+contentID, preferences.getLong("currentDiff"+contentID))
        mediaManager?.onDestroy()
        // Cleared last, because every step above still reads the binding.
        _binding = null
    }
}
