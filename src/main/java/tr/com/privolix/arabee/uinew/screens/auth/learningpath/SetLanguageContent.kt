/*
 * Lists the offered interface languages under a title and marks the one equal to selectedLang. A
 * tap hands the language straight to onPathClicked; the caller stores it and passes it back as
 * selectedLang.
 */
package tr.com.privolix.arabee.uinew.screens.auth.learningpath

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.uinew.common.LanguageItem

/**
 * First step of the learning path: the language the app speaks to the learner in. Only the
 * languages the course list offers are passed in.
 */
@Composable
fun SetLanguageContent(
    langList: List<UiLocale>,
    selectedLang: UiLocale?,
    onPathClicked: (UiLocale) -> Unit,
) {
    // The 8dp spacing goes only between items, and the 16dp content padding goes around the whole
    // list.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The title is the first lazy item, so it scrolls away with the list instead of staying
        // pinned.
        item {
            Text(
                text = stringResource(R.string.choose_your_language),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        // A null selectedLang marks no row, and an empty langList leaves only the title.
        items(langList) { lang ->
            LanguageItem(
                lang = lang,
                selected = lang == selectedLang,
                onItemClick = onPathClicked,
            )
        }
    }
}
