/*
 * Produces the same full-width shimmer row item as the public shimmer builder but is visible only
 * within this file. The index argument does not change what is drawn.
 */
package tr.com.privolix.arabee.uinew.screens.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import tr.com.privolix.arabee.uinew.common.ScreenSizeType

private fun trainingProgressShimmerItemAlt(
    screenType: ScreenSizeType
): @Composable (LazyItemScope.(Int) -> Unit) = {
    TrainingProgressRowShimmer(
        modifier = Modifier.fillMaxWidth(),
        screenType = screenType
    )
}
