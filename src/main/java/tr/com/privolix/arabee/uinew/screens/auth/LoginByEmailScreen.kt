/*
 * Draws a username-or-email login form and connects it to the auth contract's state, effects and
 * events. LoginByEmailScreen owns the effect collection and the "invalid user" flag, and passes
 * LoginByEmailScreenContent plain values and callbacks. The content holds the field text, error
 * flags and button state, checks the input only when the button is pressed, and hands a
 * SignInRequest back up. The wrapper then sends it as an OnLoginByEmailClick event. A later
 * LoginError effect turns the warning on, typing turns it off again through onInvalidUserReset,
 * and UserLogged refreshes the streak widget and navigates away.
 */
package tr.com.privolix.arabee.uinew.screens.auth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.auth.SignInRequest
import tr.com.privolix.arabee.uinew.common.AppTopBar
import tr.com.privolix.arabee.uinew.common.CustomTextField
import tr.com.privolix.arabee.uinew.common.ErrorModal
import tr.com.privolix.arabee.uinew.common.LoadingButton
import tr.com.privolix.arabee.uinew.common.LoadingButtonState
import tr.com.privolix.arabee.uinew.glance_app_widget.StreakWidget
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.theme.ThemedPreviewLight
import tr.com.privolix.arabee.uinew.utils.rememberClickDelay
import tr.com.privolix.arabee.utilities.functions.getAndroidId
import tr.com.privolix.arabee.utilities.functions.isPasswordValid
import tr.com.privolix.arabee.utilities.functions.isUsernameOrEmailValid

/**
 * Stateful entry point: reads AuthContract state, listens to the effect flow, and turns content
 * callbacks into events or navigation, each one passed through clickDelay.
 */
@Composable
fun LoginByEmailScreen(
    state: AuthContract.State,
    flow: Flow<AuthContract.Effect>?,
    onEventSent: (AuthContract.Event) -> Unit,
    isLoggedIn: Boolean,
    isGuest: Boolean,
    onForgotPasswordClick: () -> Unit,
    loggedNavigate: () -> Unit,
    onBackClick: () -> Unit
) {
    // Already logged in: leave the screen without drawing the form
    if (isLoggedIn && !isGuest) {
        loggedNavigate()
        // Returning here skips every remember, effect and child below, so no effect collector is
        // started on this path.
        return
    }

    val clickDelay = rememberClickDelay()

    // Saved across recreation; only the LoginError effect sets it and only onInvalidUserReset
    // clears it, so the warning stays up until the user edits a field.
    val isUserInvalid = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current


    // Keyed on the flow instance, so a new flow cancels and restarts collection; a null flow
    // collects nothing. All handling happens in onEach, which is why collect has an empty body,
    // and collection lasts as long as the screen stays composed.
    LaunchedEffect(flow) {
        flow?.onEach { effect ->
            when (effect) {
                AuthContract.Effect.LoginError -> {
                    isUserInvalid.value = true
                }

                AuthContract.Effect.UserLogged -> {
                    // The widget is refreshed before navigation, while this context is still in
                    // use.
                    StreakWidget().updateStreakWidget(context)
                    loggedNavigate()
                }

                else -> Unit
            }
        }?.collect { }
    }
    // Drawn together with the form whenever an error model exists; both confirm and dismiss send
    // the same OnErrorDismissed event.
    if (state.fetchState.errorModel != null)
        ErrorModal(
            fetchState = state.fetchState,
            sentryUser = state.sentryUser,
            reportLink = state.reportLink,
            onConfirmClicked = { onEventSent(AuthContract.Event.OnErrorDismissed) },
            onErrorDismissed = {
                onEventSent(AuthContract.Event.OnErrorDismissed)
            })

    val isUserInvalidValue by isUserInvalid
    val locale = state.locale

    // isLoading is true only when fetchState is IsLoading with isLoading set; any other fetch
    // state, including an error, gives false.
    LoginByEmailScreenContent(
        isUserInvalid = isUserInvalidValue,
        isLoading = (state.fetchState as? AuthContract.FetchState.IsLoading)?.isLoading ?: false,
        locale = locale,
        onForgotPasswordClick = {
            focusManager.clearFocus()
            clickDelay {
                onForgotPasswordClick()
            }
        },
        onLoginClick = {
            focusManager.clearFocus()
            clickDelay {
                // it is the SignInRequest that the content built after its own checks passed.
                onEventSent(AuthContract.Event.OnLoginByEmailClick(it))
            }
        },
        onInvalidUserReset = {
            isUserInvalid.value = false
        },
        onBackClick = {
            clickDelay {
                onBackClick()
            }
        }
    )
}


/**
 * Holds no auth logic; every parameter has a default, so the preview can call it with no
 * arguments.
 */
