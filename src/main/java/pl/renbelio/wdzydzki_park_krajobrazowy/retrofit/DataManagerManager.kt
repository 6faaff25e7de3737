/*
 * Singleton that fetches app data from ApiService and uses Preferences as an offline cache. Each
 * load method fills the shared jsonObject request body and enqueues the call. On a successful
 * response it stores the body in Preferences, then hands the callback the value read back from
 * Preferences. On an HTTP error or network failure it hands back whatever was cached before, so
 * each request ends in one onFinish either way. Callbacks run on the main thread through the
 * executor set in ApiService.create.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.retrofit

import android.util.Log

import com.google.gson.JsonObject

import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseLocale
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Gallery
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Navigation
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.interfaces.DataManagerInterface
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.interfaces.GalleryCallback
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.interfaces.LanguageCallback
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.interfaces.NavigationCallback
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.interfaces.StringCallback
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences
import pl.renbelio.zielony_szlak_app.retrofit.interfaces.ContentListCallback

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("SameParameterValue")
object DataManagerManager : DataManagerInterface {
    /**
     * getInstance fills this with the object itself on its first call, so it always returns the
     * same DataManagerManager.
     */
    private lateinit var instance: DataManagerManager
    internal const val TAG = "DataManagerManager"

    /**
     * One request body is shared by every call. Keys persist between calls and addProperty
     * replaces a key's value, so keys set by one method (lang, app_id, app_id_category,
     * contentCategory) are still sent in later requests to other endpoints.
     */
    private val jsonObject: JsonObject = JsonObject()

    fun getInstance(): DataManagerManager {
        if (this::instance.isInitialized.not()) {
            instance = this@DataManagerManager
        }
        return instance
    }

    /**
     * The Retrofit client is built on the first request, not when the object is initialised.
     */
    private val apiService: ApiService by lazy {
        ApiService.create()
    }

    init {
        // The app id goes in under "id" once, so it is part of every request body.
        jsonObject.addProperty("id", ApiService.APP_ID)
    }

    //download languages used in app
    override fun loadLanguage(callback: LanguageCallback, preferences: Preferences) {
        // This body gets no lang of its own; it carries whatever lang an earlier load method last
        // set, or none if this runs first.
        apiService.getLanguageList(jsonObject).enqueue(object : Callback<List<String>> {
            override fun onResponse(call: Call<List<String>>, response: Response<List<String>>) {
                Log.e(TAG, "onResponse LoadLanguageList: " + response.isSuccessful)
                if (response.isSuccessful) {
                    // Writing and then reading back means the callback gets the list in the form
                    // Preferences stores it.
                    preferences.putStringList(response.body()!!)
                    callback.onFinish(preferences.loadStringList())
                } else {
                    callback.onFinish(preferences.loadStringList())
                }
            }

            override fun onFailure(call: Call<List<String>>, t: Throwable) {
                callback.onFinish(preferences.loadStringList())
            }
        })
    }


    override fun loadInfoString(callback: StringCallback, preferences: Preferences) {
        // This is set on every call, so a locale change takes effect on the next request.
        jsonObject.addProperty("lang", BaseLocale.currentLocale)
        apiService.getInfoAboutApp(jsonObject).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                Log.e(TAG, "onResponse loadInfoAboutApp: " + response.isSuccessful)
                if (response.isSuccessful) {
                    preferences.putString("appInfo", response.body()!!)
                    callback.onFinish(preferences.getString("appInfo"))

                } else {
                    callback.onFinish(preferences.getString("appInfo"))
                    Log.e("onFailure", "loadInfoAboutApp")

                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                Log.e("onFailure", "loadInfoAboutApp: " + t.message)
                callback.onFinish(preferences.getString("appInfo"))
            }
        })
    }

    override fun loadNavigation(callback: NavigationCallback, preferences: Preferences) {
        jsonObject.addProperty("lang", BaseLocale.currentLocale)
        apiService.getNavigationList(jsonObject).enqueue(object : Callback<ArrayList<Navigation>> {
            override fun onResponse(call: Call<ArrayList<Navigation>>, response: Response<ArrayList<Navigation>>) {
                Log.e(TAG, "onResponse loadNavigationList: " + response.isSuccessful)

                if (response.isSuccessful) {
                    // The callback receives the cached copy, so the error and failure paths return
                    // the last navigation list that was stored.
                    preferences.putNavigationArray(response.body()!!)
                    callback.onFinish(preferences.loadNavigationArray())
                } else {
                    Log.e("onFailure", " loadNavigationList")
                    callback.onFinish(preferences.loadNavigationArray())
                }
            }

            override fun onFailure(call: Call<ArrayList<Navigation>>, t: Throwable) {
                callback.onFinish(preferences.loadNavigationArray())
                Log.e("onFailure", " loadNavigationList: " + t.message)

            }
        })
    }

    override fun loadContent(callback: ContentListCallback, contentID: Int, preferences: Preferences) {
        // These two keys are cleared and set again on each call, so the body names only this
        // contentID's category.
        jsonObject.remove("contentCategory")
        jsonObject.remove("app_id_category")
        jsonObject.addProperty("lang", BaseLocale.currentLocale)
        jsonObject.addProperty("app_id_category", contentID)
        // contentCategory is sent as the string "false", not as a JSON boolean.
        jsonObject.addProperty("contentCategory", "false")

        apiService.getAppContent(jsonObject).enqueue(object : Callback<List<Content>> {
            override fun onResponse(call: Call<List<Content>>, response: Response<List<Content>>) {
                Log.e(TAG, "onResponse loadAppContent: " + response.isSuccessful)

                if (response.isSuccessful) {
                    // Before caching, each category under a content item takes that item's name,
                    // or an empty string if the name is null. For example, an item named Lakes
                    // with two categories gives both categories underCategoriesName Lakes.
                    for (content in response.body()!!) {
                        content.array?.let { categoryList ->
                            categoryList.forEach {
                                it.underCategoriesName = content.name ?: ""
                            }
                        }
                    }

                    // The cache key is the id as text, so contentID 7 is stored under "7". Each
                    // category keeps its own cached list, which the error and failure paths read
                    // back.
                    preferences.putContentArray(contentID.toString(), response.body()!!)
                    callback.onFinish(preferences.loadContentArray(contentID.toString()))
                } else {
                    callback.onFinish(preferences.loadContentArray(contentID.toString()))
                }
            }

            override fun onFailure(call: Call<List<Content>>, t: Throwable) {
                callback.onFinish(preferences.loadContentArray(contentID.toString()))
            }
        })
    }

    override fun loadGallery(callback: GalleryCallback, preferences: Preferences) {
        jsonObject.addProperty("lang", BaseLocale.currentLocale)
        // app_id is added here and, because it sits in the shared body, goes out with every later
        // request too.
        jsonObject.addProperty("app_id", ApiService.APP_ID)
        apiService.getAppGallery(jsonObject).enqueue(object : Callback<List<Gallery>> {
            override fun onResponse(call: Call<List<Gallery>>, response: Response<List<Gallery>>) {
                Log.e(TAG, "onResponse loadAppGallery: " + response.isSuccessful)

                if (response.isSuccessful) {
                    preferences.putGalleryArray(response.body()!!)
                    callback.onFinish(preferences.getGalleryArray())
                } else {
                    Log.e("onFailure", "loadAppGallery")
                    callback.onFinish(preferences.getGalleryArray())
                }
            }

            override fun onFailure(call: Call<List<Gallery>>, t: Throwable) {
                Log.e("onFailure", "loadAppGallery: " + t.message)
                callback.onFinish(preferences.getGalleryArray())
            }
        })
    }
}
