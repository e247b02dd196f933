/*
 * Renders the login-method screen and routes its actions: email, QR code, further options in a
 * social sign-in dialog, account creation, and the terms and privacy links. LoginTypeScreen is the
 * stateful layer. It reads the view-model State, collects one-off Effects, shows the error and "no
 * user" dialogs, and handles the camera permission needed for QR. It then hands plain flags and
 * click lambdas to LoginTypeScreenContent, which only draws the screen and forwards clicks.
 * Actions go up as Event values through onEventSent or as navigation callbacks. A loading
 * FetchState puts every button into the loading state and disables the text links.
 */
package tr.com.privolix.arabee.uinew.screens.auth

import android.Manifest
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.common.AppTopBar
import tr.com.privolix.arabee.uinew.common.CameraPermissionTextProvider
import tr.com.privolix.arabee.uinew.common.ErrorModal
import tr.com.privolix.arabee.uinew.common.LoadingButton
import tr.com.privolix.arabee.uinew.common.LoadingButtonState
import tr.com.privolix.arabee.uinew.common.LoadingButtonType
import tr.com.privolix.arabee.uinew.common.MessageDialog
import tr.com.privolix.arabee.uinew.common.MessageDialogData
import tr.com.privolix.arabee.uinew.common.PermissionDialog
import tr.com.privolix.arabee.uinew.common.SocialAuthDialog
import tr.com.privolix.arabee.uinew.common.SocialAuthDialogType
import tr.com.privolix.arabee.uinew.common.SocialResultData
import tr.com.privolix.arabee.uinew.common.isGranted
import tr.com.privolix.arabee.uinew.common.rememberPermissionState
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract.Effect
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract.Event
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract.FetchState
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract.State
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.theme.ThemedPreviewLight
import tr.com.privolix.arabee.uinew.utils.rememberClickDelay
import tr.com.privolix.arabee.uinew.utils.getGoogleLoginAuth

/**
 * Stateful entry point. Dialog visibility lives in local Compose state, while loading, errors and
 * the social dialog flag come from State. Every navigation target is a caller-supplied lambda, so
 * this composable holds no navigation logic of its own. The QR path needs a hosting Activity,
 * because the permission launcher is built only when one is present.
 */