@Composable
fun LoginByEmailScreenContent(
    isUserInvalid: Boolean = false,
    isLoading: Boolean = false,
    locale: LocaleEnum = LocaleEnum.Urdu,
    onForgotPasswordClick: () -> Unit = {},
    onLoginClick: (SignInRequest) -> Unit = {},
    onInvalidUserReset: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    val context = LocalContext.current

    // The field text and error flags use rememberSaveable and survive rotation, while the button
    // state uses plain remember and is rebuilt.
    val username = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val usernameError = rememberSaveable { mutableStateOf(false) }
    val passwordError = rememberSaveable { mutableStateOf(false) }
    val loginButtonState = remember { mutableStateOf(LoadingButtonState.Disabled) }

    // Also runs on first composition, so with isLoading false the button goes from Disabled to
    // Enabled before anything is typed; each later change of isLoading overwrites the button
    // state.
    LaunchedEffect(isLoading) {
        when (isLoading) {
            true -> loginButtonState.value = LoadingButtonState.Loading
            false -> loginButtonState.value = LoadingButtonState.Enabled
        }
    }

    fun onUsernameChanged(newValue: String) {
        username.value = newValue
        // Any edit clears both error flags, so red fields stay cleared until the next submit.
        usernameError.value = false
        passwordError.value = false
        // The button moves to Enabled only from Disabled with both fields filled, and back to
        // Disabled only when both are empty. Example: username "a" and password "" match neither
        // branch, so the state is left as it was.
        if (username.value.isNotEmpty() && password.value.isNotEmpty() && loginButtonState.value.name == LoadingButtonState.Disabled.name)
            loginButtonState.value = LoadingButtonState.Enabled
        else if (username.value.isEmpty() && password.value.isEmpty() && loginButtonState.value.name != LoadingButtonState.Disabled.name)
            loginButtonState.value = LoadingButtonState.Disabled
        // Calls back only when the flag is set, so ordinary typing does not fire the reset each
        // time.
        if (isUserInvalid) {
            onInvalidUserReset()
        }
    }

    // Same rules as onUsernameChanged, applied after the password is stored.
    fun onPasswordChanged(newValue: String) {
        password.value = newValue
        usernameError.value = false
        passwordError.value = false
        if (username.value.isNotEmpty() && password.value.isNotEmpty() && loginButtonState.value.name == LoadingButtonState.Disabled.name)
            loginButtonState.value = LoadingButtonState.Enabled
        else if (username.value.isEmpty() && password.value.isEmpty() && loginButtonState.value.name != LoadingButtonState.Disabled.name)
            loginButtonState.value = LoadingButtonState.Disabled
        if (isUserInvalid) {
            onInvalidUserReset()
        }
    }

    // Error flags are only set here, never cleared. A second tap without editing keeps the same
    // errors and sends nothing.
    fun onLoginByEmailClick() {
        if (!isUsernameOrEmailValid(username.value.lowercase())) {
            usernameError.value = true
        }
        // An empty password is flagged without calling isPasswordValid.
        if (password.value.isEmpty() || !isPasswordValid(password.value)) {
            passwordError.value = true
        }
        // The request is sent only when both checks passed on this tap.
        if (!usernameError.value && !passwordError.value) {
            // deviceId is named and is the first parameter; the values after it fill username,
            // password and locale by position.
            val androidId = getAndroidId(context)
            onLoginClick(
                SignInRequest(
                    deviceId = androidId, username.value.lowercase(), password.value, locale
                )
            )
        }
    }


    // The outer column pads for the system bars and the keyboard, so the button below the
    // scrolling area stays visible above the keyboard.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .systemBarsPadding()
            .imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Takes all height the button leaves free and scrolls when the form is taller than that.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            AppTopBar(title = stringResource(id = R.string.log_in_title), onBackClick = onBackClick)
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.surfaceContainerLow)
                    .padding(
                        horizontal = 16.dp, vertical = 24.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.enter_your_credentials),
                    style = MaterialTheme.typography.titleSmall
                )
                // Slides in when the wrapper reports a LoginError and out once a field is edited.
                AnimatedVisibility(visible = isUserInvalid) {
                    InvalidUserWarning()
                }
                // An Email keyboard with Next is used because the field accepts a username or an
                // email.
                CustomTextField(value = username.value,
                    onValueChange = {
                        onUsernameChanged(it)

                    },
                    label = stringResource(R.string.prompt_username_email),
                    isError = usernameError.value,
                    errorMessage = stringResource(R.string.error_field_required),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email, imeAction = ImeAction.Next
                    )
                )
                CustomTextField(
                    value = password.value,
                    onValueChange = { onPasswordChanged(it) },
                    label = stringResource(R.string.prompt_password),
                    isError = passwordError.value,
                    errorMessage = stringResource(R.string.error_invalid_password),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password, imeAction = ImeAction.Done
                    )
                )
            }
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable {
                        // The wrapper's version clears focus and applies clickDelay before
                        // navigating.
                        onForgotPasswordClick()
                    }
                    .padding(8.dp),
                text = stringResource(R.string.forgot_password_q),
                color = MaterialTheme.colorScheme.outline,
                textDecoration = TextDecoration.Underline,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.weight(1f))
        }

        // The button's look and enabled state come from loginButtonState; the tap runs local
        // checks before anything is sent.
        LoadingButton(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
            text = stringResource(R.string.log_in_title),
            state = loginButtonState.value,
            onClick = {
            onLoginByEmailClick()
        })
    }

}

/**
 * Uses the content defaults, so the preview shows an empty form with the Urdu locale and no
 * warning.
 */
@ThemedPreviewLight
@Composable
fun LoginByEmailScreenContentPreview() {
    LanvoVexTheme {
        LoginByEmailScreenContent()
    }
}
