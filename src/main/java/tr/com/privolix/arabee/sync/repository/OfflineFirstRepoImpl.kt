/*
 * Gates each remote repository call on the current connection state, so callers get a
 * BaseRes.Offline result instead of a network attempt when the device is disconnected. Each method
 * reads one snapshot of the NetworkMonitor flow, then either returns Offline or forwards its
 * arguments unchanged to the general, user, syllabus or podcast repository and returns that result
 * as it is. Initial params are the exception: the offline shortcut applies only when intro data is
 * already recorded in the DataStore, and otherwise the server call is made anyway. No state is
 * kept between calls, so the methods can be called in any order.
 */
package tr.com.privolix.arabee.sync.repository

import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.general.InitialParams
import tr.com.privolix.arabee.datamodule.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastRes
import tr.com.privolix.arabee.datamodule.domain.user.BatchDataReq
import tr.com.privolix.arabee.datamodule.domain.user.BatchDataRes
import tr.com.privolix.arabee.datamodule.domain.user.LeaderboardInfoRes
import tr.com.privolix.arabee.datamodule.domain.user.MonthProgress
import tr.com.privolix.arabee.datamodule.domain.user.UserMeta
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.datamodule.reopository.GeneralRepo
import tr.com.privolix.arabee.datamodule.reopository.PodcastRepo
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo
import tr.com.privolix.arabee.datamodule.reopository.UserRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.sync.network.NetworkMonitor

class OfflineFirstRepoImpl @Inject constructor(
    private val networkMonitor: NetworkMonitor,
    private val generalRepo: GeneralRepo,
    private val userRepo: UserRepo,
    private val syllabusRepo: SyllabusRepo,
    private val podcastRepo: PodcastRepo,
    private val dataStoreManager: DataStoreManager
) : OfflineFirstRepo {

    /**
     * Being a StateFlow, it always holds a value, so first() returns the current connection state
     * at once instead of waiting for a change. Each call sees the state at that moment, not later
     * updates.
     */
    private val networkConnected: StateFlow<Boolean>
        get() = networkMonitor.networkConnected

    // ----------------------- GET INITIAL PARAMS -----------------------------------------------------
    override suspend fun initialParams(appVersion: String): BaseRes<InitialParams?> {
        // If offline and intro data is already stored, return offline response before fetching from server
        if (!networkConnected.first() && dataStoreManager.initialParamsIntroDataExists)
            return BaseRes.Offline()

        // Reached when online, or when offline with no stored intro data; in that second case the
        // server call is still made without a connection.
        return generalRepo.getInitialParams(appVersion)
    }

    // ----------------------- FETCH USER META --------------------------------------------------------
    override suspend fun userMeta(token: String, appVersion: String): BaseRes<UserMeta> {
        // Unlike initialParams, there is no local-data check here, so any disconnected state
        // yields Offline.
        if (!networkConnected.first()) return BaseRes.Offline()

        return userRepo.getUserMeta(token, appVersion)
    }

    // ----------------------- FETCH USER INFO --------------------------------------------------------
    override suspend fun userInfo(token: String): BaseRes<UserProfile> {
        if (!networkConnected.first()) return BaseRes.Offline()

        return userRepo.getUserInfo(token)
    }

    // ----------------------- FETCH SYLLABUS --------------------------------------------------------
    override suspend fun syllabus(token: String, environment: String): BaseRes<SyllabusRes> {
        if (!networkConnected.first()) return BaseRes.Offline()

        return syllabusRepo.getSyllabus(token, environment)
    }

    // -------------------- SUBMIT BATCH DATA ----------------------------------------------------------
    override suspend fun submitBatchData(
        token: String,
        request: BatchDataReq
    ): BaseRes<BatchDataRes> {
        // When offline, the batch request is not sent and nothing in this class stores it, so
        // sending it later is left to whoever called this method.
        if (!networkConnected.first()) return BaseRes.Offline()

        return userRepo.submitBatchData(token, request)
    }

    // --------------------- FETCH PODCAST CONTENT ----------------------------------------------------
    override suspend fun podcastContent(token: String): BaseRes<PodcastRes> {
        if (!networkConnected.first()) return BaseRes.Offline()

        return podcastRepo.getPodcastContent(token)
    }

    // ----------------------- GET LEADERBOARD INFO --------------------------------------------------
    override suspend fun getLeaderboardInfo(token: String): BaseRes<LeaderboardInfoRes> {
        if (!networkConnected.first()) return BaseRes.Offline()

        return userRepo.getLeaderboardInfo(token)
    }

    // ----------------------- GET MONTH PROGRESS --------------------------------------------------
    override suspend fun getMonthProgress(
        token: String,
        month: Int?,
        year: Int?,
        locale: Locale,
        streakGoalDate: String
    ): BaseRes<MonthProgress> {
        if (!networkConnected.first()) return BaseRes.Offline()

        // Month and year may be null and are passed on unchanged, because this layer supplies no
        // default for them.
        return userRepo.getMonthProgress(token, month, year, locale, streakGoalDate)
    }
}
