/*
 * Factory helpers that create StateFlow or LiveData holders, starting at BaseRes.Empty or null
 * unless an initial value is given.
 */
package tr.com.privolix.arabee.utilities

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes

fun <T> MutableResStateFlow(value: BaseRes<T> = BaseRes.Empty()): MutableStateFlow<BaseRes<T>> {
    return MutableStateFlow(value)
}

fun <T> NullableMutableStateFlow(value: T? = null): MutableStateFlow<T?> {
    return MutableStateFlow(value)
}

fun <T> MutableStateFlow<T>.notifyObserver() {
    this.value = this.value
}

fun <T> MutableResLiveData(value: BaseRes<T> = BaseRes.Empty()): MutableLiveData<BaseRes<T>> {
    return MutableLiveData(value)
}
