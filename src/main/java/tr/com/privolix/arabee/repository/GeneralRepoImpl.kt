package tr.com.privolix.arabee.repository

import javax.inject.Inject

import tr.com.privolix.arabee.domain.general.InitialParams
import tr.com.privolix.arabee.domain.general.OneSignalParam
import tr.com.privolix.arabee.remote.APIService
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.repository.mapper.toBaseModel
import tr.com.privolix.arabee.repository.mapper.toDomain

class GeneralRepoImpl @Inject constructor(private val apiService: APIService) : GeneralRepo {

    override fun getInitialParams(appVersion: String, listener: RepoListener<InitialParams>) {
        // The platform argument is fixed to "android", so only appVersion varies between these
        // calls.
        ApiUtils.callApi(apiService.initialParameters("android", appVersion), "INITIAL_PARAMS") { response ->
            listener.onComplete(response.toBaseModel { dto -> dto.toDomain() })
        }
    }

    override fun getInitialOneSignalParams(token: String, listener: RepoListener<List<OneSignalParam>>) {
        ApiUtils.callApi(apiService.initialOnesignal(token), "ONE_SIGNAL_PARAMS") { response ->
            listener.onComplete(response.toBaseModel { dto -> dto.toDomain() })
        }
    }
}
