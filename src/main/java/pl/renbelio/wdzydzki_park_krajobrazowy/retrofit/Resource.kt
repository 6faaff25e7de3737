/*
 * Wraps a result with a Status, optional data and an optional message; each factory method fixes
 * the status, and only error sets a message.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.retrofit

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(data: T?, message: String): Resource<T> {
            return Resource(Status.ERROR, data, message)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
