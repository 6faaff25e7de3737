/*
 * Forwards a JSON request for content categories to ApiHelper and returns the parsed list
 * unchanged.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import com.google.gson.JsonObject
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.ApiHelper

class MainRepository(private val apiHelper: ApiHelper) {
    suspend fun loadContentCategory(jsonObject: JsonObject): List<ContentCategory> = apiHelper.loadContentCategory(jsonObject)

}
