/*
 * Shows the splash loader and drives the startup steps that run before the app moves on. The
 * caller's view model emits effects, which this screen turns into three things: a Google Play
 * update check, a notification permission check, or navigation. Its answers go back through
 * onEventSent. An AppUpdate effect sets a saveable flag that mounts GooglePlayUpdateLauncher,
 * whose outcome either shows the update dialog, opens the store, exits, retries or moves on to the
 * permission check. The permission check always ends in OnPermissionChecked. Error state is read
 * from the state on each composition and either navigates to the unauthenticated flow or shows a
 * retryable error modal.
 */
package tr.com.privolix.arabee.uinew.screens.splash

import android.Manifest
import android.os.Build
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.common.ErrorModal
import tr.com.privolix.arabee.uinew.common.GooglePlayUpdateLauncher
import tr.com.privolix.arabee.uinew.common.PermissionState
import tr.com.privolix.arabee.uinew.common.isGranted
import tr.com.privolix.arabee.uinew.common.rememberPermissionState
import tr.com.privolix.arabee.uinew.screens.splash.viewmodel.SplashContract
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.theme.ThemedPreviewLight
import tr.com.privolix.arabee.uinew.utils.openSafeUri

/**
 * Business decisions stay with the caller: this composable only maps effects and clicks to events
 * or to the navigation callbacks, which default to no-ops.
 */
@Composable
fun SplashScreen(
    state: SplashContract.State,
    effectFlow: Flow<SplashContract.Effect>?,
    onEventSent: (event: SplashContract.Event) -> Unit,
    onDismissAppForceUpdate: () -> Unit = {},
    pearsonSplashNavigate: () -> Unit = {},
    onUnAuthNavigate: () -> Unit = {},
) {
    // Kept with rememberSaveable so a mounted launcher or an open dialog survives activity
    // recreation instead of being lost mid-check.
    val checkGooglePlayUpdate = rememberSaveable { mutableStateOf(false) }
    val showUpdateDialog = rememberSaveable { mutableStateOf(false) }
    val activity = LocalActivity.current
    // Only exists on API 33+ with an activity. The request callback ignores its arguments, so a
    // grant and a denial both send OnPermissionChecked and startup goes on either way.
    val postNotificationsPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity != null) {
        rememberPermissionState(activity = activity, permission = Manifest.permission.POST_NOTIFICATIONS) { _, _ ->
            onEventSent(SplashContract.Event.OnPermissionChecked)
        }
    } else {
        null
    }
    // Keyed on effectFlow, so passing a different flow instance cancels the old collection and
    // starts a new one; a null flow collects nothing.
    LaunchedEffect(effectFlow) {
        effectFlow?.onEach { effect ->
            when (effect) {
                is SplashContract.Effect.AppUpdate -> {
                    checkGooglePlayUpdate.value = true
                }

                SplashContract.Effect.CheckNotificationPermission -> {
                    checkNotificationPermission(
                        permissionState = postNotificationsPermission,
                        onPermissionChecked = { onEventSent(SplashContract.Event.OnPermissionChecked) },
                    )
                }

                SplashContract.Effect.PearsonSplashNavigate -> pearsonSplashNavigate()
            }
        }?.collect()
    }
    val uriHandler = LocalUriHandler.current
    // Every callback clears the flag, which removes the launcher from composition once it reports
    // an outcome; a recheck puts it back through the AppUpdate effect.
    if (checkGooglePlayUpdate.value)
        GooglePlayUpdateLauncher(
            forceUpdate = state.forceUpdate,
            showUpdateDialog = {
                checkGooglePlayUpdate.value = false
                showUpdateDialog.value = true
            },
            openGooglePlay = {
                checkGooglePlayUpdate.value = false
                uriHandler.openSafeUri(state.updateStoreUrl)
            },
            onDismissAppForceUpdate = {
                checkGooglePlayUpdate.value = false
                onDismissAppForceUpdate()
            },
            skipUpdate = {
                checkGooglePlayUpdate.value = false
                onEventSent(SplashContract.Event.OnCheckNotificationPermission)
            },
            recheckGooglePlayUpdate = {
                checkGooglePlayUpdate.value = false
                onEventSent(SplashContract.Event.RecheckGooglePlayUpdate)
            },
        )
    // With forceUpdate set, both the dismiss button and the back or outside dismissal call
    // onDismissAppForceUpdate and the dialog stays open. Otherwise they close it and continue to
    // the permission check.
    if (showUpdateDialog.value) {
        val onDismissDialog = {
            if (state.forceUpdate) {
                onDismissAppForceUpdate()
            } else {
                showUpdateDialog.value = false
                onEventSent(SplashContract.Event.OnCheckNotificationPermission)
            }
        }
        AlertDialog(
            onDismissRequest = { onDismissDialog() },
            confirmButton = {
                TextButton(onClick = { uriHandler.openSafeUri(state.updateStoreUrl) }) {
                    Text(
                        text = stringResource(id = R.string.update),
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismissDialog() }) {

                    Text(
                        text = stringResource(id = if (state.forceUpdate) R.string.exit else R.string.later),
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            },
            title = {
                Text(text = stringResource(id = R.string.update_title))
            },
            text = {
                Text(text = stringResource(id = R.string.update_message))
            },
        )
    }
    // Re-read on every composition, so the modal or the redirect disappears as soon as the state's
    // errorModel becomes null.
    state.fetchState.errorModel?.let {
        if (it.errorKey == "unauthorized_error") {
            // Keyed on Unit, so navigation fires once while this branch stays in composition
            // rather than on every recomposition.
            LaunchedEffect(Unit) {
                onUnAuthNavigate()
            }
        } else {
            ErrorModal(
                fetchState = state.fetchState,
                sentryUser = state.sentryUser,
                reportLink = state.reportLink,
                onErrorDismissed = {
                },
                onConfirmClicked = {
                    when (it) {
                        is SplashContract.FetchState.InitialParamsError -> onEventSent(SplashContract.Event.FetchInitialParams)
                        is SplashContract.FetchState.FetchDateError -> onEventSent(SplashContract.Event.FetchDate)
                        else -> Unit
                    }
                },
            )
        }
    }

    // Always rendered as the backdrop, whatever the update, dialog or error state.
    SplashScreenContent()
}

/**
 * Not composable, so it can be called from the effect-collecting coroutine. If the permission is
 * already granted it reports at once; otherwise it launches the system request and the reply
 * arrives through the callback given to rememberPermissionState. A null permissionState on API 33+
 * leads to neither.
 */
fun checkNotificationPermission(
    permissionState: PermissionState?,
    onPermissionChecked: () -> Unit,
) {
    // Older versions have no notification permission, so they count as checked.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        permissionState?.let {
            if (it.status?.isGranted == true) {
                onPermissionChecked()
            } else {
                it.launchPermissionRequest()
            }
        }
    } else {
        onPermissionChecked()
    }
}

@Composable
fun SplashScreenContent() {
    // The composition is null until the raw resource has loaded, and LottieAnimation draws nothing
    // until then.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.loader),
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primary),
        contentAlignment = Alignment.Center,
    ) {
        // Loops with no end at a fixed 150 dp, centred on the primary-colour background.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(150.dp),
            iterations = LottieConstants.IterateForever,
        )
    }
}

@Composable
@ThemedPreviewLight
fun SplashScreenContentPreview() {
    // Preview only, showing the loader on its own without any state or effects.
    LanvoVexTheme {
        SplashScreenContent()
    }
}
