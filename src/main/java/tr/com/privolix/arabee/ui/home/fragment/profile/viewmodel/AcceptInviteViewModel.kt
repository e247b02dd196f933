/*
 * Checks an invite code with the payment repository, using the stored auth token, and passes each
 * result to the screen through inviteResponse. checkInviteCode runs the request inside the base
 * class's loading wrapper, hides the loader and then sends the result into a channel that the UI
 * collects as a flow.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.payment.AcceptInviteResponse
import tr.com.privolix.arabee.datamodule.reopository.PaymentRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.ui.common.BaseViewModel

@HiltViewModel
class AcceptInviteViewModel @Inject constructor(
    private val paymentRepo: PaymentRepo,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel() {

    /**
     * Channel() with no arguments is a rendezvous channel, so send waits until a collector of
     * inviteResponse takes the value, and each result goes to only one collector.
     */
    private val _inviteResponse: Channel<BaseRes<AcceptInviteResponse?>> =
        Channel()
    val inviteResponse: Flow<BaseRes<AcceptInviteResponse?>> =
        _inviteResponse.receiveAsFlow()

    fun checkInviteCode(codeString:String){
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                val result = paymentRepo.submitCheckInviteCode(dataStoreManager.authToken,codeString)
                // The loader is hidden before send because send may suspend until the UI starts
                // collecting.
                loader.hide()
                _inviteResponse.send(result)
            }
        }
    }
}
