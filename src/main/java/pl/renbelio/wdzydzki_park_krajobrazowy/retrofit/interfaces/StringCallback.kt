/*
 * Receives a single finished string through one onFinish callback.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.interfaces

interface StringCallback {
    fun onFinish(string : String)
}
