package tr.com.privolix.arabee.uinew.screens.main.viewmodel

import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.uinew.base.UiEffect
import tr.com.privolix.arabee.uinew.base.UiEvent
import tr.com.privolix.arabee.uinew.base.UiState

class AppContract {

    sealed class Event : UiEvent {
        /**
         * Used for set deeplink.
         *
         * @property deepLinkAction Deeplink action.
         */
        data class SetDeepLink(val deepLinkAction: String?) : Event()

        /**
         * Used for update app language.
         *
         * @property locale Selected language enum.
         */
        data class UpdateLanguage(val locale: LocaleEnum) : Event()
    }

    /**
     * The locale is the only state. It starts from the constructor's default, and only
     * UpdateLanguage replaces it.
     */
    data class State(val locale: LocaleEnum) : UiState

    /**
     * No effects are declared, so this screen emits none.
     */
    sealed class Effect : UiEffect {
    }
}
