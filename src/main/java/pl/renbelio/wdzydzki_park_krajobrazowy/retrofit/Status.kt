/*
 * Lists the three states a Resource can carry: success, error, loading.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.retrofit

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
