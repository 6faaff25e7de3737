package pl.renbelio.wdzydzki_park_krajobrazowy.base

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

/**
 * The language the app shows and asks the server for. DataManagerManager sends it as "lang", and
 * Preferences ends its cache keys with it.
 */
object BaseLocale {

    var currentLocale: String = Locale.getDefault().language
        private set

    /**
     * Sets [lang] as the current language, as the default locale and in the resources of
     * [context], so that strings and formats follow it.
     */
    fun setLocale(context: Context, lang: String) {
        currentLocale = lang
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
