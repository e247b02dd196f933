/*
 * Two-case result: Success holds data and Cancel holds an error string.
 */
package tr.com.privolix.arabee.uinew.utils

sealed interface CancellableCallResultNew<out D> {
    data class Success<D>(val data: D) : CancellableCallResultNew<D>
    data class Cancel<D>(val error: String) : CancellableCallResultNew<D>
}
