/*
 * Models the email sign-up flow's screen state, fetch states, user events and one-shot effects on
 * the base UiState, UiEvent and UiEffect types. State holds the current step, locale and entered
 * name and email. Fetch states separate loading from three error kinds, each of which carries an
 * optional ErrorModel.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel

import androidx.compose.runtime.Immutable
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.auth.SignUpRequest
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.uinew.base.UiEffect
import tr.com.privolix.arabee.uinew.base.UiEvent
import tr.com.privolix.arabee.uinew.base.UiFetchState
import tr.com.privolix.arabee.uinew.base.UiState

class SignUpByEmailContract {
    @Immutable
    data class State(
        val fetchState: FetchState = FetchState.NoFetch,
        val screenData: SignUpByEmailScreen = SignUpByEmailScreen(screenIndex = 0, screenCount = 3, screen = SignUpByEmailTypeScreen.NameScreen),
        val locale: LocaleEnum,
        val name: String = "",
        val email: String = ""
    ) : UiState

    sealed class FetchState : UiFetchState() {
        /**
         * showLoader defaults to false, so IsLoading(true) marks loading without asking for the
         * loader.
         */
        data class IsLoading(val isLoading: Boolean, val showLoader: Boolean = false) : FetchState()
        data object NoFetch : FetchState()
        data class SingUpByEmailError(override val errorModel: ApiUtils.ErrorModel? = null) : FetchState()
        data class UserProfileError(override val errorModel: ApiUtils.ErrorModel? = null) : FetchState()
        data class CheckEmailExistenceError(override val errorModel: ApiUtils.ErrorModel? = null) : FetchState()

        /**
         * Both helpers yield false for every variant except IsLoading.
         */
        val FetchState.loading get() = if (this is IsLoading) isLoading else false
        val FetchState.showLoader get() = if (this is IsLoading) showLoader else false
    }

    sealed class Event : UiEvent {
        data class OnNextNameClick(val name: String) : Event()
        data class OnNexEmailClick(val email: String) : Event()
        data class OnSingUpClick(val signUpRequest: SignUpRequest) : Event()
        data object OnErrorDismissed : Event()
        data object BackToNameScreen : Event()
        data object BackToEmailScreen : Event()
    }

    sealed class Effect : UiEffect {
        data object SingUpCompleted : Effect()
        data object EmailExists : Effect()
    }
}
