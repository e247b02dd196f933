package tr.com.privolix.arabee.uinew.screens.auth.learningpath

import androidx.compose.runtime.Composable

@Composable
fun LanguagePathContentPreview2() {
    // Shows the same content with contentReveal true, the revealed state.
    SetLanguageLevelContent(
        contentReveal = true,
        onLevelSelected = {}
    )
}
