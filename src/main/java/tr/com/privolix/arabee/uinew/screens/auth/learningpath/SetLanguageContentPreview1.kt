package tr.com.privolix.arabee.uinew.screens.auth.learningpath

import androidx.compose.runtime.Composable
import tr.com.privolix.arabee.enums.UiLocale

@Composable
fun SetLanguageContentPreview1() {
    // Lists every UiLocale entry with selectedLang null; selecting a language does nothing.
    SetLanguageContent(
        langList = UiLocale.entries,
        selectedLang = null,
        onPathClicked = {},
    )
}
