/*
 * Binding adapter that shows an HTML fragment in a WebView. It wraps the fragment in a page with a
 * device-width viewport, loads it invisible, and when loading finishes injects a style sheet that
 * forces text size, spacing, alignment and colours for the current night mode. It then fades the
 * view in. A null html returns at once and leaves the view untouched. Every navigation is handed
 * to an ACTION_VIEW intent instead of being loaded in the view.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.extentions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.BindingAdapter

@BindingAdapter("createWebView")
fun WebView.createWebView(html: String?) {
    (html ?: return).let {

        // Injected from onPageFinished; the !important rules on every element override the
        // fragment's own inline styles.
        val js = "var style = document.createElement('style'); " +
                "style.innerHTML = '" +
                "*{" +
                "line-height: 27px!important; " +
                "font-size:18px!important; " +
                "text-align: left!important; " +
                "color: black!important;" +
                "}" +
                "'; document.head.appendChild(style);"

        // Same rules as js, plus white text and a fixed background colour, used in night mode.
        val jsDark = "var style = document.createElement('style'); style.innerHTML = '" +
                "*{" +
                "line-height: 27px!important; " +
                "font-size:18px!important; " +
                "text-align: left!important; " +
                "color: white!important; " +
                "background-color: #2B2B2B!important;" +
                "}" +
                "'; document.head.appendChild(style);"

        // Starts fully transparent so the unstyled page is not seen; onPageFinished fades it to 1
        // over 1000 ms.
        alpha = 0f

        this.settings.apply {
            this.javaScriptEnabled = true
            this.loadWithOverviewMode = true
            this.useWideViewPort = true
        }
        scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        isScrollbarFadingEnabled = false
        loadDataWithBaseURL(
            null,
            "<html><head>" +
                    "<meta name='viewport' content='width=device-width, initial-scale=1.0'>" +
                    "</head><body>$it</body></html>",
            "text/html; charset=utf-8", "UTF-8", null
        )

        settings.apply {
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            blockNetworkImage = false
            loadsImagesAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            mediaPlaybackRequiresUserGesture = false
            domStorageEnabled = true
            setSupportMultipleWindows(true)
            loadWithOverviewMode = true
            allowContentAccess = true
            setGeolocationEnabled(true)
            setAllowUniversalAccessFromFileURLs(true)
            allowFileAccess = true
        }

        fitsSystemWindows = true
        webViewClient = object : WebViewClient() {
            // Returning true keeps the WebView on the fragment; if no app takes the intent, the
            // tap does nothing.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // No app handles this link, so it is not followed.
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Masking uiMode keeps only the night bits. Null resources makes the subject null,
                // which falls to the empty else branch, so no style is injected.
                when (context.resources?.let {
                    it.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                }) {
                    Configuration.UI_MODE_NIGHT_YES -> view?.evaluateJavascript(
                        jsDark,
                        null
                    )
                    Configuration.UI_MODE_NIGHT_NO -> view?.evaluateJavascript(js, null)
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> view?.evaluateJavascript(js, null)
                    else -> {
                    }
                }


                // Runs whichever branch was taken, so a page that gets no style still becomes
                // visible.
                view?.animate()?.alpha(1f)?.setDuration(1000)?.start()
                super.onPageFinished(view, url)
            }
        }
    }
}
