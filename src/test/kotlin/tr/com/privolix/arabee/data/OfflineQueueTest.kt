package tr.com.privolix.arabee.data

import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.syllabus.AnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.sync.DelegatingWorker
import tr.com.privolix.arabee.sync.SyncWorker
import tr.com.privolix.arabee.usecase.SubmitTargetUseCase

/**
 * Answers given offline wait in files; when the network returns, the app's network monitor asks
 * WorkManager for a sync, and SyncWorker sends them in one bulk request.
 */
class OfflineQueueTest : DataFixture() {

    /** Answers [targetId] offline, then brings the network back and runs the sync the app asks for. */
    private fun submitOfflineThenSync(targetId: Long): Result = runBlocking {
        setInternet(false)
        val submit = SubmitTargetUseCase(syllabusRepo, databaseRepo, dataStore, fileStore, app.networkMonitor, bound("provideSyllabusHelper"))
        val answers = (1..3).map { AnswerReq(targetId * 100 + it, 4, 2, result = true) }
        assertTrue(submit(SubmitAnswerReq(targetId, answers = ArrayList(answers), environment = "prod"), false) is BaseRes.Offline)
        assertEquals(listOf(targetId), fileStore.getBulkSubmitTargets().map { it.targetId })
        setInternet(true)
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("SyncAppData").get().any { it.state == WorkInfo.State.ENQUEUED })
        // Robolectric leaves applicationInfo.processName null, so WorkManager takes this for a
        // secondary process and runs no work: the request's worker runs here as WorkManager runs it.
        val executor = Executor(Runnable::run)
        val request = SyncWorker.startUpSyncWork()
        DelegatingWorker(app, WorkerParameters(request.id, request.workSpec.input, emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, executor, Dispatchers.IO, WorkManagerTaskExecutor(executor), app.workManagerConfiguration.workerFactory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })).doWork()
    }

    @Test
    fun answersQueuedOfflineAreSentWhenTheNetworkReturns() {
        dataStore.setUserLoggedData(signIn("lina@arabee.test").body!!, false)
        assertEquals(Result.success(), submitOfflineThenSync(1))
        val hello = runBlocking { syllabusRepo.getSyllabus(dataStore.authToken, "prod") }.body!!.targets.first()
        assertEquals(ProgressStatus.Finished to 3, hello.status to hello.correctAnswers)
        assertTrue(runBlocking { fileStore.getBulkSubmitTargets() }.isEmpty())
    }

    @Test
    fun aRejectedTokenDropsTheQueue() {
        dataStore.setUserLoggedData(signIn("lina@arabee.test").body!!.copy(token = "expired"), false)
        assertEquals(Result.success(), submitOfflineThenSync(2))
        assertTrue(runBlocking { fileStore.getBulkSubmitTargets() }.isEmpty())
    }
}
