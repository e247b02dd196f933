/*
 * Shows a message as a modal bottom sheet built from a MessageDialogData, with optional
 * description, caller content, a confirm button and an optional outlined cancel button. Each
 * button tap hides the sheet in a coroutine and only then runs its callback. When the data is not
 * cancellable, the sheet state refuses moves to Hidden.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageDialog(
    isLoading: Boolean = false,
    messageData: MessageDialogData,
    onConfirmClicked: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // Opening skips the half-expanded stop; the lambda returns false only for a change to Hidden
    // while cancellable is false, so such a dismissal is rejected and other targets pass.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true) {
        messageData.cancellable || it != SheetValue.Hidden
    }
    // Hides launched here are cancelled if the dialog leaves composition, and invokeOnCompletion
    // still runs the action then.
    val scope = rememberCoroutineScope()

    // Hides the sheet first, then runs the given action once hiding has finished.
    val manualDismiss: (() -> Unit) -> Unit = { executeAfter ->
        scope.launch { sheetState.hide() }
            .invokeOnCompletion { executeAfter() }
    }

    // The fourth argument hides the sheet before calling onDismissRequest, while the fifth hands
    // onDismissRequest over unchanged.
    BottomSheet(
        messageData.title,
        sheetState,
        messageData.cancellable,
        { manualDismiss(onDismissRequest) },
        onDismissRequest,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // An empty description renders nothing; otherwise minLines = 2 keeps two lines of
            // height even for a one-word message.
            if (messageData.description.isNotEmpty()) {
                Text(
                    text = messageData.description,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                    minLines = 2
                )
            }
            // Caller content sits between the description and the buttons, spaced 16 dp apart like
            // them.
            content()
            // isLoading only changes the button state here; a click still goes through
            // manualDismiss before onConfirmClicked.
            LoadingButton(
                text = messageData.buttonText,
                state = if (isLoading) LoadingButtonState.Loading else LoadingButtonState.Enabled,
                onClick = { manualDismiss(onConfirmClicked) }
            )
            // cancelButtonText is a string resource id, and this button uses the same dismiss
            // callback as the sheet.
            if (messageData.showCancelButton)
                LoadingButton(
                    text = stringResource(messageData.cancelButtonText),
                    type = LoadingButtonType.Outlined,
                    onClick = { manualDismiss(onDismissRequest) }
                )
        }
    }
}

/**
 * Single-button dialog with an empty trailing content block.
 */
@Preview(showBackground = true)
@Composable
fun MessageDialogPreview() {
    LanvoVexTheme {
        MessageDialog(
            messageData = MessageDialogData(
                title = "Congrats, 20 days in a row!",
                description = "Yippee! Keep up with your progress to reach your goals and finish your journey to A1. We’ve set a reminder at 08:00.\nYou are already top 7% users. Keep up the good work. ",
                buttonText = "Continue"
            ),
            onConfirmClicked = { },
            onDismissRequest = { }
        ) { }
    }
}

/**
 * Both buttons render, with the cancel label taken from the default in MessageDialogData.
 */
@Preview(showBackground = true)
@Composable
fun ChangeLangDialogPreview() {
    LanvoVexTheme {
        MessageDialog(
            messageData = MessageDialogData(
                title = "Temel dilinizi değiştirmek istiyor musunuz?",
                description = "Bu eylem geri alınamaz ve mevcut dize/kelime çalışmanızı etkileyebilir.",
                buttonText = "Tamam, Devam Et",
                showCancelButton = true
            ),
            onConfirmClicked = { },
            onDismissRequest = { }
        )
    }
}
