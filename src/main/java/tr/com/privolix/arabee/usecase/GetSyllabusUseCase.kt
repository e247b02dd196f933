/*
 * Fetches the syllabus through the offline-first repository, using the stored auth token and the
 * stored user's environment.
 */
package tr.com.privolix.arabee.usecase

import java.util.concurrent.CancellationException
import javax.inject.Inject
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo

class GetSyllabusUseCase @Inject constructor(
    private val offlineFirstRepo: OfflineFirstRepo,
    private val dataStoreManager: DataStoreManager
) {
    suspend operator fun invoke(): BaseRes<SyllabusRes> =
        offlineFirstRepo.syllabus(dataStoreManager.authToken,
            environment = dataStoreManager.storedUser.userEnvironment).run {
                // An Error is never returned; its error key becomes the exception message, which
                // GetStartUpDataUseCase catches and turns into a Cancel result.
                if (this is BaseRes.Error)
                throw CancellationException(this.errorKey) else this
        }

}
