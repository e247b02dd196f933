/*
 * Uploads learning data queued on the device to the server in the background, then refreshes the
 * user's meta. doWork runs three uploads in parallel on the IO dispatcher: queued answer targets,
 * queued assignment answer targets, and review favourites flagged in the database. Each upload
 * clears its own queue once the server returns a body, or when the server answers unauthorized,
 * which it maps to Empty. If any upload still ends as Error the job retries and leaves
 * syncRequired unchanged. Otherwise it clears the flag and fetches user meta, whose outcome does
 * not change the job result.
 */
package tr.com.privolix.arabee.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.syllabus.BulkSubmitAnswersReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.BulkSubmitAnswersRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ToggleReviewFavReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ToggleReviewFavRes
import tr.com.privolix.arabee.datamodule.domain.user.GeneralUserMeta
import tr.com.privolix.arabee.datamodule.domain.user.UserMetaParams
import tr.com.privolix.arabee.datamodule.domain.user.UserMetaWrongQuestionCount
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo
import tr.com.privolix.arabee.datamodule.reopository.UserRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.datastore.FileStoreManager
import tr.com.privolix.arabee.di.AppDispatcher
import tr.com.privolix.arabee.di.Dispatcher
import tr.com.privolix.arabee.utilities.functions.getAppVersionName

/**
 * Only the context and parameters are assisted and come from WorkManager's factory; the
 * repositories, stores and IO dispatcher are injected from the Hilt graph.
 */
@HiltWorker
class SyncWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val syllabusRepo: SyllabusRepo,
    private val userRepo: UserRepo,
    private val databaseRepo: DatabaseRepo,
    private val fileStoreManager: FileStoreManager,
    private val dataStoreManager: DataStoreManager,
    @Dispatcher(AppDispatcher.IO)
    private val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        // First sync the submitted data
        val deferredResults = awaitAll(
            async { syncBulkSubmitTarget() },
            async { syncBulkSubmitAssignTarget() },
            async { syncFavReviews() },
        )

        // Only Error forces a retry, while Empty passes. For example, if answers upload fine but
        // favourites fail, the answer queue is already cleared, so the retry resends only
        // favourites.
        deferredResults.firstOrNull { it is BaseRes.Error }?.let {
            return@withContext Result.retry()
        }

        // Update sync state
        dataStoreManager.syncRequired = false

        // Then fetch the latest user meta and store the wrong question count
        userMetaWithOptions()

        // Success is returned even when the user meta request fails, because userMetaWithOptions'
        // result is discarded.
        Result.success()
    }

    /**
     * Returns Empty without a network call when nothing is queued, so an idle run succeeds.
     */
    private suspend fun syncBulkSubmitTarget(): BaseRes<BulkSubmitAnswersRes> {
        val targets = fileStoreManager.getBulkSubmitTargets()
        if (targets.isEmpty()) return BaseRes.Empty()

        val authToken = dataStoreManager.authToken
        val bulkSubmitAnswersReq = BulkSubmitAnswersReq(targets, dataStoreManager.storedUser.userEnvironment)
        val res = syllabusRepo.bulkSubmitAnswers(authToken, bulkSubmitAnswersReq)
        if (res.body != null) {
            fileStoreManager.removeSubmittedTargets()
        }
        // On an unauthorized error the queued targets are deleted instead of kept, and Empty is
        // returned so this case does not make doWork retry.
        if ((res as? BaseRes.Error)?.errorKey == "unauthorized_error") {
            fileStoreManager.removeSubmittedTargets()
            return BaseRes.Empty()
        }
        return res
    }

    /**
     * Same flow as syncBulkSubmitTarget, but for the assignment queue, its endpoint and its own
     * removal call.
     */
    private suspend fun syncBulkSubmitAssignTarget(): BaseRes<BulkSubmitAnswersRes> {
        val targets = fileStoreManager.getBulkSubmitAssignTargets()
        if (targets.isEmpty()) return BaseRes.Empty()

        val authToken = dataStoreManager.authToken
        val bulkSubmitAnswersReq = BulkSubmitAnswersReq(targets, dataStoreManager.storedUser.userEnvironment)
        val res = syllabusRepo.bulkSubmitAssignAnswers(authToken, bulkSubmitAnswersReq)
        if (res.body != null) {
            fileStoreManager.removeSubmittedAssignTargets()
        }
        if ((res as? BaseRes.Error)?.errorKey == "unauthorized_error") {
            fileStoreManager.removeSubmittedAssignTargets()
            return BaseRes.Empty()
        }
        return res
    }

    /**
     * Requests meta with UserMetaParams(true) and stores the wrong question count only when the
     * body is a UserMetaWrongQuestionCount.
     */
    private suspend fun userMetaWithOptions(): BaseRes<GeneralUserMeta> {
        val authToken = dataStoreManager.authToken
        val appVersion = getAppVersionName()
        val userMetaParams = UserMetaParams(true)
        return userRepo.getUserMetaWithOptions(authToken, appVersion, userMetaParams).apply {
            body?.let {
                if (it is UserMetaWrongQuestionCount) dataStoreManager.setUserMetaWrongQuestionCount(it)
            }
            // The labelled return leaves the whole function with Empty; otherwise apply hands back
            // the original response.
            if ((this as? BaseRes.Error)?.errorKey == "unauthorized_error") return@userMetaWithOptions BaseRes.Empty()
        }
    }

    /**
     * Reviews come from the database rather than the file store and are reset there once the
     * server returns a body.
     */
    private suspend fun syncFavReviews(): BaseRes<ToggleReviewFavRes> {
        val savedReviews = databaseRepo.getRequiredSyncReviews()
        if (savedReviews.isEmpty()) return BaseRes.Empty()

        val authToken = dataStoreManager.authToken
        val toggleReviewFavReq = ToggleReviewFavReq(savedReviews)
        val res = syllabusRepo.toggleReviewFavList(authToken, toggleReviewFavReq)
        if (res.body != null) {
            databaseRepo.resetRequiredSyncReviews()
        }
        if ((res as? BaseRes.Error)?.errorKey == "unauthorized_error") {
            databaseRepo.resetRequiredSyncReviews()
            return BaseRes.Empty()
        }
        return res
    }

    companion object {
        /**
         * Only builds a one-time request that waits for a connected network; the caller must
         * enqueue it. It targets DelegatingWorker, with input data from delegatedData on
         * SyncWorker's class.
         */
        fun startUpSyncWork() = OneTimeWorkRequestBuilder<DelegatingWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .setInputData(SyncWorker::class.delegatedData()).build()
    }
}
