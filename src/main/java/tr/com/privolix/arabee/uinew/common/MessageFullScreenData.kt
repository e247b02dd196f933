/*
 * Bundles the image, title, description and button labels for a full-screen message; the cancel
 * button is hidden by default.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.compose.ui.graphics.painter.Painter

data class MessageFullScreenData(
    val painter: Painter,
    val title: String,
    val description: String,
    val buttonText: String,
    val showCancelButton: Boolean = false,
    val cancelButtonText: String = ""
)
