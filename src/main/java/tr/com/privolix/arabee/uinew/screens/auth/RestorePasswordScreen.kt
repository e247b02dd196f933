/*
 * Renders the password-restore flow: an email form, then a thank-you message, chosen from the
 * screen data in the contract state. RestorePasswordScreen adapts that state for display. It
 * derives a loading flag, overlays an error modal while an error model is set, and wraps user
 * actions in a click-delay helper. RestorePasswordScreenContent slides between the form and the
 * message. EmailScreen keeps the typed address, validates it on submit and passes it up
 * lowercased. Requests go out as contract events, and the next screen arrives back through a new
 * state.
 */
package tr.com.privolix.arabee.uinew.screens.auth

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.common.AppTopBar
import tr.com.privolix.arabee.uinew.common.CustomTextField
import tr.com.privolix.arabee.uinew.common.ErrorModal
import tr.com.privolix.arabee.uinew.common.LoadingButton
import tr.com.privolix.arabee.uinew.common.LoadingButtonState
import tr.com.privolix.arabee.uinew.common.MessageFullScreen
import tr.com.privolix.arabee.uinew.common.MessageFullScreenData
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.RestorePasswordContract
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.RestorePasswordScreen
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.RestorePasswordTypeScreen
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.theme.ThemedPreviewLight
import tr.com.privolix.arabee.uinew.utils.rememberClickDelay
import tr.com.privolix.arabee.utilities.functions.isUsernameOrEmailValid

/**
 * Holds no state of its own. The send action is reported as a contract event, while back
 * navigation goes straight to onBackNavClicked; both pass through the same click-delay wrapper.
 */
@Composable
fun RestorePasswordScreen(
    state: RestorePasswordContract.State,
    onEventSent: (RestorePasswordContract.Event) -> Unit,
    onBackNavClicked: () -> Unit
) {
    // One wrapper from rememberClickDelay is shared by the send and back callbacks, so both go
    // through the same helper.
    val sendWithDelay = rememberClickDelay()
    // The modal is drawn on top of the content, not in place of it. Dismissing and confirming both
    // send OnErrorDismissed, and the modal remains as long as errorModel is non-null.
    if (state.fetchState.errorModel != null) {
        ErrorModal(
            fetchState = state.fetchState,
            sentryUser = state.sentryUser,
            reportLink = state.reportLink,
            onErrorDismissed = { onEventSent(RestorePasswordContract.Event.OnErrorDismissed) },
            onConfirmClicked = { onEventSent(RestorePasswordContract.Event.OnErrorDismissed) }
        )
    }
    // Only an IsLoading fetch state whose isLoading is true counts as loading. Any other fetch
    // state shows the form as idle.
    RestorePasswordScreenContent(
        isLoading = (state.fetchState as? RestorePasswordContract.FetchState.IsLoading)?.isLoading
            ?: false,
        screen = state.screenData,
        onSendResetLinkClicked = { email ->
            sendWithDelay { onEventSent(RestorePasswordContract.Event.OnSendResetLinkClicked(email)) }
        },
        onBackNavClicked = {
            sendWithDelay { onBackNavClicked() }
        }
    )
}

