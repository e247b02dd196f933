/*
 * Carries a message dialog's texts and options; the cancel label is a string resource ID, the
 * other texts plain strings.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.annotation.StringRes
import tr.com.privolix.arabee.R

data class MessageDialogData(
    val title: String,
    val description: String,
    val buttonText: String,
    val cancellable: Boolean = true,
    val showCancelButton: Boolean = false,
    @StringRes val cancelButtonText: Int = R.string.cancel
)
