package tr.com.privolix.arabee.datamodule.reopository

import javax.inject.Inject

import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.general.InitialParams
import tr.com.privolix.arabee.datamodule.domain.general.OneSignalParam
import tr.com.privolix.arabee.datamodule.mapper.toBaseDomain
import tr.com.privolix.arabee.datamodule.mapper.toDomain
import tr.com.privolix.arabee.datamodule.retrofit.ApiUtils
import tr.com.privolix.arabee.datamodule.retrofit.RetrofitClient

class GeneralRepoImpl @Inject constructor(
    private val retrofitClient: RetrofitClient
) : GeneralRepo {

    /**
     * Re-read from the client on every access instead of being stored in a field.
     */
    private val apiService
        get() = retrofitClient.apiService

    /**
     * The platform sent to the server is fixed to android; only the version comes from the caller.
     */
    override suspend fun getInitialParams(appVersion: String): BaseRes<InitialParams?> =
        ApiUtils.handleRes(apiName = "INITIAL_PARAMS") { apiService.initialParameters(platform = "android", appVersion) }.toBaseDomain { it.toDomain() }

    override suspend fun getInitialOneSignalParams(token: String): BaseRes<List<OneSignalParam>?> =
        ApiUtils.handleRes(apiName = "ONE_SIGNAL_PARAMS") { apiService.initialOnesignal(token) }.toBaseDomain { it.toDomain() }
}
