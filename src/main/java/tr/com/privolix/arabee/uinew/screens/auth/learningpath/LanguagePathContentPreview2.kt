package tr.com.privolix.arabee.uinew.screens.auth.learningpath

import androidx.compose.runtime.Composable

@Composable
fun LanguagePathContentPreview2() {
    // Shows the same content with the placement-test way offered too.
    SetLanguageLevelContent(
        selectedLangHasPT = true,
        selectedLevel = -1,
        onPathClicked = {}
    )
}
