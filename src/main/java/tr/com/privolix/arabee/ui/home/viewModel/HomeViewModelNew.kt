/*
 * Holds the state and actions behind the home screen: it builds four managers over the shared
 * viewModelScope and exposes their data alongside user flags that are read straight from
 * DataStoreManager. The init block links the managers together: lesson data refreshes home data,
 * the profile decides student status, assignment emissions drive a badge, and the end of a sync
 * recounts wrong questions. UI-facing results go out as StateFlow, LiveData or a Channel-backed
 * Flow. Lesson downloads are tracked in a status list that allows only one download at a time.
 * Hint flags are cached in fields and written back to the data store on every change.
 */
package tr.com.privolix.arabee.ui.home.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.auth.LmsLoginUrl
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.general.OneSignalParam
import tr.com.privolix.arabee.datamodule.domain.syllabus.DownloadStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonDownload
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonProgressNew
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonQuestions
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentState
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ToggleReviewFavReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ToggleReviewFavRes
import tr.com.privolix.arabee.datamodule.domain.user.FirebaseTokenReq
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfileReq
import tr.com.privolix.arabee.datamodule.reopository.AuthRepo
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datamodule.reopository.GeneralRepo
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo
import tr.com.privolix.arabee.datamodule.reopository.UserRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.datastore.FileStoreManager
import tr.com.privolix.arabee.model.datastore.AnalyticsTokens
import tr.com.privolix.arabee.model.datastore.GoToTarget
import tr.com.privolix.arabee.model.datastore.StoredHints
import tr.com.privolix.arabee.model.home.HomeSubViewsData
import tr.com.privolix.arabee.sync.manager.SyncManager
import tr.com.privolix.arabee.sync.manager.SyncWorkerState
import tr.com.privolix.arabee.sync.network.NetworkMonitor
import tr.com.privolix.arabee.ui.common.BaseViewModel
import tr.com.privolix.arabee.usecase.CleanLessonsDataUseCase
import tr.com.privolix.arabee.usecase.GetAssignmentsUseCase
import tr.com.privolix.arabee.usecase.GetUserMetaUseCase
import tr.com.privolix.arabee.usecase.GetUserProfileUseCase
import tr.com.privolix.arabee.usecase.SaveLessonUseCase
import tr.com.privolix.arabee.utilities.MutableResStateFlow
import tr.com.privolix.arabee.utilities.NullableMutableStateFlow
import tr.com.privolix.arabee.utilities.UserProfileHelper
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.functions.intercept
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper

