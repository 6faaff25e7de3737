/*
 * Creates MainViewModel instances, wrapping the shared ApiHelper in a new MainRepository for each
 * one and passing along the Preferences.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.ApiHelper
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events.MainViewModel
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences

class ViewModelFactory(
    private val apiHelper: ApiHelper,
    private val preferences: Preferences
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts MainViewModel or any supertype of it; every other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MainViewModel(MainRepository(apiHelper), preferences) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
