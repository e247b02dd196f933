/*
 * Shows a sign-in-by-QR screen. LoginByQrScreen redirects once the user is logged in, reacts to
 * UserLogged effects and shows the error modal, then passes the fetch state to
 * LoginByQrScreenContent. The content asks for camera permission and shows a rationale or settings
 * dialog on denial. Once permission is granted, it binds a back-camera preview and frame analysis
 * to the activity lifecycle. Each decoded QR value becomes a QrSignInRequest with the device's
 * Android id and is sent as OnLoginQr, but only while the fetch state is NoFetch. The camera is
 * unbound and its executor shut down when the camera view leaves composition.
 */
package tr.com.privolix.arabee.uinew.screens.auth

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.auth.QrSignInRequest
import tr.com.privolix.arabee.ui.start.QrCodeAnalyzer
import tr.com.privolix.arabee.uinew.common.AppTopBar
import tr.com.privolix.arabee.uinew.common.CameraPermissionTextProvider
import tr.com.privolix.arabee.uinew.common.ErrorModal
import tr.com.privolix.arabee.uinew.common.FullscreenLoader
import tr.com.privolix.arabee.uinew.common.PermissionDialog
import tr.com.privolix.arabee.uinew.common.isGranted
import tr.com.privolix.arabee.uinew.common.rememberPermissionState
import tr.com.privolix.arabee.uinew.glance_app_widget.StreakWidget
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.theme.ThemedPreviewLight
import tr.com.privolix.arabee.utilities.functions.getAndroidId
import java.util.concurrent.Executors

@Composable
fun LoginByQrScreen(
    state: AuthContract.State,
    flow: Flow<AuthContract.Effect>?,
    onEventSent: (event: AuthContract.Event) -> Unit,
    isLoggedIn: Boolean,
    isGuest: Boolean,
    onSettingsClick: () -> Unit,
    loggedNavigate: () -> Unit,
    onBackClick: () -> Unit
) {
    // Once logged in and not a guest, navigate away and emit nothing else for this screen.
    if (isLoggedIn && !isGuest) {
        loggedNavigate()
        return
    }
    val context = LocalContext.current

    // Keyed on flow, so a new flow instance restarts collection. onEach does the work and the
    // empty collect only drives it. A null flow collects nothing.
    LaunchedEffect(flow) {
        flow?.onEach { effect ->
            when (effect) {
                AuthContract.Effect.UserLogged -> {
                    // Refreshes the streak widget with the composition's context before navigating
                    // away.
                    StreakWidget().updateStreakWidget(context)
                    loggedNavigate()
                }
                else -> {}
            }
        }?.collect { }
    }
    // The modal is drawn alongside the content, not instead of it. Confirming and dismissing both
    // send the same OnErrorDismissed event.
    if (state.fetchState.errorModel != null) {
        ErrorModal(
            fetchState = state.fetchState,
            sentryUser = state.sentryUser,
            reportLink = state.reportLink,
            onConfirmClicked = { onEventSent(AuthContract.Event.OnErrorDismissed) },
            onErrorDismissed = { onEventSent(AuthContract.Event.OnErrorDismissed) }
        )
    }
    LoginByQrScreenContent(
        state = state.fetchState,
        onLoginQr = { onEventSent(AuthContract.Event.OnLoginQr(it)) },
        onSettingsClick = onSettingsClick,
        onBackClick = onBackClick
    )
}




