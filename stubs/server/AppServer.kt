/*
 * Replacement for the app's own server (it cannot be reached from here) and for the Mapbox
 * Directions API: a small HTTP server on a loopback port, run in-process by the tests and the
 * start. It answers the five POST endpoints of ApiService from the JSON data file named by the
 * setting server.data (a JVM system property; stubs/server/data.json by default), read anew for
 * each request:
 * - every object whose keys are the data's languages is replaced by the text for the request's
 *   lang (or the first language), and every text that starts with "files/" becomes a URL of this
 *   server, which serves the files beside the data file;
 * - get_content_by_cat_id answers the content of menu type app_id_category, or with
 *   contentCategory "true" the flat list of its items.
 * Directions answers a walking route straight from the origin to the destination.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class AppServer {
    private lateinit var server: HttpServer

    val url: String
        get() = "http://127.0.0.1:${server.address.port}/"

    /** Starts on [port], or on a free one for 0. */
    fun start(port: Int = 0): AppServer {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        for (endpoint in listOf("app_lang", "app_info", "menu_by_id", "get_content_by_cat_id", "gallery_by_app_id")) {
            server.createContext("/$endpoint") { exchange -> handle(exchange) { answer(endpoint, exchange) } }
        }
        server.createContext("/files/") { exchange -> handle(exchange) { file(exchange) } }
        server.createContext("/directions/v5/") { exchange -> handle(exchange) { directions(exchange) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private class Reply(val status: Int, val type: String, val body: ByteArray)

    private fun handle(exchange: HttpExchange, reply: () -> Reply) {
        val answer = try {
            reply()
        } catch (e: Exception) {
            Reply(400, "text/plain", e.toString().toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", answer.type)
        exchange.sendResponseHeaders(answer.status, answer.body.size.toLong())
        exchange.responseBody.use { it.write(answer.body) }
    }

    private fun dataFile() = File(System.getProperty("server.data", "stubs/server/data.json"))

    private fun answer(endpoint: String, exchange: HttpExchange): Reply {
        if (exchange.requestMethod != "POST") return Reply(405, "text/plain", ByteArray(0))
        val request = JsonParser().parse(exchange.requestBody.reader().readText()).asJsonObject
        val data = JsonParser().parse(dataFile().readText()).asJsonObject
        val languages = data["languages"].asJsonArray.map { it.asString }
        val lang = request["lang"]?.asString?.takeIf { it in languages } ?: languages.first()
        val found: JsonElement = when (endpoint) {
            "app_lang" -> data["languages"]
            "app_info" -> data["info"]
            "menu_by_id" -> data["menu"]
            "gallery_by_app_id" -> data["galleries"]
            else -> content(data, request)
        }
        val answer = localize(found, lang, languages)
        return if (endpoint == "app_info") Reply(200, "text/html; charset=utf-8", answer.asString.toByteArray())
        else Reply(200, "application/json; charset=utf-8", answer.toString().toByteArray())
    }

    private fun content(data: JsonObject, request: JsonObject): JsonArray {
        val groups = data["content"].asJsonObject[request["app_id_category"].asString]?.asJsonArray ?: JsonArray()
        if (request["contentCategory"]?.asString != "true") return groups
        return JsonArray().apply { groups.forEach { group -> addAll(group.asJsonObject["pointArray"].asJsonArray) } }
    }

    private fun localize(element: JsonElement, lang: String, languages: List<String>): JsonElement = when {
        element.isJsonObject && element.asJsonObject.size() > 0 && element.asJsonObject.keySet().all { it in languages } ->
            localize(element.asJsonObject[lang] ?: element.asJsonObject[languages.first()], lang, languages)
        element.isJsonObject -> JsonObject().apply {
            element.asJsonObject.entrySet().forEach { (key, value) -> add(key, localize(value, lang, languages)) }
        }
        element.isJsonArray -> JsonArray().apply { element.asJsonArray.forEach { add(localize(it, lang, languages)) } }
        element.isJsonPrimitive && element.asJsonPrimitive.isString && element.asString.startsWith("files/") ->
            JsonPrimitive(url + element.asString)
        else -> element
    }

    private fun file(exchange: HttpExchange): Reply {
        val name = exchange.requestURI.path.removePrefix("/files/")
        val file = File(dataFile().absoluteFile.parentFile, "files/$name")
        if (name.contains("..") || !file.isFile) return Reply(404, "text/plain", ByteArray(0))
        val type = when (file.extension) {
            "png" -> "image/png"
            "wav" -> "audio/wav"
            else -> "application/octet-stream"
        }
        return Reply(200, type, file.readBytes())
    }

    /** GET directions/v5/{user}/walking/{lon,lat;lon,lat}: the Directions API's JSON for a straight walk. */
    private fun directions(exchange: HttpExchange): Reply {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }
        if (query["access_token"].isNullOrEmpty()) {
            return Reply(401, "application/json", """{"message":"Not Authorized - No Token"}""".toByteArray())
        }
        val path = URLDecoder.decode(exchange.requestURI.rawPath, "UTF-8").split("/")
        if (path[path.size - 2] != "walking") {
            return Reply(422, "application/json", """{"code":"InvalidInput","message":"Only walking is served"}""".toByteArray())
        }
        val points = path.last().removeSuffix(".json").split(";").map {
            val (longitude, latitude) = it.split(",").map(String::toDouble)
            Point.fromLngLat(longitude, latitude)
        }
        val distance = TurfMeasurement.distance(points.first(), points.last(), TurfConstants.UNIT_METERS)
        val duration = distance / WALKING_SPEED
        val route = JsonObject().apply {
            addProperty("distance", distance)
            addProperty("duration", duration)
            addProperty("weight", duration)
            addProperty("weight_name", "pedestrian")
            addProperty("geometry", PolylineUtils.encode(points, 6))
            add("legs", JsonArray())
        }
        val answer = JsonObject().apply {
            addProperty("code", "Ok")
            addProperty("uuid", UUID.randomUUID().toString())
            add("routes", JsonArray().apply { add(route) })
            add("waypoints", JsonArray().apply {
                points.forEach { point ->
                    add(JsonObject().apply {
                        addProperty("name", "")
                        add("location", JsonArray().apply { add(point.longitude()); add(point.latitude()) })
                    })
                }
            })
        }
        return Reply(200, "application/json; charset=utf-8", answer.toString().toByteArray())
    }

    private companion object {
        /** 5 km/h in metres per second. */
        const val WALKING_SPEED = 5000.0 / 3600.0
    }
}
