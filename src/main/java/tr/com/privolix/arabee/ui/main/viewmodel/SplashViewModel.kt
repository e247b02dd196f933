/*
 * Drives the splash screen's startup work. On creation it requests initial parameters, compares
 * the server's version strings with the installed app's version to decide whether an update is
 * offered or forced, and publishes each result as LiveData. It also watches the sync manager's
 * syncing flag. A getUserApis call made while syncing is held back and replayed once syncing
 * stops, and its outcome arrives through apiFetched.
 */
package tr.com.privolix.arabee.ui.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.general.InitialParams
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.sync.manager.SyncManager
import tr.com.privolix.arabee.sync.manager.SyncWorkerState
import tr.com.privolix.arabee.ui.common.BaseViewModel
import tr.com.privolix.arabee.usecase.GetInitialParamsUseCase
import tr.com.privolix.arabee.usecase.GetStartUpDataUseCase
import tr.com.privolix.arabee.utilities.MutableResStateFlow
import tr.com.privolix.arabee.utilities.NullableMutableStateFlow
import tr.com.privolix.arabee.utilities.functions.CancellableCallResult
import tr.com.privolix.arabee.utilities.functions.convertVersionToInt
import tr.com.privolix.arabee.utilities.functions.getAppVersionName

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val getInitialParamsUseCase: GetInitialParamsUseCase,
    private val getStartUpDataUseCase: GetStartUpDataUseCase,
    syncManager: SyncManager
) : BaseViewModel() {

    val userLogged get() = dataStoreManager.loggedIn
    var forceUpdate: Boolean = false
        private set

    private val _initialData = MutableResStateFlow<InitialParams?>()
    val initialData = _initialData.asLiveData()

    var appUrl: String? = null
        private set

    private val _apiFetched = MutableResStateFlow<Boolean>()
    val apiFetched = _apiFetched.asLiveData()

    /**
     * The initial value true stands in until the sync flow emits. The collector in init keeps this
     * flow subscribed for the view model's whole life.
     */
    private val isSyncing = syncManager.isSyncing.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)
    /**
     * Set when getUserApis is deferred because syncing is in progress. It is read only on the
     * Syncing to NotSyncing transition.
     */
    private var userAPisCalled = false

    private var syncState: SyncWorkerState = SyncWorkerState.NotSyncing

    private val _isUpdateNeeded = NullableMutableStateFlow<Boolean?>()
    val isUpdateNeeded = _isUpdateNeeded.asLiveData()

    init {
        viewModelScope.launch {
            isSyncing.collect {
                syncState = if (it) SyncWorkerState.Syncing else {
                    // a request deferred while syncing is run once syncing ends
                    if (syncState == SyncWorkerState.Syncing && userAPisCalled) {
                        // Cleared before the replay so a single deferred request runs only once.
                        userAPisCalled = false
                        getUserApis()
                    }
                    SyncWorkerState.NotSyncing
                }
            }
        }
        getInitialParameters()
    }

    fun getInitialParameters() {
        viewModelScope.launch {
            val res = getInitialParamsUseCase()
            (res as? BaseRes.Body)?.body?.let {
                // Runs before _initialData is assigned, so forceUpdate and appUrl are already set
                // when initialData observers fire.
                checkAppUpdates(it)
            }
            // No version check is possible offline, so isUpdateNeeded is set to false explicitly.
            // Other non-Body results leave it unset.
            if (res is BaseRes.Offline) _isUpdateNeeded.value = false
            _initialData.value = res
        }
    }

    fun getUserApis() {
        viewModelScope.launch {
            // syncState is read when the coroutine runs, not when getUserApis is called.
            if (syncState == SyncWorkerState.Syncing) {
                userAPisCalled = true
                return@launch
            }
            val userRes = getStartUpDataUseCase()
            when (userRes) {
                is CancellableCallResult.Success -> _apiFetched.value = BaseRes.Body(true)
                is CancellableCallResult.Cancel -> {
                    val errorKey = userRes.errorKey
                    // A cancelled startup call surfaces as an Error carrying only its errorKey;
                    // the other arguments are fixed.
                    _apiFetched.value = BaseRes.Error("USER_APIs", errorKey, 0, Exception(), 0L)
                }
            }
        }
    }

    private fun checkAppUpdates(body: InitialParams) {
        // Any unparsable version string falls back to 0.
        val minVersionCode = try {
            convertVersionToInt(body.androidPlatform.minVersion)
        } catch (e: Exception) {
            0
        }
        val appVersionCode = try {
            convertVersionToInt(body.androidPlatform.appVersion)
        } catch (e: Exception) {
            0
        }
        val currentVersionCode = try {
            convertVersionToInt(getAppVersionName())
        } catch (e: Exception) {
            0
        }
        // For example, server 20, current 15 and minimum 18 give an update with forceUpdate true;
        // with minimum 10 the update is optional. A current version that fails to parse becomes 0,
        // so any positive server version triggers an update.
        if (appVersionCode > currentVersionCode) {
            forceUpdate = currentVersionCode < minVersionCode
            appUrl = body.androidPlatform.updateStoreUrl
            _isUpdateNeeded.value = true
        } else {
            _isUpdateNeeded.value = false
        }
    }

}
