/*
 * Picks the camera permission message resource, using a separate text once the permission is
 * permanently declined.
 */
package tr.com.privolix.arabee.uinew.common

import tr.com.privolix.arabee.R

class CameraPermissionTextProvider : PermissionTextProvider {
    override fun getDescription(isPermanentlyDeclined: Boolean): Int {
        return if (isPermanentlyDeclined) {
            R.string.permanently_declined_camera
        } else {
            R.string.allow_access_to_the_camera
        }
    }
}
