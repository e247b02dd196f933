/*
 * Builds the content of a lazy-list item that lays out the training letters in rows, with the row
 * width set by screen size. It walks the letter list in steps of three or four and takes each
 * row's letters with getOrNull, so a short final row gets nulls in its trailing slots. Each step
 * emits one row composable, which receives the click callback.
 */
package tr.com.privolix.arabee.uinew.screens.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import tr.com.privolix.arabee.datamodule.domain.syllabus.training.LetterBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.TrainingProgressRes
import tr.com.privolix.arabee.uinew.common.ScreenSizeType

internal fun lettersItem(
    screenType: ScreenSizeType,
    trainingProgress: TrainingProgressRes,
    onLetterClicked: (LetterBody) -> Unit,
): @Composable (LazyItemScope.() -> Unit) = {
    // Letters are laid out in rows of three on normal screens and four on large ones.
    val numberOfItemsInLine = if (screenType == ScreenSizeType.Normal) {
        3
    } else {
        4
    }

    for (i in 0..trainingProgress.letters.lastIndex step numberOfItemsInLine) {
        // With seven letters and three per row, i takes 0, 3 and 6, so the last row gets only
        // letter1, with letter2 and letter3 null; an empty list gives the range 0..-1 and no rows.
        val letter1 = trainingProgress.letters.getOrNull(i)
        val letter2 = trainingProgress.letters.getOrNull(i + 1)
        val letter3 = trainingProgress.letters.getOrNull(i + 2)
        // The fourth slot is fetched only for four-per-row layouts and stays null otherwise.
        val letter4 = if (numberOfItemsInLine == 4) {
            trainingProgress.letters.getOrNull(i + 3)
        } else {
            null
        }
        // The null check narrows letter1 to a non-null value for the row's required first letter.
        if (screenType == ScreenSizeType.Normal && letter1 != null) {
            LettersRow(
                modifier = Modifier.fillMaxWidth(),
                letter1 = letter1,
                letter2 = letter2,
                letter3 = letter3,
                onLetterClicked = onLetterClicked,
            )
        }
        if (screenType == ScreenSizeType.Large && letter1 != null) {
            LettersRowLarge(
                modifier = Modifier.fillMaxWidth(),
                letter1 = letter1,
                letter2 = letter2,
                letter3 = letter3,
                letter4 = letter4,
                onLetterClicked = onLetterClicked,
            )
        }
    }
}
