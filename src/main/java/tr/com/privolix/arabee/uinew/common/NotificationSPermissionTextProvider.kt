/*
 * Picks the notification permission message: a permanently declined text when the user can no
 * longer be asked, otherwise a request to allow access.
 */
package tr.com.privolix.arabee.uinew.common

import tr.com.privolix.arabee.R

class NotificationSPermissionTextProvider : PermissionTextProvider {
    override fun getDescription(isPermanentlyDeclined: Boolean): Int {
        return if (isPermanentlyDeclined) {
            R.string.permanently_declined_notification
        } else {
            R.string.allow_access_notification
        }
    }
}
