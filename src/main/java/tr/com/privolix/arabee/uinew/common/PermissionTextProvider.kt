/*
 * Supplies an Int description chosen by whether the permission was permanently declined.
 */
package tr.com.privolix.arabee.uinew.common

interface PermissionTextProvider {
    fun getDescription(isPermanentlyDeclined: Boolean): Int
}
