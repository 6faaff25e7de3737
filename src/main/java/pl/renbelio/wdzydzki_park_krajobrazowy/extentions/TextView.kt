/*
 * Two TextView extensions. getTextLineCount lays a text out off the main thread, then sets it on
 * the view and reports its line count on the main thread. html2tex, bound in layouts, shows an
 * HTML string's plain text cut to at most 150 characters.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.extentions

import android.widget.TextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import java.lang.ref.WeakReference

fun TextView.getTextLineCount(text : String, lineCount: (lineCount: Int) -> Unit) {
    val params = TextViewCompat.getTextMetricsParams(this)
    // The coroutines hold the view only weakly, so if it has been collected, lineCount is never
    // called.
    val weakReference = WeakReference(this)
    GlobalScope.launch(Dispatchers.Default) {
        val computed = PrecomputedTextCompat.create(text, params)
        GlobalScope.launch(Dispatchers.Main) {
            weakReference.get()?.let {
                TextViewCompat.setPrecomputedText(it, computed)
                lineCount(it.lineCount)
            }
        }
    }
}

@BindingAdapter("html2tex")
fun TextView.html2tex(html: String?) {
    (html ?: return).let {
        val document = Jsoup.parse(it)
        val text = document.text()
        this.text = text.take(150)
    }
}
