/*
 * Wraps a suspend block so it can be invoked with a CoroutineScope receiver.
 */
package tr.com.privolix.arabee.datamodule.reopository

import kotlinx.coroutines.CoroutineScope

internal class ReviewsScopeBlock(private val unit: suspend () -> Unit) {
    suspend operator fun CoroutineScope.invoke() = unit()
}