@Composable
fun RestorePasswordScreenContent(
    isLoading: Boolean = false,
    screen: RestorePasswordScreen,
    onSendResetLinkClicked: (String) -> Unit = {},
    onBackNavClicked: () -> Unit = {}
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The target is the whole RestorePasswordScreen value, so a change in any of its fields, not
    // only the screen type, starts a transition. The new content slides up over 300 ms and the old
    // content vanishes with no exit animation.
    AnimatedContent(
        targetState = screen,
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .systemBarsPadding(),
        transitionSpec = {
            slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Up, animationSpec = tween(300)) togetherWith ExitTransition.None
        }, label = ""
    ) { screen ->
        when (screen.screen) {
            // The soft keyboard, if a controller is available, is hidden before the email is
            // passed up.
            RestorePasswordTypeScreen.EmailScreen -> EmailScreen(
                isLoading = isLoading,
                onSendResetLinkClicked = { email ->
                    keyboardController?.hide()
                    onSendResetLinkClicked(email)
                },
                onBackNavClicked = onBackNavClicked
            )

            // The Done button reuses onBackNavClicked, so it leaves the flow the same way as the
            // back arrow, including the parent's click delay.
            RestorePasswordTypeScreen.SuccessScreen -> MessageFullScreen(
                messageData = MessageFullScreenData(
                    painterResource(id = R.drawable.ic_rest_password_new),
                    title = stringResource(id = R.string.thank_you),
                    description = stringResource(id = R.string.reset_password_msg),
                    buttonText = stringResource(id = R.string.done),
                ),
                onConfirmClicked = onBackNavClicked
            )
        }
    }
}

@Composable
fun EmailScreen(
    isLoading: Boolean = false,
    onSendResetLinkClicked: (String) -> Unit,
    onBackNavClicked: () -> Unit
) {
    // Input and error flag survive configuration changes through rememberSaveable. The button
    // state uses plain remember, so it starts as Enabled and is corrected by the effect below on
    // first composition.
    var emailInput by rememberSaveable { mutableStateOf<String>("") }
    var emailError by rememberSaveable { mutableStateOf(false) }

    var buttonState by remember { mutableStateOf(LoadingButtonState.Enabled) }

    // Keeps the button state in sync with the loading flag and the current input
    LaunchedEffect(isLoading) {
        buttonState = if (isLoading) LoadingButtonState.Loading
        else if (emailInput.isEmpty()) LoadingButtonState.Disabled
        else LoadingButtonState.Enabled
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
    ) {
        AppTopBar(
            title = stringResource(R.string.restore_password_title),
            onBackClick = onBackNavClicked
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.surfaceContainerLow,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(text = stringResource(R.string.enter_your_email))
            CustomTextField(
                value = emailInput,
                onValueChange = {
                    if (!isLoading) {
                        // Edits are ignored while loading, so the address being sent cannot change
                        // mid-request and typing cannot replace the Loading button state.
                        emailInput = it
                        emailError = false
                        // The button state is recomputed on each edit here because the effect
                        // above does not rerun when only the text changes.
                        buttonState = if (emailInput.isEmpty()) { LoadingButtonState.Disabled } else {
                            LoadingButtonState.Enabled
                        }
                    }
                },
                label = stringResource(R.string.prompt_email),
                isError = emailError,
                errorMessage = stringResource(R.string.error_invalid_email),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                )
            )
        }
        // The weighted spacer pushes the button to the bottom, and the parent's imePadding keeps
        // it above the keyboard.
        Spacer(modifier = Modifier.weight(1f))
        LoadingButton(
            text = stringResource(R.string.next),
            state = buttonState,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 24.dp
            ),
            onClick = {
                if (!isUsernameOrEmailValid(emailInput.lowercase())) emailError = true
                if (!emailError) onSendResetLinkClicked(emailInput.lowercase())
            }
        )
    }
}

/**
 * Previews the form with the default idle flag and no-op callbacks.
 */
@ThemedPreviewLight
@Composable
fun RestorePasswordScreenContentEmailScreenPreview() {
    LanvoVexTheme {
        RestorePasswordScreenContent(
            screen = RestorePasswordScreen(0, 2, RestorePasswordTypeScreen.EmailScreen)
        )
    }
}

/**
 * Previews the thank-you variant; its Done button calls the default empty back callback.
 */
@ThemedPreviewLight
@Composable
fun RestorePasswordScreenContentSuccessScreenPreview() {
    LanvoVexTheme {
        RestorePasswordScreenContent(
            screen = RestorePasswordScreen(1, 2, RestorePasswordTypeScreen.SuccessScreen)
        )
    }
}
