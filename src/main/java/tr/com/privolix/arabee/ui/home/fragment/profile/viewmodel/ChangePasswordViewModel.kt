package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import tr.com.privolix.arabee.datamodule.domain.auth.UpdatePasswordRequest
import tr.com.privolix.arabee.datamodule.domain.auth.UpdatedStatusBody
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.reopository.AuthRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.ui.common.BaseViewModel

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val authRepo: AuthRepo,
    private val dataStoreManager: DataStoreManager
): BaseViewModel() {

    /**
     * Rendezvous channel: each result waits for a collector and goes to just one of them; with
     * none collecting, send stays suspended in viewModelScope.
     */
    private val _changePwd: Channel<BaseRes<UpdatedStatusBody?>> =
        Channel()

    val changePwd: Flow<BaseRes<UpdatedStatusBody?>> =
        _changePwd.receiveAsFlow()

    fun updatePassword(request: UpdatePasswordRequest){
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                val result = authRepo.submitUpdatePassword(dataStoreManager.authToken,request)
                // Hidden first so the loader does not stay shown while send waits.
                loader.hide()
                _changePwd.send(result)
            }
        }
    }

}
