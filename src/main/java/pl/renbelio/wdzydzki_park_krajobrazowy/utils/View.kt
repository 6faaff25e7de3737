package pl.renbelio.wdzydzki_park_krajobrazowy.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils

import pl.renbelio.wdzydzki_park_krajobrazowy.R

/**
 * Rozszerzenie pozwalające na otwarcie podanego w argumencie adresu url
 */
fun View.openURL(url: String?) {
    // A null URL leaves any existing click listener in place.
    if (url == null) return

    this.setOnClickListener {
        val uri = Uri.parse(if (url.startsWith("www")) "http://$url" else url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val bundle = Bundle()
        bundle.putBoolean("new_window", true)
        intent.putExtras(bundle)

        context.startActivity(intent)
    }
}

/**
 * Rozszerzenie na elementach typu View, które pozwala na wyświetlenie lub schowanie podanego elementu w zależności od przekazanego parametru
 * @param state stan, do którego, ma zostać zmieniona wartość visibility
 */
fun View.setVisible(state: Boolean) {

    if (state) {
        // Starting at alpha 0 makes the fade-in run in full even if the view was already visible.
        alpha = 0f
        visibility = View.VISIBLE
        // Clearing the listener first stops a GONE listener left by an earlier hide from firing
        // when this fade-in cuts that fade-out short, or when this fade-in ends.
        animate().setListener(null).alpha(1f).setDuration(100)
    } else {
        alpha = 1f

        animate().alpha(0f).setDuration(100).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The view stays in the layout until the 100 ms fade ends.
                visibility = View.GONE
                super.onAnimationEnd(animation)
            }
        })
    }

}

/**
 * Rozszerzenie na elementach typu View, które pozwala na wywołanie animacji wsunięcia w górę. Posiada również opóźnienie w odpaleniu
 */
fun View.slideUP() {
    // The post runs 800 ms later on the main thread, and the fade-in then runs alongside slide_up.
    Handler(Looper.getMainLooper()).postDelayed({
        setVisible(true)
        this.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.slide_up))
    }, 800)
}
