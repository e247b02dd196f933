/*
 * Draws a placeholder row of rounded, shimmering cells while training progress loads. The cell
 * count depends on the screen size type, and the cells share the row width equally, so the
 * placeholder keeps the shape of the real row.
 */
package tr.com.privolix.arabee.uinew.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import tr.com.privolix.arabee.uinew.common.ScreenSizeType
import tr.com.privolix.arabee.uinew.common.shimmerEffect

/**
 * Stands for a row of letter cells while the progress loads, with as many cells as LettersRow or
 * LettersRowLarge will show.
 */
@Composable
fun TrainingProgressRowShimmer(
    modifier: Modifier = Modifier,
    screenType: ScreenSizeType,
) {
    // Normal screens get 3 cells, and any other ScreenSizeType gets 4.
    val cells = if (screenType == ScreenSizeType.Normal) 3 else 4
    Row(
        modifier = modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        repeat(cells) {
            // weight(1f) splits the width left after the 8 dp gaps equally, and aspectRatio(0.9f)
            // makes the height width / 0.9, so a 90 dp cell is 100 dp tall. The clip comes before
            // the shimmer, so the shimmer stays inside the rounded corners.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(0.9f)
                    .clip(RoundedCornerShape(12.dp))
                    .shimmerEffect(
                        color = MaterialTheme.colorScheme.surfaceContainerLow,
                        effectColor = MaterialTheme.colorScheme.surfaceDim,
                    )
            )
        }
    }
}
