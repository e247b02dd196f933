/*
 * Runs a suspending block on the main dispatcher and turns the outcome into a
 * CancellableCallResult. A normal finish gives Success. A CancellationException gives Cancel,
 * carrying the exception message, or internal_server_error when the message is null. The infix
 * handlers each return the receiver unchanged, so they chain in any order, as in runCancellable {
 * } onSuccess { } onCancel { }.
 */
package tr.com.privolix.arabee.utilities.functions

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

inline infix fun CancellableCallResult.onSuccess(action: () -> Unit): CancellableCallResult {
    if (this is CancellableCallResult.Success) {
        action.invoke()
    }
    return this
}

inline infix fun CancellableCallResult.onCancel(action: (String) -> Unit): CancellableCallResult {
    if (this is CancellableCallResult.Cancel) {
        action.invoke(this.errorKey)
    }
    return this
}

inline infix fun CancellableCallResult.onUnAuth(action: (String) -> Unit): CancellableCallResult {
    if (this is CancellableCallResult.Cancel) {
        // Only the exact key unauthorized_error runs the action, and onCancel still fires for that
        // same result if it is chained too.
        if (this.errorKey == "unauthorized_error") {
            action.invoke(this.errorKey)
        }
    }
    return this
}

suspend inline fun runCancellable(crossinline block: suspend CoroutineScope.() -> Unit): CancellableCallResult {

    return try {

        // Main.immediate runs the block without redispatching when the caller is already on the
        // main thread. Exceptions other than CancellationException are not caught here and reach
        // the caller.
        withContext(Dispatchers.Main.immediate) {
            block.invoke(this)
        }

        CancellableCallResult.Success

    } catch (cancellationException: CancellationException) {
        CancellableCallResult.Cancel(cancellationException.message ?: "internal_server_error")
    }
}
