/*
 * Works as the cleanup result of a Compose disposable effect: on dispose it detaches the given
 * observer from the owner's lifecycle, so it stops receiving events.
 */
package tr.com.privolix.arabee.uinew.screens.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class MyArabicAlphabetScreenDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
