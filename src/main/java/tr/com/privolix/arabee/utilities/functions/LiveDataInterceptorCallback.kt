package tr.com.privolix.arabee.utilities.functions

/**
 * A fun interface, so Kotlin callers of intercept pass a lambda.
 */
fun interface LiveDataInterceptorCallback<T> {
    fun callback(value: T)
}
