/*
 * Deletes downloaded lesson data: the files in the Assets directory, the stored target files and
 * the downloaded records in the database. In the unauthenticated case it also removes the
 * submitted targets and submitted assignment targets.
 */
package tr.com.privolix.arabee.usecase

import javax.inject.Inject
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datastore.FileStoreManager
import tr.com.privolix.arabee.utilities.DownloadFilesUtil

class CleanLessonsDataUseCase @Inject constructor(
    private val databaseRepo: DatabaseRepo,
    private val fileStoreManager: FileStoreManager,
    private val downloadFilesUtil: DownloadFilesUtil
) {

    suspend operator fun invoke(unAuthCase: Boolean) {
        downloadFilesUtil.deleteDirFiles("Assets")
        fileStoreManager.removeAllTargetFiles()
        // Submitted records survive when unAuthCase is false.
        if (unAuthCase) {
            fileStoreManager.removeSubmittedTargets()
            fileStoreManager.removeSubmittedAssignTargets()
        }
        databaseRepo.cleanDownloadedData()
    }

}