@Composable
fun LoginByQrScreenContent(
    state: AuthContract.FetchState = AuthContract.FetchState.NoFetch,
    onLoginQr: (QrSignInRequest) -> Unit = {},
    onSettingsClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
){
    // Gates the whole camera block below. It turns true only after permission is confirmed
    // granted, either already held or granted through the request.
    var showCamera by remember { mutableStateOf(false) }
    var showPermissionDialog by remember { mutableStateOf(false) }
    // True when the request was denied and no rationale should be shown. The dialog then takes its
    // settings form, and dismissing it also leaves the screen through onBackClick.
    var isPermanentlyDenied by remember { mutableStateOf(false) }
    // The analyzer lambda is created once inside the AndroidView factory. Reading this updated
    // state lets it see the latest fetch state instead of the one captured when it was built.
    val currentState by rememberUpdatedState(state)

    val activity = LocalActivity.current

    // Without an activity this stays null: no request is launched, no dialog appears and the
    // camera never shows.
    val cameraPermissionState = activity?.let {
        rememberPermissionState(
            activity = it,
            permission = Manifest.permission.CAMERA,
            onPermissionResult = { isGranted, showRationale ->
                if (isGranted) {
                    showCamera = true
                    showPermissionDialog = false
                    isPermanentlyDenied = false
                } else if (!showRationale) {
                    showPermissionDialog = true
                    isPermanentlyDenied = true
                } else {
                    showPermissionDialog = true
                    isPermanentlyDenied = false
                }
            }
        )
    }


    // Runs once when the content enters composition. An existing grant opens the camera directly;
    // otherwise the system request starts and its answer arrives through onPermissionResult.
    LaunchedEffect(Unit) {
        if (cameraPermissionState?.status?.isGranted == true) {
            showCamera = true
        } else if (activity != null) {
            cameraPermissionState?.launchPermissionRequest()
        }
    }

    if (showPermissionDialog) {
        // Rationale mode is simply the inverse of isPermanentlyDenied. Every button resets both
        // flags, so the dialog disappears until the next permission result sets them again.
        PermissionDialog(
            permissionTextProvider = CameraPermissionTextProvider(),
            isPermissionRationale = !isPermanentlyDenied,
            onDismiss = {
                if (isPermanentlyDenied) onBackClick()
                showPermissionDialog = false
                isPermanentlyDenied = false
            },
            onOkClick = {
                showPermissionDialog = false
                isPermanentlyDenied = false
                if (activity != null) {
                    cameraPermissionState?.launchPermissionRequest()
                }
            },
            onGoToAppSettingsClick = {
                showPermissionDialog = false
                isPermanentlyDenied = false
                onSettingsClick()
            }
        )
    }

    // The loader is drawn over the column rather than replacing it, so the camera stays bound
    // while a sign-in request is loading.
    if (state is AuthContract.FetchState.IsLoading) {
        FullscreenLoader()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppTopBar(
            title = stringResource(id = R.string.login_with_qr),
            onBackClick = onBackClick
        )
        if (showCamera) {
            val localContext = LocalContext.current
            // One background thread runs QR analysis off the main thread. It is remembered so
            // recomposition keeps the same executor, which only onDispose shuts down.
            val executor = remember { Executors.newSingleThreadExecutor() }
            DisposableEffect(Unit) {
                onDispose {
                    // Disposal gets the provider asynchronously as well, so unbinding and executor
                    // shutdown happen later on the main thread, after the view has already left
                    // composition.
                    val providerFuture = ProcessCameraProvider.getInstance(localContext)
                    providerFuture.addListener({
                        providerFuture.get().unbindAll()
                        executor.shutdown()
                    }, ContextCompat.getMainExecutor(localContext))
                }
            }
            // The factory returns the PreviewView immediately. Binding happens in the provider
            // listener once the process camera provider is ready, so frames appear a moment after
            // the view is shown.
            AndroidView(
                factory = { context ->
                    val previewView = PreviewView(context).apply {
                        this.scaleType = PreviewView.ScaleType.FILL_CENTER
                    }

                    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

                    cameraProviderFuture.addListener({
                        val cameraProvider = cameraProviderFuture.get()

                        val preview = Preview.Builder().build().apply {
                            setSurfaceProvider(previewView.surfaceProvider)
                        }

                        val imageCapture = ImageCapture.Builder().build()

                        val imageAnalyzer = ImageAnalysis.Builder().build().apply {
                            // The NoFetch check keeps repeated frames of the same code from
                            // sending more requests while one is loading or an error is showing.
                            // Null results from the analyzer are ignored.
                            setAnalyzer(executor, QrCodeAnalyzer { qrValue ->
                                if (currentState is AuthContract.FetchState.NoFetch && qrValue != null) {
                                    onLoginQr(QrSignInRequest(getAndroidId(context), qrValue))
                                }
                            })
                        }

                        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                        try {
                            // Clearing earlier bindings first makes this call replace any use
                            // cases a previous view creation bound to the same provider.
                            cameraProvider.unbindAll()

                            // The context is cast to ComponentActivity to serve as the lifecycle
                            // owner. If the cast or the binding throws, the catch below only logs
                            // it and the preview stays blank.
                            cameraProvider.bindToLifecycle(
                                context as ComponentActivity,
                                cameraSelector,
                                preview,
                                imageCapture,
                                imageAnalyzer
                            )
                        } catch (e: Exception) {
                            SentryLogcatAdapter.e("DEBUG", "Use case binding failed", e)
                        }

                    }, ContextCompat.getMainExecutor(context))

                    previewView
                },
                modifier = Modifier
                    .weight(1f)
            )
        }
    }
}


/**
 * Renders the content with its defaults: NoFetch state and no-op callbacks.
 */
@ThemedPreviewLight
@Composable
fun LoginByQrScreenContentPreview() {
    LanvoVexTheme {
        LoginByQrScreenContent()
    }
}
