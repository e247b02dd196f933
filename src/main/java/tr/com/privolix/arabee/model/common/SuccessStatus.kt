/*
 * Two result states carrying integer codes, 0 for Failure and 1 for Success.
 */
package tr.com.privolix.arabee.model.common

sealed class SuccessStatus(val value: Int) {
    object Failure : SuccessStatus(0)
    object Success : SuccessStatus(1)

}
