/*
 * Collects a name and hands it to a callback when the next button is pressed. The typed text, an
 * error flag and the button state are held locally, and the text is seeded from the name
 * parameter. The button state comes from the loading flag and whether the text is empty. It is
 * recomputed both when isLoading changes and on every accepted edit, and edits are ignored while
 * loading.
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

@Composable
fun NameScreenContent(
    isLoading: Boolean,
    name: String,
    onNextClick: (String) -> Unit
) {
    // Survives configuration changes; the name parameter is read only on first composition, so a
    // later change to name does not replace what the user typed.
    var nameInput by rememberSaveable {
        mutableStateOf(name)
    }
    var nameError by rememberSaveable {
        mutableStateOf(false)
    }
    // Not saveable, so it restarts as Disabled after recreation and relies on the effect below to
    // correct it, e.g. name "Ali" and not loading becomes Enabled.
    var buttonState by remember {
        mutableStateOf(LoadingButtonState.Disabled)
    }

    // Reruns only when isLoading flips, and also runs once on entering composition; true gives
    // Loading, and going back to false with "Ali" typed gives Enabled again.
    LaunchedEffect(key1 = isLoading) {
        buttonState =
            if (isLoading) LoadingButtonState.Loading
            else if (nameInput.isEmpty()) LoadingButtonState.Disabled
            else LoadingButtonState.Enabled
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 24.dp),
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
            Text(text = stringResource(id = R.string.enter_your_name))
            CustomTextField(
                value = nameInput,
                onValueChange = { value ->
                    if (!isLoading) {
                        nameInput = value
                        nameError = false

                        // Only emptiness is checked, so a value of two spaces enables the button.
                        buttonState =
                            if (nameInput.isEmpty()) LoadingButtonState.Disabled
                            else LoadingButtonState.Enabled
                    }
                },
                label = stringResource(id = R.string.prompt_name),
                isError = nameError,
                errorMessage = stringResource(id = R.string.error_field_required),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                )
            )
        }
        // Takes all leftover height, pinning the button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        LoadingButton(
            text = stringResource(id = R.string.next),
            state = buttonState,
            onClick = { onNextClick(nameInput) }
        )
    }
}

@Preview
@Composable
fun NameScreenContentPreview() {
    LanvoVexTheme {
        // With an empty name, the button starts Disabled.
        NameScreenContent(isLoading = false, name = "") { _ -> }
    }
}
