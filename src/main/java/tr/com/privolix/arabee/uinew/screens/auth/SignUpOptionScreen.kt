/*
 * Builds the sign-up options screen in two layers. SignUpOptionScreen collects one-shot effects
 * from the flow, shows the "account exists" dialog and the error modal, and turns the fetch state
 * into a single loading flag. It passes every user callback except the social result through
 * clickDelay before handing them to SignUpOptionScreenContent. That stateless layer draws the
 * buttons, the email-consent switch, the login and legal links and the social dialog. Its one
 * piece of state is buttonState, derived from isLoading, which gates the buttons, the social
 * dialog and the links together.
 */
package tr.com.privolix.arabee.uinew.screens.auth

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
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.common.AppTopBar
import tr.com.privolix.arabee.uinew.common.ErrorModal
import tr.com.privolix.arabee.uinew.common.LoadingButton
import tr.com.privolix.arabee.uinew.common.LoadingButtonState
import tr.com.privolix.arabee.uinew.common.LoadingButtonType
import tr.com.privolix.arabee.uinew.common.MessageDialog
import tr.com.privolix.arabee.uinew.common.MessageDialogData
import tr.com.privolix.arabee.uinew.common.SocialAuthDialog
import tr.com.privolix.arabee.uinew.common.SocialAuthDialogType
import tr.com.privolix.arabee.uinew.common.SocialResultData
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.theme.ThemedPreviewLight
import tr.com.privolix.arabee.uinew.utils.getGoogleLoginAuth
import tr.com.privolix.arabee.uinew.utils.rememberClickDelay
import tr.com.privolix.arabee.utilities.functions.openLink

@Composable
fun SignUpOptionScreen(
    state: AuthContract.State,
    flow: Flow<AuthContract.Effect>?,
    onEventSent: (AuthContract.Event) -> Unit,
    onContinueEmailClick: () -> Unit,
    onLoginClick: () -> Unit,
    onSingUpCompleted: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Every user-triggered callback below goes through this clickDelay. onSocialResult is the only
    // one passed straight to onEventSent.
    val clickDelay = rememberClickDelay()

    val context = LocalContext.current

    // Uses plain remember, so the flag does not survive activity recreation. Only the EmailExists
    // effect sets it to true, and confirming or dismissing the dialog resets it.
    var emailExists by remember { mutableStateOf(false) }

    // Keyed only on flow, so collection restarts only when a different flow instance arrives; a
    // null flow collects nothing. The state read inside is the one captured when this effect
    // started, so openLink gets that sentryUser even if later states carry another.
    LaunchedEffect(flow) {
        flow?.onEach { effect ->
            when (effect) {
                is AuthContract.Effect.OpenTerms -> {
                    openLink(context, effect.link, state.sentryUser)
                }

                is AuthContract.Effect.OpenPrivacy -> {
                    openLink(context, effect.link, state.sentryUser)
                }

                // Navigation on completion is left entirely to the caller's callback.
                AuthContract.Effect.SingUpCompleted -> onSingUpCompleted()
                // Setting the flag makes the next recomposition show the dialog below.
                AuthContract.Effect.EmailExists -> emailExists = true
                else -> Unit
            }
        }?.collect {}
    }

    if (emailExists) {
        // This runs during composition, so the Google client is signed out each time this branch
        // recomposes, which can happen more than once while the dialog is up.
        getGoogleLoginAuth(context).signOut()
        MessageDialog(
            messageData = MessageDialogData(
                title = stringResource(id = R.string.already_have_account),
                description = stringResource(id = R.string.please_signin),
                buttonText = stringResource(id = R.string.sign_in),
            ),
            onConfirmClicked = {
                clickDelay {
                    // The flag is cleared before navigating so the dialog is not composed again
                    // alongside the login screen.
                    emailExists = false
                    onLoginClick()
                }
            },
            onDismissRequest = {
                clickDelay {
                    // Dismissing only hides the dialog and stays on this screen.
                    emailExists = false
                }
            }
        )
    }

    // The modal stays up for as long as state.fetchState carries an errorModel. This composable
    // never clears it; both buttons only send OnErrorDismissed and leave the rest to whoever
    // updates state.
    if (state.fetchState.errorModel != null) {
        getGoogleLoginAuth(context).signOut()
        ErrorModal(
            fetchState = state.fetchState,
            sentryUser = state.sentryUser,
            reportLink = state.reportLink,
            onConfirmClicked = {
                onEventSent(AuthContract.Event.OnErrorDismissed)
            },
            onErrorDismissed = {
                onEventSent(AuthContract.Event.OnErrorDismissed)
            }
        )
    }

    // The loading flag follows the fetch state: IsLoading(isLoading = true) gives true, while
    // IsLoading(isLoading = false), NoFetch and every other state give false.
    SignUpOptionScreenContent(
        wantToReceiveEmails = state.wantToReceiveEmails,
        socialAuthDialog = state.socialAuthDialog,
        isLoading = when (state.fetchState) {
            // NoFetch and the error states count as not loading.
            AuthContract.FetchState.NoFetch -> false
            is AuthContract.FetchState.IsLoading -> state.fetchState.isLoading
            else -> false
        },
        onContinueEmailClick = {
            clickDelay {
                onContinueEmailClick()
            }
        },
        onMoreOptionsClick = {
            clickDelay {
                onEventSent(AuthContract.Event.OnMoreOptionsClicked)
            }
        },
        onLoginClick = {
            clickDelay {
                onLoginClick()
            }
        },
        onPrivacyClick = {
            clickDelay {
                onEventSent(AuthContract.Event.OnPrivacyClicked)
            }
        },
        onTermsClick = {
            clickDelay {
                onEventSent(AuthContract.Event.OnTermsClicked)
            }
        },
        onWantToReceiveEmailsChange = { newWantToReceiveEmails ->
            clickDelay {
                // The Switch is driven by state.wantToReceiveEmails, so it moves only after the
                // event has changed the state that is passed back in.
                onEventSent(AuthContract.Event.OnWantToReceiveEmailsCheckedChange(newWantToReceiveEmails))
            }
        },
        onDismissSocialAuthDialog = {
            clickDelay {
                onEventSent(AuthContract.Event.OnDismissSocialAuthDialog)
            }
        },
        onSocialButtonClick = {
            clickDelay {
                onEventSent(AuthContract.Event.OnSocialButtonClick)
            }
        },
        onSocialResult = { socialResult ->
            onEventSent(AuthContract.Event.OnSocialResult(socialResult))
        },
        onBackClick = {
            clickDelay {
                onBackClick()
            }
        }
    )
}

