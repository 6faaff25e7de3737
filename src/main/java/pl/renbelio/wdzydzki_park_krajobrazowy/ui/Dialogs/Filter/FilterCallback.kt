/*
 * Receives the whole Content list after any filter switch changes.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.Dialogs.Filter

import pl.renbelio.wdzydzki_park_krajobrazowy.models.Content

interface FilterCallback {
    fun onSelect(array: List<Content>)
}
