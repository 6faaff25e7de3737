/*
 * Declares five loaders, each taking Preferences and a result callback: content by ID, an info
 * string, galleries, languages and navigation. Results come back through the passed callback
 * rather than a return value.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.interfaces

import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences
import pl.renbelio.zielony_szlak_app.retrofit.interfaces.ContentListCallback

interface DataManagerInterface {
    fun loadContent(callback: ContentListCallback, contentID : Int, preferences: Preferences)
    fun loadInfoString(callback: StringCallback, preferences: Preferences)
    fun loadGallery(callback: GalleryCallback, preferences: Preferences)
    fun loadLanguage(callback: LanguageCallback, preferences: Preferences)
    fun loadNavigation(callback: NavigationCallback, preferences: Preferences)
}
