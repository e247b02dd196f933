/*
 * Describes the screen state, the loading and error states, and the user events for requesting a
 * password-reset link. State holds one FetchState and the current RestorePasswordScreen step, and
 * events carry the user's actions, such as the email to send the link to.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel

import io.sentry.protocol.User
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.uinew.base.UiEffect
import tr.com.privolix.arabee.uinew.base.UiEvent
import tr.com.privolix.arabee.uinew.base.UiFetchState
import tr.com.privolix.arabee.uinew.base.UiState

class RestorePasswordContract {

    /**
     * sentryUser and reportLink have no defaults and must be passed in, while screenData starts at
     * step 0 of 2, the email screen.
     */
    data class State(
        val fetchState: FetchState = FetchState.NoFetch,
        val sentryUser: User,
        val reportLink: String,
        val screenData: RestorePasswordScreen =
            RestorePasswordScreen(
                0,
                2,
                RestorePasswordTypeScreen.EmailScreen,
            ),
    ) : UiState

    sealed class FetchState : UiFetchState() {
        // Only IsLoading carries loading flags; every other state reports false.
        val FetchState.loading: Boolean
            get() = this is IsLoading && this.isLoading

        val FetchState.showLoader: Boolean
            get() = this is IsLoading && this.showLoader

        /**
         * showLoader defaults to false, so IsLoading(true) marks loading without showing the
         * loader.
         */
        data class IsLoading(
            val isLoading: Boolean,
            val showLoader: Boolean = false,
        ) : FetchState()

        data object NoFetch : FetchState()

        data class RestorePasswordError(override val errorModel: ApiUtils.ErrorModel) : FetchState()
    }

    sealed class Event : UiEvent {
        data object OnErrorDismissed : Event()

        data class OnSendResetLinkClicked(val email: String) : Event()
    }

    sealed class Effect : UiEffect
}
