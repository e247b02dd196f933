/*
 * Represents a permission result: granted, or denied with a rationale flag.
 */
package tr.com.privolix.arabee.uinew.common

sealed interface PermissionStatus {
    data object Granted : PermissionStatus
    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}
