/*
 * Runs a two-step flow in which the user first picks a language and then a level. Taps become
 * LearningPathContract events, and effects open a dialog or call one of the navigation callbacks.
 * LearningPathScreen holds the host-side state: the language-change dialog flag, the loader flag,
 * the chosen level and one click delay that every tap handler uses. It passes plain values and
 * lambdas to LearningPathScreenContent, which picks the step to show from screenData.screen and
 * slides between steps by screenIndex. The back gesture and the top bar icon both return to the
 * language step from index 1 and leave the flow from index 0.
 */
package tr.com.privolix.arabee.uinew.screens.auth.learningpath

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetRes
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.uinew.common.ErrorModal
import tr.com.privolix.arabee.uinew.common.FullscreenLoader
import tr.com.privolix.arabee.uinew.common.MessageDialog
import tr.com.privolix.arabee.uinew.common.MessageDialogData
import tr.com.privolix.arabee.uinew.common.TopBarProgress
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.LearningPathContract
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.LearningPathScreen
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.PathTypeScreen
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.utils.getTransitionDirection
import tr.com.privolix.arabee.uinew.utils.rememberClickDelay
import tr.com.privolix.arabee.utilities.functions.getAndroidId

@Composable
fun LearningPathScreen(
    state: LearningPathContract.State,
    effectFlow: Flow<LearningPathContract.Effect>?,
    onEventSent: (LearningPathContract.Event) -> Unit,
    updatedLocal: LocaleEnum?,
    targetNavigate: (TargetRes) -> Unit,
    placementTestNavigate: () -> Unit,
    homeNavigate: () -> Unit,
    resetUpdatedLocal: () -> Unit,
    onBackClicked: () -> Unit
){
    // Only the ShowChangeLangDialog effect sets this flag, and either dialog button clears it.
    val changeLangDialogState = remember { mutableStateOf(false) }

    // All four tap handlers passed to the content run their action inside this one delay instance.
    val delay = rememberClickDelay()

    // Because the key is state.fetchState, the initial value is computed again each time
    // fetchState changes. It is true only when fetchState is IsLoading with showLoader set and
    // false for every other state. Nothing else in this file writes it.
    val showFullScreenLoader = rememberSaveable(state.fetchState) {
        mutableStateOf((state.fetchState as? LearningPathContract.FetchState.IsLoading)?.showLoader ?: false)
    }

    // -1 means no level chosen yet. onLevelClicked below sets 1 for NewToArabic and 2 for any other
    // level.
    val levelSelected = remember { mutableIntStateOf(-1) }

    // Runs again each time updatedLocal changes. A non-null locale is forwarded as OnLocalUpdated
    // and then resetUpdatedLocal is called. A null value does nothing.
    LaunchedEffect(updatedLocal) {
        updatedLocal?.let {
            onEventSent(LearningPathContract.Event.OnLocalUpdated(it))
            resetUpdatedLocal()
        }
    }

    val context = LocalContext.current
    // Restarts whenever a different flow instance is passed and skips collecting when the flow is
    // null. onEach handles each effect, and the empty collect only drives the flow.
    LaunchedEffect(effectFlow) {
        effectFlow?.onEach { effect ->
            when (effect) {
                is LearningPathContract.Effect.ShowChangeLangDialog -> {
                    changeLangDialogState.value = true
                }

                LearningPathContract.Effect.PlacementTestNavigate -> {
                    placementTestNavigate.invoke()
                }

                is LearningPathContract.Effect.TargetNavigate -> {
                    targetNavigate.invoke(effect.firstTarget)
                }

                LearningPathContract.Effect.HomeNavigate -> {
                    homeNavigate()
                }
            }
        }?.collect {}
    }

    if (changeLangDialogState.value) {
        // The button text fills the "{lang}" placeholder with the selected language's name, or
        // with the english string when no language is selected. Confirm closes the dialog before
        // sending ConfirmChangeLang, and dismiss only closes it.
        MessageDialog(
            messageData = MessageDialogData(
                title = stringResource(id = R.string.confirm_language_change),
                description = stringResource(id = R.string.confirm_language_change_desc),
                buttonText = stringResource(id = R.string.change_to_).replace(
                    "{lang}", stringResource(
                        id = state.selectedLang?.stringId ?: R.string.english
                    )
                ),
                showCancelButton = true
            ),
            onConfirmClicked = {
                changeLangDialogState.value = false
                onEventSent(LearningPathContract.Event.ConfirmChangeLang)
            },
            onDismissRequest = {
                changeLangDialogState.value = false
            }
        )
    }

    if (showFullScreenLoader.value) {
        FullscreenLoader()
    }


    // On retry, error types not listed in the when send no event.
    if (state.fetchState.errorModel != null) {
        // The confirm lambda receives the fetch state. Each listed error type re-sends the event
        // that matches its failed request: GuestSignIn, FetchInitialParams or FetchDate.
        ErrorModal(
            fetchState = state.fetchState,
            sentryUser = state.sentryUser,
            reportLink = state.reportLink,
            onErrorDismissed = {
                onEventSent(LearningPathContract.Event.OnErrorDismissed)
            },
            onConfirmClicked = {
                when (it) {
                    is LearningPathContract.FetchState.GuestSignInError -> onEventSent(
                        LearningPathContract.Event.GuestSignIn
                    )

                    is LearningPathContract.FetchState.InitialParamsError -> onEventSent(
                        LearningPathContract.Event.FetchInitialParams
                    )

                    is LearningPathContract.FetchState.FetchDateError -> onEventSent(
                        LearningPathContract.Event.FetchDate
                    )
                }
            }
        )
    }


    // Level selection is kept in this function and passed down, so the content composable holds no
    // level state of its own.
    LearningPathScreenContent(
        screenData = state.screenData,
        langList = state.activeLang,
        selectedLang = state.selectedLang,
        selectedLangHasPT = state.selectedLangHasPT,
        onLangClicked = {
            delay {
                onEventSent(LearningPathContract.Event.OnLangClicked(it))
            }
        },
        onSetLanguageClicked = {
            delay {
                onEventSent(LearningPathContract.Event.ShowSetLanguageContent)
            }
        },
        selectedLevel = levelSelected.intValue,
        onBackClicked = {
            delay {
                onBackClicked()
            }
        },
        onLevelClicked = {
            delay {
                // The highlight index is set before the event goes out, so the chosen level shows
                // as selected even before new state arrives. The Android id is read from the
                // context at tap time.
                levelSelected.intValue = if (it == LanguageLevel.NewToArabic) 1 else 2
                onEventSent(LearningPathContract.Event.OnLevelClicked(it, getAndroidId(context = context)))
            }
        }
    )
}

