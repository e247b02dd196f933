/*
 * Shows a guest account completion message and layers an avatar picker dialog and an error modal
 * over it. Two saveable flags drive the picker: a launched effect opens it once after a short
 * pause, and a collector of the effect flow closes it when the profile update is reported. Saving
 * and dismissing both go through the click delay wrapper, and saving only sends an event, so the
 * dialog stays open until that effect arrives.
 */
package tr.com.privolix.arabee.uinew.screens.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.common.ErrorModal
import tr.com.privolix.arabee.uinew.common.MessageFullScreen
import tr.com.privolix.arabee.uinew.common.MessageFullScreenData
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.theme.ThemedPreviewLight
import tr.com.privolix.arabee.uinew.utils.rememberClickDelay

@Composable
fun GuestSuccessScreen(
    state: AuthContract.State,
    effectFlow: Flow<AuthContract.Effect>?,
    onEventSent: (event: AuthContract.Event) -> Unit,
    onDoneClick: () -> Unit,
) {
    val delay = rememberClickDelay()

    var avatarPickerDialog by rememberSaveable { mutableStateOf(false) }
    // Being saveable, this flag survives recreation, so a recreated screen does not reopen a
    // picker the user already closed.
    var avatarPickerShown by rememberSaveable { mutableStateOf(false) }
    // Opens the avatar picker 350 ms after this effect starts, not on the first frame, and only once.
    LaunchedEffect(Unit) {
        if (!avatarPickerShown) {
            delay(350)
            avatarPickerShown = true
            avatarPickerDialog = true
        }
    }
    // Keyed on the flow, so collection restarts when a different flow is passed; a null flow
    // collects nothing. The empty collect is what actually runs onEach, and every effect other
    // than UserProfileUpdated is ignored.
    LaunchedEffect(effectFlow) {
        effectFlow?.onEach { effect ->
            if (effect == AuthContract.Effect.UserProfileUpdated) {
                avatarPickerDialog = false
            }
        }?.collect { }
    }

    // Dismiss and confirm both send OnErrorDismissed, and the modal shows for as long as the fetch
    // state keeps an error model.
    if (state.fetchState.errorModel != null) {
        ErrorModal(
            fetchState = state.fetchState,
            sentryUser = state.sentryUser,
            reportLink = state.reportLink,
            onErrorDismissed = { onEventSent(AuthContract.Event.OnErrorDismissed) },
            onConfirmClicked = { onEventSent(AuthContract.Event.OnErrorDismissed) }
        )
    }

    if (avatarPickerDialog) {
        AvatarPickerDialog(
            isLoading = (state.fetchState as? AuthContract.FetchState.IsLoading)?.isLoading ?: false,
            onSave = { avatar, status ->
                delay { onEventSent(AuthContract.Event.OnSetAvatar(avatar, status)) }
            },
            onDismiss = { delay { avatarPickerDialog = false } }
        )
    }

    // Drawn on every pass, beneath any open dialog or modal.
    GuestSuccessScreenContent(
        onDoneClick = onDoneClick,
    )
}

@Composable
fun GuestSuccessScreenContent(
    onDoneClick: () -> Unit = {},
) {
    MessageFullScreen(
        messageData = MessageFullScreenData(
            painter = painterResource(R.drawable.ic_complete_account),
            title = stringResource(R.string.welcome_with_us),
            description = stringResource(R.string.your_account_is_complete_and_you_can_now_begin_your_journey_to_arabic_mastery),
            buttonText = stringResource(R.string.done)
        ),
        onConfirmClicked = onDoneClick
    )
}

/**
 * Previews the content alone, with its default no-op done callback.
 */
@ThemedPreviewLight
@Composable
fun GuestSuccessScreenContentPreview() {
    LanvoVexTheme {
        GuestSuccessScreenContent()
    }
}
