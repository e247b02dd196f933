/*
 * Builds a lazy-list header item that shows a "letters" title beside a count of finished letters
 * out of all letters in the training progress.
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

internal fun trainingProgressRowItem(
    trainingProgress: TrainingProgressRes
): @Composable (LazyItemScope.() -> Unit) = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the title take all width the count leaves, pushing the count to the row's
        // end.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.letters),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
        )
        // A letter counts as finished once its progress reaches 1f. With progress values 1.0, 0.4
        // and 1.0 the text reads "2 / 3", and an empty list reads "0 / 0".
        val finished = trainingProgress.letters.count { it.progress >= 1f }
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = "$finished / ${trainingProgress.letters.size}",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
