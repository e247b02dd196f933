/*
 * Downloads a lesson's questions and their media assets for offline use. It fetches the questions
 * with the stored auth token, then works through each target in order on the main dispatcher. For
 * each target it downloads the assets on the IO dispatcher, waiting on DownloadFilesUtil's
 * listener callbacks, and then writes the target to a JSON file. Only after every target completes
 * does it release the shared downloader and record the lesson with its version in the database.
 */
package tr.com.privolix.arabee.usecase

import java.util.HashMap
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonQuestions
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetQuestions
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.datastore.FileStoreManager
import tr.com.privolix.arabee.di.AppDispatcher
import tr.com.privolix.arabee.di.Dispatcher
import tr.com.privolix.arabee.utilities.DownloadFilesUtil
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.functions.CancellableCallResult
import tr.com.privolix.arabee.utilities.functions.getAssetBodyList
import tr.com.privolix.arabee.utilities.functions.uniqueAssetList

/**
 * Error keys passed as CancellationException messages; invoke copies them into the errorKey of the
 * error it returns.
 */
const val DOWNLOAD_ASSETS_FAILED = "download_assets_failed"
const val DOWNLOAD_ASSETS_FAILED_NO_SPACE = "download_assets_failed_no_space"
const val DOWNLOAD_ASSETS_INTERRUPTED = "download_assets_interrupted"

class SaveLessonUseCase @Inject constructor(
    private val syllabusRepo: SyllabusRepo,
    private val databaseRepo: DatabaseRepo,
    private val dataStoreManager: DataStoreManager,
    private val fileStoreManager: FileStoreManager,
    private val downloadFilesUtil: DownloadFilesUtil,
    private val analyticsUtils: AnalyticsUtils,
    @Dispatcher(AppDispatcher.IO) private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Returns the fetched result unchanged when every download finishes or when the fetch gave no
     * Body, and returns a LESSON_DOWNLOAD error only when a download step was cancelled.
     */
    suspend operator fun invoke(lessonId: Long, version: Int): BaseRes<LessonQuestions> {
        val res = syllabusRepo.getLessonQuestions(dataStoreManager.authToken, lessonId)
        val state = runCatching {
            withContext(Dispatchers.Main.immediate) {
                // A result that is not a Body skips all downloading and is handed back as-is,
                // since the block then counts as a success.
                val lessonQuestions = (res as? BaseRes.Body<LessonQuestions>)?.body ?: return@withContext
                lessonQuestions.targets.forEach { target ->
                    val fileName = "target_${target.targetId}.json"
                    // Suspends until this target's assets finish, so targets download one after
                    // another and a failure stops later ones. The JSON file is written only after
                    // its assets succeed.
                    downloadTargetAssets(target)
                    fileStoreManager.setTarget(fileName, target)
                }
                downloadFilesUtil.release()
                // Reached only if no target failed, so a lesson with a failed target is not
                // recorded as downloaded.
                databaseRepo.upsertDownloadedLesson(lessonId, version)
            }
        }.fold(
            onSuccess = {
                CancellableCallResult.Success
            },
            onFailure = {
                // Only cancellations are turned into an error result; anything else propagates
                if (it !is CancellationException) throw it
                CancellableCallResult.Cancel(it.message ?: "internal_server_error")
            })
        // A Cancel becomes a fixed 500 error carrying its key; for example, a no-space failure
        // yields errorKey download_assets_failed_no_space.
        return if (state is CancellableCallResult.Cancel)
            BaseRes.Error<LessonQuestions>(
                "LESSON_DOWNLOAD",
                state.errorKey,
                500,
                CancellationException("Error: ${state.errorKey}"),
                0L
            )
        else res
    }

    private suspend fun downloadTargetAssets(target: TargetQuestions) {
        withContext(ioDispatcher) {
            val urlList =
                getAssetBodyList(target.questions)
                    .uniqueAssetList()

            // Success resumes the suspended call, while failure of the whole list, an interruption
            // or lack of space cancels it with the matching key. The old listener is removed first
            // so that one set for an earlier target cannot act on this continuation.
            suspendCancellableCoroutine<Unit> { cont ->
                downloadFilesUtil
                    .setPath("Assets")
                    .setDownloadQstType("LessonDownloadType")
                    .removeDownloadFinishListener()
                    .setDownloadFinishListener(object :
                        DownloadFilesUtil.DownloadFinishListener {
                        override fun onAllQstAssetDownloaded() {
                            cont.resume(Unit)
                        }

                        override fun onAllQstAssetFailed(
                            lastFailedUrl: String?,
                            failedTargetId: Long?,
                            failedQstAssetCount: HashMap<Long, Int>,
                        ) {
                            cont.cancel(CancellationException(DOWNLOAD_ASSETS_FAILED))
                        }

                        // Results for single questions are ignored; only outcomes for the whole
                        // list end the wait.
                        override fun onQstAssetFailed(questionId: Long) {
                        }

                        override fun onQstAssetSuccess(questionId: Long) {
                        }

                        override fun onCurrentListenerInterrupted(causeException: Exception) {
                            cont.cancel(CancellationException(DOWNLOAD_ASSETS_INTERRUPTED))
                        }

                        override fun noSpaceError() {
                            cont.cancel(CancellationException(DOWNLOAD_ASSETS_FAILED_NO_SPACE))
                        }
                    })
                    .downloadAssets(
                        uniqueUrlAssetList = urlList,
                        targetId = target.targetId,
                        trace = analyticsUtils.trace
                    )
            }
        }
    }
}
