/*
 * Declares the events, state, effects and fetch states shared by the main splash screen and its
 * view model. Events request fetches, permission handling and an update recheck. Effects answer
 * with a permission check, an app update or the hand-off to the Pearson splash.
 */
package tr.com.privolix.arabee.uinew.screens.splash.viewmodel

import io.sentry.protocol.User

import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.uinew.base.UiEffect
import tr.com.privolix.arabee.uinew.base.UiEvent
import tr.com.privolix.arabee.uinew.base.UiFetchState
import tr.com.privolix.arabee.uinew.base.UiState

class SplashContract {

    sealed class Event : UiEvent {
        data object FetchDate : Event()
        data object FetchInitialParams : Event()
        data object OnCheckNotificationPermission : Event()
        data object OnPermissionChecked : Event()
        data object RecheckGooglePlayUpdate : Event()
    }

    /**
     * sentryUser and reportLink have no defaults, so every State must be built with both supplied.
     */
    data class State(
        val fetchState: FetchState = FetchState.NoFetch,
        val updateStoreUrl: String = "",
        val forceUpdate: Boolean = false,
        val sentryUser: User,
        val reportLink: String
    ) : UiState

    sealed class Effect : UiEffect {
        data object CheckNotificationPermission : Effect()
        data object AppUpdate : Effect()
        data object PearsonSplashNavigate : Effect()
    }

    sealed class FetchState : UiFetchState() {
        data class IsLoading(val isLoading: Boolean) : FetchState()
        data class FetchDateError(override val errorModel: ApiUtils.ErrorModel) : FetchState()
        data class InitialParamsError(override val errorModel: ApiUtils.ErrorModel) : FetchState()
        data object NoFetch : FetchState()
        /**
         * Yields isLoading for IsLoading and false for every other fetch state, so NoFetch and
         * both error states read as not loading.
         */
        val FetchState.loading: Boolean
            get() = if (this is IsLoading) isLoading else false
    }

}
