/*
 * Wraps a single MediaPlayer for a URL, starting it on request, releasing it when playback
 * completes, and exposing position, length and seeking in milliseconds.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

class MediaManager( private val context: Context) {

    var mediaPlayer: MediaPlayer? = null

    var isPlay = false

    fun playAudio(url: String){
        // An existing player is reused, so a new URL is ignored until onDestroy clears it; create
        // returns null if the source cannot be prepared.
        if(mediaPlayer==null)  mediaPlayer= MediaPlayer.create(context, Uri.parse(url))
        mediaPlayer?.setOnCompletionListener {
            onDestroy()
        }
        mediaPlayer?.start()
        isPlay = mediaPlayer != null
    }

    fun onDestroy(){
        if(mediaPlayer!=null) {
            try {
                mediaPlayer?.reset()
                mediaPlayer?.release()
                mediaPlayer = null
                isPlay = false
            } catch (exception : Exception){
                exception.printStackTrace()
            }
        }
    }
    fun getPosition(): Int = mediaPlayer?.currentPosition!!

    fun getTrackLength(): Int = mediaPlayer?.duration!!

    fun seekTo(progress: Int) {
        mediaPlayer?.seekTo(progress)
    }
}
