/*
 * Draws a full-size surface-coloured backdrop with three tinted hexagon drawables and renders the
 * caller's content on top. BoxWithConstraints supplies the maximum width and height, so the first
 * two hexagons are offset in proportion to the available space. The cropped hexagon sits at the
 * bottom-start corner and is passed through mirrorRtl. The two previews render it in the default
 * locale and in Arabic.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.mirrorRtl
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme

@Composable
fun HexBackground(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.secondary,
    content: @Composable () -> Unit,
) {
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        Box(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface).fillMaxSize()
        ) {
            // Offset by 10% of width and 5% of height, so on a 400×800dp screen the padding is
            // 40dp start and 40dp top.
            Icon(
                painterResource(R.drawable.bg_hex),
                contentDescription = "",
                modifier = Modifier.padding(
                    start = this@BoxWithConstraints.maxWidth * 0.1f, top = this@BoxWithConstraints.maxHeight * 0.05f).align(Alignment.TopStart),
                tint = color
            )
            Icon(
                painterResource(R.drawable.bg_hex),
                contentDescription = "",
                modifier = Modifier.padding(end = this@BoxWithConstraints.maxWidth * 0.1f).align(Alignment.CenterEnd),
                tint = color
            )
            Icon(
                painterResource(R.drawable.bg_hex_croped),
                contentDescription = "",
                modifier = Modifier.align(Alignment.BottomStart).mirrorRtl(),
                tint = color
            )
            // Called last so the content stacks above the hexagons inside the same Box.
            content()
        }
    }
}

@Composable
@Preview(device = "id:Nexus S")
fun HexBackgroundPreview() {
    LanvoVexTheme {
        HexBackground {  }
    }
}

/**
 * The Arabic locale gives a right-to-left layout, which flips start and end placement.
 */
@Composable
@Preview(device = "id:Nexus S", locale = "ar")
fun HexBackgroundRtlPreview() {
    LanvoVexTheme {
        HexBackground {  }
    }
}
