/*
 * Wraps an outlined Material text field in the forms' shape and colours. The caller keeps the text
 * and receives every change through onValueChange, while isError and the keyboard type decide the
 * error line and the masking.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The one text field of the auth forms. The error message shows under the field only while
 * isError holds; a password keyboard type also hides what is typed.
 */
@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean = false,
    errorMessage: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // Both the plain and the numeric password keyboards count, so a PIN field is masked as well.
    val isPassword = keyboardOptions.keyboardType == KeyboardType.Password ||
            keyboardOptions.keyboardType == KeyboardType.NumberPassword
    // The caller's modifier comes first and fillMaxWidth is added after it; singleLine keeps the
    // input on one line.
    OutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = value,
        onValueChange = onValueChange,
        label = { Text(text = label) },
        isError = isError,
        supportingText = if (isError) {
            { Text(text = errorMessage, color = MaterialTheme.colorScheme.error) }
        } else {
            // Without an error the supporting slot is null, so no message line is laid out and the
            // field is shorter than while it shows an error.
            null
        },
        singleLine = true,
        keyboardOptions = keyboardOptions,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        shape = RoundedCornerShape(8.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = MaterialTheme.colorScheme.primary,
            unfocusedBorderColor = MaterialTheme.colorScheme.outline,
            focusedTextColor = MaterialTheme.colorScheme.onSurface,
            unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
        ),
    )
}