@Composable
fun LoginTypeScreen(
    state: State,
    effectFlow: Flow<Effect>?,
    onEventSent: (Event) -> Unit,
    isLoggedIn: Boolean,
    isGuest: Boolean,
    onContinueEmailClicked: () -> Unit,
    onContinueQrClicked: () -> Unit,
    onCreateAccountClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
    loggedNavigate: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // Every click handler below runs its action through this wrapper, except the social result and
    // the dialog buttons of PermissionDialog.
    val delay = rememberClickDelay()
    // This can be null. The permission state built from it is then null too, and a QR tap does
    // nothing: the granted check yields null and the else-if fails.
    val activity = LocalActivity.current
    val context = LocalContext.current
    // The screen navigates away during composition and returns before any state below is
    // remembered, so while logged in and not a guest it renders nothing. loggedNavigate may run
    // again on each recomposition while this holds.
    if (isLoggedIn && !isGuest) {
        loggedNavigate()
        return
    }
    // Controls whether PermissionDialog is shown at all. cameraPermissionDenied only picks which
    // variant it shows.
    val showPermissionRationale = remember { mutableStateOf(false) }
    val cameraPermissionDenied = remember { mutableStateOf(false) }
    // This flag is saved with rememberSaveable, so the "no user" dialog survives recreation. The
    // two permission flags use plain remember, so they reset on recreation.
    val invalidUserError = rememberSaveable { mutableStateOf(false) }
    // Keyed on the flow instance, so passing a different flow restarts collection. A null flow
    // collects nothing; handleLoginEffect acts on login, login errors and the two links.
    LaunchedEffect(effectFlow) {
        effectFlow?.onEach { effect ->
            handleLoginEffect(effect, context, state, loggedNavigate, invalidUserError)
        }?.collect()
    }
    // Handle general error modal if needed
    if (state.fetchState.errorModel != null) {
        // This runs during composition, so the Google client is signed out on every recomposition
        // while an error model is present. Both modal callbacks send the same OnErrorDismissed
        // event, and that event is what removes the error.
        getGoogleLoginAuth(context).signOut()
        ErrorModal(
            state.fetchState,
            state.sentryUser,
            state.reportLink,
            { onEventSent(Event.OnErrorDismissed) },
            { onEventSent(Event.OnErrorDismissed) }
        )
    }
    // Handle invalid user error dialog
    if (invalidUserError.value) {
        // The Google session is also dropped here, during composition, on each pass while the flag
        // is set.
        getGoogleLoginAuth(context).signOut()
        // Both confirm and dismiss clear the flag. Only confirm goes on to account creation.
        MessageDialog(
            messageData = MessageDialogData(
                title = stringResource(R.string.no_user_credentials),
                description = stringResource(R.string.please_signup),
                buttonText = stringResource(R.string.ok),
                cancellable = true,
            ),
            onConfirmClicked = {
                delay {
                    invalidUserError.value = false
                    // The flag is cleared first, so the dialog is gone when the screen recomposes.
                    // This holds even if navigation keeps the screen in composition.
                    onCreateAccountClicked()
                }
            },
            onDismissRequest = {
                delay {
                    invalidUserError.value = false
                }
            }
        )
    }
    // Camera permission launcher and dialog handling
    val cameraPermissionState = activity?.run {
        // The result callback is the single place where the outcome of a camera request is
        // decided. A grant, including one after the dialog's retry, opens the QR flow directly.
        rememberPermissionState(
            this, Manifest.permission.CAMERA,
            onPermissionResult = { isGranted, showRationale ->
                if (isGranted) {
                    onContinueQrClicked()
                } else {
                    // Any denial opens the dialog. A denial with a rationale due gets the
                    // rationale; one without is taken as permanent and leads to settings.
                    if (showRationale) {
                        // Example: the user denies once and the system says a rationale is due.
                        // The flags become denied=false and visible=true, so the dialog shows the
                        // rationale variant with a retry button.
                        cameraPermissionDenied.value = false
                        showPermissionRationale.value = true
                    } else {
                        // Example: a denial with no rationale due. The flags become denied=true
                        // and visible=true, so the dialog gets isPermissionRationale=false and
                        // offers app settings.
                        cameraPermissionDenied.value = true
                        showPermissionRationale.value = true
                    }
                }
            }
        )
    }
    if (showPermissionRationale.value) {
        // Every dialog callback resets both flags before acting, so the next denial starts from a
        // clean state.
        PermissionDialog(
            permissionTextProvider = CameraPermissionTextProvider(),
            isPermissionRationale = !cameraPermissionDenied.value,
            onDismiss = {
                showPermissionRationale.value = false
                cameraPermissionDenied.value = false
            },
            onOkClick = {
                showPermissionRationale.value = false
                cameraPermissionDenied.value = false
                if (activity != null) {
                    if (cameraPermissionState != null) {
                        // The request is launched again, and its result returns through
                        // onPermissionResult above. Another denial therefore reopens this dialog.
                        cameraPermissionState.launchPermissionRequest()
                    }
                }
            },
            onGoToAppSettingsClick = {
                showPermissionRationale.value = false
                cameraPermissionDenied.value = false
                onSettingsClicked()
            }
        )
    }
    val fetchState = state.fetchState
    // Only FetchState.IsLoading counts. For example, IsLoading(isLoading = true) gives true, while
    // any other FetchState, including one that carries an error, gives false.
    val isLoading = (fetchState as? FetchState.IsLoading)?.isLoading ?: false
    // All callbacks except onSocialResult go through the click wrapper. The social result is
    // forwarded straight as an OnSocialResult event.
    LoginTypeScreenContent(
        isLoading = isLoading,
        showSocialAuthDialog = state.socialAuthDialog,
        onEmailClicked = { delay { onContinueEmailClicked() } },
        onQrClicked = {
            delay {
                // Open the QR flow when the camera is allowed, otherwise ask for it
                if (cameraPermissionState?.status?.isGranted == true) {
                    // If permission is already granted, the QR flow opens with no system prompt.
                    onContinueQrClicked()
                } else if (activity != null && cameraPermissionState != null) {
                    // Otherwise the outcome is decided asynchronously in onPermissionResult, not
                    // here.
                    cameraPermissionState.launchPermissionRequest()
                }
            }
        },
        onMoreOptionsClicked = { delay { onEventSent(Event.OnMoreOptionsClicked) } },
        onDismissSocialAuth = { delay { onEventSent(Event.OnDismissSocialAuthDialog) } },
        onSocialButtonClick = { delay { onEventSent(Event.OnSocialButtonClick) } },
        onSocialResult = { result -> onEventSent(Event.OnSocialResult(result)) },
        onCreateAccountClicked = { delay { onCreateAccountClicked() } },
        onTermsClicked = { delay { onEventSent(Event.OnTermsClicked) } },
        onPrivacyClicked = { delay { onEventSent(Event.OnPrivacyClicked) } },
        onBackClicked = { delay { onBackClicked() } }
    )
}

/**
 * Stateless apart from the mirrored button state. Every parameter has a default, so previews and
 * tests can call it with nothing.
 */
