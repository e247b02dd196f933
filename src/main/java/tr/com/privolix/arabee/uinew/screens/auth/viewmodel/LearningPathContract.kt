/*
 * Holds the learning-path screen's UI contract: an immutable State, the Events the screen sends
 * in, the one-off Effects it receives for dialogs and navigation, and the FetchState variants for
 * loading and errors. A fresh State starts on the set-language step with no fetch running and no
 * language or level chosen. sentryUser and reportLink have no defaults, so whoever builds the
 * State must supply them.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel

import io.sentry.protocol.User
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetRes
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.uinew.base.UiEffect
import tr.com.privolix.arabee.uinew.base.UiEvent
import tr.com.privolix.arabee.uinew.base.UiFetchState
import tr.com.privolix.arabee.uinew.base.UiState
import tr.com.privolix.arabee.uinew.screens.auth.learningpath.LanguageLevel

class LearningPathContract {
//region UIState:
    data class State(
        val fetchState: FetchState = FetchState.NoFetch,
        val sentryUser: User,
        val reportLink: String,
        val screenData: LearningPathScreen = LearningPathScreen(
            0,2,PathTypeScreen.SetLanguage
        ),
        val activeLang: List<UiLocale> = emptyList(),
        val selectedLangHasPT: Boolean = false,
        val selectedLang:UiLocale?=null ,
        val languageLevel: LanguageLevel? = null,
        val deviceId:String = ""
    ): UiState
//endregion
//region  Event:
    sealed class Event:UiEvent {
        data object ShowSetLanguageContent : Event()
        data object ConfirmChangeLang : Event()
        data class OnLocalUpdated(val locale: LocaleEnum): Event()
        data object OnErrorDismissed : Event()
        data object FetchDate : Event()
        data object FetchInitialParams : Event()
        data object GuestSignIn : Event()
        data class OnLangClicked(val lang: UiLocale): Event()
        /**
         * The device id travels with the chosen level, so the receiver can store both together in
         * State.
         */
        data class OnLevelClicked(val languageLevel: LanguageLevel,val deviceId: String): Event()
    }
//endregion
    // --------------------------------------------------------
    //region Effect:
    sealed class Effect:UiEffect {
        data object ShowChangeLangDialog: Effect()
        data object HomeNavigate:Effect()
        data class TargetNavigate(val firstTarget: TargetRes):Effect()
        data object PlacementTestNavigate:Effect()
    }
//endregion
    // --------------------------------------------------------
    //region FetchingState:
    sealed class FetchState: UiFetchState(){
        data object NoFetch : FetchState()
        /**
         * This is a member extension, so it only resolves inside FetchState's scope. Any variant
         * other than IsLoading yields false, so NoFetch.loading is false.
         */
        val FetchState.loading get() = (this as? FetchState.IsLoading)?.isLoading ?: false
        /**
         * showLoader defaults to false, so IsLoading(true) reports loading while showLoader stays
         * false.
         */
        val FetchState.showLoader get() = (this as? FetchState.IsLoading)?.showLoader ?: false
        data class IsLoading(val isLoading: Boolean, val showLoader: Boolean=false) : FetchState()
        /**
         * Each error variant overrides errorModel from UiFetchState, so any error can be shown
         * through that shared field.
         */
        data class InitialParamsError(override val errorModel: ApiUtils.ErrorModel): FetchState()
        data class FetchDateError(override val errorModel: ApiUtils.ErrorModel): FetchState()
        data class GuestSignInError(override val errorModel: ApiUtils.ErrorModel): FetchState()
    }
//endregion
}
