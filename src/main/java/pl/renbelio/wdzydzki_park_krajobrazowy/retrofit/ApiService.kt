/*
 * Retrofit declaration of the backend's POST endpoints; each takes a JsonObject body and returns
 * either a Call to enqueue or, for loadContentCategory, a suspending result. create() builds the
 * client: responses are parsed first as plain scalars, then by a lenient Gson, and callbacks are
 * posted to the Android main thread. APP_ID is the identifier callers put into the request bodies.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.retrofit

import android.os.Handler
import android.os.Looper

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Gallery
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Navigation

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiService {

    @Headers(POST_HEADER)
    @POST("app_lang")
    fun getLanguageList(@Body body: JsonObject?): Call<List<String>>

    @Headers(POST_HEADER)
    @POST("app_info")
    fun getInfoAboutApp(@Body body: JsonObject?): Call<String>

    @Headers(POST_HEADER)
    @POST("menu_by_id")
    fun getNavigationList(@Body body: JsonObject?): Call<ArrayList<Navigation>>


    @Headers(POST_HEADER)
    @POST("get_content_by_cat_id")
    fun getAppContent(@Body body: JsonObject?): Call<List<Content>>


    @Headers(POST_HEADER)
    @POST("get_content_by_cat_id")
    suspend fun loadContentCategory(@Body body: JsonObject?): List<ContentCategory>

    @Headers(POST_HEADER)
    @POST("gallery_by_app_id")
    fun getAppGallery(@Body body: JsonObject?): Call<List<Gallery>>

    companion object {
        //API
        private const val BASE_URL = "https://203.0.113.10:8000/"
        private const val POST_HEADER = "Body: x-www-form-urlencoded"
        const val APP_ID = "18"

        fun create(): ApiService {
            val gson = GsonBuilder().setLenient().create()

            val retrofit = Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", BASE_URL)!!)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    // The main thread, as Retrofit picks on a device; other hosts would answer on
                    // OkHttp's own threads.
                    .callbackExecutor(Handler(Looper.getMainLooper())::post)
                    .build()
            return retrofit.create(ApiService::class.java)
        }
    }
}
