/*
 * Draws a clickable circle holding one tinted icon, plus a preview of two styled variants. The box
 * takes one size for both sides, paints its background in a circle, clips to that circle and only
 * then becomes clickable. The icon is centred inside at its own size and tinted with a single
 * colour.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme

/**
 * By default this gives a 40dp circle with a 24dp close icon. A null color falls back to the
 * theme's surfaceContainerLow, and the tint defaults to onSurfaceVariant.
 */
@Composable
fun CircleButton(
    modifier: Modifier = Modifier,
    painter: Painter = painterResource(R.drawable.ic_close_new),
    color: Color? = null,
    buttonSize: Dp = 40.dp,
    iconSize: Dp = 24.dp,
    iconColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    onClick: () -> Unit,
) {
    // The clip comes before clickable, so the press indication is cut to the circle instead of
    // filling the square bounds.
    Box(
        modifier = modifier
            .width(buttonSize)
            .height(buttonSize)
            .background(
                color = color ?: MaterialTheme.colorScheme.surfaceContainerLow,
                shape = CircleShape,
            )
            .clip(CircleShape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.width(iconSize).height(iconSize),
            tint = iconColor,
        )
    }
}

/**
 * The preview puts the default close button beside a heart on a transparent background with a red
 * tint. This covers both the theme fallback and an explicit colour pair.
 */
@Preview
@Composable
fun CircleButtonPreview() {
    LanvoVexTheme {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            CircleButton(
                painter = painterResource(R.drawable.ic_close_new),
                onClick = {},
            )

            CircleButton(
                painter = painterResource(R.drawable.ic_heart_flat),
                color = Color.Transparent,
                iconColor = Color.Red,
                onClick = {},
            )
        }
    }
}
