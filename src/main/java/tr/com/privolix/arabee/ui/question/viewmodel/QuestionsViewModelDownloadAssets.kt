/*
 * Downloads question assets one batch at a time, starting at currentDownloadIndex and covering at
 * most DOWNLOAD_GROUP_SIZE questions. Asset bodies are built on mAPIDispatcher, turned into a URL
 * list by uniqueAssetList and passed to downloadFilesUtil. Its listener callbacks record each
 * question's result in _downloadedMap. State kept across calls lets repeated calls walk the list:
 * the index advances only when a whole batch succeeds, and failures call downloadAgainTask.
 */
package tr.com.privolix.arabee.ui.question.viewmodel

import android.content.Context
import kotlinx.coroutines.withContext
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes
import tr.com.privolix.arabee.utilities.Constants
import tr.com.privolix.arabee.utilities.DownloadFilesUtil
import tr.com.privolix.arabee.utilities.functions.getAssetBodyList
import tr.com.privolix.arabee.utilities.functions.sendSentryException
import tr.com.privolix.arabee.utilities.functions.uniqueAssetList

internal suspend fun QuestionsViewModel.downloadAssetsCoroutine(
    offlineAssets: Boolean, questionsList: List<QuestionRes>,
    downloadType: String, targetId: Long, context: Context
) {
    // Offline mode skips downloading and clears both busy flags, so nothing waits on a batch.
    if (offlineAssets) {
        this@downloadAssetsCoroutine.isDownloading = false
        _assetsDownloaded.value = false
        return
    }

    this@downloadAssetsCoroutine.downloadNext = false
    // downloadNext is cleared even when this guard returns; the guard stops a second batch from
    // starting while one is running or after all are done.
    if (this@downloadAssetsCoroutine.downloadedAll || this@downloadAssetsCoroutine.isDownloading) return
    // Assets are downloaded in batches of up to 10 questions
    val endIndex = minOf(this@downloadAssetsCoroutine.currentDownloadIndex + Constants.DOWNLOAD_GROUP_SIZE, questionsList.size)

    // With a group of 10, index 20 and 25 questions give endIndex 25, so the sub-list holds the
    // last 5; when the index already equals the size, the sub-list is empty.
    val assets = withContext(mAPIDispatcher) {
        getAssetBodyList(
            questionsList.subList(
                this@downloadAssetsCoroutine.currentDownloadIndex, endIndex
            )
        )
    }
    val urlAssets = assets.uniqueAssetList()
    // This runs after the batch is built, so downloadedAll is set only by the call after the one
    // whose batch moved the index to the end.
    if (this@downloadAssetsCoroutine.currentDownloadIndex >= questionsList.size) {
        this@downloadAssetsCoroutine.downloadedAll = true
    }

    // These per-batch counters are captured by the listener below. They are compared with
    // urlAssets.size, which counts URLs, not questions.
    var totalFailed = 0
    var totalSuccess = 0
    // Set before the download starts so the guard above rejects re-entry until
    // onAllQstAssetDownloaded clears it.
    this@downloadAssetsCoroutine.isDownloading = true
    _assetsDownloaded.value = true
    downloadFilesUtil
        .setPath("Assets")
        .setDownloadQstType(downloadType)
        .setDownloadFinishListener(object : DownloadFilesUtil.DownloadFinishListener {
            override fun onAllQstAssetDownloaded() {
                this@downloadAssetsCoroutine.isDownloading = false
                assets.forEach { qst ->
                    this@downloadAssetsCoroutine._downloadedMap[qst.questionId] = true
                }
                // The index advances only here, so a failed batch is retried from the same start
                // index.
                this@downloadAssetsCoroutine.currentDownloadIndex = endIndex
                _assetsDownloaded.value = false
            }

            override fun onAllQstAssetFailed(
                lastFailedUrl: String?, failedTargetId: Long?,
                failedQstAssetCount: HashMap<Long, Int>
            ) {
                assets.forEach { qst ->
                    this@downloadAssetsCoroutine._downloadedMap[qst.questionId] = false
                }
                this@downloadAssetsCoroutine.downloadAgainTask(
                    context, questionsList, targetId, downloadType
                )

                sendSentryException(
                    context, "FILE_DOWNLOAD_ISSUE", "downloadFile",
                    "FILE_DID_NOT_DOWNLOAD",
                    null,
                    """file didn't download,
                        | lastFailedFileUrl: $lastFailedUrl,
                        | targetId: $failedTargetId,
                        | downloadQstType: $downloadType
                        | failedCountList: $failedQstAssetCount """.trimMargin(),
                    this@downloadAssetsCoroutine.sentryUser
                )
            }

            override fun onQstAssetSuccess(questionId: Long) {
                // Once every URL has reported and at least one has failed, the whole batch is
                // marked undownloaded and retried; with 5 URLs, 3 successes and 2 failures,
                // whichever report arrives fifth triggers this here or in onQstAssetFailed.
                totalSuccess++

                if (totalFailed > 0 && totalSuccess + totalFailed >= urlAssets.size) {
                    assets.forEach { qst ->
                        this@downloadAssetsCoroutine._downloadedMap[qst.questionId] = false
                    }
                    this@downloadAssetsCoroutine.downloadAgainTask(
                        context, questionsList, targetId, downloadType
                    )
                }
            }

            override fun onQstAssetFailed(questionId: Long) {
                totalFailed++
                this@downloadAssetsCoroutine._downloadedMap[questionId] = false

                // Because a success is required, a batch where every URL failed triggers no retry
                // from this handler.
                if (totalSuccess > 0 && totalSuccess + totalFailed >= urlAssets.size) {
                    assets.forEach { qst ->
                        this@downloadAssetsCoroutine._downloadedMap[qst.questionId] = false
                    }
                    this@downloadAssetsCoroutine.downloadAgainTask(
                        context, questionsList, targetId, downloadType
                    )
                }
            }

            override fun onCurrentListenerInterrupted(causeException: Exception) {
            }

            // Running out of space does not retry; the batch goes to failedDownloadProcess
            // instead.
            override fun noSpaceError() {
                assets.forEach { qst ->
                    this@downloadAssetsCoroutine._downloadedMap[qst.questionId] = false
                }
                this@downloadAssetsCoroutine
                    .failedDownloadProcess(AssetFailedCause.NoSpace)
            }
        }).downloadAssets(
            urlAssets,
            targetId,
            this@downloadAssetsCoroutine.analyticsUtils.trace
        )
}
