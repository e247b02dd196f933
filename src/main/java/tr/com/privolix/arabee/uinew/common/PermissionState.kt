package tr.com.privolix.arabee.uinew.common

/**
 * status is read-only here; MutablePermissionState updates it.
 */
interface PermissionState {
    val permission: String
    val status: PermissionStatus

    fun launchPermissionRequest()
}
