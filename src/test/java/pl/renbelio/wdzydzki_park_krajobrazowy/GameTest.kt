/*
 * Robolectric tests for the game screens. They cover the game list, the lake quest with its three
 * points, quiz answers and their scores, the results view with its total and timer, leaving a
 * running game, reset by a long press, a point's audio player, and countMyPoints. Saved state is
 * checked through Preferences keys such as game1041, onAnswer10411, unlock10412 and
 * currentDiff1041.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Game.FragmentGame
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Game.FragmentListGame
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameTest {
    private lateinit var activity: MainActivity
    private lateinit var preferences: Preferences

    @Before
    fun launch() {
        freshDexter()
        // The host's media player plays any sound for 3 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        activity = startMain()
        preferences = Preferences(activity)
    }

    private fun shown() = activity.shown()!!

    private fun view() = shown().requireView()

    private fun games(): RecyclerView {
        activity.choose { it.isGame == 1 }
        // Waits for both game rows, so getChildAt(0) is the first game.
        waitFor("the games") { (shown() as? FragmentListGame)?.view?.findViewById<RecyclerView>(R.id.fragment_game_list_rv)?.childCount == 2 }
        return view().findViewById(R.id.fragment_game_list_rv)
    }

    /** Opens the lake quest and its list of points. */
    private fun quest(): RecyclerView {
        games().getChildAt(0).performClick()
        waitFor("the game") { (shown() as? FragmentGame)?.view != null }
        view().findViewById<View>(R.id.header_list_btn).performClick()
        val points = view().findViewById<RecyclerView>(R.id.fragment_game_list)
        waitFor("the points") { points.childCount == 3 }
        return points
    }

    private fun point(index: Int): View {
        view().findViewById<RecyclerView>(R.id.fragment_game_list).getChildAt(index).performClick()
        val detail = view().findViewById<View>(R.id.detail)
        waitFor("the point") { detail.visibility == View.VISIBLE }
        return detail
    }

    /**
     * Each index picks answerA, answerB or answerC, clicked in order; answer(detail, 1, 0) clicks
     * B and then A.
     */
    private fun answer(detail: View, vararg answers: Int) = answers.forEach {
        detail.findViewById<View>(listOf(R.id.answerA, R.id.answerB, R.id.answerC)[it]).performClick()
    }

    /** The colour that an answer button's background draws in its middle. */
    private fun drawn(detail: View, answer: Int): Int {
        // The pixel at (48, 20) is the centre of the 96 by 40 bitmap, so edges and corners of the
        // background do not affect the colour read.
        val bitmap = Bitmap.createBitmap(96, 40, Bitmap.Config.ARGB_8888)
        // current is the drawable that a state-based background shows for the button's present
        // state, so a change after answering is drawn.
        detail.findViewById<View>(listOf(R.id.answerA, R.id.answerB, R.id.answerC)[answer]).background.current.apply {
            setBounds(0, 0, 96, 40)
            draw(Canvas(bitmap))
        }
        return bitmap.getPixel(48, 20)
    }

    private fun close(detail: View) {
        detail.findViewById<View>(R.id.close).performClick()
        waitFor("the point to close") { detail.visibility == View.GONE }
    }

    @Test
    fun aGamePlayedFromTheListScoresUnlocksAndCountsTheResults() {
        // A visit that starts nothing leaves the game unplayed.
        quest()
        activity.onBackPressed()
        waitFor("the game list") { shown() is FragmentListGame }
        // No game1041 key and a visible start button show that opening the point list alone did
        // not start the game.
        assertFalse(preferences.has("game1041"))
        assertEquals(View.VISIBLE, games().getChildAt(0).findViewById<View>(R.id.start_game).visibility)
        activity.onBackPressed()
        val points = quest()
        assertEquals("Lake quest", activity.topBar.getTitle())

        // Tapping the second point before the first is answered only vibrates, and no detail
        // opens.
        points.getChildAt(1).performClick()
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        assertTrue(shadowOf(vibrator).isVibrating)
        assertEquals(View.GONE, view().findViewById<View>(R.id.detail).visibility)

        val marina = point(0)
        assertEquals("The marina", marina.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Two", marina.findViewById<TextView>(R.id.answerB).text.toString())
        assertEquals(drawn(marina, 0), drawn(marina, 1))
        answer(marina, 1, 0)
        assertNotEquals(drawn(marina, 0), drawn(marina, 1))
        // B then A stores 3 for the first point; a single B on the second stores 5, and B then C
        // on the third stores 0.
        assertEquals(3, preferences.getInt("onAnswer10411"))
        assertTrue(preferences.getBoolean("unlock10412"))
        // Once answered, the remaining button is disabled.
        assertFalse(marina.findViewById<View>(R.id.answerC).isEnabled)
        close(marina)

        answer(point(1), 1)
        assertEquals(5, preferences.getInt("onAnswer10412"))
        close(view().findViewById(R.id.detail))
        answer(point(2), 1, 2)
        assertEquals(0, preferences.getInt("onAnswer10413"))
        close(view().findViewById(R.id.detail))
        val results = view().findViewById<RecyclerView>(R.id.fragment_game_list).getChildAt(0)
        assertEquals("3", results.findViewById<TextView>(R.id.result_text).text.toString())

        view().findViewById<View>(R.id.header_results_btn).performClick()
        val total = view().findViewById<TextView>(R.id.result_points)
        // Worked total: 3 + 5 + 0 = 8 out of 15 for three points, which the seek bar also shows as
        // progress 8.
        waitFor("the count") { total.text.toString() == "8 / 15" }
        assertEquals(8, view().findViewById<SeekBar>(R.id.results_seek_bar).progress)
        val time = view().findViewById<TextView>(R.id.result_time)
        // A text comparison works because the time is zero-padded, so any later time sorts at or
        // after "00:00:02".
        waitFor("the timer", timeoutMs = 5000) { time.text.toString() >= "00:00:02" }
    }

    @Test
    fun whileTheTimerRunsLeavingAsksFirstAndTheTimeIsKeptAndResetByALongPress() {
        quest()
        val marina = point(0)
        answer(marina, 0)
        close(marina)
        val dialog = activity.findViewById<View>(R.id.dialog_close)
        // After an answer the timer runs, so back shows the exit dialog instead of leaving.
        activity.onBackPressed()
        assertEquals(View.VISIBLE, dialog.visibility)
        dialog.findViewById<View>(R.id.exit_negative_btn).performClick()
        waitFor("the dialog to close") { dialog.visibility == View.GONE }
        assertTrue(shown() is FragmentGame)

        // Choosing another category while the game runs is held by the same dialog.
        activity.choose { it.type == 101 }
        assertEquals(View.VISIBLE, dialog.visibility)
        assertTrue(shown() is FragmentGame)
        activity.onBackPressed()
        dialog.findViewById<View>(R.id.exit_positive_btn).performClick()
        waitFor("the game list") { (shown() as? FragmentListGame)?.view != null }
        // Leaving through the positive button stores game1041, unlike the untouched visit in the
        // first test.
        assertTrue(preferences.has("game1041"))
        // Left, the game's timer stops.
        val kept = preferences.getLong("currentDiff1041")
        // Real time and 2 s of looper time both pass, yet currentDiff1041 must stay the same.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(kept, preferences.getLong("currentDiff1041"))

        val again = quest()
        waitFor("the kept time") { view().findViewById<TextView>(R.id.result_time).text.isNotEmpty() }
        assertTrue(again.childCount == 3)
        view().findViewById<View>(R.id.header_results_btn).performClick()
        // The long press on the total resets the game: it returns to the list and removes the
        // answer, unlock and game keys.
        view().findViewById<View>(R.id.result_points).performLongClick()
        waitFor("the game list again") { shown() is FragmentListGame }
        assertFalse(preferences.has("onAnswer10411"))
        assertFalse(preferences.has("unlock10412"))
        assertFalse(preferences.has("game1041"))
    }

    @Test
    fun thePointsAudioPlaysAndPauses() {
        quest()
        val audio = point(0).findViewById<View>(R.id.audio)
        assertEquals(View.VISIBLE, audio.visibility)
        val play = audio.findViewById<ImageView>(R.id.play_pause)
        val seek = audio.findViewById<SeekBar>(R.id.seek_bar)
        // The shadow media player reports the 3000 ms duration set in launch, and the seek bar
        // takes it as its max.
        waitFor("the track") { seek.max == 3000 }
        // Playback starts as soon as the point opens, so the button shows the pause icon.
        assertEquals(R.drawable.ic_pause, shadowOf(play.drawable).createdFromResId)
        play.performClick()
        assertEquals(R.drawable.ic_play, shadowOf(play.drawable).createdFromResId)
        val paused = audio.findViewById<TextView>(R.id.audio_left_text).text.toString()
        // A second of looper time passes while paused, and the remaining-time text must not
        // change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(paused, audio.findViewById<TextView>(R.id.audio_left_text).text.toString())
        play.performClick()
        assertEquals(R.drawable.ic_pause, shadowOf(play.drawable).createdFromResId)
        waitFor("the time to run", timeoutMs = 5000) { audio.findViewById<TextView>(R.id.audio_left_text).text.toString() == "0:02" }

        // Paused, a tap on the middle of the bar seeks there.
        play.performClick()
        val time = SystemClock.uptimeMillis()
        // Down then up at the bar's centre: the middle of 3000 ms is 1500 ms, and the label shows
        // it as 0:01.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            seek.dispatchTouchEvent(MotionEvent.obtain(time, time, action, seek.width / 2f, seek.height / 2f, 0))
        }
        waitFor("the seek") { audio.findViewById<TextView>(R.id.audio_left_text).text.toString() == "0:01" }
    }

    @Test
    fun countMyPointsTotalsFiveForEachQuizOrCodeAndAddsTheAnswers() {
        // Four items: one with a quiz answer list, one with a qr object, one with a game that has
        // neither, and one with no game.
        val items = Gson().fromJson<List<ContentCategory>>(
            """[{"id":1,"game":{"answers":[]}},{"id":2,"game":{"qr":{}}},{"id":3,"game":{"title":"x"}},{"id":4}]""",
            object : TypeToken<List<ContentCategory>>() {}.type
        )
        preferences.putInt("onAnswer1", 3)
        preferences.putInt("onAnswer3", 5)
        // Items 1 and 2 add 5 each to the total, 10. The stored answers of items 1 and 3 add up to
        // 3 + 5 = 8, even though item 3 has no quiz or code.
        assertEquals(Pair(8, 10), countMyPoints(items, preferences))
    }
}
