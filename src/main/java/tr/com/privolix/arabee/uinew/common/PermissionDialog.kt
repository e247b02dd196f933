/*
 * Shows a permission alert whose single button and text both depend on isPermissionRationale. When
 * the flag is true, the button reads OK and calls onOkClick. When it is false, the denial counts
 * as permanent, so the button reads Settings and calls onGoToAppSettingsClick. The text comes from
 * the provider with the flag inverted. No button calls onDismiss, so the caller must hide the
 * dialog itself after either action.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import tr.com.privolix.arabee.R

@Composable
fun PermissionDialog(
    modifier: Modifier = Modifier,
    permissionTextProvider: PermissionTextProvider,
    isPermissionRationale: Boolean,
    onDismiss: () -> Unit,
    onOkClick: () -> Unit,
    onGoToAppSettingsClick: () -> Unit = {}
) {
    // The title slot is left empty, and usePlatformDefaultWidth is false, so the dialog's width
    // comes from the 16dp horizontal padding rather than from the platform's default dialog width.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Text(
                text = if (!isPermissionRationale) {
                    stringResource(id = R.string.settings)
                } else {
                    stringResource(id = R.string.ok)
                },
                modifier = Modifier
                    .clickable {
                        // The click checks the same flag as the label, so the action always
                        // matches the text shown; onGoToAppSettingsClick defaults to doing
                        // nothing.
                        if (!isPermissionRationale) {
                            onGoToAppSettingsClick()
                        } else {
                            onOkClick()
                        }
                    }
                    .padding(16.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        },
        modifier = modifier.padding(horizontal = 16.dp),
        title = {
        },
        text = {
            Text(
                text = stringResource(
                    id = permissionTextProvider.getDescription(
                        isPermanentlyDeclined = !isPermissionRationale
                    )
                )
            )
        },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    )
}
