/*
 * Outcome of a cancellable call: cancelled with an error key, or success.
 */
package tr.com.privolix.arabee.utilities.functions

sealed class CancellableCallResult {

    data class Cancel(val errorKey: String) : CancellableCallResult()
    data object Success : CancellableCallResult()

}
