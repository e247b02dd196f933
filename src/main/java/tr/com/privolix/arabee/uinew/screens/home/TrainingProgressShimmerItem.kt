/*
 * Builds the content of an indexed lazy-list item that draws a full-width shimmer row sized for
 * the screen type. The index argument is not read, so every row is identical.
 */
package tr.com.privolix.arabee.uinew.screens.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import tr.com.privolix.arabee.uinew.common.ScreenSizeType

internal fun trainingProgressShimmerItem(
    screenType: ScreenSizeType
): @Composable (LazyItemScope.(Int) -> Unit) = {
    TrainingProgressRowShimmer(
        modifier = Modifier.fillMaxWidth(),
        screenType = screenType
    )
}
