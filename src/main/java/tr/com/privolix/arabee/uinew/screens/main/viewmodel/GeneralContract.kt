package tr.com.privolix.arabee.uinew.screens.main.viewmodel

import tr.com.privolix.arabee.uinew.base.UiEffect
import tr.com.privolix.arabee.uinew.base.UiEvent
import tr.com.privolix.arabee.uinew.base.UiState

class GeneralContract {

    sealed class Event : UiEvent {
        /** After onBoarding screens, onBoardingSeen trigger to datastore and mark as true. */
        data object OnBoardingSeen : Event()
    }

    /**
     * This state has no fields, so it never changes between events.
     */
    data object State : UiState

    sealed class Effect : UiEffect
}
