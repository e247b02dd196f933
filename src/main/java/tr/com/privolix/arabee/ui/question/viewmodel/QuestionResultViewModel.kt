/*
 * Backs the question-result screen with reads and writes to locally stored user settings and with
 * coroutine calls to the user and database repositories. One-shot results (motivations, user meta
 * after a streak-goal change, month progress) go through rendezvous channels exposed as flows, so
 * each value reaches a single collector and is not replayed. The placement-test target is held in
 * a state flow that the screen can read directly or observe as LiveData. Changing the streak goal
 * chains a profile update, a user-meta reload and a month-progress request.
 */
package tr.com.privolix.arabee.ui.question.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.PlacementTestResult
import tr.com.privolix.arabee.datamodule.domain.user.DayStreakChallenge
import tr.com.privolix.arabee.datamodule.domain.user.MonthProgress
import tr.com.privolix.arabee.datamodule.domain.user.StreakType
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfileReq
import tr.com.privolix.arabee.datamodule.domain.user.UserMeta
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datamodule.reopository.UserRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.model.datastore.GoToTarget
import tr.com.privolix.arabee.sync.network.NetworkMonitor
import tr.com.privolix.arabee.ui.common.BaseViewModel
import tr.com.privolix.arabee.usecase.GetMonthProgressUseCase
import tr.com.privolix.arabee.usecase.GetUserMetaUseCase
import tr.com.privolix.arabee.utilities.LeaderboardHelper
import tr.com.privolix.arabee.utilities.NullableMutableStateFlow
import tr.com.privolix.arabee.utilities.functions.getStartOfDayUnixTimeMillis

