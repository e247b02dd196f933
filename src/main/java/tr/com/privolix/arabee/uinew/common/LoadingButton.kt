/*
 * Draws a full-width, 50 dp tall button whose fill, border, label colour, click handling and
 * content depend on a LoadingButtonState and a LoadingButtonType. The fill and border check the
 * state before the type, so any state other than Enabled overrides the type's colours. In the
 * Loading state a looping Lottie animation replaces the icon and label. Otherwise an optional
 * painter is drawn before a single-line label. The extension functions at the top test the state
 * by its name and drive these choices.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme

/**
 * Each check compares the state's name with a fixed string, so a state matches only if its name is
 * spelled exactly "Disabled", "Enabled" or "Loading"; the "Not" variants are plain negations.
 */
fun LoadingButtonState.isNotDisabled(): Boolean = name != "Disabled"

fun LoadingButtonState.isDisabled(): Boolean = name == "Disabled"

fun LoadingButtonState.isNotEnabled(): Boolean = name != "Enabled"

fun LoadingButtonState.isEnabled(): Boolean = name == "Enabled"

fun LoadingButtonState.isLoading(): Boolean = name == "Loading"

@Composable
fun LoadingButton(
    modifier: Modifier = Modifier,
    text: String,
    type: LoadingButtonType = LoadingButtonType.Default,
    state: LoadingButtonState = LoadingButtonState.Enabled,
    painter: Painter? = null,
    useOriginalColors: Boolean = false,
    iconColor: Color? = null,
    borderColor: Color? = null,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)

    // Every state other than Enabled, including Loading, gets surfaceDim. For example, Enabled
    // with Outlined gives surface and Enabled with Default gives secondary.
    val bgColor = when {
        state.isNotEnabled() -> MaterialTheme.colorScheme.surfaceDim
        type == LoadingButtonType.Outlined -> MaterialTheme.colorScheme.surface
        else -> MaterialTheme.colorScheme.secondary
    }

    // A non-null borderColor wins over state and type. Without it, an enabled Default button gets
    // a secondary border on a secondary fill, so the edge matches the fill, while an enabled
    // Outlined button gets the outline colour.
    val strokeColor = borderColor ?: when {
        state.isNotEnabled() -> MaterialTheme.colorScheme.surfaceDim
        type != LoadingButtonType.Outlined -> MaterialTheme.colorScheme.secondary
        else -> MaterialTheme.colorScheme.outline
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .clip(shape)
            .background(bgColor)
            .border(1.dp, strokeColor, shape)
            .clickable {
                // The row is clickable in every state, but onClick runs only when the state is
                // Enabled, so taps while Loading or Disabled do nothing.
                if (state.isEnabled()) onClick()
            }
            .padding(horizontal = 16.dp),
        horizontalArrangement = if (painter != null && state != LoadingButtonState.Loading) {
            Arrangement.Start
        } else {
            Arrangement.Center
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        when {
            state.isLoading() -> {
                // The dots animation is loaded from raw resources, shown 24 dp high and looped
                // forever in place of the icon and label.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.dots))

                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                        .align(Alignment.CenterVertically),
                    iterations = LottieConstants.IterateForever,
                )
            }

            else -> {
                if (painter != null) {
                    // With useOriginalColors the painter is drawn untinted through Image.
                    // Otherwise Icon tints it with iconColor, or with a foreground colour that
                    // matches the type.
                    if (useOriginalColors) {
                        Image(
                            painter = painter,
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .size(26.dp)
                        )
                    } else {
                        Icon(
                            painter = painter,
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .size(26.dp),
                            tint = iconColor ?: when (type) {
                                LoadingButtonType.Outlined -> MaterialTheme.colorScheme.onSurface
                                else -> MaterialTheme.colorScheme.onSecondary
                            }
                        )
                    }
                }

                // The label fills the remaining width and is cut with an ellipsis after one line.
                // It is start-aligned when a painter is passed and centred otherwise. Disabled
                // uses onSurfaceVariant; any other state takes its colour from the type.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                    text = text,
                    color = when {
                        state.isDisabled() -> MaterialTheme.colorScheme.onSurfaceVariant
                        type == LoadingButtonType.Outlined -> MaterialTheme.colorScheme.onSurface
                        else -> MaterialTheme.colorScheme.onSecondary
                    },
                    textAlign = if (painter != null) TextAlign.Start else TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

/**
 * Each preview wraps the button in LanvoVexTheme so the colour-scheme lookups resolve, and shows
 * one combination of type, state and icon.
 */
@Preview
@Composable
fun PreviewLoadingButtonFilled() {
    LanvoVexTheme {
        LoadingButton(
            text = "Start learning",
            state = LoadingButtonState.Enabled,
            onClick = {}
        )
    }
}

@Preview
@Composable
fun PreviewLoadingButtonFilledNoIcon() {
    LanvoVexTheme {
        // Color.Transparent overrides the state-based border, so the stroke is drawn but cannot be
        // seen.
        LoadingButton(
            text = "Start learning",
            state = LoadingButtonState.Enabled,
            borderColor = Color.Transparent,
            onClick = {}
        )
    }
}

@Preview
@Composable
fun PreviewLoadingButtonOutlined() {
    LanvoVexTheme {
        LoadingButton(
            text = "Sign up",
            type = LoadingButtonType.Outlined,
            state = LoadingButtonState.Enabled,
            onClick = {}
        )
    }
}

@Preview
@Composable
fun PreviewLoadingButtonOutlinedIcon() {
    LanvoVexTheme {
        LoadingButton(
            text = "Sign up",
            type = LoadingButtonType.Outlined,
            state = LoadingButtonState.Enabled,
            painter = painterResource(id = R.drawable.ic_google),
            onClick = {}
        )
    }
}

/**
 * Only the dots animation appears; the "Log in" label is not drawn in this state.
 */
@Preview
@Composable
fun PreviewLoadingButtonLoadingState() {
    LanvoVexTheme {
        LoadingButton(
            text = "Log in",
            state = LoadingButtonState.Loading,
            onClick = {}
        )
    }
}

@Preview
@Composable
fun PreviewLoadingButtonFilledDisabled() {
    LanvoVexTheme {
        LoadingButton(
            text = "Log in",
            state = LoadingButtonState.Disabled,
            onClick = {}
        )
    }
}
