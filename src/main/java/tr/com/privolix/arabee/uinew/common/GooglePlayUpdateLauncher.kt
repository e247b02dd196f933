/*
 * Asks Play once per entry into composition whether an update exists and, when an immediate update
 * is allowed, starts the in-app update flow. Play Core's intent sender request is bridged into a
 * Compose activity-result launcher. Its result callback picks a caller callback by result code and
 * forceUpdate. A failed lookup calls showUpdateDialog instead.
 */
package tr.com.privolix.arabee.uinew.common

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

@Composable
fun GooglePlayUpdateLauncher(
    forceUpdate: Boolean,
    showUpdateDialog: () -> Unit,
    openGooglePlay: () -> Unit,
    onDismissAppForceUpdate: () -> Unit,
    skipUpdate: () -> Unit,
    recheckGooglePlayUpdate: () -> Unit
) {
    val context = LocalContext.current
    val appUpdateManager = remember { AppUpdateManagerFactory.create(context) }
    // Remembered so recomposition reuses one task instead of querying Play again.
    val appUpdateInfoTask = remember { appUpdateManager.appUpdateInfo }

    val updateFlowLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartIntentSenderForResult()
        ) { activityResult ->
            when (activityResult.resultCode) {
                // A cancelled forced update ends in onDismissAppForceUpdate, otherwise the update
                // is skipped.
                Activity.RESULT_CANCELED -> {
                    if (forceUpdate)
                        onDismissAppForceUpdate()
                    else skipUpdate()
                }

                // A failed forced update falls back to opening Play.
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    if (forceUpdate)
                        openGooglePlay()
                    else skipUpdate()
                }

                Activity.RESULT_OK -> {

                }

                else -> {
                    // Any unlisted code triggers a fresh check.
                    recheckGooglePlayUpdate()
                }
            }
        }

    val intentSenderForResultStarter =
        remember {
            // Request code and options are ignored; the result returns through updateFlowLauncher,
            // and the builder takes flag values before the mask.
            IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
                updateFlowLauncher.launch(
                    IntentSenderRequest
                        .Builder(intent)
                        .setFillInIntent(fillInIntent)
                        .setFlags(flagsValues, flagsMask)
                        .build()
                )
            }
        }

    // Keyed on Unit, so listeners attach once per entry into composition.
    LaunchedEffect(Unit) {
        appUpdateInfoTask.addOnFailureListener {
            showUpdateDialog()
        }.addOnSuccessListener { info ->

            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    info,
                    AppUpdateType.IMMEDIATE,
                    intentSenderForResultStarter,
                    20
                )
            }
        }
    }
}
