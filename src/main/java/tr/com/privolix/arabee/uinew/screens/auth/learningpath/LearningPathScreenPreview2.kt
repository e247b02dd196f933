package tr.com.privolix.arabee.uinew.screens.auth.learningpath

import androidx.compose.runtime.Composable
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.LearningPathScreen
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.PathTypeScreen

@Composable
fun LearningPathScreenPreview2() {
    // Second of two steps: currentLanguageSet 1 on LanguagePath, with languagesSetList left at its
    // default.
    LearningPathScreenContent(
        screenState = LearningPathScreen(
            currentLanguageSet = 1,
            totalSteps = 2,
            currentPathType = PathTypeScreen.LanguagePath
        )
    )
}
