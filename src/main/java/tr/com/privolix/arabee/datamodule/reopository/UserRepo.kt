/*
 * Declares the user account operations: reading the profile and user metadata, updating the
 * profile, reading month progress and leaderboard info, submitting batch data and a Firebase
 * token, and resetting progress. Each is a suspend function that takes a token and returns its
 * domain result inside BaseRes.
 */
package tr.com.privolix.arabee.datamodule.reopository

import java.util.Locale
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.user.BatchDataReq
import tr.com.privolix.arabee.datamodule.domain.user.BatchDataRes
import tr.com.privolix.arabee.datamodule.domain.user.FirebaseTokenReq
import tr.com.privolix.arabee.datamodule.domain.user.FirebaseTokenRes
import tr.com.privolix.arabee.datamodule.domain.user.GeneralUserMeta
import tr.com.privolix.arabee.datamodule.domain.user.LeaderboardInfoRes
import tr.com.privolix.arabee.datamodule.domain.user.MonthProgress
import tr.com.privolix.arabee.datamodule.domain.user.ResetProgress
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfile
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfileReq
import tr.com.privolix.arabee.datamodule.domain.user.UserMeta
import tr.com.privolix.arabee.datamodule.domain.user.UserMetaParams
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile

interface UserRepo {
    suspend fun getUserInfo(token: String): BaseRes<UserProfile>

    /**
     * appVersion is passed as a String with the token; getUserMetaWithOptions takes it as well,
     * plus UserMetaParams.
     */
    suspend fun getUserMeta(
        token: String,
        appVersion: String,
    ): BaseRes<UserMeta>

    /**
     * It returns GeneralUserMeta, not the UserMeta that getUserMeta returns.
     */
    suspend fun getUserMetaWithOptions(
        token: String,
        appVersion: String,
        userMetaParams: UserMetaParams,
    ): BaseRes<GeneralUserMeta>

    suspend fun submitUpdateUserInfo(
        token: String,
        request: UpdateProfileReq,
    ): BaseRes<UpdateProfile>

    /**
     * month and year are nullable, so a caller may leave either out. locale and streakGoalDate are
     * required, and the format of the streakGoalDate String is not fixed by this interface.
     */
    suspend fun getMonthProgress(
        token: String,
        month: Int?,
        year: Int?,
        locale: Locale,
        streakGoalDate: String
    ): BaseRes<MonthProgress>

    suspend fun submitBatchData(
        token: String,
        request: BatchDataReq,
    ): BaseRes<BatchDataRes>

    suspend fun submitFirebaseToken(
        token: String,
        request: FirebaseTokenReq,
    ): BaseRes<FirebaseTokenRes>

    /**
     * Takes only the token, with no request object, unlike the other submissions here.
     */
    suspend fun submitResetProgress(token: String): BaseRes<ResetProgress>

    suspend fun getLeaderboardInfo(
        token: String,
    ): BaseRes<LeaderboardInfoRes>
}
