/*
 * Gives view models two ways to report loading. The first is a nullable state flow exposed as
 * LiveData. The second is a channel of LoadingState events exposed as a Flow. withLoader sets the
 * state flow to true and hands the caller a LoaderInterface whose callback clears it.
 * launchWithLoading sends LOADING from a new coroutine in the given scope and hands the block a
 * LoaderStateListener whose hide call sends IDLE. hiddenLoaderState sends IDLE from viewModelScope
 * without needing a listener.
 */
package tr.com.privolix.arabee.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.utilities.NullableMutableStateFlow

open class BaseViewModel :
    ViewModel() {
    @get:JvmName("getIsCreatedBefore")
    @set:JvmName("setIsCreatedBefore")
    var isCreatedBefore = false

    val mAPIDispatcher: CoroutineContext = Dispatchers.IO

    private val _loadingData: MutableStateFlow<Boolean?> = NullableMutableStateFlow<Boolean>()
    val loadingData: LiveData<Boolean?> = _loadingData.asLiveData()

    /**
     * A Channel built with no capacity is a rendezvous channel, so each send suspends until a
     * collector of loadingState takes it, and receiveAsFlow gives each state to only one
     * collector.
     */
    private val _loadingState = Channel<LoadingState>()
    val loadingState: Flow<LoadingState> = _loadingState.receiveAsFlow()

    protected fun setLoadingData(bool: Boolean) {
        _loadingData.value = bool
    }

    /**
     * The loader stays on until loaderCall gets forceHide true or a non-null errorObj; a call with
     * false and null leaves it on.
     */
    fun withLoader(function: (LoaderInterface) -> Unit) {
        setLoadingData(true)
        object : LoaderInterface {
            override fun loaderCall(forceHide: Boolean, errorObj: Any?) {
                when {
                    forceHide -> setLoadingData(false)
                    errorObj != null -> setLoadingData(false)
                }
            }
        }.let(function)
    }

    /**
     * The LOADING send runs in its own coroutine, so block starts without waiting for a collector;
     * hide also launches each IDLE send in the same scope.
     */
    fun launchWithLoading(scope: CoroutineScope, block: (CoroutineScope, LoaderStateListener) -> Unit) = scope.run {
        launch {
            setLoadingState(true)
        }
        object : LoaderStateListener {
            override fun hide(forceHide: Boolean, errorObj: Any?) {
                when {
                    forceHide -> launch { setLoadingState(false) }
                    errorObj != null -> launch { setLoadingState(false) }
                }
            }
        }.let {
            block(this, it)
        }
    }

    internal suspend fun setLoadingState(bool: Boolean) {
        val state = if (bool) LoadingState.LOADING else LoadingState.IDLE
        _loadingState.send(state)
    }

    protected fun hiddenLoaderState() {
        viewModelScope.launch {
            setLoadingState(false)
        }
    }
}