@HiltViewModel
class HomeViewModelNew @Inject constructor(
    private val generalRepo: GeneralRepo,
    private val userRepo: UserRepo,
    internal val syllabusRepo: SyllabusRepo,
    private val databaseRepo: DatabaseRepo,
    internal val authRepo: AuthRepo,
    private val analyticsUtils: AnalyticsUtils,
    val userProfileHelper: UserProfileHelper,
    val assignmentHelper: AssignmentHelper,
    val syllabusHelper: SyllabusHelper,
    private val localDataSource: FileStoreManager,
    private val dataStoreManager: DataStoreManager,
    private val getUserMetaUseCase: GetUserMetaUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    networkMonitor: NetworkMonitor,
    syncManager: SyncManager,
    private val saveLessonUseCase: SaveLessonUseCase,
    private val cleanLessonsDataUseCase: CleanLessonsDataUseCase,
    private val getAssignmentsUseCase: GetAssignmentsUseCase,
) : BaseViewModel() {

    // Managers
    val homePageManager: HomePageManager by lazy {
        // Created on first access with viewModelScope, so its coroutines are cancelled when this
        // view model is cleared. The init block reads it, so in practice it exists from
        // construction.
        HomePageManagerImpl(
            dataStoreManager = dataStoreManager,
            userProfileHelper = userProfileHelper,
            coroutineScope = viewModelScope,
            localDataSource = localDataSource,
            getUserMetaUseCase = getUserMetaUseCase,
            getUserProfileUseCase = getUserProfileUseCase
        )
    }

    val syllabusManager: SyllabusManager by lazy {
        SyllabusManagerImpl(
            coroutineScope = viewModelScope,
            databaseRepo = databaseRepo,
            dataStoreManager = dataStoreManager,
        )
    }

    /**
     * Unlike the other managers, nothing in init touches this one, so it is first built by
     * toggleReviewFavItem.
     */
    val reviewsManager: ReviewsManager by lazy {
        ReviewsManagerImpl(
            coroutineScope = viewModelScope,
            databaseRepo = databaseRepo,
            dataStoreManager = dataStoreManager,
        )
    }
    var assignmentState: AssignmentState = AssignmentState.TODO
        private set
    val assignmentManager: AssignmentManager by lazy {
        AssignmentManagerImpl(
            coroutineScope = viewModelScope,
            databaseRepo = databaseRepo,
            getAssignmentsUseCase = getAssignmentsUseCase,
            type = assignmentState
        )
    }

    private val _isAssignmentBadge = MutableStateFlow(false)
    val isAssignmentBadge: LiveData<Boolean> = _isAssignmentBadge.asLiveData()
    /**
     * Set by refreshAssignments so that the next assignment emission is treated as a user refresh.
     * The init collector clears it again on that emission.
     */
    private var isRefreshAssignments = false


    /**
     * Created with default capacity, so send suspends until a collector of lmsUrl receives the
     * value, and receiveAsFlow hands each result to a single collector once, acting as a one-shot
     * event.
     */
    internal val _lmsUrl = Channel<BaseRes<LmsLoginUrl>>()
    val lmsUrl: Flow<BaseRes<LmsLoginUrl>> = _lmsUrl.receiveAsFlow()
    /**
     * Lets shouldWarnStudentUser return true at most once for the life of this view model.
     */
    private var isStudentWarnShouldShow = true

    /**
     * Holds null until the first user-profile emission arrives in init.
     */
    private val _isStudentUser = NullableMutableStateFlow<Boolean>()
    val isStudentUser = _isStudentUser.asLiveData()

    internal val _toggleFavReview = MutableResStateFlow<ToggleReviewFavRes>()
    val toggleFavReview = _toggleFavReview.asLiveData()


    val appLinkStudentUser: Boolean = dataStoreManager.storedUser.isStudent
    /**
     * A cached copy of the stored hints. setStoredHints keeps it in step with the data store, so
     * each setter copies the latest values instead of a stale snapshot.
     */
    private var storedHints: StoredHints = dataStoreManager.storedHints
    var lessonPageHintSeen: Boolean = storedHints.hintLessonsScreen
        private set
    var sectionPageHintSeen: Boolean = storedHints.hintSectionScreen
        private set
    var reviewMistakesHintSeen: Boolean = storedHints.hintReviewMistakes
        private set
    /**
     * True only when the download hint has not been seen and offlineUser holds, meaning the stored
     * user is offline and also premium. The value is computed once at construction.
     */
    var shouldShowLessonDownloadHint: Boolean = !storedHints.hintDownloadLesson && offlineUser
        private set
    var reviewMistakesOnBoardingSeen: Boolean = storedHints.dialogReviewMistakes
        private set

    /**
     * Inverts the network monitor's connected flag. It starts as false and keeps the upstream
     * alive for 5 seconds after the last collector stops.
     */
    val inOfflineMode: StateFlow<Boolean> =
        networkMonitor.networkConnected.map { !it }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            false
        )
    /**
     * Init collects this flow for the life of the view model, so the sync state is tracked even
     * when no screen observes it.
     */
    val isSyncing: StateFlow<Boolean> =
        syncManager.isSyncing.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    /**
     * Remembers the previous sync state so init can spot the step from syncing to not syncing.
     */
    private var syncState: SyncWorkerState = SyncWorkerState.NotSyncing


    private val _downloadLessonStatusList =
        MutableStateFlow<List<LessonDownload>>(emptyList())
    /**
     * One entry per lesson id, holding that lesson's latest download state. Only the download
     * methods below change it.
     */
    val downloadStatusList: StateFlow<List<LessonDownload>> =
        _downloadLessonStatusList.asStateFlow()

    private val _downloadLessonQuestion = MutableResStateFlow<LessonQuestions>()
    val downloadLessonQuestion: LiveData<BaseRes<LessonQuestions>> = _downloadLessonQuestion.asLiveData()

    private val _leaderboard = NullableMutableStateFlow<Boolean>()
    val leaderboardState: StateFlow<Boolean?> = _leaderboard.asStateFlow()


    /**
     * Each launch collects one source and reacts to it. Together they connect the managers without
     * the UI having to coordinate them.
     */
    init {
        viewModelScope.launch {
            syllabusManager.levelLessons.intercept {
                // Home data is initialised once a lesson set exists, so null emissions from the
                // syllabus manager are skipped.
                if (it != null) homePageManager.dataInitExternally()
            }
        }
        viewModelScope.launch {
            homePageManager.userProfile.intercept {
                val user = (it as? BaseRes.Body)?.body
                // A missing body, missing school or empty school name all count as not a student.
                // For example, a null profile gives !true, which is false.
                _isStudentUser.value = !user?.school?.name.isNullOrEmpty()
            }
        }

        viewModelScope.launch {
            assignmentManager.assignmentTypes.intercept {
                // During a refresh, the emission only clears the refresh flag and leaves the badge
                // alone. Otherwise a pending new-assignment flag on the helper is used up once and
                // turns the badge on.
                if (!isRefreshAssignments && assignmentHelper.isNewAssignAvailable) {
                    assignmentHelper.isNewAssignAvailable = false
                    _isAssignmentBadge.value = true
                } else if (isRefreshAssignments) isRefreshAssignments = false
            }
        }

        viewModelScope.launch {
            isSyncing.collect { newState ->
                syncState = if (newState) SyncWorkerState.Syncing
                else {
                    // The wrong-question count is refreshed only when a sync has just finished,
                    // not on the initial false or on repeated false values.
                    if (syncState == SyncWorkerState.Syncing) {
                        syllabusManager.updateWrongQuestionCount()
                    }
                    SyncWorkerState.NotSyncing
                }
            }

        }
    }

    /**
     * A snapshot taken at call time: the honey point values are read once and converted to Int, so
     * later changes need a new call.
     */
    fun getHomeSubViewsData() = HomeSubViewsData(
        homePageManager.homeData,
        syllabusManager.courseCardData,
        homePageManager.totalHoneyPoint.value.toInt(),
        homePageManager.todayHoneyPoint.value.toInt(),
        homePageManager.getDailyStats()
    )


    internal fun getAuthToken() = dataStoreManager.authToken

    val adminUser: Boolean
        get() = dataStoreManager.storedUser.isAdmin
    val premiumUser: Boolean
        get() = dataStoreManager.storedUser.isPremium
    val guestUser: Boolean
        get() = dataStoreManager.storedUser.isGuest
    val submittedJumpLessonsCount: Int
        get() = dataStoreManager.storedUser.submittedJumpLessonsCount
    val submittedJumpLessonsLimit: Int
        get() = dataStoreManager.submittedJumpLessonsLimit
    val verifiedUser: Boolean
        get() = dataStoreManager.storedUser.isVerified
    val userEmail: String
        get() = dataStoreManager.storedUser.email
    /**
     * Requires premium as well, so a stored offline flag alone is not enough.
     */
    val offlineUser: Boolean
        get() = dataStoreManager.storedUser.isOffline && premiumUser
    val pathSyllabus: Boolean
        get() = dataStoreManager.storedUser.pathSyllabus
    val soundEffects: Boolean
        get() = dataStoreManager.soundEffects
    val soundAutoPlay: Boolean
        get() = dataStoreManager.soundAutoPlay
    val academicLoginUrl: String
        get() = dataStoreManager.academicLoginUrl
    var goToTarget: GoToTarget
        get() = dataStoreManager.getGoToTarget()
        set(value) {
            dataStoreManager.setGoToTarget(value)
        }
    var levelId: Long
        get() = dataStoreManager.levelId
        private set(value) {
            dataStoreManager.levelId = value
        }
    /**
     * Returns true only when a pending target points at the currently selected level. In every
     * other case it saves the target with its flag cleared, so a target aimed at another level is
     * dropped rather than kept for later.
     */
    fun getGoToTargetScreen():Boolean {
        val goToTarget = goToTarget

        return if (goToTarget.targetFlag && goToTarget.targetLevelId == levelId) true
        else {
            this.goToTarget = goToTarget.copy(targetFlag = false)
            false
        }
    }

    var analyticsTokens: AnalyticsTokens
        get() = dataStoreManager.analyticsTokens
        private set(value) {
            dataStoreManager.analyticsTokens = value
        }

    fun getShowRememberOffer() = dataStoreManager.showRememberOffer
    fun getOnesignalLanguageSent() = dataStoreManager.onesignalLanguageSent
    fun setShowRememberOffer(value: Boolean) {
        dataStoreManager.setShowPaymentOffer(value)
    }

    fun setOnesignalLanguageSent(value: Boolean) {
        dataStoreManager.setOnesignalLanguageSet(value)
    }

    fun getStoredAppLinkData() = dataStoreManager.storedAppLinkData
    fun getDayStreakChallenge() = dataStoreManager.dayStreakChallenge
    fun getShowAiLottie(): Boolean = syllabusHelper.showAiLottie

    /**
     * Writes to the data store and to the cached field together, so the hint setters below never
     * drift apart from what is persisted.
     */
    private fun setStoredHints(value: StoredHints) {
        dataStoreManager.storedHints = value
        storedHints = value
    }

    fun setLessonPageHintSeen(value: Boolean) {
        setStoredHints(storedHints.copy(hintLessonsScreen = value))
        this.lessonPageHintSeen = value
    }

    fun setSectionPageHintSeen(value: Boolean) {
        setStoredHints(storedHints.copy(hintSectionScreen = value))
        this.sectionPageHintSeen = value
    }

    fun setReviewMistakesHintSeen(value: Boolean) {
        setStoredHints(storedHints.copy(hintReviewMistakes = value))
        this.reviewMistakesHintSeen = value
    }

    /**
     * The stored flag is the inverse of the argument: passing false, meaning stop showing the
     * hint, stores hintDownloadLesson = true.
     */
    fun setShouldShowLessonDownloadHint(value: Boolean) {
        setStoredHints(storedHints.copy(hintDownloadLesson = !value))
        this.shouldShowLessonDownloadHint = value
    }

    fun setReviewMistakesOnBoardingSeen(value: Boolean) {
        setStoredHints(storedHints.copy(dialogReviewMistakes = value))
        this.reviewMistakesOnBoardingSeen = value
    }

    /**
     * Reads the last shared value. While no collector is active this can still be the initial
     * false.
     */
    fun isInOfflineMode() = inOfflineMode.value

    /**
     * Picking the level that is already selected only marks the level as updated and does not
     * write or fetch. A different level is saved locally first, so updateLevelLessons sees the new
     * id.
     */
    fun setSelectedLevel(selectedLevelId: Long) {
        if (levelId == selectedLevelId) {
            syllabusManager.setLevelUpdated(true)
            return
        }
        levelId = selectedLevelId


        // Only for users without a path syllabus is the choice also sent to the server. This runs
        // in its own coroutine, and its result is not checked before the lessons are reloaded.
        if (!pathSyllabus) {
            viewModelScope.launch {
                userRepo.submitUpdateUserInfo(
                    getAuthToken(),
                    UpdateProfileReq(selectedLevel = selectedLevelId)
                )
            }
        }
        syllabusManager.updateLevelLessons()

    }

    /**
     * Reloads home data, the level's lessons and the wrong-question count through their managers.
     * The managers load asynchronously, so this returns before any of them finish.
     */
    fun refreshHomeData() {
        homePageManager.fetchAllDataAgain()
        syllabusManager.initLevelLessons()
        syllabusManager.updateWrongQuestionCount()
    }

    fun updateAssignType(type: AssignmentState) {
        assignmentState = type
        assignmentManager.updateAssignType(type)
    }

    /**
     * The flag is set before the type change and the fetch so that the init collector already sees
     * it when the refreshed assignments are emitted.
     */
    fun refreshAssignments(type: AssignmentState, isRefresh: Boolean) {
        isRefreshAssignments = isRefresh
        updateAssignType(type)
        assignmentManager.fetchAssignments()

    }


    fun userProfileUpdated() {
        homePageManager.getUserProfileData()
    }

    fun setReviewPrams(tureFalse: Boolean, multipleChoice: Boolean, written: Boolean) {
        dataStoreManager.setReviewQuizParams(tureFalse, multipleChoice, written)
    }

    /**
     * Null tokens are sent as empty strings. The local copies are updated only when the server
     * returns a body.
     */
    fun setFirebaseToken(firebaseToken: String?, onesignalToken: String?) {
        viewModelScope.launch {
            val res = userRepo.submitFirebaseToken(
                getAuthToken(),
                FirebaseTokenReq(
                    firebaseToken = firebaseToken ?: "",
                    onesignalId = onesignalToken ?: ""
                )
            )
            when (res) {
                is BaseRes.Body -> {
                    if (res.body != null) {
                        handleAddFirebaseToken(firebaseToken, onesignalToken)
                    }
                }

                else -> return@launch
            }
        }
    }

    /**
     * Each token is compared case-insensitively, and only a non-empty new value replaces it. For
     * example, with a stored firebase token "abc", passing "ABC" changes nothing, while passing
     * null leaves "abc" in place. The tokens are written back only if at least one of them
     * changed.
     */
    private fun handleAddFirebaseToken(firebaseToken: String?, onesignalPlayerId: String?) {
        var tokensData = this.analyticsTokens
        try {
            var isChanged = false

            if (!tokensData.firebaseToken.equals(firebaseToken, true)) {
                if (!firebaseToken.isNullOrEmpty()) {
                    isChanged = true
                    tokensData = tokensData.copy(firebaseToken = firebaseToken)
                }
            }
            if (!tokensData.onesignalToken.equals(onesignalPlayerId, true)) {
                if (!onesignalPlayerId.isNullOrEmpty()) {
                    isChanged = true
                    tokensData = tokensData.copy(onesignalToken = onesignalPlayerId)
                }
            }
            if (isChanged) {
                this.analyticsTokens = tokensData
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Does nothing on a failed response or a null body.
     */
    fun fetchOneSignalParams() {
        viewModelScope.launch {
            val params =
                generalRepo.getInitialOneSignalParams(getAuthToken())
            when (params) {
                is BaseRes.Body -> handleFetchOneSignalParams(params.body ?: return@launch)
                else -> return@launch
            }
        }
    }

    /**
     * Pairs with an empty key or an empty value are skipped, and every other pair becomes a
     * OneSignal tag.
     */
    private fun handleFetchOneSignalParams(data: List<OneSignalParam>) {
        data.forEach {
            if (it.key.isNotEmpty() && it.value.isNotEmpty())
                analyticsUtils.oneSignal.sendTag(it.key, it.value)
        }
    }

    /**
     * Warns only when the helper gives a definite false for the current course. A null result
     * never warns. The one-shot flag is cleared on every call, so even a call that does not warn
     * uses up the chance.
     */
    fun shouldWarnStudentUser(): Boolean {
        val studentCourseId = dataStoreManager.courseId
        val isUserInCurrentCourse =
            userProfileHelper.isCourseInClassrooms(studentCourseId)
        val showWarnDialog = isStudentWarnShouldShow
        isStudentWarnShouldShow = false

        return isUserInCurrentCourse != null && !(isUserInCurrentCourse) && showWarnDialog
    }


    fun getLmsUrl(apiUrl: String) {
        launchWithLoading(viewModelScope) { scope, _ ->
            scope.launch {
                val authToken = getAuthToken()
                // Fills the "{0}" placeholder in the given URL template with "api" before the
                // request.
                val url = apiUrl.replace("{0}", "api")
                val urlResult = authRepo.getLmsUrl(authToken, url)
                // Only results with a body are sent, so a failed request produces no event on
                // lmsUrl.
                if (urlResult.body != null) _lmsUrl.send(urlResult)
            }
        }
    }


    fun getShouldCompleteProfile(): Boolean {
        return dataStoreManager.shouldCompleteProfile
    }

    /**
     * The local toggle runs first through the reviews manager. In offline mode a success body is
     * reported without any network call. Online, the server's response, whether success or
     * failure, is passed through as it is.
     */
    fun toggleReviewFavItem(reviewDb: ReviewDb, isOffline: Boolean) {
        reviewsManager.toggleReviewFav(reviewDb, isOffline)
        viewModelScope.launch {
            if (isOffline) _toggleFavReview.value = BaseRes.Body(ToggleReviewFavRes(true))
            else {
                val req = ToggleReviewFavReq(listOf(reviewDb.id))
                syllabusRepo.toggleReviewFavList(getAuthToken(), req).let {
                    _toggleFavReview.value = it
                }
            }
        }
    }

    /**
     * Putting back Empty stops observers from handling the last result again.
     */
    fun resetToggleReviewFav() {
        _toggleFavReview.value = BaseRes.Empty()
    }

    fun setAppLinkAction(value: String) {
        dataStoreManager.setAppLinkAction(value)
    }

    fun setAppLinkPromoCode(value: String) {
        dataStoreManager.setAppLinkPromoCode(value)
    }

    /**
     * Allows one download at a time: if any entry is still Downloading, the call is ignored. Later
     * the entry ends up as FinishedDownload or FailedDownload depending on whether the use case
     * returned a body.
     */
    fun onDownloadLesson(lesson: LessonProgressNew) {
        if (_downloadLessonStatusList.value.any { it.downloadStatus == DownloadStatus.Downloading }) return
        viewModelScope.launch {
            // Position of this lesson in the status list, looked up again once the download finishes
            var itemIndex = -1
            _downloadLessonStatusList.update {
                val list = it.toMutableList()
                // The second update looks the lesson up again, since the list may be reordered or
                // cleared in between.
                itemIndex = list.indexOfFirst { item -> item.lessonId == lesson.id }
                if (itemIndex == -1) {
                    itemIndex = list.size
                    list.add(
                        LessonDownload(lesson.id, DownloadStatus.Downloading)
                    )
                }
                else list[itemIndex] = LessonDownload(lesson.id, DownloadStatus.Downloading)
                list.toList()
            }
            val result = saveLessonUseCase.invoke(lesson.id, lesson.version)
            val isSuccessful = result.body != null
            _downloadLessonStatusList.update {
                val list = it.toMutableList()
                itemIndex = list.indexOfFirst { item -> item.lessonId == lesson.id }
                if (itemIndex != -1) list[itemIndex] = LessonDownload(
                    lesson.id, if (isSuccessful) DownloadStatus.FinishedDownload
                    else DownloadStatus.FailedDownload
                )
                list.toList()
            }
            // The full result is also published, after the status list update, so observers can
            // use the lesson data or the error.
            _downloadLessonQuestion.value = result
        }


    }

    /**
     * Returning inside update leaves the whole method, so a lesson with no entry is not added and
     * the list is left as it was.
     */
    fun onLessonDownloaded(lesson: LessonProgressNew) {
        _downloadLessonStatusList.update {
            val list = it.toMutableList()
            val index = list.indexOfFirst { i -> i.lessonId == lesson.id }
            if (index == -1) return
            list[index] = LessonDownload(lesson.id, DownloadStatus.Downloaded)
            list
        }
    }

    fun emptyDownloadLessonQuestions() {
        _downloadLessonQuestion.value = BaseRes.Empty()
    }

    /**
     * The status list is emptied only after the use case finishes, and the helper flag then tells
     * other screens that lesson data changed.
     */
    fun cleanLessonData() {
        viewModelScope.launch {
            cleanLessonsDataUseCase.invoke(false)
            _downloadLessonStatusList.value = emptyList()
            syllabusHelper.notifyDataChanged = true
        }

    }

    /**
     * True if the level's lesson data marks the lesson downloaded, or if its status entry is
     * Downloaded. FinishedDownload alone is not counted until onLessonDownloaded has run.
     */
    fun getLessonIsDownloaded(lessonId: Long): Boolean {
        return (syllabusManager.levelLessons.value?.lessons?.firstOrNull { it.id == lessonId }?.downloaded
            ?: false)
                || _downloadLessonStatusList.value.firstOrNull { it.lessonId == lessonId }?.downloadStatus == DownloadStatus.Downloaded
    }

    fun getLeaderboard() {
        _leaderboard.value = null
        viewModelScope.launch {
            delay(3000)
            _leaderboard.value = false
        }
    }

    fun onAiLottieAnimationEnd() {
        syllabusHelper.aiLottieSeen()
    }

}