@Composable
fun LearningPathScreenContent(
    screenData: LearningPathScreen,
    langList: List<UiLocale> = emptyList(),
    selectedLang: UiLocale? = null,
    selectedLangHasPT: Boolean = false,
    onLangClicked: (UiLocale) -> Unit = {},
    onSetLanguageClicked: () -> Unit = {},
    selectedLevel: Int = -1,
    onBackClicked: () -> Unit = {},
    onLevelClicked: (LanguageLevel) -> Unit = {},
){
    // This local copy lets the back handler and top bar icon read the current step. It is seeded
    // once here and then kept in step with screenData.screenIndex by the effect below.
    var internalScreenIndex by remember { mutableIntStateOf(screenData.screenIndex) }

    LaunchedEffect(screenData.screenIndex) {
        internalScreenIndex = screenData.screenIndex
    }

    // From index 1, onSetLanguageClicked moves back to the language step, which the host sends as
    // ShowSetLanguageContent. From index 0, onBackClicked leaves the flow.
    BackHandler {
        if (internalScreenIndex > 0){
            onSetLanguageClicked()
        }else {
            onBackClicked()
        }
    }

    // screenCount is 2, matching indices 0 (SetLanguage) and 1 (LanguagePath). The top bar back
    // button follows the same rule as BackHandler.
    TopBarProgress(
        modifier = Modifier.systemBarsPadding()
            .background(MaterialTheme.colorScheme.surface),
        screenCount = 2,
        currentScreen = screenData.screenIndex,
        onClickIcon = {
            if (internalScreenIndex > 0){
                onSetLanguageClicked()
            }else {
                onBackClicked()
            }
        },
    ) {
        // Any new screenData that is not equal to the previous one starts a transition.
        // getTransitionDirection takes the old and new screenIndex, and both the incoming and
        // outgoing slides use that one direction with a 300 ms tween.
        AnimatedContent(
            targetState = screenData,
            transitionSpec = {
                val animSpec = tween<IntOffset>(300)
                val direction = getTransitionDirection(initialState.screenIndex, targetState.screenIndex)
                slideIntoContainer(direction, animSpec) togetherWith
                        slideOutOfContainer(direction, animSpec)
            },
            label = "learning_path_content_anim"
        ) { targetState ->
            when (targetState.screen) {
                // In the host, picking a language here sends OnLangClicked.
                PathTypeScreen.SetLanguage -> {
                    SetLanguageContent(
                        langList = langList,
                        selectedLang = selectedLang,
                        onPathClicked = onLangClicked
                    )
                }

                // selectedLevel is -1 before any pick, 1 for NewToArabic and 2 for other levels.
                PathTypeScreen.LanguagePath -> {
                    SetLanguageLevelContent(
                        selectedLangHasPT = selectedLangHasPT,
                        selectedLevel = selectedLevel,
                        onPathClicked = onLevelClicked
                    )
                }
            }
        }

    }
}


/**
 * Shows step 0 with no level chosen and all callbacks left as their empty defaults.
 */
@PreviewAll
@Composable
fun LearningPathScreenContentSetLanguagePreview(

){
    LanvoVexTheme {
        LearningPathScreenContent(
            screenData = LearningPathScreen(
            screenIndex = 0,
            screenCount = 2,
            screen = PathTypeScreen.SetLanguage
        ), selectedLevel = -1)
    }
}

/**
 * Shows step 1 with selectedLevel 2, which is the value the host stores for any level other than
 * NewToArabic.
 */
@PreviewAll
@Composable
fun LearningPathScreenContentLanguageLanguagePathPreview(

){
    LanvoVexTheme {
        LearningPathScreenContent(
            screenData = LearningPathScreen(
                screenIndex = 1,
                screenCount = 2,
                screen = PathTypeScreen.LanguagePath
            ), selectedLevel = 2
        )
    }
}
