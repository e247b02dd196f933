/*
 * Declares the suspend operations for leaderboard, monthly progress, startup parameters, podcast
 * content, batch submission, syllabus and user data, each returning its payload wrapped in
 * BaseRes; every operation except initialParams takes a token string.
 */
package tr.com.privolix.arabee.sync.repository

import java.util.Locale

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

interface OfflineFirstRepo {

    suspend fun getLeaderboardInfo(token: String): BaseRes<LeaderboardInfoRes>
    /**
     * Month and year default to null, but the parameters after them do not, so a caller that omits
     * month or year must pass locale and streakGoalDate by name.
     */
    suspend fun getMonthProgress(
        token: String,
        month: Int? = null,
        year: Int? = null,
        locale: Locale,
        streakGoalDate: String
    ): BaseRes<MonthProgress>
    /**
     * The only operation without a token, and the only one whose BaseRes type argument is
     * nullable.
     */
    suspend fun initialParams(appVersion: String): BaseRes<InitialParams?>
    suspend fun podcastContent(token: String): BaseRes<PodcastRes>
    /**
     * The only operation that sends a request object alongside the token.
     */
    suspend fun submitBatchData(token: String, request: BatchDataReq): BaseRes<BatchDataRes>
    suspend fun syllabus(token: String, environment: String): BaseRes<SyllabusRes>
    suspend fun userInfo(token: String): BaseRes<UserProfile>
    suspend fun userMeta(token: String, appVersion: String): BaseRes<UserMeta>


}
