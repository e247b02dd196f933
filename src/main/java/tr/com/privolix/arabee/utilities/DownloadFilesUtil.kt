/*
 * Downloads the asset files of a batch of questions into the app's files directory and reports
 * progress per question and for the whole batch through a DownloadFinishListener. downloadAssets
 * clears the shared counting maps and gives each distinct URL to the first question that lists it.
 * It then passes each URL to downloadFile, which counts an existing file as an instant success.
 * Every success or failure updates the per-question counters and goes through setDownloadComplete,
 * which sends per-question callbacks and then lets checkAllFailed compare the batch totals. Call
 * setPath before downloadAssets, because downloadFile reads the path when each download starts,
 * while callbacks go to whichever listener is set when they arrive.
 */
package tr.com.privolix.arabee.utilities

import android.content.Context
import android.system.ErrnoException
import android.system.OsConstants
import com.lanvovex.assetdownloader.Error
import com.lanvovex.assetdownloader.OnDownloadListener
import com.lanvovex.assetdownloader.PRDownloader
import com.lanvovex.assetdownloader.PRDownloaderConfig
import com.google.firebase.perf.metrics.Trace
import java.io.File
import java.io.IOException
import tr.com.privolix.arabee.firebase.FirebaseTraces
import tr.com.privolix.arabee.model.Questions.QuestionAssetBody
import tr.com.privolix.arabee.utilities.functions.deleteFile

class DownloadFilesUtil(private val context: Context) {

    interface DownloadFinishListener {
        /**
         * After noSpaceError no other callback reaches this listener, because release() clears the
         * listener right after it.
         */
        fun noSpaceError()
        fun onCurrentListenerInterrupted(causeException: Exception)
        fun onAllQstAssetDownloaded()
        fun onQstAssetSuccess(questionId: Long)
        fun onQstAssetFailed(questionId: Long)

        /**
         * Call when all question assets finished downloading
         * @param lastFailedUrl -> Note: This is failed url!! Not must be the last url.
         */
        fun onAllQstAssetFailed(lastFailedUrl: String?, failedTargetId: Long?, failedQstAssetCount: HashMap<Long, Int>)
    }

    private var downloadType = ""
    private var finishListener: DownloadFinishListener? = null
    /**
     * The base folder for downloads; setPath appends one subfolder to the app's files directory.
     */
    private var downloadPath = context.filesDir.absolutePath

    /**
     * URLs whose download has already started in this batch, so downloadFile never starts the same
     * URL twice.
     */
    private var onDownloadMap = hashMapOf<String, Boolean>()

    /**
     * Per question: true once all its URLs succeeded, false after any of them failed; questions
     * without URLs are set to true up front.
     */
    private var successAssetQstMap = hashMapOf<Long, Boolean>()
    /**
     * Per question: how many distinct URLs downloadAssets assigned to it, the total that
     * completion is measured against.
     */
    private var everyQstAssetCount = hashMapOf<Long, Int>()
    /**
     * Per-question counts of finished and failed URLs; their sums, compared with
     * everyQstAssetCount, decide when the batch is over.
     */
    private var successQstAssetCount = hashMapOf<Long, Int>()
    private var failedQstAssetCount = hashMapOf<Long, Int>()

    private val config = PRDownloaderConfig.newBuilder()
        .setDatabaseEnabled(true)
        .build()

    private fun resetPath() {
        downloadPath = context.filesDir.absolutePath
    }

    /**
     * Resets to the files directory before appending, so calls don't stack: setPath("a") then
     * setPath("b") gives filesDir/b, not filesDir/a/b.
     */
    fun setPath(path: String): DownloadFilesUtil {
        resetPath()
        downloadPath += "/$path"
        return this@DownloadFilesUtil
    }

    /**
     * The old listener is told it was interrupted before being replaced; this call does not cancel
     * running downloads itself.
     */
    fun setDownloadFinishListener(listener: DownloadFinishListener?): DownloadFilesUtil {
        finishListener?.onCurrentListenerInterrupted(Exception("Download assets listener set() (Before cancel all downloads and set new download assets)."))
        finishListener = listener
        return this@DownloadFilesUtil
    }

