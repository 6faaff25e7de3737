package pl.renbelio.wdzydzki_park_krajobrazowy.retrofit

import com.google.gson.JsonObject

import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory

/**
 * Hands the repository's requests on to the server's API.
 */
class ApiHelper(private val apiService: ApiService) {
    suspend fun loadContentCategory(jsonObject: JsonObject): List<ContentCategory> =
        apiService.loadContentCategory(jsonObject)
}
