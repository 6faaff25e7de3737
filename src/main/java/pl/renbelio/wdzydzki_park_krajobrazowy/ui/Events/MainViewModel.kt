/*
 * Loads a category's content list on the IO dispatcher as LiveData, emitting loading first and
 * then success or error. Each successful response is written to Preferences under the category id
 * as text, so id 7 is stored under key "7".
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.google.gson.JsonObject

import kotlinx.coroutines.Dispatchers

import pl.renbelio.wdzydzki_park_krajobrazowy.MainRepository
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseLocale
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.Resource
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences

class MainViewModel(
    val mainRepository: MainRepository,
    val preferences: Preferences
) : ViewModel() {

    // Falls back to the cached category list when the request fails
    fun loadContentCategory(contentID: Int): LiveData<Resource<List<ContentCategory>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val jsonObject = JsonObject().apply {
                addProperty("lang", BaseLocale.currentLocale)
                addProperty("app_id_category", contentID)
                addProperty("contentCategory", "true")
            }
            val response = mainRepository.loadContentCategory(jsonObject)
            // The response is cached before it is emitted. A failure while caching therefore also
            // lands in the catch block, which emits the older cached list instead of this
            // response.
            preferences.putContentCategoryArray(contentID.toString(), response)
            emit(Resource.success(data = response))
        } catch (exception: Exception) {
            val response = preferences.loadContentCategoryArray(contentID.toString())
            // When there is no cached list, the error carries the exception message, or a fixed
            // text when that message is null.
            if (response != null) emit(Resource.success(data = response))
            else emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }
}