    fun downloadAssets(uniqueUrlAssetList: List<QuestionAssetBody>, targetId: Long, trace: FirebaseTraces) {
        // Clearing the counters and cancelling earlier downloads first keeps results from a
        // previous batch out of this one.
        resetHashMaps()
        PRDownloader.cancelAll()

        val assetsTrace = trace.createAssetsTrace()
        assetsTrace.putAttribute("targetId", targetId.toString())
        assetsTrace.start()

        // An empty batch finishes at once with the all-downloaded callback.
        if (uniqueUrlAssetList.isEmpty()) {
            assetsTrace.stop()
            finishListener?.onAllQstAssetDownloaded()
            return
        }

        // Maps each distinct URL to the first question that lists it.
        val unlimitedUrlList = hashMapOf<String, Long>()

        for (qstAsset in uniqueUrlAssetList) {
            // A question with no URLs counts as done, with a total of zero.
            if (qstAsset.urls.isEmpty()) {
                everyQstAssetCount[qstAsset.questionId] = 0
                successAssetQstMap[qstAsset.questionId] = true
                continue
            }

            qstAsset.urls.map { url ->
                if (unlimitedUrlList[url] == null) {
                    unlimitedUrlList[url] = qstAsset.questionId
                    everyQstAssetCount.increaseCount(qstAsset.questionId)
                }
            }
        }

        // Reached when every question had an empty URL list.
        if (unlimitedUrlList.size <= 0) {
            assetsTrace.stop()
            finishListener?.onAllQstAssetDownloaded()
            return
        }

        PRDownloader.initialize(context, config)
        unlimitedUrlList.map {
            downloadFile(assetsTrace, targetId, it.key, it.value)
        }
    }

