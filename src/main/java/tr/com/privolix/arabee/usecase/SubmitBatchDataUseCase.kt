/*
 * Submits the batch request from BatchUtil through OfflineFirstRepo with the stored auth token. A
 * successful body's country code is saved to DataStoreManager. An error result is thrown as a
 * CancellationException that carries its error key.
 */
package tr.com.privolix.arabee.usecase

import java.util.concurrent.CancellationException
import javax.inject.Inject
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.user.BatchDataRes
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo
import tr.com.privolix.arabee.utilities.BatchUtil

class SubmitBatchDataUseCase @Inject constructor(
    private val offlineFirstRepo: OfflineFirstRepo,
    private val dataStoreManager: DataStoreManager,
    private val batchUtil: BatchUtil
) {
    suspend operator fun invoke(): BaseRes<BatchDataRes> {
        val authToken = dataStoreManager.authToken
        val batchDataRequest = batchUtil.getBatchDataRequest()
        val response = offlineFirstRepo.submitBatchData(authToken, batchDataRequest)
        (response as? BaseRes.Body)?.body?.let { responseBody -> handleBatchDataRes(responseBody) }

        // An error never comes back as a value. It is thrown with errorKey as its message, and the
        // body handling above is skipped because an error is not a Body.
        if (response is BaseRes.Error) throw CancellationException(response.errorKey)

        return response
    }

    private fun handleBatchDataRes(res: BatchDataRes) {
        dataStoreManager.userCountryCode = res.countryCode
    }
}
