/*
 * Adds an endlessly animated shimmer background to any modifier by sweeping a three-stop gradient
 * diagonally across the element. The element's size is stored in state once layout reports it. The
 * animation range and gradient end point are derived from that size, so the sweep only moves once
 * a nonzero width is known.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

fun Modifier.shimmerEffect(
    color: Color = Color.LightGray,
    effectColor: Color = Color.LightGray.copy(alpha = 0.6f),
    animDuration: Int = 1000
) = composed {
    var sizeState by remember {
        mutableStateOf(IntSize.Zero)
    }
    val transition = rememberInfiniteTransition(label = "")
    // Example: a width of 100 moves the gradient start from -200 to 200 every animDuration
    // milliseconds, then restarts.
    val startOffset by transition.animateFloat(
        initialValue = -2f * sizeState.width,
        targetValue = 2f * sizeState.width,
        animationSpec = infiniteRepeatable(tween(animDuration)),
        label = ""
    )

    background(
        brush = Brush.linearGradient(
            listOf(
                color,
                effectColor,
                color
            ),
            start = Offset(startOffset, 0f),
            end = Offset(startOffset + sizeState.width, sizeState.height.toFloat())
        )
    ).onGloballyPositioned {
        // Storing the measured size recomposes the modifier, which rebuilds the animation range
        // from the new width.
        sizeState = it.size
    }
}
