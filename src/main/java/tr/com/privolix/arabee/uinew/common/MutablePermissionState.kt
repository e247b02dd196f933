/*
 * Keeps one runtime permission's status as Compose state and sends the system request through a
 * launcher attached from outside. The status is read once when the object is built and changes
 * only when refreshPermissionStatus runs, so the request result handler must call it.
 */
package tr.com.privolix.arabee.uinew.common

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class MutablePermissionState(
    override val permission: String,
    private val context: Context,
    private val activity: Activity
) : PermissionState {
    override var status: PermissionStatus by mutableStateOf(getPermissionStatus())

    internal var launcher: ActivityResultLauncher<String>? = null

    /**
     * Throws if no launcher is attached, which is the case before the composable effect sets it
     * and after that effect is disposed.
     */
    override fun launchPermissionRequest() {
        launcher?.launch(permission)
            ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
    }

    internal fun refreshPermissionStatus() {
        status = getPermissionStatus()
    }

    private fun getPermissionStatus(): PermissionStatus {
        return if (checkPermission(permission, context)) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied(
                shouldShowRationale(permission, activity)
            )
        }
    }
}
