package tr.com.privolix.arabee.uinew.screens.auth.learningpath

import androidx.compose.runtime.Composable
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.LearningPathScreen
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.PathTypeScreen

@Composable
fun LearningPathScreenPreview1() {
    // First of two steps: currentLanguageSet 0 on the SetLanguage path type, with every UiLocale
    // entry offered.
    LearningPathScreenContent(
        screenState = LearningPathScreen(
            currentLanguageSet = 0,
            totalSteps = 2,
            currentPathType = PathTypeScreen.SetLanguage
        ),
        languagesSetList = UiLocale.entries
    )
}
