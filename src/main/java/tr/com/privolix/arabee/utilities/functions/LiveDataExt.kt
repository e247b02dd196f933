/*
 * Bridges LiveData into coroutine Flow collection. Both helpers keep collecting until their
 * coroutine is cancelled.
 */
package tr.com.privolix.arabee.utilities.functions

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Suspends the caller for as long as it collects, with the LiveData observation held on the main
 * dispatcher.
 */
suspend fun <T> LiveData<T>.intercept(liveDataInterceptorCallback: LiveDataInterceptorCallback<T>) = asFlow()
    .flowOn(Dispatchers.Main)
    .collect {
        liveDataInterceptorCallback.callback(it)
    }

/**
 * Starts collection in the given scope and returns its Job. collectLatest cancels an unfinished
 * action when a newer value arrives.
 */
suspend fun <T> Flow<T>.launchCollectLatest(scope: CoroutineScope, action: suspend (value: T) -> Unit): Job = scope.launch {
    collectLatest(action)
}
