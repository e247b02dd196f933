package tr.com.privolix.arabee.uinew.screens.auth.learningpath

import androidx.compose.runtime.Composable
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.LearningPathScreen
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.PathTypeScreen

@Composable
fun LearningPathScreenPreview2() {
    // Second of two steps: screenIndex 1 on LanguagePath, with langList left at its
    // default.
    LearningPathScreenContent(
        screenData = LearningPathScreen(
            screenIndex = 1,
            screenCount = 2,
            screen = PathTypeScreen.LanguagePath
        )
    )
}
