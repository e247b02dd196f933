/*
 * Supplies a FlowCollector<AuthContract.Effect> whose emit returns at once, so collecting a flow
 * with it only drains it.
 */
package tr.com.privolix.arabee.uinew.screens.auth

import kotlinx.coroutines.flow.FlowCollector
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract

internal object LoginTypeScreenEffectCollector : FlowCollector<AuthContract.Effect> {
    override suspend fun emit(value: AuthContract.Effect) {
        // Emitted effects are ignored here.
    }
}
