/*
 * Models the alphabet progress screen as one immutable State, the events that change it and its
 * fetch states. The view model copies State on every change, and fetchState tracks whether the
 * screen is idle, loading or showing a progress error.
 */
package tr.com.privolix.arabee.uinew.screens.home.viewmodel

import io.sentry.protocol.User

import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.TrainingProgressRes
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.uinew.base.UiEffect
import tr.com.privolix.arabee.uinew.base.UiEvent
import tr.com.privolix.arabee.uinew.base.UiFetchState
import tr.com.privolix.arabee.uinew.base.UiState

class MyArabicAlphabetContract {

    data class State(
        val fetchState: FetchState = FetchState.NoFetch,
        val sentryUser: User,
        val reportLink: String,
        val locale: LocaleEnum,
        val trainingProgress: TrainingProgressRes? = null,
        val totalProgress: Float = 0f
    ) : UiState

    sealed class Event : UiEvent {
        data object OnErrorDismissed : Event()
        data object GetTrainingProgress : Event()
    }

    sealed class Effect : UiEffect

    sealed class FetchState : UiFetchState() {
        data object NoFetch : FetchState()
        data class IsLoading(val isLoading: Boolean) : FetchState()
        /**
         * errorModel overrides the UiFetchState member and may be null.
         */
        data class GetTrainingProgressError(override val errorModel: ApiUtils.ErrorModel?) : FetchState()

        /**
         * A member extension, so it is callable only with a FetchState in scope as dispatch
         * receiver. It is true only for IsLoading(true), and false for NoFetch, IsLoading(false)
         * and errors.
         */
        val FetchState.loading: Boolean
            get() = this is IsLoading &&
                    this.isLoading
    }
}
