/*
 * Wraps the default SharedPreferences so callers read and write primitives by key and store lists
 * as Gson JSON strings. Every write goes through edit() and apply(), so it is committed
 * asynchronously. Navigation, content, category and gallery keys get BaseLocale.currentLocale
 * appended, so each locale keeps its own copy and a load only sees data saved under the locale
 * current at that moment. The language list, planner and saved-ID keys carry no locale suffix.
 * Loaders return an empty list when nothing is stored, except loadContentCategoryArray, which
 * returns null.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseLocale
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Gallery
import pl.renbelio.wdzydzki_park_krajobrazowy.models.Navigation

/**
 * Manager for preferences
 */


class Preferences(context: Context) {

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The empty default keeps the `!!` from failing on a missing key; stored text is trimmed again
     * on read.
     */
    fun getString(name: String): String = preferences.getString(name, "")!!.trim()

    /**
     * When the key is absent, def is rendered through toString, so getString("k", 5) returns "5".
     */
    fun <T> getString(name: String, def: T): String = preferences.getString(name, toString(def))!!.trim()

    fun getBoolean(name: String): Boolean = preferences.getBoolean(name, false)

    fun getBoolean(name: String, def: Boolean): Boolean = preferences.getBoolean(name, def)

    fun getInt(name: String): Int = preferences.getInt(name, 0)

    fun getInt(name: String, def: Int): Int = preferences.getInt(name, def)

    fun getLong(name: String): Long = preferences.getLong(name, 0)

    fun getLong(name: String, def: Long): Long = preferences.getLong(name, def)

    /**
     * Any value is stored as text: putString("k", " a ") stores "a", and putString("k", 7) stores
     * "7".
     */
    fun <T> putString(name: String, value: T) {
        preferences.edit().putString(name, toString(value)).apply()
    }

    fun putBoolean(name: String, value: Boolean) {
        preferences.edit().putBoolean(name, value).apply()
    }

    fun putInt(name: String, value: Int) {
        preferences.edit().putInt(name, value).apply()
    }

    fun putLong(name: String, value: Long) {
        preferences.edit().putLong(name, value).apply()
    }

    fun has(name: String): Boolean = preferences.contains(name)

    fun remove(name: String) {
        // Skips opening an editor when the key is not present.
        if (has(name))
            preferences.edit().remove(name).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    /**
     * Null becomes the text "null" through string templating, and only String values are trimmed.
     */
    private fun <T> toString(value: T): String = if (value is String) value.trim() else "$value"

    fun putStringList(array: List<String>) {
        preferences.edit().putString("langAppList", Gson().toJson(array)).apply()
    }

    fun loadStringList(): MutableList<String> {
        val json = preferences.getString("langAppList", "")!!
        return if (json.isEmpty()) arrayListOf() else {
            // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
            // builds a typed list rather than a raw one.
            val listType: Type = object : TypeToken<List<String>>() {

            }.type
            Gson().fromJson(json, listType)
        }
    }

    fun putNavigationArray(array: ArrayList<Navigation>) {
        // The key is the prefix joined with the current locale, so changing locale between save
        // and load reads a different entry.
        preferences.edit().putString("NavigationApp" + BaseLocale.currentLocale, Gson().toJson(array)).apply()
    }

    fun loadNavigationArray(): ArrayList<Navigation> {
        val json = preferences.getString("NavigationApp" + BaseLocale.currentLocale, "")!!
        return if (json.isEmpty()) arrayListOf() else {
            val listType: Type = object : TypeToken<ArrayList<Navigation>>() {

            }.type
            Gson().fromJson(json, listType)
        }
    }

    // Saving Content Array

    fun putContentArray(name: String, array: List<Content>) {
        // The key scheme matches putContentCategoryArray, so a Content list and a ContentCategory
        // list saved under the same name share one key and replace each other.
        preferences.edit().putString(name + BaseLocale.currentLocale, Gson().toJson(array)).apply()
    }

    fun loadContentArray(name: String): ArrayList<Content> {
        val json = preferences.getString(name + BaseLocale.currentLocale, "")!!
        return if (json.isEmpty()) arrayListOf() else {
            val listType: Type = object : TypeToken<ArrayList<Content>>() {

            }.type
            Gson().fromJson(json, listType)
        }
    }

    fun putContentCategoryArray(name: String, array: List<ContentCategory>) {
        preferences.edit().putString(name + BaseLocale.currentLocale, Gson().toJson(array)).apply()
    }

    fun loadContentCategoryArray(name: String): ArrayList<ContentCategory>? {
        val json = preferences.getString(name + BaseLocale.currentLocale, "")!!
        // Returns null instead of an empty list when the key is empty or missing, so callers must
        // handle null here.
        return if (json.isEmpty()) null else {
            val type: Type = object : TypeToken<ArrayList<ContentCategory>>() {}.type
            Gson().fromJson(json, type)
        }
    }

    fun putGalleryArray(array: List<Gallery>) {
        preferences.edit().putString("gallery" + BaseLocale.currentLocale, Gson().toJson(array)).apply()
    }

    fun getGalleryArray(): MutableList<Gallery> {
        val json = preferences.getString("gallery" + BaseLocale.currentLocale, "")!!
        return if (json.isEmpty()) arrayListOf() else {
            val listType: Type = object : TypeToken<List<Gallery>>() {

            }.type
            Gson().fromJson(json, listType)
        }
    }

    // Planner
    fun putPlannerArray(array: ArrayList<ContentCategory>, category: String) {
        // The category string is used as the whole key, with no locale suffix, so planner data is
        // shared across locales.
        preferences.edit().putString(category, Gson().toJson(array)).apply()
    }

    fun getPlannerArray(category: String): ArrayList<ContentCategory> {
        val json = preferences.getString(category, "")!!
        return if (json.isEmpty()) arrayListOf() else {
            val listType: Type = object : TypeToken<ArrayList<ContentCategory>>() {

            }.type
            Gson().fromJson(json, listType)
        }
    }

    fun putSavedIDList(array: MutableList<Int>) {
        // Stored under one fixed key shared by all locales; each call replaces the whole list.
        preferences.edit().putString("SavedIDList", Gson().toJson(array)).apply()
    }

    fun loadSavedIDList(): MutableList<Int> {
        val json = preferences.getString("SavedIDList", "")!!
        return if (json.isEmpty()) arrayListOf() else {
            val listType: Type = object : TypeToken<List<Int>>() {

            }.type
            Gson().fromJson(json, listType)
        }
    }
}
