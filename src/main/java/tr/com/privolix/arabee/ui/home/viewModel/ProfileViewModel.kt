/*
 * Backs a profile screen that shows the user's profile, offline status, stats and a calendar of
 * daily progress for a selected month. Results go out through default `Channel`s read with
 * `receiveAsFlow`, so each value reaches exactly one collector and `send` suspends until a
 * collector takes it. The selected month lives in `month` and `year`. `getIntiData` starts from
 * the month stored in `dataStoreManager`, the previous/next methods shift it, and
 * `getMonthProgress` serves months from an in-memory cache or the use case. Profile edits go
 * through `userRepo.submitUpdateUserInfo`; on success they update the local name, or refresh meta
 * and month data.
 */
package tr.com.privolix.arabee.ui.home.viewModel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.user.DayProgress
import tr.com.privolix.arabee.datamodule.domain.user.DayStreakChallenge
import tr.com.privolix.arabee.datamodule.domain.user.MonthProgress
import tr.com.privolix.arabee.datamodule.domain.user.StreakType
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfile
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfileReq
import tr.com.privolix.arabee.datamodule.domain.user.UserMeta
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.datamodule.reopository.UserRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.datastore.FileStoreManager
import tr.com.privolix.arabee.sync.network.NetworkMonitor
import tr.com.privolix.arabee.ui.common.BaseViewModel
import tr.com.privolix.arabee.usecase.GetMonthProgressUseCase
import tr.com.privolix.arabee.usecase.GetUserMetaUseCase
import tr.com.privolix.arabee.utilities.UserProfileHelper
import tr.com.privolix.arabee.utilities.locale.LanguageUtils
import tr.com.privolix.arabee.utilities.profile.ProfileManager
import tr.com.privolix.arabee.utilities.profile.ProfileStats

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val userProfileHelper: UserProfileHelper,
    private val dataStoreManager: DataStoreManager,
    private val userRepo: UserRepo,
    private val profileManager: ProfileManager,
    networkMonitor: NetworkMonitor,
    private val languageUtils: LanguageUtils,
    private val fileStoreManager: FileStoreManager,
    private val getUserMetaUseCase: GetUserMetaUseCase,
    private val getMonthProgressUseCase: GetMonthProgressUseCase,
) : BaseViewModel() {
    /**
     * Default capacity is rendezvous, so each `send` below suspends its coroutine until the screen
     * collects the value, and nothing is buffered while no one collects.
     */
    private val _updateProfile: Channel<BaseRes<UpdateProfile>> = Channel()
    val updateProfile: Flow<BaseRes<UpdateProfile>> = _updateProfile.receiveAsFlow()
    private val _userMeta: Channel<BaseRes<UserMeta>> = Channel()
    val userMeta: Flow<BaseRes<UserMeta>> = _userMeta.receiveAsFlow()
    private val _monthProgress: Channel<BaseRes<MonthProgress>> = Channel()
    val monthProgress: Flow<BaseRes<MonthProgress>> = _monthProgress.receiveAsFlow()
    private val _dayStreakChallenge: Channel<DayStreakChallenge> =
        Channel()
    val dayStreakChallenge: Flow<DayStreakChallenge> = _dayStreakChallenge.receiveAsFlow()

    /**
     * Months already fetched online, found by a linear search on month and year. Only successful
     * bodies are added, and `setStreakChallenge` clears the list after the goal changes so the
     * next fetch is fresh.
     */
    private val monthsProgress: MutableList<MonthProgress> = mutableListOf<MonthProgress>()
    var year: Int = getCalendar().get(Calendar.YEAR)
    /**
     * `Calendar.MONTH` is zero-based, so January (0) is stored as 1. `month` always stays in 1..12
     * and is converted back with `month - 1` where a `Calendar` needs it.
     */
    var month: Int = getCalendar().get(Calendar.MONTH) + 1

    val userProfileState: StateFlow<UserProfile?> = userProfileHelper.userProfileState

    /**
     * The upstream stays active for 5 seconds after the last subscriber leaves. Until the first
     * value arrives, the app is treated as online.
     */
    val inOfflineMode: StateFlow<Boolean> = networkMonitor.networkConnected
        .map { !it } // offline whenever the network is not connected
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )

    /**
     * A fresh instance on every call, so it reflects the current time and default time zone rather
     * than construction time.
     */
    fun getCalendar(): Calendar = Calendar.getInstance()

    val adminUser: Boolean get() = dataStoreManager.storedUser.isAdmin

    fun getAuthToken() = dataStoreManager.authToken

    /**
     * Reads the cached state value. It is `false` until `inOfflineMode` has a subscriber and
     * receives a value, and it keeps the last value after sharing stops.
     */
    fun isInOfflineMode(): Boolean = inOfflineMode.value
    /**
     * Starts as `null` until `profileManager` emits.
     */
    val profileStats: StateFlow<ProfileStats?> = profileManager.profileStats
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    /**
     * Stored data is reused only when its month and year equal the selected ones. Otherwise offline
     * builds a blank month and online fetches one.
     */
    private fun getCurrentMonthProgressFromFileStore() {
        viewModelScope.launch {
            val currentMonthProgressData = dataStoreManager.currentMonthProgressData
            val inOfflineMode = isInOfflineMode()
            if (inOfflineMode) {
                // Offline mode logic
                if (currentMonthProgressData != null && currentMonthProgressData.month == month &&
                    currentMonthProgressData.year == year
                ) {
                    // Today's day number comes from the real clock, not from the selected month.
                    val currentDay = getCalendar().get(Calendar.DAY_OF_MONTH)

                    // Find the day matching the current date and mark it as today
                    currentMonthProgressData.daysProgress.find { it.day == currentDay }
                        ?.also { todayProgress ->
                            // Clear today's flag from the previous marked day if necessary
                            currentMonthProgressData.daysProgress.firstOrNull { it.today }
                                ?.today = false
                            // Any earlier today flag is cleared first, so at most one day is
                            // marked. If today's day was already marked, it is cleared and set
                            // again, with the same result.
                            todayProgress.today = true
                        }

                    // Writes the mutated object back so the moved today flag persists.
                    dataStoreManager.currentMonthProgressData = currentMonthProgressData
                    _monthProgress.send(BaseRes.Body(currentMonthProgressData))
                } else {
                    val newMonthProgress = setNewMonthProgressInOfflineMode()
                    // This may be a `BaseRes.Error` when building the month throws.
                    _monthProgress.send(newMonthProgress)
                }
            } else {
                // Online mode logic
                if (currentMonthProgressData != null && currentMonthProgressData.month == month &&
                    currentMonthProgressData.year == year
                ) {
                    // Unlike the offline branch, the flags are only touched when today is not
                    // already marked.
                    val currentDay = getCalendar().get(Calendar.DAY_OF_MONTH)

                    // Find the day matching the current date and mark it as today
                    currentMonthProgressData.daysProgress.find { it.day == currentDay }
                        ?.also { todayProgress ->
                            if (!todayProgress.today) {
                                // Clear today's flag from the previous marked day if necessary
                                currentMonthProgressData.daysProgress.firstOrNull { it.today }
                                    ?.today = false
                                todayProgress.today = true
                            }
                        }

                    dataStoreManager.currentMonthProgressData = currentMonthProgressData
                    _monthProgress.send(BaseRes.Body(currentMonthProgressData))
                } else {
                    // If data doesn't match, fetch the month progress
                    getMonthProgress()
                }
            }
        }
    }

    /**
     * Builds a month entirely on the device, with every day inactive and no streak goal. It saves
     * the month as the stored month and wraps any exception as an error with code 0.
     */
    private fun setNewMonthProgressInOfflineMode(): BaseRes<MonthProgress> {
        return try {
            // Create a GregorianCalendar instance to work with the selected month and year
            val calendar = GregorianCalendar(year, month - 1, 1)
            val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

            // Get the name of the month
            val monthName =
                calendar.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, languageUtils.localeIns ) ?: "Unknown"

            // Get the current day of the month
            val currentDay = getCalendar().get(Calendar.DAY_OF_MONTH)

            // `calendar` is moved to each day in turn. This is safe for the month name because
            // that name was read before the loop.
            val daysProgress = (1..daysInMonth).map { day ->
                // Set calendar to the specific day
                calendar.set(Calendar.DAY_OF_MONTH, day)
                // Calendar.DAY_OF_WEEK returns 1 (Sunday) to 7 (Saturday)
                // Adjust so 0 = Monday ... 6 = Sunday
                val weekDay = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7

                DayProgress(
                    day = day,
                    indexDayInWeek = weekDay,      // Adjusted weekday index
                    isActive = false,               // Not completed by default
                    today = day == currentDay,      // True if this day is today
                    streakGoal = false
                )
            }

            // Create MonthProgress object with the generated days progress
            val monthProgress = MonthProgress(
                year = year,
                month = month,
                monthName = monthName,
                daysProgress = daysProgress
            )

            // Save the created month progress data to the data store for offline use
            dataStoreManager.currentMonthProgressData = monthProgress

            // Return the new month progress as a success response
            BaseRes.Body(monthProgress)
        } catch (e: Exception) {
            // Return an error response with details
            BaseRes.Error(
                apiName = "getNewMonthProgress",
                errorKey = "failed",
                code = 0,
                exception = e,
                timeInMillis = 0L
            )
        }
    }



    /**
     * Changes the selection before fetching, so a later `getIntiData` or streak refresh uses the
     * new month.
     */
    fun getPreviousMonthProgress() {
        // Wraps across the year boundary: month 1 of 2024 becomes month 12 of 2023.
        if (month - 1 <= 0) {
            month = 12
            year--
        } else {
            month--
        }
        getMonthProgress()
    }

    fun getNextMonthProgress() {
        // Month 12 of 2023 becomes month 1 of 2024.
        if (month + 1 > 12) {
            month = 1
            year++
        } else {
            month++
        }
        getMonthProgress()
    }


    fun getMonthProgress() {
        // `loader.hide()` is called on both the cache-hit path and the fetch path before the
        // result is sent.
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                // `month` and `year` are read when the coroutine runs, not when this method is
                // called.
                val monthProgress = monthsProgress.find { it.month == month && it.year == year }
                if (monthProgress != null) {
                    _monthProgress.send(BaseRes.Body(monthProgress))
                    loader.hide()
                    return@launch
                }
                // Error responses are not cached, so the same month is requested again next time.
                val monthProgressRes = getMonthProgressUseCase(month, year)
                (monthProgressRes as? BaseRes.Body)?.body?.let {
                    monthsProgress.add(it)
                }
                loader.hide()
                // The loader is hidden before this suspending `send`, so the indicator does not
                // wait for a collector.
                _monthProgress.send(monthProgressRes)
            }
        }
    }

    /**
     * Returns `true` only when a profile is loaded and the new name is non-empty and differs from
     * the current one. For example, a current name of "Ali" and a new name of "Ali" or "" return
     * `false` and send nothing.
     */
    fun shouldUpdateProfile(newFullName: String): Boolean {
        val user = userProfileState.value ?: return false

        val userProfileRequest = UpdateProfileReq().apply {
            if (newFullName.isNotEmpty() && user.fullName != newFullName) {
                fullName = newFullName
            }
        }

        return if (!userProfileRequest.fullName.isNullOrEmpty()) {
            updateUserProfile(userProfileRequest)
            true
        } else {
            false
        }
    }

    private fun updateUserProfile(userProfileRequest: UpdateProfileReq) {
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                // The local name is changed only after a successful body arrives, and before the
                // response is sent to the screen.
                val res = userRepo.submitUpdateUserInfo(getAuthToken(), userProfileRequest)
                (res as? BaseRes.Body)?.body?.let {
                    handleUpdateProfile(userProfileRequest)
                }
                loader.hide()
                _updateProfile.send(res)
            }
        }
    }

    /**
     * Only `fullName` is copied into `userProfileHelper`. Other request fields are not applied
     * locally.
     */
    private fun handleUpdateProfile(userProfileRequest: UpdateProfileReq) {
        userProfileRequest.fullName?.let {
            userProfileHelper.updateUserName(it)
        }
    }

    fun setStreakChallenge(newStreak: StreakType) {
        launchWithLoading(viewModelScope) { scope, loader ->
            dataStoreManager.showSetStreak = false
            scope.launch {
                val req = UpdateProfileReq(
                    dayStreakGoal = newStreak
                )

                val res = userRepo.submitUpdateUserInfo(getAuthToken(), req)
                // The screen receives the response in every case, including errors, before the
                // follow-up steps.
                _updateProfile.send(res)
                val profile = (res as? BaseRes.Body)?.body ?: run {
                    loader.hide()
                    return@launch
                }
                // An unchanged goal skips the meta and month refresh.
                if (!profile.changed) {
                    loader.hide()
                    return@launch
                }
                val meta = getUserMetaUseCase()
                _userMeta.send(meta)
                // Emptying the cache makes `getMonthProgress` request the selected month again.
                // That call runs under its own loader, separate from this one.
                monthsProgress.clear()
                getMonthProgress()
                loader.hide()
            }
        }
    }

    /**
     * Both loads run as separate coroutines in `viewModelScope`, with no ordering between them.
     */
    fun getIntiData() {
        getCurrentMonthProgressFromFileStore()
        getDayStreakChallenge()
    }

    private fun getDayStreakChallenge() {
        viewModelScope.launch {
            // Sends whatever challenge `dataStoreManager` holds. The coroutine waits until the
            // screen collects it.
            _dayStreakChallenge.send(dataStoreManager.dayStreakChallenge)
        }
    }
}
