/*
 * Lays out rows of letter cells for the alphabet grid: three per row on phones and four on
 * tablets. The caller slices its list into rows and passes null for the slots past its end. Every
 * cell, filled or empty, takes an equal weight, so columns line up across rows. A tap on a cell
 * reports its LetterBody through onLetterClicked.
 */
package tr.com.privolix.arabee.uinew.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.LetterBody

/**
 * One row of the alphabet grid on a phone: three cells, the missing ones left empty so the last
 * row keeps the columns of the rows above.
 */
@Composable
fun LettersRow(
    modifier: Modifier = Modifier,
    letter1: LetterBody,
    letter2: LetterBody?,
    letter3: LetterBody?,
    isDiacritic: Boolean = false,
    onLetterClicked: (LetterBody) -> Unit,
) {
    // The 8dp top padding spaces the rows apart, and spacedBy spaces the cells within one row.
    Row(
        modifier = modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Only the first slot is non-null; with seven letters, the last phone row is one letter
        // followed by two empty slots.
        LetterCell(letter1, isDiacritic, onLetterClicked)
        LetterCell(letter2, isDiacritic, onLetterClicked)
        LetterCell(letter3, isDiacritic, onLetterClicked)
    }
}

/**
 * The tablet row: four cells.
 */
@Composable
fun LettersRowLarge(
    modifier: Modifier = Modifier,
    letter1: LetterBody,
    letter2: LetterBody?,
    letter3: LetterBody?,
    letter4: LetterBody?,
    isDiacritic: Boolean = false,
    onLetterClicked: (LetterBody) -> Unit,
) {
    // Same layout as LettersRow with a fourth slot, so each cell gets a quarter of the width left
    // after the three 8dp gaps.
    Row(
        modifier = modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        LetterCell(letter1, isDiacritic, onLetterClicked)
        LetterCell(letter2, isDiacritic, onLetterClicked)
        LetterCell(letter3, isDiacritic, onLetterClicked)
        LetterCell(letter4, isDiacritic, onLetterClicked)
    }
}

/**
 * A letter with its transliteration and how far its training has gone. A diacritic is shown on a
 * tatweel, as it has no shape of its own.
 */
@Composable
private fun RowScope.LetterCell(
    letter: LetterBody?,
    isDiacritic: Boolean,
    onLetterClicked: (LetterBody) -> Unit,
) {
    // A null slot still takes one equal share of the row through weight, so a short row keeps the
    // cell widths of the full rows.
    if (letter == null) {
        Box(modifier = Modifier.weight(1f))
        return
    }
    // Width comes from the weight and height from the 0.9 ratio, so a cell 90dp wide is 100dp
    // tall.
    Column(
        modifier = Modifier
            .weight(1f)
            .aspectRatio(0.9f)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceContainerLow)
            .clickable { onLetterClicked(letter) }
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // For a diacritic, a tatweel is added on both sides of the mark.
        Text(
            text = if (isDiacritic) "\u0640${letter.text}\u0640" else letter.text,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.displaySmall,
            textAlign = TextAlign.Center,
        )
        Text(
            text = letter.data.transliteration,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Progress is clamped to 0..1, so a value of 1.3 draws a full bar and a negative value
        // draws an empty bar.
        LinearProgressIndicator(
            progress = { letter.progress.coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.secondary,
            trackColor = MaterialTheme.colorScheme.surfaceDim,
        )
    }
}