/**
 * Stateless renderer with defaults for every parameter, so it can be composed with no arguments,
 * as the preview does.
 */
@Composable
fun SignUpOptionScreenContent(
    isLoading: Boolean = false,
    socialAuthDialog: Boolean = false,
    wantToReceiveEmails: Boolean = true,
    onContinueEmailClick: () -> Unit = {},
    onMoreOptionsClick: () -> Unit = {},
    onDismissSocialAuthDialog: () -> Unit = {},
    onSocialButtonClick: () -> Unit = {},
    onSocialResult: (SocialResultData) -> Unit = {},
    onLoginClick: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onPrivacyClick: () -> Unit = {},
    onWantToReceiveEmailsChange: (Boolean) -> Unit = {},
    onBackClick: () -> Unit = {},
) {

    // Starts as Enabled, and the LaunchedEffect below keeps it in line with isLoading. Because it
    // is updated from an effect, the frame that first sees a new isLoading still draws the
    // previous buttonState.
    var buttonState by remember { mutableStateOf(LoadingButtonState.Enabled) }

    // Restarts whenever isLoading changes: true maps to Loading and false maps back to Enabled.
    LaunchedEffect(isLoading) {
        buttonState =
            if (isLoading) LoadingButtonState.Loading else LoadingButtonState.Enabled
    }

    // The dialog gets the same buttonState, so its social buttons show loading together with the
    // main buttons.
    if (socialAuthDialog) {
        SocialAuthDialog(
            buttonState = buttonState,
            socialAuthDialogType = SocialAuthDialogType.SignUp,
            onDismissRequest = onDismissSocialAuthDialog,
            onSocialButtonClick = onSocialButtonClick,
            onSocialResult = onSocialResult,
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppTopBar(
            title = stringResource(R.string.create_your_account),
            onBackClick = onBackClick
        )

        // weight(1f) makes this column take the leftover height, which pushes the login row and
        // legal text to the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Both main buttons share buttonState, so one loading flag switches them together.
            LoadingButton(
                text = stringResource(id = R.string.continue_with_email),
                state = buttonState,
                painter = painterResource(id = R.drawable.ic_email_new),
                onClick = onContinueEmailClick
            )

            LoadingButton(
                text = stringResource(id = R.string.more_sign_up_options),
                type = LoadingButtonType.Outlined,
                state = buttonState,
                painter = painterResource(id = R.drawable.ic_sign_options_new),
                onClick = onMoreOptionsClick
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
            ) {
                Text(
                    text = stringResource(R.string.i_want_to_receive_emails_with_reminders_new_lessons_and_offers),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.weight(1f)
                )
                // Unlike the buttons and links, the switch is not tied to buttonState and stays
                // usable while loading.
                Switch(
                    checked = wantToReceiveEmails,
                    onCheckedChange = onWantToReceiveEmailsChange,
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.already_have_an_account),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )

            // Clickable only while buttonState's name is "Enabled"; in the Loading state the link
            // ignores taps.
            Text(
                text = stringResource(R.string.log_in_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(
                        enabled = buttonState.name == "Enabled",
                        onClick = onLoginClick
                    )
                    .padding(8.dp),
            )
        }

        // Top padding only, so the sentence sits directly above the links row, which adds the
        // bottom spacing.
        Text(
            text = stringResource(R.string.by_continuing_you_agree_to_our),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = 16.dp,
                bottom = 0.dp,
            )
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 0.dp,
                    bottom = 24.dp,
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This only sends the terms event upward; the page itself opens when the OpenTerms
            // effect comes back through the flow.
            Text(
                text = stringResource(R.string.terms_of_service_underlined),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(
                        enabled = buttonState.name == "Enabled",
                        onClick = onTermsClick
                    )
                    .padding(4.dp)
            )

            Text(
                text = stringResource(R.string.and),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )

            // Uses the same enable rule as the terms link, and the page opens only when the
            // OpenPrivacy effect comes back.
            Text(
                text = stringResource(R.string.privacy_policy_underlined),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(
                        enabled = buttonState.name == "Enabled",
                        onClick = onPrivacyClick
                    )
                    .padding(4.dp)
            )
        }
    }
}

/**
 * Renders the defaults: not loading, no social dialog and the email switch on.
 */
@ThemedPreviewLight
@Composable
fun SignUpOptionScreenContentPreview() {
    LanvoVexTheme {
        SignUpOptionScreenContent()
    }
}
