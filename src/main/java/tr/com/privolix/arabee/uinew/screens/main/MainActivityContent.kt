package tr.com.privolix.arabee.uinew.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.uinew.LanvoVexApp
import tr.com.privolix.arabee.uinew.route.Route
import tr.com.privolix.arabee.uinew.screens.main.viewmodel.AppContract

/**
 * The launcher's whole UI. localeState carries a locale chosen before a recreation to the screen
 * that asked for it, which clears it once read.
 */
@Composable
internal fun mainContent(
    activity: MainActivity,
    initRoute: Route,
    localeState: MutableState<LocaleEnum?>,
) {
    LanvoVexApp(
        navController = activity.navController,
        startDestination = initRoute,
        updatedLocal = localeState.value,
        onEventSent = { activity.appViewModel.setEvent(it) },
        resetUpdatedLocal = { localeState.value = null },
    )
}

/**
 * Runs on each new app locale. Resources follow the locale only through attachBaseContext, so a
 * locale the user picked recreates the activity; the navigation state is kept across it, and the
 * new instance hands the locale to mainContent.
 */
internal fun observeLocale(
    activity: MainActivity,
    isArabicState: MutableState<Boolean>,
    localeStateFlow: State<LocaleEnum>,
    uiState: AppContract.State,
) {
    val locale = localeStateFlow.value
    if (locale == uiState.locale) return
    isArabicState.value = activity.languageUtils.isCurrentLocaleArabic()
    activity.appViewModel.setEvent(AppContract.Event.UpdateLanguage(locale))
    if (activity.languageUtils.wasManuallyChanged()) {
        activity.navControllerState.setStateBundle(activity.navController.saveState())
        activity.recreateSmoothly()
    }
}

/**
 * The same as the MainActivity overload above, for the activity that hosts the home routes.
 */
internal fun observeLocale(
    activity: MainActivityForHome,
    isArabicState: MutableState<Boolean>,
    localeState: State<LocaleEnum>,
    uiState: AppContract.State,
) {
    val locale = localeState.value
    if (locale == uiState.locale) return
    isArabicState.value = activity.languageUtils.isCurrentLocaleArabic()
    activity.appViewModel.setEvent(AppContract.Event.UpdateLanguage(locale))
    if (activity.languageUtils.wasManuallyChanged()) {
        activity.navControllerState.setStateBundle(activity.navController.saveState())
        activity.recreateSmoothly()
    }
}
