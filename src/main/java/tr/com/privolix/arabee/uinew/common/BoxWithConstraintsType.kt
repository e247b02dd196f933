/*
 * Wraps BoxWithConstraints and hands its content a ScreenSizeType, Normal or Large, chosen from
 * the device orientation and the box's own constraints.
 */
package tr.com.privolix.arabee.uinew.common

import android.content.res.Configuration
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * The checked dimension must be strictly below this to count as Normal, so exactly 600dp already
 * gives Large.
 */
private val maxScreenSizeDp = 600.dp

fun ScreenSizeType.isNormal() = this == ScreenSizeType.Normal
fun ScreenSizeType.isLarge() = this == ScreenSizeType.Large

@Composable
fun BoxWithConstraintsType(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopStart,
    content: @Composable BoxWithConstraintsScope.(ScreenSizeType) -> Unit
) {
    // Orientation comes from the device configuration, while maxWidth and maxHeight are this box's
    // constraints, not the whole screen.
    val configuration = LocalConfiguration.current
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = alignment,
        content = {
            // The dimension checked depends on orientation: height in landscape, width in portrait
            val screenSizeType =
                when {
                    // Example: landscape with maxHeight 400dp is Normal even at 900dp wide, and
                    // portrait at 700dp wide is Large. Any other orientation value skips both
                    // branches and becomes Large.
                    configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && maxHeight < maxScreenSizeDp ->
                        ScreenSizeType.Normal

                    configuration.orientation == Configuration.ORIENTATION_PORTRAIT && maxWidth < maxScreenSizeDp ->
                        ScreenSizeType.Normal

                    else ->
                        ScreenSizeType.Large
                }

            content(screenSizeType)
        }
    )
}
