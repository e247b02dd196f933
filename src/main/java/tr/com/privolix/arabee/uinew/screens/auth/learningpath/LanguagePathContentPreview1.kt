package tr.com.privolix.arabee.uinew.screens.auth.learningpath

import androidx.compose.runtime.Composable

@Composable
fun LanguagePathContentPreview1() {
    // Shows the level content with contentReveal false; selecting a level does nothing.
    SetLanguageLevelContent(
        contentReveal = false,
        onLevelSelected = {}
    )
}
