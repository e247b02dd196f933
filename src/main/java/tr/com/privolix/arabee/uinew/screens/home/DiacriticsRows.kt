/*
 * Lays out the diacritics as a series of rows inside a lazy list item. It walks the list by chunk
 * start index and hands each chunk to LettersRow on normal screens or LettersRowLarge on large
 * ones, passing the same click callback for every cell.
 */
package tr.com.privolix.arabee.uinew.screens.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.LetterBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.TrainingProgressRes
import tr.com.privolix.arabee.uinew.common.ScreenSizeType

@Composable
fun LazyItemScope.DiacriticsRows(
    screenType: ScreenSizeType,
    trainingProgress: TrainingProgressRes,
    onLetterClicked: (LetterBody) -> Unit
) {
    // Diacritics are laid out in rows of 3 on normal screens and 4 on large screens
    val chunkSize = if (screenType == ScreenSizeType.Normal) 3 else 4
    (0..(trainingProgress.diacritics.size - 1) step(chunkSize)).forEach { index ->
        val first = trainingProgress.diacritics.getOrNull(index)
        // getOrNull returns null for slots past the end of the last chunk. With 7 diacritics on a
        // normal screen, chunks start at 0, 3 and 6, and the last row gets only first.
        val second = trainingProgress.diacritics.getOrNull(index + 1)
        val third = trainingProgress.diacritics.getOrNull(index + 2)
        val fourth = if (chunkSize == 4) trainingProgress.diacritics.getOrNull(index + 3) else null

        // An empty list gives the range 0..-1, so no row is drawn; the first != null check also
        // guarantees that every drawn row has at least one cell.
        if (screenType == ScreenSizeType.Normal && first != null) {
            LettersRow(
                Modifier.fillMaxWidth(),
                first,
                second,
                third,
                true,
                onLetterClicked
            )
        }
        if (screenType == ScreenSizeType.Large && first != null) {
            LettersRowLarge(
                Modifier.fillMaxWidth(),
                first,
                second,
                third,
                fourth,
                true,
                onLetterClicked
            )
        }
    }
}
