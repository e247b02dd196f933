/*
 * Shows a form that collects an email or username and hands the lowercased value to the caller
 * when the user continues. The typed text and the error flag survive configuration changes. The
 * button state is rebuilt from isLoading and the current text, both when loading changes and on
 * each edit. On click, the input is checked by the shared validator, and the callback runs only if
 * the error flag is still clear.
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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.common.CustomTextField
import tr.com.privolix.arabee.uinew.common.LoadingButton
import tr.com.privolix.arabee.uinew.common.LoadingButtonState
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.utilities.functions.isUsernameOrEmailValid

/**
 * The email parameter only seeds the field, and isLoading locks editing and shows the button's
 * loading state.
 */
@Composable
fun EmailScreenContent(
    isLoading: Boolean,
    email: String,
    onNextClick: (String) -> Unit
) {
    // Without keys, a later change to the email argument will not replace text already held here.
    var emailInput by rememberSaveable {
        mutableStateOf(email)
    }
    var isError by rememberSaveable {
        mutableStateOf(false)
    }

    // This uses plain remember rather than rememberSaveable, so it restarts as Disabled after
    // recreation until the effect below recomputes it.
    var buttonState by remember {
        mutableStateOf(LoadingButtonState.Disabled)
    }
    LaunchedEffect(isLoading) {
        buttonState = when {
            isLoading -> LoadingButtonState.Loading
            emailInput.isEmpty() -> LoadingButtonState.Disabled
            else -> LoadingButtonState.Enabled
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.surfaceContainerLow,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.enter_your_email)
            )
            CustomTextField(
                value = emailInput,
                onValueChange = { input ->
                    if (!isLoading) {
                        emailInput = input
                        // Clearing the flag hides the error message and lets the next click
                        // validate again.
                        isError = false
                        buttonState = when {
                            emailInput.isEmpty() -> LoadingButtonState.Disabled
                            else -> LoadingButtonState.Enabled
                        }
                    }
                },
                label = stringResource(R.string.prompt_email),
                isError = isError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
                errorMessage = stringResource(R.string.error_invalid_email)
            )
        }
        // The weighted spacer takes the leftover height, pinning the button to the bottom padding.
        Spacer(modifier = Modifier.weight(1f))

        LoadingButton(
            state = buttonState,
            text = stringResource(id = R.string.next),
            onClick = {
                if (!isUsernameOrEmailValid(emailInput.lowercase())) {
                    // The flag stays set until the next edit, so repeated clicks on the same
                    // invalid text do nothing.
                    isError = true
                }
                if (!isError) {
                    onNextClick.invoke(emailInput.lowercase())
                }
            }
        )
    }
}

@PreviewLightDark
@Composable
fun EmailScreenContentPreview() {
    // With loading true and empty text, the preview shows the button in its Loading state.
    LanvoVexTheme {
        EmailScreenContent(
            true,
            "",
            {}
        )
    }
}
