/*
 * Connects runtime permission checks to Compose through a read-only PermissionState, wrappers
 * around ContextCompat and ActivityCompat, and a remembered state object.
 * rememberMutablePermissionState builds one state per permission and registers a RequestPermission
 * launcher. A DisposableEffect attaches that launcher, so launchPermissionRequest works only while
 * the composable is active. Each result refreshes the stored status before the callback runs.
 */
package tr.com.privolix.arabee.uinew.common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

interface PermissionState {
    val permission: String
    val status: PermissionStatus

    fun launchPermissionRequest()
}

@Composable
fun rememberPermissionState(
    activity: Activity,
    permission: String,
    onPermissionResult: (Boolean, Boolean) -> Unit = { _, _ -> }
): PermissionState {
    return rememberMutablePermissionState(
        activity, permission, onPermissionResult
    )
}

fun checkPermission(permission: String, context: Context): Boolean {
    return ContextCompat.checkSelfPermission(
        context, permission
    ) == PERMISSION_GRANTED
}

fun shouldShowRationale(permission: String, activity: Activity): Boolean {
    return ActivityCompat.shouldShowRequestPermissionRationale(
        activity,
        permission
    )
}

val PermissionStatus.isGranted: Boolean
    get() = this == PermissionStatus.Granted

val PermissionStatus.shouldShowRationale: Boolean
    get() = when (this) {
        PermissionStatus.Granted -> false
        is PermissionStatus.Denied -> this.shouldShowRationale
    }

@Composable
fun rememberMutablePermissionState(
    activity: Activity,
    permission: String,
    onPermissionHasResult: (Boolean, Boolean) -> Unit = { _, _ -> }
): MutablePermissionState {
    val context = LocalContext.current
    // Keyed only on permission, so a change in the activity or context alone keeps the old state
    // object.
    val permissionState = remember(permission) {
        MutablePermissionState(permission, context, activity)
    }
    val permissionResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        permissionState.refreshPermissionStatus()
        // Reports (isGranted, shouldShowRationale) to the caller
        if (!isGranted && shouldShowRationale(permission, activity)) {
            // A denial where a rationale may be shown yields (false, true). A grant yields (true,
            // false), and so does a denial with no rationale, which can mean the user chose not to
            // be asked again.
            onPermissionHasResult.invoke(false, true)
        } else {
            onPermissionHasResult.invoke(isGranted, false)
        }
    }
    DisposableEffect(permissionState, permissionResultLauncher) {
        permissionState.launcher = permissionResultLauncher
        // Clearing the launcher on dispose makes later launchPermissionRequest calls throw rather
        // than use a launcher from a composition that has left.
        onDispose { permissionState.launcher = null }
    }
    return permissionState
}
