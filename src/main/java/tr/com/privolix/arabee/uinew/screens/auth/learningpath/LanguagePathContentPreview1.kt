package tr.com.privolix.arabee.uinew.screens.auth.learningpath

import androidx.compose.runtime.Composable

@Composable
fun LanguagePathContentPreview1() {
    // Shows the level content for a language without a placement test; selecting a level does
    // nothing.
    SetLanguageLevelContent(
        selectedLangHasPT = false,
        selectedLevel = -1,
        onPathClicked = {}
    )
}
