package tr.com.privolix.arabee.uinew.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils

/**
 * Base of the Compose view models: one state flow the screen collects, events in through
 * setEvent, and effects out through a channel so each one is handled once, even if it was sent
 * while no screen collected.
 */
abstract class BaseViewModelNew<Event : UiEvent, State : UiState, Effect : UiEffect>(
    protected val analyticsUtils: AnalyticsUtils,
    initialState: State,
) : ViewModel() {

    private val _uiState = MutableStateFlow(initialState)
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    private val _effect = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    abstract fun handleEvent(event: Event)

    fun setEvent(event: Event) {
        handleEvent(event)
    }

    protected fun setState(reduce: State.() -> State) {
        _uiState.update { it.reduce() }
    }

    protected fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch { _effect.send(effectValue) }
    }

    fun sendFirebaseScreenNames(screenName: String) {
        analyticsUtils.events.sendFirebaseScreenName(screenName, javaClass.simpleName)
    }
}
