/*
 * Defines the single event, the constant placeholder state and the two navigation effects that the
 * Pearson splash screen exchanges with its view model.
 */
package tr.com.privolix.arabee.uinew.screens.splash.viewmodel

import tr.com.privolix.arabee.uinew.base.UiEffect
import tr.com.privolix.arabee.uinew.base.UiEvent
import tr.com.privolix.arabee.uinew.base.UiState

class PearsonSplashContract {
    sealed class Event : UiEvent {
        data object PearsonSplashNavigate : Event()
    }

    data object State : UiState

    sealed class Effect : UiEffect {
        data class StartNavigate(val showOnBoarding: Boolean) : Effect()
        data object UserLogged : Effect()
    }

}
