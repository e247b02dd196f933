package tr.com.privolix.arabee.uinew.screens.auth.learningpath

import androidx.compose.runtime.Composable
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.LearningPathScreen
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.PathTypeScreen

@Composable
fun LearningPathScreenPreview1() {
    // First of two steps: screenIndex 0 on the SetLanguage path type, with every UiLocale
    // entry offered.
    LearningPathScreenContent(
        screenData = LearningPathScreen(
            screenIndex = 0,
            screenCount = 2,
            screen = PathTypeScreen.SetLanguage
        ),
        langList = UiLocale.entries
    )
}