@HiltViewModel
class QuestionResultViewModel @Inject constructor(
    private val userRepo: UserRepo,
    private val databaseRepo: DatabaseRepo,
    private val dataStoreManager: DataStoreManager,
    private val networkMonitor: NetworkMonitor,
    private val getUserMetaUseCase: GetUserMetaUseCase,
    private val getMonthProgressUseCase: GetMonthProgressUseCase,
) : BaseViewModel() {
    val academicLoginUrl get(): String = dataStoreManager.academicLoginUrl

    val haveTraining get() = dataStoreManager.haveTraining

    /**
     * Reads and writes go straight to the data store; nothing is cached in the ViewModel.
     */
    var targetFinishMsgCount
        get() = dataStoreManager.targetFinishMsgCount
        set(v) {
            dataStoreManager.targetFinishMsgCount = v
        }

    /**
     * Only the level and lesson IDs are changed through this property, via a read, copy and
     * write-back in setGoToTargetProps, so its other fields keep their stored values.
     */
    private var goToTarget: GoToTarget
        get() = dataStoreManager.getGoToTarget()
        set(v) {
            dataStoreManager.setGoToTarget(v)
        }

    val userId: Long get() = dataStoreManager.storedUser.userId
    /**
     * Stays null until fetchPlacementTestResultTarget finishes, and placementTestResult returns
     * null until then.
     */
    private val _placementTestResult = NullableMutableStateFlow<PlacementTestResult?>()
    private val placementTestResultLive = _placementTestResult.asLiveData()
    fun getDayStreakChallenge(): DayStreakChallenge {
        return dataStoreManager.dayStreakChallenge;
    }

    fun fetchPlacementTestResultTarget(targetId: Long) {
        viewModelScope.launch {
            val res = databaseRepo.getPlacementTestNextTarget(targetId)
            _placementTestResult.value = res
        }
    }

    val placementTestResult get() = _placementTestResult.value
    val placementTestResult2 get() = placementTestResultLive


    /**
     * The level is saved locally before the server call starts, so the local value changes even if
     * the profile update does not succeed.
     */
    fun updateSelectedLevel(selectedLevelId: Long) {
        dataStoreManager.levelId = selectedLevelId
        viewModelScope.launch {
            userRepo.submitUpdateUserInfo(dataStoreManager.authToken, UpdateProfileReq(selectedLevel = selectedLevelId))
        }
    }

    /**
     * Field-injected by Hilt, so it is only usable after injection and not inside constructor-time
     * initializers.
     */
    @Inject
    lateinit var leaderboardHelper: LeaderboardHelper

    private val _motivations = Channel<List<MotivationDb>>()
    private val motivations = _motivations.receiveAsFlow()
    /**
     * Read once when the ViewModel is created; later changes to the stored daily stats are not
     * reflected here.
     */
    val dailyStreak = dataStoreManager.dailyStatsObj?.dailyStreak
    /**
     * These channels use the default rendezvous capacity, so send suspends until the screen is
     * collecting the matching flow.
     */
    private val _userMetaAfterSetStreakGaol = Channel<BaseRes<UserMeta>>()
    private val userMetaFlow = _userMetaAfterSetStreakGaol.receiveAsFlow()

    private val _monthProgress = Channel<BaseRes<MonthProgress>>()
    private val monthProgress = _monthProgress.receiveAsFlow()

    val motivations2 get() = motivations

    fun getMotivations() {
        viewModelScope.launch {
            val networkConnected = networkMonitor.networkConnected.first()
            // When offline nothing is sent, so a collector of motivations2 gets no value for this
            // call.
            if (!networkConnected) return@launch
            // Motivations are queried relative to the start of the current day in Unix
            // milliseconds.
            val motivations = databaseRepo.getAllMotivations(getStartOfDayUnixTimeMillis())
            _motivations.send(motivations)
        }
    }

    fun setMotivationSeen(id: Long, lastSeen: Long) {
        viewModelScope.launch {
            databaseRepo.updateMotivation(id, lastSeen)
        }
    }


    fun setReviewLastScore(score: Int) {
        dataStoreManager.setReviewLastScore(score)
    }

    fun incrementTotalAndTodayHoneyPoints(honeyPoint: Int) {
        dataStoreManager.incrementHoneyPoints(honeyPoint)
    }

    fun setGoToTargetProps(goToLevelId: Long, goToLessonId: Long) {
        goToTarget = goToTarget.copy(
            targetLevelId = goToLevelId, targetLessonId = goToLessonId
        )
    }

    /**
     * The set-streak prompt flag is cleared before the request, so it stays cleared even if the
     * update fails.
     */
    fun setStreakChallenge(newStreak: StreakType) {
        launchWithLoading(viewModelScope) { scope, loaderStateListener ->
            dataStoreManager.showSetStreak = false
            scope.launch {
                val reqObj = UpdateProfileReq(dayStreakGoal = newStreak)
                val result = userRepo.submitUpdateUserInfo(dataStoreManager.authToken, reqObj)
                (result as? BaseRes.Body)?.body?.let {
                    // If the server reports no change, the user-meta reload and month-progress
                    // refresh are skipped and only the loader is hidden.
                    if (!it.changed) {
                        return@launch loaderStateListener.hide()
                    }
                    val userMetaRes = getUserMetaUseCase()
                    // Because the channel is rendezvous, the loader is hidden only after a
                    // collector has received this value.
                    _userMetaAfterSetStreakGaol.send(userMetaRes)
                    getMonthProgress()
                    loaderStateListener.hide()
                } ?: loaderStateListener.hide()
            }
        }
    }

    val userMetaAfterSetStreakGaol get() = userMetaFlow
    fun getMonthProgress() {
        launchWithLoading(viewModelScope) { scope, state ->
            scope.launch {
                val date = Calendar.getInstance()
                // Calendar.MONTH is zero-based, so March reads as 2 and is sent as month 3 along
                // with the four-digit year.
                val res = getMonthProgressUseCase(date.get(Calendar.MONTH) + 1, date.get(Calendar.YEAR))
                _monthProgress.send(res)
            }
        }
    }

    val monthProgress2 get() = monthProgress
}
