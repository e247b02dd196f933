/*
 * Submits a target's answers online, or saves them to disk for a later sync, choosing by the
 * current value of the network-connected flow. Online, assignment answers and general answers go
 * to different SyllabusRepo calls, and only a response with a body updates the counters. Offline,
 * any cached reviews for the target are saved to the database, and the request is written to a
 * timestamped JSON file. syncRequired is then set, and the caller gets BaseRes.Offline instead of
 * a server response.
 */
package tr.com.privolix.arabee.usecase

import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerRes
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.datastore.FileStoreManager
import tr.com.privolix.arabee.sync.network.NetworkMonitor
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper

class SubmitTargetUseCase @Inject constructor(
    private val syllabusRepo: SyllabusRepo, private val databaseRepo: DatabaseRepo,
    private val dataStoreManager: DataStoreManager, private val fileStoreManager: FileStoreManager,
    private val networkMonitor: NetworkMonitor, private val syllabusHelper: SyllabusHelper
) {
    private val networkConnected get() = networkMonitor.networkConnected

    suspend operator fun invoke(
        request: SubmitAnswerReq, isAssignment: Boolean
    ): BaseRes<SubmitAnswerRes> {
        // first() reads a single snapshot of connectivity and suspends until the flow emits once;
        // later changes do not affect this call.
        val isNetworkConnected = networkConnected.first()
        if (isNetworkConnected) {
            val baseResponseData = if (isAssignment) {
                syllabusRepo.submitAssignAnswer(dataStoreManager.authToken, request)
            } else {
                syllabusRepo.submitGeneralAnswer(dataStoreManager.authToken, request)
            }
            handleSubmitAnswers(baseResponseData, isAssignment)
            return baseResponseData
        } else {
            setSubmitRequestFile(request, isAssignment)
            return BaseRes.Offline()
        }
    }

    private fun handleSubmitAnswers(response: BaseRes<SubmitAnswerRes>, isAssignment: Boolean) {
        val responseBody = (response as? BaseRes.Body)?.body

        if (responseBody != null) {
            // Assignments bump only the online target count, while general answers also increment
            // the user's submitted-target count, matching the offline path below.
            if (!isAssignment) dataStoreManager.incrementUserSubmittedTargetCount()
            syllabusHelper.incOnlineTargetCount()
        }
    }

    private suspend fun setSubmitRequestFile(request: SubmitAnswerReq, isAssignment: Boolean) {
        val targetFileName = "target_${request.targetId}.json"
        val targetFile = fileStoreManager.getTarget(targetFileName)
        // Reviews from the cached target_<id>.json file are stored before the request is queued. A
        // missing file or an empty review list skips this step.
        if (targetFile != null && targetFile.reviews.isNotEmpty())
            databaseRepo.savePresentReviews(targetFile.reviews)

        val timeMillis = Calendar.getInstance().timeInMillis
        // The millisecond timestamp keeps repeated offline submissions for one target in separate
        // files. For example, target 7 gives submit_answers_7_<millis>.json, and the assign prefix
        // keeps the two kinds apart.
        val submitFileName = if (isAssignment) {
            "submit_assign_answers_${request.targetId}_$timeMillis.json"
        } else "submit_answers_${request.targetId}_$timeMillis.json"
        fileStoreManager.setSubmitTarget(submitFileName, request)
        if (!isAssignment) dataStoreManager.incrementUserSubmittedTargetCount()
        dataStoreManager.syncRequired = true
    }
}
