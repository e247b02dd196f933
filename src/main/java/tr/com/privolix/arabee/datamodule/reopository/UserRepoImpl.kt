package tr.com.privolix.arabee.datamodule.reopository

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import javax.inject.Inject

import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.user.BatchDataReq
import tr.com.privolix.arabee.datamodule.domain.user.BatchDataRes
import tr.com.privolix.arabee.datamodule.domain.user.DayProgress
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
import tr.com.privolix.arabee.datamodule.mapper.toBaseDomain
import tr.com.privolix.arabee.datamodule.mapper.toDomain
import tr.com.privolix.arabee.datamodule.mapper.toDto
import tr.com.privolix.arabee.datamodule.retrofit.ApiUtils
import tr.com.privolix.arabee.datamodule.retrofit.RetrofitClient

class UserRepoImpl @Inject constructor(
    private val retrofitClient: RetrofitClient,
) : UserRepo {

    /**
     * The custom getter reads retrofitClient.apiService on every access instead of capturing it
     * once, so each call uses whatever service the client holds at that moment.
     */
    private val apiService get() = retrofitClient.apiService

    override suspend fun getUserInfo(
        token: String,
    ): BaseRes<UserProfile> {
        val res = ApiUtils.handleRes("GET_USER_PROFILE") { apiService.getUserProfileInfo(token) }

        return res.toBaseDomain { it.toDomain() }
    }

    /**
     * Calls the same endpoint as getUserMetaWithOptions, but with null as the last argument and a
     * plain UserMeta mapping.
     */
    override suspend fun getUserMeta(token: String, appVersion: String): BaseRes<UserMeta> {
        val res = ApiUtils.handleRes("GET_USER_META") {
            apiService.getUserMeta(token, appVersion, null)
        }

        return res.toBaseDomain { it.toDomain() }
    }

    override suspend fun getUserMetaWithOptions(
        token: String,
        appVersion: String,
        userMetaParams: UserMetaParams
    ): BaseRes<GeneralUserMeta> {
        val res = ApiUtils.handleRes("GET_USER_META") {
            apiService.getUserMeta(
                authToken = token,
                appversion = appVersion,
                wrongQuestionsCount = userMetaParams.wrongQuestionsCount
            )
        }

        // The mapper gets userMetaParams along with the response, so the GeneralUserMeta it builds
        // can depend on the options that were requested.
        return res.toBaseDomain { it.toDomain(userMetaParams = userMetaParams) }
    }

    override suspend fun submitUpdateUserInfo(
        token: String,
        request: UpdateProfileReq,
    ): BaseRes<UpdateProfile> {
        val res = ApiUtils.handleRes("UPDATE_PROFILE") {
            apiService.updateProfile(token, request.toDto())
        }
        return res.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitFirebaseToken(
        token: String,
        request: FirebaseTokenReq,
    ): BaseRes<FirebaseTokenRes> {
        val res = ApiUtils.handleRes("FIREBASE_ONESIGNAL_TOKEN") {
            apiService.firebaseToken(token, request.toDto())
        }

        return res.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitResetProgress(
        token: String,
    ): BaseRes<ResetProgress> {
        val res = ApiUtils.handleRes("RESET_PROGRESS") {
            apiService.resetProgress(token)
        }

        return res.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitBatchData(
        token: String,
        request: BatchDataReq,
    ): BaseRes<BatchDataRes> {
        val res = ApiUtils.handleRes("SET_BATCH_DATA") {
            apiService.batchData(
                authToken = token,
                request = request.toDto()
            )
        }

        return res.toBaseDomain { it.toDomain() }
    }

    override suspend fun getLeaderboardInfo(
        token: String,
    ): BaseRes<LeaderboardInfoRes> {
        val res = ApiUtils.handleRes("LEADERBOARD_INFO") {
            apiService.getLeaderboardInfo(token)
        }

        return res.toBaseDomain { it.toDomain() }
    }

    override suspend fun getMonthProgress(
        token: String,
        month: Int?,
        year: Int?,
        locale: Locale,
        streakGoalDate: String
    ): BaseRes<MonthProgress> {
        // Any exception thrown inside this block, including one from the mapping lambda, is turned
        // into a BaseRes.Error tagged MONTH_PROGRESS with code 500 instead of being propagated.
        return try {
            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so adding 1 gives a value from 1 to 12. For example,
            // March is 2 and becomes 3, which matches the 1-based month the caller may pass.
            val targetMonth = month ?: (calendar.get(Calendar.MONTH) + 1)
            val targetYear = year ?: calendar.get(Calendar.YEAR)

            val res = ApiUtils.handleRes("MONTH_PROGRESS") {
                apiService.getMonthProgress(token = token, month = targetMonth, year = targetYear)
            }

            res.toBaseDomain {
                // A null progress list is treated as no completed days, so every day comes out
                // inactive.
                val progressDays = it.progress ?: emptyList()

                // GregorianCalendar takes a zero-based month, so 1 is subtracted again. Anchoring
                // at day 1 lets getActualMaximum report the real length, for example 29 for
                // February 2024.
                val monthCalendar = GregorianCalendar(targetYear, targetMonth - 1, 1)
                // Get the number of days in the month
                val daysInMonth = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)

                // getDisplayName may return null when the locale has no name for the month, so a
                // fixed fallback is used.
                val monthName = monthCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, locale) ?: "Unknown"
                // Today's date is built in the same zero-padded yyyy-MM-dd form as each day's
                // dateString, so plain string equality can mark today. Locale.ROOT keeps the
                // digits ASCII.
                val todayDateStr = String.format(
                    Locale.ROOT,
                    "%04d-%02d-%02d",
                    Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH) + 1,
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                )

                // monthCalendar is mutated for each day in turn. With the formula below, Sunday
                // (1) gives (1+5)%7 = 6 and Monday (2) gives 0.
                val days = (1..daysInMonth).map { day ->
                    monthCalendar.set(Calendar.DAY_OF_MONTH, day)
                    // Adjusted for Monday-start calendars: Monday=0 (target) ... Sunday=6
                    // Gregorian: Sunday=1, Monday=2, ..., Saturday=7
                    // To make Monday=0: (Gregorian - 2 + 7) % 7 => (G + 5) % 7
                    val weekDay = (monthCalendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
                    // The backend progress entries and streakGoalDate must use this exact
                    // zero-padded form, for example 2024-03-05, because matching is by string
                    // equality and not by parsed date.
                    val dateString = String.format(Locale.ROOT, "%04d-%02d-%02d", targetYear, targetMonth, day)
                    // A day is completed when it is in the progress list from the backend
                    val isCompleted = progressDays.contains(dateString)
                    val isToday = dateString == todayDateStr
                    // Only the single day whose string equals streakGoalDate is flagged. A goal
                    // date outside this month flags no day.
                    val isGoalReached = dateString == streakGoalDate

                    DayProgress(
                        day = day,
                        indexDayInWeek = weekDay,
                        isActive = isCompleted,
                        today = isToday,
                        streakGoal = isGoalReached
                    )
                }

                // The returned month is 1-based, the same as targetMonth sent to the API.
                MonthProgress(
                    year = targetYear,
                    month = targetMonth,
                    monthName = monthName,
                    daysProgress = days
                )
            }
        } catch (exception: Exception) {
            BaseRes.Error("MONTH_PROGRESS", "internal_server_error", 500, exception, 0L)
        }
    }
}
