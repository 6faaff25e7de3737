/*
 * Receives a finished list of strings through a single onFinish.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.interfaces

interface LanguageCallback {
    fun onFinish(array: List<String>)
}
