package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.auth.DeleteAccountBody
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.reopository.AuthRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.ui.common.BaseViewModel

@HiltViewModel
class DeleteAccountViewModel @Inject
constructor(private val authRepo: AuthRepo, private val dataStoreManager: DataStoreManager) :
    BaseViewModel() {

    // Unbuffered channel: each response goes to one collector once and is not replayed to later
    // collectors, unlike a state holder.
    private val _deleteResponse = Channel<BaseRes<DeleteAccountBody>>()
    val deleteResponse: Flow<BaseRes<DeleteAccountBody>> = _deleteResponse.receiveAsFlow()

    fun submitDeleteAccount() {
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                val response = authRepo.deleteUserAccount(
                    authToken = dataStoreManager.getAuthToken()
                )
                // Hide the loader before sending, because send suspends until a collector takes
                // the response.
                loader.hide()
                _deleteResponse.send(response)
            }
        }
    }
}
