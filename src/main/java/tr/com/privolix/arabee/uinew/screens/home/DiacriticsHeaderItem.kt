/*
 * Renders the header row of the diacritics section in the home list. A title takes up all free
 * width, and a count of finished diacritics out of the total follows it, such as "3 / 12".
 */
package tr.com.privolix.arabee.uinew.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.TrainingProgressRes

@Composable
fun LazyItemScope.DiacriticsHeaderItem(trainingProgress: TrainingProgressRes) {
    // The 16dp top gap appears only when letters are present, so the header sits flush at the top
    // when no letters come before it.
    Row(
        modifier = Modifier
            .padding(top = if (trainingProgress.letters.isNotEmpty()) 16.dp else 0.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(R.string.diacritics), modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface
        )
        // A diacritic counts as passed only when its progress reaches 1f, so progress values of
        // 1.0, 0.99 and 0.5 give a count of 1.
        val passedDiacritics = trainingProgress.diacritics.count { it.progress >= 1f }
        Text(
            "$passedDiacritics / ${trainingProgress.diacritics.size}",
            modifier = Modifier.padding(start = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
