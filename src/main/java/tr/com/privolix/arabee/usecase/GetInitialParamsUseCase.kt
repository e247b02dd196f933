/*
 * Requests initial parameters for the running app version through the offline-first repository.
 * When the result is a body holding non-null data, it saves that data to the data store and then
 * returns the same response.
 */
package tr.com.privolix.arabee.usecase

import javax.inject.Inject
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.general.InitialParams
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo
import tr.com.privolix.arabee.utilities.functions.getAppVersionName

class GetInitialParamsUseCase @Inject constructor(
    private val offlineFirstRepo: OfflineFirstRepo,
    private val dataStoreManager: DataStoreManager
) {

    suspend operator fun invoke(): BaseRes<InitialParams?> {
        val response = offlineFirstRepo.initialParams(getAppVersionName())
        (response as? BaseRes.Body)?.body?.let {
            dataStoreManager.setInitialData(it)
        }
        return response
    }

}
