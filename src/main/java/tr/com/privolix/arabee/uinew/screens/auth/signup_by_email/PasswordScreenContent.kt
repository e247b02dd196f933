/*
 * Email sign-up password step in Compose. The typed password and its error flag sit in saveable
 * state, and the loading-button state follows both the caller's isLoading flag and whether the
 * input is empty. Typing is ignored while loading. A button press checks the password with
 * isPasswordValid and either marks the field in error or hands the password to onSingUpClick.
 */
package tr.com.privolix.arabee.uinew.screens.auth.signup_by_email

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.common.CustomTextField
import tr.com.privolix.arabee.uinew.common.LoadingButton
import tr.com.privolix.arabee.uinew.common.LoadingButtonState
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.utilities.functions.isPasswordValid

@Composable
fun PasswordScreenContent(
    isLoading: Boolean,
    onSingUpClick: (String) -> Unit
) {
    var passwordInput by rememberSaveable { mutableStateOf("") }
    var passwordError by rememberSaveable { mutableStateOf(false) }
    // This uses remember rather than rememberSaveable, so it restarts as Disabled after
    // recreation; the effect below then recomputes it from the restored password on first
    // composition.
    val buttonState = remember { mutableStateOf(LoadingButtonState.Disabled) }


    // This reruns on every change of isLoading. When loading ends, the button goes back to Enabled
    // for a non-empty input such as "abc", or Disabled for an empty one.
    LaunchedEffect(isLoading) {
        buttonState.value = if (isLoading) {
            LoadingButtonState.Loading
        } else {
            if (passwordInput.isEmpty()) {
                LoadingButtonState.Disabled
            } else {
                LoadingButtonState.Enabled
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp, 16.dp, 16.dp, 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.surfaceContainerLow,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.enter_your_password)
            )

            // Password Input Field
            CustomTextField(
                value = passwordInput,
                onValueChange = { newPassword ->
                    if (!isLoading) {
                        // Edits are dropped while a request is loading, so the submitted password
                        // cannot change mid-request. Any edit clears a shown error, and an input
                        // deleted back to empty disables the button again.
                        passwordInput = newPassword
                        passwordError = false
                        buttonState.value =
                            if (passwordInput.isEmpty()) LoadingButtonState.Disabled else LoadingButtonState.Enabled
                    }
                },
                label = stringResource(R.string.prompt_password),
                isError = passwordError,
                errorMessage = stringResource(id = R.string.error_invalid_password),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next
                ),
            )
        }

        // The weighted spacer takes the leftover height, pinning the button to the bottom of the
        // screen.
        Spacer(modifier = Modifier.weight(1f))

        // Sign Up Button
        LoadingButton(text = stringResource(R.string.sign_up), state = buttonState.value) {
            // Validation runs only on a press, not while typing; the error stays shown until the
            // next edit resets it.
            if (!isPasswordValid(passwordInput)) {
                passwordError = true
            }
            // This reads the flag just set above, so an invalid password never reaches the
            // callback.
            if (!passwordError) {
                onSingUpClick(passwordInput)
            }
        }
    }
}

@Preview
@Composable
fun PasswordScreenContentPreview() {
    // The preview shows the idle state: not loading, with a no-op callback.
    LanvoVexTheme {
        PasswordScreenContent(
            isLoading = false,
            onSingUpClick = {}
        )
    }
}
