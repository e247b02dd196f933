/*
 * Loads the initial parameters for the running app version, caches a successful body in the data
 * store and publishes the raw result, error or not, as LiveData. Self-assessment details come
 * straight from the same store.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.general.InitialParams
import tr.com.privolix.arabee.datamodule.domain.general.SelfAssessDetails
import tr.com.privolix.arabee.datamodule.reopository.GeneralRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.ui.common.BaseViewModel
import tr.com.privolix.arabee.utilities.MutableResStateFlow
import tr.com.privolix.arabee.utilities.functions.getAppVersionName

@HiltViewModel
class SelfAssessmentViewModel @Inject constructor(
    private val generalRepo: GeneralRepo,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel() {
    private val _initialData: MutableStateFlow<BaseRes<InitialParams?>> = MutableResStateFlow()
    /**
     * asLiveData collects the state flow only while observed, so observers get the latest result
     * rather than every one.
     */
    val initialData: LiveData<BaseRes<InitialParams?>> = _initialData.asLiveData()

    /**
     * Read from the store on each access, so it reflects whatever was stored last.
     */
    val selfAssessmentDetails: SelfAssessDetails?
        get() = dataStoreManager.selfAssessmentDetails


    fun getInitialParameters() {
        withLoader {
            viewModelScope.launch {
                val initialParams = generalRepo.getInitialParams(getAppVersionName())
                (initialParams as? BaseRes.Body<InitialParams?>)?.body?.let { params ->
                    dataStoreManager.setInitialData(params)
                }
                // The loader is closed and the params are cached before the result is published to
                // observers.
                it.loaderCall()
                _initialData.value = initialParams
            }
        }
    }
}
