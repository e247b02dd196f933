package tr.com.privolix.arabee.utilities.functions

/**
 * This is a plain interface, not a fun interface, so Kotlin callers pass an object expression
 * rather than a lambda.
 */
interface LiveDataInterceptorCallback<T> {
    fun callback(value: T)
}