@Composable
fun LoginTypeScreenContent(
    isLoading: Boolean = false,
    showSocialAuthDialog: Boolean = false,
    onEmailClicked: () -> Unit = {},
    onQrClicked: () -> Unit = {},
    onMoreOptionsClicked: () -> Unit = {},
    onDismissSocialAuth: () -> Unit = {},
    onSocialButtonClick: () -> Unit = {},
    onSocialResult: (SocialResultData) -> Unit = {},
    onCreateAccountClicked: () -> Unit = {},
    onTermsClicked: () -> Unit = {},
    onPrivacyClicked: () -> Unit = {},
    onBackClicked: () -> Unit = {}
) {
    // A single state is shared by the three buttons, the social dialog and the three text links,
    // so they enable and disable together.
    val buttonState = remember { mutableStateOf(LoadingButtonState.Enabled) }
    LaunchedEffect(isLoading) {
        // The effect runs after composition. The buttons therefore start as Enabled and follow
        // isLoading once the effect has run for each new value.
        buttonState.value = if (isLoading) LoadingButtonState.Loading else LoadingButtonState.Enabled
    }
    // Social Auth Dialog
    if (showSocialAuthDialog) {
        // The dialog receives the same button state, so its social button also shows loading while
        // a sign-in request is running. SignIn selects the dialog's login wording.
        SocialAuthDialog(
            buttonState = buttonState.value,
            socialAuthDialogType = SocialAuthDialogType.SignIn,
            onSocialButtonClick = onSocialButtonClick,
            onDismissRequest = onDismissSocialAuth,
            onSocialResult = onSocialResult
        )
    }
    // Main screen layout
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top bar
        AppTopBar(
            title = stringResource(R.string.log_in_title),
            onBackClick = onBackClicked
        )
        // Main content area
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Email button
            LoadingButton(
                text = stringResource(R.string.continue_with_email),
                state = buttonState.value,
                painter = painterResource(R.drawable.ic_email_new),
                onClick = onEmailClicked
            )
            // QR button
            LoadingButton(
                text = stringResource(R.string.continue_with_qr_code),
                type = LoadingButtonType.Outlined,
                state = buttonState.value,
                painter = painterResource(R.drawable.ic_qr_code_new),
                onClick = onQrClicked
            )
            // More options button
            LoadingButton(
                text = stringResource(R.string.more_log_in_options),
                type = LoadingButtonType.Outlined,
                state = buttonState.value,
                painter = painterResource(R.drawable.ic_sign_options_new),
                onClick = onMoreOptionsClicked
            )
        }
        // Signup prompt
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Non-clickable lead-in text for the account-creation link next to it.
            Text(
                text = stringResource(R.string.no_account_yet),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            // Modifier order matters here. clip comes before clickable, so the ripple is rounded,
            // and padding comes after it, so the 8dp margin is part of the touch target.
            Text(
                text = stringResource(R.string.create_account_underlined),
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(enabled = buttonState.value == LoadingButtonState.Enabled) {
                        // The click is disabled while loading. In LoginTypeScreen this lambda is
                        // already wrapped in the click delay.
                        onCreateAccountClicked()
                    }
                    .padding(8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                textDecoration = TextDecoration.Underline,
                style = MaterialTheme.typography.labelLarge
            )
        }
        // Terms agreement text
        Text(
            text = stringResource(R.string.by_continuing_you_agree_to_our),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
        // Terms and privacy links share one centred row with the connecting word. Their clicks are
        // gated on Enabled in the same way as the account link.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 24.dp
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A smaller clip and padding than the account link give these inline links a tighter
            // rounded ripple.
            Text(
                text = stringResource(R.string.terms_of_service_underlined),
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(enabled = buttonState.value == LoadingButtonState.Enabled) {
                        onTermsClicked()
                    }
                    .padding(4.dp),
                color = MaterialTheme.colorScheme.onSurface,
                textDecoration = TextDecoration.Underline,
                style = MaterialTheme.typography.labelLarge
            )
            Text(
                text = stringResource(R.string.and),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            // Disabled while loading. Otherwise it forwards to onPrivacyClicked, which the
            // stateful screen sends as OnPrivacyClicked.
            Text(
                text = stringResource(R.string.privacy_policy_underlined),
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(enabled = buttonState.value == LoadingButtonState.Enabled) {
                        onPrivacyClicked()
                    }
                    .padding(4.dp),
                color = MaterialTheme.colorScheme.onSurface,
                textDecoration = TextDecoration.Underline,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * Preview of the idle state: not loading, no dialog, and every callback a no-op.
 */
@ThemedPreviewLight
@Composable
fun LoginTypeScreenContentPreview() {
    LanvoVexTheme {
        // The arguments repeat the defaults explicitly, so the preview shows exactly the enabled
        // layout with the social dialog hidden.
        LoginTypeScreenContent(
            isLoading = false,
            showSocialAuthDialog = false,
            onEmailClicked = {},
            onQrClicked = {},
            onMoreOptionsClicked = {},
            onDismissSocialAuth = {},
            onSocialButtonClick = {},
            onSocialResult = {},
            onCreateAccountClicked = {},
            onTermsClicked = {},
            onPrivacyClicked = {},
            onBackClicked = {}
        )
    }
}
