/*
 * Plays a category's audio through the shared MediaManager as soon as it is constructed, and binds
 * the audio container's controls to it. The button and seek bar push commands to the player, while
 * a 50 ms timer on the main thread pulls position and length back into the seek bar and time
 * labels. Any failure during setup hides the container.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.utils

import android.content.Context
import android.widget.SeekBar
import androidx.core.view.isVisible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import pl.renbelio.wdzydzki_park_krajobrazowy.R
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.AudioContainerBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory

class AudioController(
    private val binding: AudioContainerBinding,
    item: ContentCategory,
    private var mediaManager: MediaManager,
    private val context: Context
) {

    private val disposable = CompositeDisposable()

    /**
     * Formats millisecond counts as minutes and seconds; for example, 125000 ms becomes 2:05.
     */
    private val timeFormatter = SimpleDateFormat("m:ss", Locale.getDefault())

    init {

        try {
            mediaManager.playAudio(item.audio!!)

            // playAudio has already started playback, so the button starts on the pause icon.
            togglePlayPause(false)
            binding.playPause.setOnClickListener {
                // The icon is chosen from the state before the toggle: a playing player gets the
                // play icon because the next line pauses it.
                togglePlayPause(mediaManager.mediaPlayer?.isPlaying ?: false)
                if (mediaManager.mediaPlayer?.isPlaying == true) {
                    mediaManager.mediaPlayer?.pause() // pause the player
                } else {
                    mediaManager.mediaPlayer?.start() // start the player
                }

            }

            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                // Seeking happens only when the finger is lifted; progress is in milliseconds
                // because max is the track length.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    mediaManager.seekTo(seekBar.progress)
                }
            })

            // Refresh the seek bar and time labels every 50 ms
            disposable.add(
                Observable.interval(0, 50, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // Once completion releases the player, these getters throw, and the empty
                        // error handler then ends the updates.
                        binding.seekBar.max = mediaManager.getTrackLength()
                        binding.seekBar.progress = mediaManager.getPosition()
                        binding.audioLeftText.text = timeFormatter.format(mediaManager.getPosition())
                        binding.audioRightText.text = timeFormatter.format(mediaManager.getTrackLength())
                    }, {})
            )

        } catch (e: Exception) {
            binding.container.isVisible = false
        } catch (e: Error) {
            binding.container.isVisible = false
        }

    }

    private fun togglePlayPause(isPlaying: Boolean) {
        if (isPlaying) {
            binding.playPause.setImageDrawable(context.resources.getDrawable(R.drawable.ic_play))
        } else {
            binding.playPause.setImageDrawable(context.resources.getDrawable(R.drawable.ic_pause))
        }
    }

}
