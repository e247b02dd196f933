/*
 * Models an outcome as one of four cases: empty, offline, a detailed error, or a body with the
 * value.
 */
package tr.com.privolix.arabee.datamodule.domain.common

sealed class BaseRes<T> {
    class Empty<T> : BaseRes<T>()
    class Offline<T> : BaseRes<T>()
    data class Error<T>(
        val apiName: String,
        val errorKey: String,
        val code: Int,
        val exception: Exception,
        val timeInMillis: Long
    ) : BaseRes<T>()

    data class Body<T>(
        val body: T
    ) : BaseRes<T>()
}

/**
 * Yields the wrapped value only for Body, so any other case reads as null.
 */
val <T> BaseRes<T>.body: T?
    get() = (this as? BaseRes.Body)?.body

val <T> BaseRes<T>.error: BaseRes.Error<T>?
    get() = this as? BaseRes.Error

val <T> BaseRes<T>.offline: BaseRes.Offline<T>?
    get() = this as? BaseRes.Offline
