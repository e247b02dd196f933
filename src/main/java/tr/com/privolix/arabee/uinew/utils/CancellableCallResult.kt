/*
 * Runs a suspend block on the main dispatcher and wraps the outcome in a CancellableCallResultNew.
 * Each extension returns the same result, so onSuccess, onCancel and onUnAuth can be chained.
 */
package tr.com.privolix.arabee.uinew.utils

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <D> runCancellableNew(block: suspend CoroutineScope.() -> D): CancellableCallResultNew<D> {
    return try {
        withContext(Dispatchers.Main.immediate) {
            CancellableCallResultNew.Success(block())
        }
    } catch (e: CancellationException) {
        // Only cancellation is caught, and other exceptions still propagate. A cancel without a
        // message becomes "internal_server_error".
        CancellableCallResultNew.Cancel(e.message ?: "internal_server_error")
    }
}


inline fun <D> CancellableCallResultNew<D>.onSuccess(action: (D) -> Unit): CancellableCallResultNew<D> {
    if (this is CancellableCallResultNew.Success) {
        action(data)
    }
    return this
}

inline fun <D> CancellableCallResultNew<D>.onCancel(action: (String) -> Unit): CancellableCallResultNew<D> {
    if (this is CancellableCallResultNew.Cancel) {
        action(error)
    }
    return this
}

inline fun <D> CancellableCallResultNew<D>.onUnAuth(action: (String) -> Unit): CancellableCallResultNew<D> {
    // A cancel carrying "unauthorized_error" also triggers onCancel, so a chain using both runs
    // both actions.
    if (this is CancellableCallResultNew.Cancel && error == "unauthorized_error") {
        action(error)
    }
    return this
}
