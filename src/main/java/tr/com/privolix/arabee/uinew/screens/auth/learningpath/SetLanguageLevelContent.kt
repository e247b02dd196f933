/*
 * Shows a title and one card for each offered LanguageLevel. A card's highlight is worked out from
 * the integer selectedLevel. A tap only reports the level through onPathClicked, and the caller
 * updates selectedLevel.
 */
package tr.com.privolix.arabee.uinew.screens.auth.learningpath

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tr.com.privolix.arabee.R

/**
 * Second step: where to start. The placement-test way is offered only when the chosen language
 * has a placement test. selectedLevel follows LearningPathScreen: 1 for NewToArabic, 2 for the
 * other, -1 for none.
 */
@Composable
fun SetLanguageLevelContent(
    selectedLangHasPT: Boolean,
    selectedLevel: Int,
    onPathClicked: (LanguageLevel) -> Unit,
) {
    // Without a placement test only NewToArabic is listed. With one, every LanguageLevel entry is
    // listed in declaration order, so NewToArabic comes first.
    val levels = if (selectedLangHasPT) LanguageLevel.entries else listOf(LanguageLevel.NewToArabic)
    // The column scrolls, so both cards stay reachable on a short screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = stringResource(R.string.choose_your_level),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge,
        )
        // Each level is mapped to its number and compared with selectedLevel. With selectedLevel
        // 2, NewToArabic maps to 1 and stays plain, while AlreadyKnowSomeArabic maps to 2 and is
        // highlighted; -1 matches neither. If selectedLevel is 2 but there is no placement test,
        // no card shows as selected.
        levels.forEach { level ->
            val selected = selectedLevel == if (level == LanguageLevel.NewToArabic) 1 else 2
            // Clip comes before background, so the fill has rounded corners. An unselected card
            // still draws a 1dp border in its own fill colour, so the card keeps the same size
            // when the selection changes. Because clickable comes before padding, the tap target
            // includes the padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        if (selected) MaterialTheme.colorScheme.secondaryContainer
                        else MaterialTheme.colorScheme.surfaceContainerLow
                    )
                    .border(
                        width = 1.dp,
                        color = if (selected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .clickable { onPathClicked(level) }
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = stringResource(level.titleId),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = stringResource(level.descriptionId),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