    private fun downloadFile(assetsTrace: Trace, targetId: Long, url: String, questionId: Long) {
        val fileName = getFileNameFromUrl(url)
        // Files are matched by the last path segment of the URL, so a file left from an earlier
        // run counts as a success without a network call.
        if (isFileExist("${downloadPath}${File.separator}$fileName")) {
            successQstAssetCount.increaseCount(questionId)
            setDownloadComplete(questionId, true, assetsTrace = assetsTrace)
        } else {
            if (onDownloadMap[url] == true) {
                return
            }
            onDownloadMap[url] = true

            PRDownloader.download(url, downloadPath, fileName)
                .build()
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        successQstAssetCount.increaseCount(questionId)
                        setDownloadComplete(questionId, true, assetsTrace = assetsTrace)
                    }

                    override fun onError(error: Error?) {
                        // Only an IOException caused by ENOSPC (disk full) counts as out of space;
                        // it stops the whole batch through release() instead of counting a
                        // failure.
                        if (error != null && error.connectionException is IOException &&
                            error.connectionException!!.cause is ErrnoException &&
                            (error.connectionException!!.cause as ErrnoException).errno == OsConstants.ENOSPC
                        ) {
                            finishListener?.noSpaceError()
                            release()
                            return
                        }

                        // Any other error counts one failed URL for the question; the URL and
                        // targetId are passed on so the batch-failure callback can report them.
                        failedQstAssetCount.increaseCount(questionId)
                        setDownloadComplete(questionId, false, assetsTrace, targetId, url)
                    }
                })
        }
    }

    fun release() {
        PRDownloader.cancelAll()
        finishListener = null
        resetHashMaps()
    }

    private fun resetHashMaps() {
        onDownloadMap = hashMapOf()
        successAssetQstMap = hashMapOf()
        everyQstAssetCount = hashMapOf()
        successQstAssetCount = hashMapOf()
        failedQstAssetCount = hashMapOf()
    }

    private fun isFileExist(filePath: String?): Boolean {
        return File(filePath).exists()
    }

    /**
     * Get url file name with extension
     */
    private fun getFileNameFromUrl(url: String?): String {
        if (url == null) return ""
        // Keeps the part after the last slash, e.g. "a/b/c.mp3" gives "c.mp3".
        val segments = url.split("/").toTypedArray()
        return segments[segments.size - 1]
    }

    private fun setDownloadComplete(
        questionId: Long,
        isSuccess: Boolean,
        assetsTrace: Trace? = null,
        targetId: Long? = null,
        url: String? = null
    ) {
        val qstAssetCount = everyQstAssetCount[questionId]
        // A success re-checks whether the question has now finished all its URLs before the batch
        // check runs.
        if (isSuccess) {
            if (qstAssetCount != null && successQstAssetCount[questionId] != null) {
                successAssetQstMap[questionId] = isQstAssetSucceeded(questionId, qstAssetCount)
                checkAllFailed(assetsTrace, targetId, url)
            }
        } else {
            if (qstAssetCount != null && failedQstAssetCount[questionId] != null) {
                // Checked before marking, so the question is reported as failed only once
                val isFirstFailure = isQstAssetFailed(questionId)
                successAssetQstMap[questionId] = false

                if (isFirstFailure) {
                    finishListener?.onQstAssetFailed(questionId)
                }
                checkAllFailed(assetsTrace, targetId, url)
            }
        }
    }

    private fun isQstAssetSucceeded(questionId: Long, qstTotalAssetCount: Int): Boolean {
        // Reports onQstAssetSuccess once the finished URLs reach the total, e.g. on the third
        // success of a question with three URLs.
        return if (successQstAssetCount[questionId] != null && successQstAssetCount[questionId]!! >= qstTotalAssetCount) {
            finishListener?.onQstAssetSuccess(questionId)
            true
        } else {
            false
        }
    }

    /**
     * True only on the question's first failed URL. This keeps onQstAssetFailed to one
     * call per question.
     */
    private fun isQstAssetFailed(questionId: Long): Boolean {
        return failedQstAssetCount[questionId] != null && failedQstAssetCount[questionId]!! == 1
    }

    /**
     * Decides whether the batch is over by summing all per-question counters. For a total of 3: 2
     * succeeded and 1 failed gives onAllQstAssetFailed; 3 succeeded with none failed gives
     * onAllQstAssetDownloaded; 2 succeeded with none failed gives nothing yet.
     */
    private fun checkAllFailed(assetsTrace: Trace?, targetId: Long?, url: String?) {
        var successQstAssetCountMap = 0
        successQstAssetCount.values.map { successQstAssetCountMap += it }

        var failedQstAssetCountMap = 0
        failedQstAssetCount.values.map { failedQstAssetCountMap += it }

        var everyQstAssetCountMap = 0
        everyQstAssetCount.values.map { everyQstAssetCountMap += it }

        if (failedQstAssetCountMap == 0 && successQstAssetCountMap >= everyQstAssetCountMap) {
            assetsTrace?.stop()
            finishListener?.onAllQstAssetDownloaded()
        } else if (failedQstAssetCountMap > 0
            && failedQstAssetCountMap + successQstAssetCountMap >= everyQstAssetCountMap
        ) {
            assetsTrace?.stop()
            // When the completion that closed the batch was a success, url and targetId arrive
            // here as null.
            finishListener?.onAllQstAssetFailed(url, targetId, failedQstAssetCount)
        }
    }

    /**
     * A missing key counts as 0, so the first call stores 1.
     */
    private fun HashMap<Long, Int>.increaseCount(questionId: Long) {
        this[questionId] = (this[questionId] ?: 0) + 1
    }

    /**
     * Calls deleteFile on each entry directly inside filesDir/dirName. An empty name, a missing
     * folder or an unlistable one returns with no change, and any exception is caught and ignored.
     */
    fun deleteDirFiles(dirName: String) {
        try {
            if (dirName.isEmpty()) {
                return
            }

            val dirPath = context.filesDir.absolutePath + File.separator + dirName
            val dir = File(dirPath)
            if (!dir.exists()) {
                return
            }

            val children = dir.listFiles() ?: return

            for (file in children) {
                file.deleteFile()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike setDownloadFinishListener, this drops the listener without sending
     * onCurrentListenerInterrupted.
     */
    fun removeDownloadFinishListener(): DownloadFilesUtil {
        finishListener = null
        return this@DownloadFilesUtil
    }

    fun setDownloadQstType(downloadType: String): DownloadFilesUtil {
        this.downloadType = downloadType
        return this@DownloadFilesUtil
    }
}
