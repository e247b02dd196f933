/*
 * Runs a question session: it fetches one kind of question set (normal targets, revise reviews,
 * self assessments, placement tests, training, wrong questions, lesson revise, jumps, assignment
 * quizzes), holds the working question list and index, and submits the answers through the
 * repositories. Each fetch or submit runs in a coroutine and publishes a BaseRes through its own
 * LiveData or StateFlow, which the screen observes. Submits set currentScreenIndex before
 * publishing, so the observer can read which result screen comes next, and several of them refresh
 * user meta and the leaderboard. Placement tests build their request across groups:
 * assignSelectedGroup picks a group, setCurrentGroupStats records each group's counts, and
 * submitPlacementTest sends the result. Most submits first call updateTodayStat, which records the
 * day in the stored streak once, and resetViewModel returns the session state to its starting
 * values.
 */
package tr.com.privolix.arabee.ui.question.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.protocol.User
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.auth.SignInBody
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.AnalyticsTarget
import tr.com.privolix.arabee.datamodule.domain.syllabus.InitTargetSyllabus
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetSyllabus
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentQuizSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentQuizSubmitRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetCompleteType
import tr.com.privolix.arabee.datamodule.domain.syllabus.jumpTest.JumpQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.jumpTest.JumpQuestionsSubmitRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest.PlacementTestGrp
import tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest.PlacementTestRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest.SubmitPlacementTestReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest.SubmitPlacementTestReqGrp
import tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest.SubmitPlacementTestRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionList
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempType
import tr.com.privolix.arabee.datamodule.domain.syllabus.questionReport.QuestionReportRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewSubmitRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.SubmitTrainingReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.SubmitTrainingRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.TrainingQuestionRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.wrongQuestion.WrongQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.wrongQuestion.WrongQuestionsSubmitRes
import tr.com.privolix.arabee.datamodule.domain.user.GeneralUserMeta
import tr.com.privolix.arabee.datamodule.domain.user.LeaderboardInfoRes
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfileReq
import tr.com.privolix.arabee.datamodule.domain.user.UserMetaParams
import tr.com.privolix.arabee.datamodule.domain.user.UserMetaWrongQuestionCount
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.datamodule.reopository.AuthRepo
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.firebase.FirebaseTraces
import tr.com.privolix.arabee.model.common.QuestionType
import tr.com.privolix.arabee.model.datastore.JumpLimit
import tr.com.privolix.arabee.model.datastore.StoredUser
import tr.com.privolix.arabee.services.notification.NotificationHelper
import tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel
import tr.com.privolix.arabee.usecase.GetSavedLessonTargetUseCase
import tr.com.privolix.arabee.usecase.SetSignDataUseCase
import tr.com.privolix.arabee.usecase.SubmitTargetUseCase
import tr.com.privolix.arabee.utilities.DownloadFilesUtil
import tr.com.privolix.arabee.utilities.LeaderboardHelper
import tr.com.privolix.arabee.utilities.MutableResLiveData
import tr.com.privolix.arabee.utilities.MutableResStateFlow
import tr.com.privolix.arabee.utilities.NullableMutableStateFlow
import tr.com.privolix.arabee.utilities.UserProfileHelper
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.functions.getAppVersionName
import tr.com.privolix.arabee.utilities.functions.getPresentDayIndex
import tr.com.privolix.arabee.utilities.user.GuestSignHelper

/**
 * Hilt supplies the constructor dependencies. Members marked internal can be read and written from
 * anywhere in the module, so they may change outside this class; private ones change only here.
 */
@HiltViewModel
class QuestionsViewModel @Inject constructor(
    internal val authRepo: AuthRepo,
    internal val databaseRepo: DatabaseRepo,
    internal val downloadFilesUtil: DownloadFilesUtil,
    internal val analyticsUtils: AnalyticsUtils,
    private val userProfileHelper: UserProfileHelper,
    private val setSignDataUseCase: SetSignDataUseCase,
    private val getSavedLessonTargetUseCase: GetSavedLessonTargetUseCase,
    private val submitTargetUseCase: SubmitTargetUseCase,
    private val leaderboardHelper: LeaderboardHelper,
    private val notificationHelper: NotificationHelper
) : UserViewModel() {

    /**
     * Injected as a field and wrapped in dagger Lazy, so the GuestSignHelper is only built on the
     * first get(), which guestSignInWithPlacementTestSubmit calls.
     */
    @Inject
    lateinit var guestSignHelper: Lazy<GuestSignHelper>

    /**
     * Starts as the InitTargetSyllabus sentinel. getTargetDetails fetches only while this sentinel
     * is held, and resetViewModel posts it again to allow a new fetch.
     */
    internal val _targetDetails = MutableLiveData<AnalyticsTarget>(InitTargetSyllabus)
    val targetDetails: LiveData<AnalyticsTarget> = _targetDetails

    /**
     * The question LiveData are filled with postValue, so they can be set from any thread and
     * observers get only the latest value. _questions is shared by the normal, revise review and
     * offline fetches, so one observer handles all three.
     */
    private val _questions = MutableResLiveData<QuestionList>()
    val questions: LiveData<BaseRes<QuestionList>> = _questions

    private val _selfQuestions = MutableResLiveData<QuestionList>()
    val selfQuestions: LiveData<BaseRes<QuestionList>> = _selfQuestions

    private val _placementTest = MutableResLiveData<PlacementTestRes>()
    val placementTest: LiveData<BaseRes<PlacementTestRes>> = _placementTest

    private val _trainingQuestions = MutableResLiveData<TrainingQuestionRes>()
    val trainingQuestions: LiveData<BaseRes<TrainingQuestionRes>> = _trainingQuestions

    private val _wrongQuestionsReview = MutableResLiveData<QuestionList>()
    val wrongQuestionsReview: LiveData<BaseRes<QuestionList>> = _wrongQuestionsReview

    private val _lessonReviseQuestions = MutableResLiveData<QuestionList>()
    val lessonReviseQuestions: LiveData<BaseRes<QuestionList>> = _lessonReviseQuestions

    private val _testQuestions = MutableResLiveData<QuestionList>()
    val testQuestions: LiveData<BaseRes<QuestionList>> = _testQuestions

    private val _jumpUnitQuestions = MutableResLiveData<QuestionList>()
    val jumpUnitQuestions: LiveData<BaseRes<QuestionList>> = _jumpUnitQuestions

    private val _jumpLevelQuestions = MutableResLiveData<QuestionList>()
    val jumpLevelQuestions: LiveData<BaseRes<QuestionList>> = _jumpLevelQuestions

    private val _assignmentQuizQuestions = MutableResLiveData<QuestionList>()
    val assignmentQuizQuestions: LiveData<BaseRes<QuestionList>> = _assignmentQuizQuestions

    /**
     * Submit results are kept as flows and handed to the UI with asLiveData. They are set with
     * .value inside viewModelScope after any local side effects, and resetViewModel returns most
     * of them to BaseRes.Empty.
     */
    private val _isSubmittedRevise = MutableResStateFlow<ReviseReviewSubmitRes>()
    val isSubmittedRevise: LiveData<BaseRes<ReviseReviewSubmitRes>> = _isSubmittedRevise.asLiveData()

    private val _isSubmittedSelf = MutableResStateFlow<Boolean>()
    val isSubmittedSelf: LiveData<BaseRes<Boolean>> = _isSubmittedSelf.asLiveData()

    private val _isSubmittedGeneral = MutableResStateFlow<SubmitAnswerRes>()
    val isSubmittedGeneral: LiveData<BaseRes<SubmitAnswerRes>> = _isSubmittedGeneral.asLiveData()

    private val _isSubmittedAssign = MutableResStateFlow<SubmitAnswerRes>()
    val isSubmittedAssign: LiveData<BaseRes<SubmitAnswerRes>> = _isSubmittedAssign.asLiveData()

    internal val _isSubmittedPlacementTest = MutableResStateFlow<SubmitPlacementTestRes>()
    val isSubmittedPlacementTest: LiveData<BaseRes<SubmitPlacementTestRes>> =
        _isSubmittedPlacementTest.asLiveData()

    private val _isSubmittedTraining = MutableResStateFlow<SubmitTrainingRes>()
    val isSubmittedTraining: LiveData<BaseRes<SubmitTrainingRes>> =
        _isSubmittedTraining.asLiveData()

    internal val _submitReport = MutableResStateFlow<QuestionReportRes>()
    val submitReport: LiveData<BaseRes<QuestionReportRes>> = _submitReport.asLiveData()

    private val _isSubmittedWrongQuestionRev = MutableResStateFlow<WrongQuestionsSubmitRes>()
    val isSubmittedWrongQuestionRev: LiveData<BaseRes<WrongQuestionsSubmitRes>> =
        _isSubmittedWrongQuestionRev.asLiveData()

    private val _isSubmittedLessonReviseQuestions =
        MutableResStateFlow<LessonReviseQuestionsSubmitRes>()
    val isSubmittedLessonReviseQuestions: LiveData<BaseRes<LessonReviseQuestionsSubmitRes>> =
        _isSubmittedLessonReviseQuestions.asLiveData()

    private val _isSubmittedJumpsQuestions = MutableResStateFlow<JumpQuestionsSubmitRes>()
    val isSubmittedJumpsQuestions: LiveData<BaseRes<JumpQuestionsSubmitRes>> =
        _isSubmittedJumpsQuestions.asLiveData()

    private val _isSubmittedAssignmentQuizQuestions =
        MutableResStateFlow<AssignmentQuizSubmitRes>()
    val isSubmittedAssignmentQuizQuestions: LiveData<BaseRes<AssignmentQuizSubmitRes>> =
        _isSubmittedAssignmentQuizQuestions.asLiveData()

    internal val _guestSignIn = MutableResStateFlow<SignInBody>()
    val guestSignIn: LiveData<BaseRes<SignInBody>> = _guestSignIn.asLiveData()

    /**
     * Maps a question id to whether its assets are downloaded. qstAssetsDownloaded reads it, and
     * resetViewModel clears it between sessions.
     */
    internal val _downloadedMap = HashMap<Long, Boolean>()
    internal val _assetsDownloaded = NullableMutableStateFlow<Boolean>()
    val assetsDownloaded: LiveData<Boolean?> = _assetsDownloaded.asLiveData()

    /**
     * Holds AssetFailedCause.Empty until failedDownloadProcess sets a cause.
     * resetFailedAssetConnect and resetViewModel put it back to Empty.
     */
    private val _failedAssetConnect = MutableStateFlow(AssetFailedCause.Empty)
    val failedAssetConnect: LiveData<AssetFailedCause> = _failedAssetConnect.asLiveData()

    internal val _userProfileInfo = MutableResStateFlow<UserProfile>()
    val userProfileInfo: LiveData<BaseRes<UserProfile>> = _userProfileInfo.asLiveData()

    private val _userMetaParams = MutableResStateFlow<GeneralUserMeta>()
    val userMetaParams: LiveData<BaseRes<GeneralUserMeta>> = _userMetaParams.asLiveData()

    private val _leaderboard = MutableResStateFlow<LeaderboardInfoRes>()
    val leaderboard: LiveData<BaseRes<LeaderboardInfoRes>> = _leaderboard.asLiveData()

    /**
     * Retries left for downloadAgainTask. Starting at 1 allows one delayed retry before the
     * failure is reported. resetFailedAssetConnect and resetViewModel restore it to 1.
     */
    private var downloadTryCount = 1

    /**
     * Read from dataStoreManager on first access and then cached by lazy for the ViewModel's life,
     * as are questionMaxTime, questionMinTime and storedUser below.
     */
    val jumpLimit: JumpLimit by lazy { dataStoreManager.jumpLimit }

    /**
     * Default index for getCurrentQuestion, read and written through qstIndex.
     */
    private var questionIndex = 0

    /**
     * The working list the session walks through. It can grow through addQstToList, so its size
     * may differ from the fetched set.
     */
    private val questionsList = ArrayList<QuestionRes>()

    /**
     * Holds the list as last handed to setInitQuestionList, separate from the working list.
     */
    private val initQuestionsList = ArrayList<QuestionRes>()

    internal var isDownloading = false

    /**
     * The placement result built up over the groups. setSelectedPTGroup creates it when the first
     * group is chosen, setCurrentGroupStats extends it, and submitPlacementTest sends a copy with
     * the elapsed time.
     */
    private var placementTestRequest: SubmitPlacementTestReq? = null

    /**
     * The placement group now being answered, kept as a copy without its question list.
     */
    private var selectedGroup: PlacementTestGrp? = null

    /**
     * Download progress shared with the download code by internal access; resetViewModel sets
     * these back to 0 and false.
     */
    internal var currentDownloadIndex = 0

    internal var downloadedAll = false

    /**
     * Set by submittedQst after every fifth solved question, and exposed read and write as
     * downloadNextGroup.
     */
    internal var downloadNext = false

    /**
     * Solved questions since downloadNext was last raised. It runs from 0 to 5 and then restarts.
     */
    private var solvedQstCount = 0

    /**
     * Code for the screen that follows a submit: 0 target done, 1 lesson done, 2 revise review, 3
     * self assessment, 5 training, 6 wrong questions, 7 lesson revise, 8 unit jump, 9 level jump,
     * 10 assignment quiz. Only code in this module can set it.
     */
    var currentScreenIndex = 0
        internal set

    val questionMaxTime by lazy {
        dataStoreManager.questionProps.questionMaxTime
    }

    val questionMinTime by lazy {
        dataStoreManager.questionProps.questionMinTime
    }

    private val storedUser: StoredUser by lazy { dataStoreManager.storedUser }

    /**
     * Reads and writes go straight to dataStoreManager, so no copy is held here.
     */
    var toggledTranslation
        get() = dataStoreManager.toggledTranslation
        set(value) {
            dataStoreManager.setToggleTranslation(value)
        }

    /**
     * A new Sentry User is built on each read from the stored sentry user, with the numeric id
     * turned into a string. The JvmName annotations here and below fix the getter names seen from
     * Java.
     */
    @get:JvmName("getSentryUser")
    val sentryUser: User
        get() {
            val storedSentryUser = dataStoreManager.sentryUser
            return User().apply {
                id = storedSentryUser.id.toString()
                email = storedSentryUser.email
                username = storedSentryUser.fullName
            }
        }

    @get:JvmName("getUserEnvironment")
    val userEnvironment get() = storedUser.userEnvironment

    @get:JvmName("getUserViewMode")
    val userViewMode get() = storedUser.isViewMode

    @get:JvmName("isUserAdmin")
    val isUserAdmin get() = storedUser.isAdmin

    @get:JvmName("getUserProfileObj")
    val userProfileObj get() = userProfileHelper.userProfileState.value

    @get:JvmName("getSoundEffects")
    val soundEffects get() = dataStoreManager.soundEffects

    @get:JvmName("getSoundAutoPlay")
    val soundAutoPlay get() = dataStoreManager.soundAutoPlay

    var enabledHintChatDialog
        get() = dataStoreManager.enabledHintChatDialog
        set(value) {
            dataStoreManager.enabledHintChatDialog = value
        }

    @get:JvmName("isSpeechToRecognition")
    val isSpeechToRecognition get() = dataStoreManager.speechToRecognition

    @get:JvmName("getSpeechMark")
    val speechMark get() = dataStoreManager.speechMark

    /**
     * Honey earned this session as summed by calculateHoneyPoint. It is not saved here.
     */
    @get:JvmName("getTotalHoney")
    val totalHoney get() = totalHoneyValue

    /**
     * updateTodayStat does its work only while this stored value reads 0, and sets it to 1 first,
     * so later submits skip the streak update.
     */
    @get:JvmName("getTodayStats")
    private var todayStats
        get() = dataStoreManager.todayStatsUpdated
        set(value) {
            dataStoreManager.todayStatsUpdated = value
        }

    @get:JvmName("getDayStreakChallenge")
    val dayStreakChallenge get() = dataStoreManager.dayStreakChallenge

    /**
     * Each read and write goes through dataStoreManager. setGoToTargetProps changes it by copying
     * the stored value.
     */
    @get:JvmName("getGoToTarget")
    private var goToTarget
        get() = dataStoreManager.getGoToTarget()
        set(value) {
            dataStoreManager.setGoToTarget(value)
        }

    /**
     * Plain alias for downloadNext, so outside code can reset the flag after starting the next
     * group.
     */
    var downloadNextGroup: Boolean
        get() = downloadNext
        set(value) {
            downloadNext = value
        }

    /**
     * Changed only by calculateHoneyPoint. resetViewModel leaves it untouched, so it keeps
     * counting for the ViewModel's whole life.
     */
    private var totalHoneyValue = 0

    /**
     * Releases the download helper when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        downloadFilesUtil.release()
    }

    /**
     * Clears and refills the list, then returns that same internal list rather than a copy, so a
     * caller holding it sees later changes.
     */
    fun setInitQuestionList(qstList: List<QuestionRes>): List<QuestionRes> {
        initQuestionsList.clear()
        initQuestionsList.addAll(qstList)
        return initQuestionsList
    }

    /**
     * Replaces the working list in place and returns it. Any caller holding the list from qstList
     * or questionList sees the new content.
     */
    fun setQuestionList(qstList: List<QuestionRes>): List<QuestionRes> {
        questionsList.clear()
        questionsList.addAll(qstList)
        return questionsList
    }

    /**
     * The default argument is read at call time, so a bare call returns the question at the
     * current qstIndex. An index outside the list makes ArrayList throw IndexOutOfBoundsException.
     */
    fun getCurrentQuestion(index: Int = questionIndex): QuestionRes {
        return questionsList[index]
    }

    fun addQstToList(qst: QuestionRes) {
        questionsList.add(qst)
    }

    /**
     * Returns early once details are loaded, so repeated calls fetch once. Only a new
     * InitTargetSyllabus value, such as resetViewModel posts, lets it fetch again.
     */
    fun getTargetDetails(targetId: Long, assignmentId: Long, questionType: QuestionType) {
        if (_targetDetails.value !is InitTargetSyllabus) return
        viewModelScope.launch {
            getTargetDetailsCoroutine(questionType, targetId, assignmentId)
        }
    }

    /**
     * The trace starts and stops around the repository call alone, so it measures that request.
     * The result lands in the shared _questions.
     */
    fun getNormalQuestions(targetId: Long) {
        viewModelScope.launch {
            val trace = analyticsUtils.trace.createGetQuestionsTrace()
            trace.start()
            val res = syllabusRepo.getQuestions(authToken, targetId, userEnvironment)
            trace.stop()
            _questions.postValue(res)
        }
    }

    /**
     * Passes the template parameters through unchanged. The result goes to _testQuestions, not
     * _questions.
     */
    fun getTemplateQuestions(
        environment: String,
        courseId: Long?,
        templateId: String,
        levelId: Long,
        lessonId: Long,
        targetId: String,
        ids: String
    ) {
        viewModelScope.launch {
            val res = syllabusRepo.getTestQuestionData(
                authToken,
                environment,
                courseId,
                templateId,
                levelId,
                lessonId,
                targetId,
                ids
            )
            _testQuestions.postValue(res)
        }
    }

    /**
     * Uses FirebaseTraces directly instead of analyticsUtils.trace. The result shares _questions
     * with normal target questions.
     */
    fun getReviseReviews(questionCount: Int, questionsTypes: String) {
        viewModelScope.launch {
            val trace = FirebaseTraces.createGetQuestionsTrace()
            trace.start()
            val res = syllabusRepo.getReviseReview(authToken, questionCount, questionsTypes)
            trace.stop()
            _questions.postValue(res)
        }
    }

    fun getSelfAssessments(
        selfAssessmentModel: String,
        selfAssessmentType: String
    ) {
        viewModelScope.launch {
            val res =
                syllabusRepo.getSelfAssessment(authToken, selfAssessmentModel, selfAssessmentType)
            _selfQuestions.postValue(res)
        }
    }

    /**
     * Picks the first stored course that matches the language and is marked default. With no
     * stored course list, or no match, courseId is 0.
     */
    fun getPlacementTest(lang: LocaleEnum) {
        viewModelScope.launch {
            val res = syllabusRepo.getPlacementTest(
                token = authToken,
                courseId = dataStoreManager.coursesObj?.courses?.firstOrNull {
                    it.language == lang && it.isDefault
                }?.id ?: 0
            )
            _placementTest.postValue(res)
        }
    }

    fun getTrainingQuestions() {
        viewModelScope.launch {
            val res = syllabusRepo.getTrainingQuestions(authToken)
            _trainingQuestions.postValue(res)
        }
    }

    /**
     * updateTodayStat runs before the coroutine starts, so the day is recorded even if the submit
     * fails. currentScreenIndex becomes 5 whatever the response is.
     */
    fun submitTrainingQuestions(request: SubmitTrainingReq) {
        updateTodayStat()
        viewModelScope.launch {
            val res = syllabusRepo.submitTrainingAnswer(authToken, request)
            currentScreenIndex = 5
            _isSubmittedTraining.value = res
        }
    }

    fun getWrongQuestions() {
        viewModelScope.launch {
            val res = syllabusRepo.getWrongQuestions(authToken)
            _wrongQuestionsReview.postValue(res)
        }
    }

    /**
     * Only a Body with a non-null body moves to screen 6 and refreshes user meta, which also
     * stores the new wrong question count. The result is published last, after those side effects.
     */
    fun submitWrongQuestions(request: WrongQuestionsSubmitReq) {
        updateTodayStat()
        viewModelScope.launch {
            val res = syllabusRepo.submitWrongQuestionsAnswers(authToken, request)
            if (res is BaseRes.Body && res.body != null) {
                currentScreenIndex = 6
                userMetaWithOptions()
            }
            _isSubmittedWrongQuestionRev.value = res
        }
    }

    fun getLessonReviseQuestions(lessonId: Long) {
        viewModelScope.launch {
            val res = syllabusRepo.getLessonReviseQuestions(authToken, lessonId)
            _lessonReviseQuestions.postValue(res)
        }
    }

    /**
     * Same pattern as wrong questions: a Body with content leads to screen 7 and a user meta
     * refresh, and the response is published last in every case.
     */
    fun submitLessonReviseQuestions(request: LessonReviseQuestionsSubmitReq) {
        updateTodayStat()
        viewModelScope.launch {
            val res = syllabusRepo.submitLessonReviseQuestionsAnswers(authToken, request)
            if (res is BaseRes.Body && res.body != null) {
                currentScreenIndex = 7
                userMetaWithOptions()
            }
            _isSubmittedLessonReviseQuestions.value = res
        }
    }

    /**
     * The local accuracy is stored and screen 10 chosen only when the server reports submitted ==
     * true. A false or null flag leaves both untouched.
     */
    fun submitAssignmentQuizSubmit(request: AssignmentQuizSubmitReq, accuracy: Int) {
        updateTodayStat()
        viewModelScope.launch {
            val res = syllabusRepo.submitAssignmentQuiz(authToken, request)
            if (res is BaseRes.Body && res.body?.submitted == true) {
                databaseRepo.updateAssignmentQuiz(request.assignmentId, accuracy)
                currentScreenIndex = 10
            }
            _isSubmittedAssignmentQuizQuestions.value = res
        }
    }

    /**
     * After a successful jump the local lessons are updated, which may return a new level. The
     * level is stored and sent to the server only when it differs from the current one. For
     * example, a new level 4 with level 3 stored saves 4, while a result of 3 or null changes
     * nothing. A level jump then leads to screen 9 and a unit jump to screen 8.
     */
    fun submitJumpAnswers(request: JumpQuestionsSubmitReq) {
        updateTodayStat()
        viewModelScope.launch {
            val res = syllabusRepo.submitJumpAnswers(authToken, request)
            if (res is BaseRes.Body && res.body?.isJumped == true) {
                val newLevelId = databaseRepo.updateLessonsAfterJump(request.lessonId)
                newLevelId?.let { nli ->
                    if (nli != dataStoreManager.levelId) {
                        dataStoreManager.levelId = nli
                        userRepo.submitUpdateUserInfo(
                            authToken,
                            UpdateProfileReq(selectedLevel = nli)
                        )
                    }
                }
                dataStoreManager.increaseUserSubmittedJumpLessonsCount()
                currentScreenIndex = if (request.isLevelJump) 9 else 8
            }
            _isSubmittedJumpsQuestions.value = res
        }
    }

    /**
     * Does nothing until a group has been selected, since only then does placementTestRequest
     * exist. The elapsed time goes into a copy, so the stored request keeps its value.
     */
    internal fun submitPlacementTest(totalElapseTime: Int) {
        placementTestRequest?.let {
            val req = it.copy(elapsedTime = totalElapseTime)
            withLoader { callback ->
                viewModelScope.launch {
                    submitPlacementTestCoroutine(req, callback)
                }
            }
        }
    }

    /**
     * The trace starts before the coroutine is launched, so it also covers the time until the
     * coroutine runs. On a Body with content, local review scores are updated from the submitted
     * answers.
     */
    fun submitReviseReview(request: ReviseReviewSubmitReq) {
        updateTodayStat()
        val trace = FirebaseTraces.createSubmitAnswersTrace()
        trace.start()
        viewModelScope.launch {
            val res = syllabusRepo.submitReviseReview(authToken, request)
            trace.stop()
            if (res is BaseRes.Body && res.body != null) {
                currentScreenIndex = 2
                databaseRepo.updateReviewScores(request.answers)
            }
            _isSubmittedRevise.value = res
        }
    }

    /**
     * Unlike the other submits, this one does not call updateTodayStat.
     */
    fun submitSelfAssessment(request: SelfAssessSubmitReq) {
        viewModelScope.launch {
            val res = syllabusRepo.submitSelfAssessment(authToken, request)
            if (res is BaseRes.Body && res.body != null) {
                currentScreenIndex = 3
            }
            _isSubmittedSelf.value = res
        }
    }

    /**
     * Local progress is written first, then the answers go to the server. A failed server submit
     * therefore still leaves the local progress and level changed.
     */
    fun submitGeneralTarget(
        totalQstCount: Int,
        totTargetCorrectAns: Int,
        totalElapseTime: Int,
        request: SubmitAnswerReq
    ) {
        updateTodayStat()
        // Set before the coroutine starts, so the lesson targets are flagged for refresh even if
        // the submit fails.
        syllabusHelper.shouldUpdateLessonTargets = true
        viewModelScope.launch {
            // LiveData value is read and cast again instead of captured. With no TargetSyllabus
            // loaded, the local update is skipped and currentScreenIndex keeps its previous value.
            if (targetDetails.value is TargetSyllabus) {
                val targetObj = targetDetails.value as TargetSyllabus
                val result = databaseRepo.updateTargetProgress(
                    targetObj.targetId,
                    targetObj.lessonId,
                    targetObj.levelId,
                    totalQstCount,
                    totTargetCorrectAns,
                    totalElapseTime
                )
                // A level change reported by the local update is stored and also sent to the
                // server as the selected level.
                result.newLevelId?.let {
                    dataStoreManager.levelId = it
                    userRepo.submitUpdateUserInfo(
                        authToken,
                        UpdateProfileReq(selectedLevel = it)
                    )
                }
                currentScreenIndex = when (result.targetCompleteType) {
                    TargetCompleteType.Target -> 0
                    TargetCompleteType.Lesson -> 1
                }
            }

            val trace = analyticsUtils.trace.createSubmitAnswersTrace()
            trace.start()
            // The false flag marks this as a plain target; submitAssignTarget passes true.
            val res = submitTargetUseCase.invoke(request, false)
            trace.stop()
            if (res is BaseRes.Body && res.body != null) {
                userMetaWithOptions()
            }
            _isSubmittedGeneral.value = res
        }
    }

    /**
     * The assignment variant. The local update returns the completion type directly, with no level
     * change, and the request's assignmentId is overwritten with the one from the loaded details.
     */
    fun submitAssignTarget(
        totalQstCount: Int,
        totTargetCorrectAns: Int,
        totalElapseTime: Int,
        request: SubmitAnswerReq
    ) {
        updateTodayStat()
        assignmentHelper.setProgressIsUpdated()
        viewModelScope.launch {
            // When details are not a TargetSyllabus, the request goes out with its own
            // assignmentId and currentScreenIndex is left as it was.
            when (val targetObj = targetDetails.value) {
                is TargetSyllabus -> {
                    val targetCompletedType = databaseRepo.updateAssignTargetProgress(
                        targetObj.assignmentId,
                        targetObj.targetId,
                        targetObj.lessonId,
                        totalQstCount,
                        totTargetCorrectAns,
                        totalElapseTime
                    )
                    currentScreenIndex = when (targetCompletedType) {
                        TargetCompleteType.Target -> 0
                        TargetCompleteType.Lesson -> 1
                    }
                    request.assignmentId = targetObj.assignmentId
                }

                else -> {}
            }
            val trace = analyticsUtils.trace.createSubmitAnswersTrace()
            trace.start()
            val res = submitTargetUseCase.invoke(request, true)
            trace.stop()
            if (res is BaseRes.Body && res.body != null) {
                userMetaWithOptions()
            }
            _isSubmittedAssign.value = res
        }
    }

    /**
     * withLoader hands a callback to the coroutine helper, which is expected to close the loader
     * when the report finishes.
     */
    fun reportQuestion(
        idType: String,
        id: Long,
        message: String
    ) {
        withLoader { callback ->
            viewModelScope.launch {
                reportQuestionCoroutine(idType, message, id, callback)
            }
        }
    }

    /**
     * Tags are sent only for positive ids and non-empty titles, so a target loaded with id 0 or
     * blank titles leaves those tags unsent. The two free-form values are likewise skipped when
     * empty.
     */
    fun sendOneSignalTagsForEveryTarget(oneSignalData1: String, oneSignalData2: String) {
        analyticsUtils.oneSignal.apply {
            val targetObj = targetDetails.value
            if (targetObj is TargetSyllabus) {
                if (targetObj.targetId > 0) {
                    targetIdTag(targetObj.targetId.toString())
                }

                if (targetObj.lessonId > 0) {
                    lessonIdTag(targetObj.lessonId.toString())
                }

                if (targetObj.levelId > 0) {
                    levelIdTag(targetObj.levelId.toString())
                }
                if (targetObj.lessonTitle.isNotEmpty()) {
                    lessonTitleTag(targetObj.lessonTitle)
                }

                if (targetObj.levelTitle.isNotEmpty()) {
                    levelTitleTag(targetObj.levelTitle)
                }
            }
            if (oneSignalData1.isNotEmpty()) {
                onesignalData1Tag(oneSignalData1)
            }

            if (oneSignalData2.isNotEmpty()) {
                onesignalData2Tag(oneSignalData2)
            }
        }
    }

    /**
     * Placement tests send no start event. A targetId of 0 or less is sent as null rather than as
     * a number.
     */
    fun firebaseTargetStartEvent(targetId: Long, questionType: QuestionType) {
        if (questionType is QuestionType.PlacementTest) return

        analyticsUtils.events.targetStartEvent(
            targetPath = getTargetDetailsSlug(questionType),
            targetId = if (targetId > 0) targetId else null,
            activityType = getQuestionTypeString(questionType),
            levelId = getLevelId(questionType)
        )

        val targetObj = targetDetails.value
        if (targetObj is TargetSyllabus) {
            // The user level slug property is set only when target details are loaded.
            analyticsUtils.properties.setUserLevelSlug(targetObj.levelSlug)
        }
    }

    fun firebaseQstResultEvent(
        questionMedia: Array<String>,
        answerMedia: Array<String>,
        questionType: QuestionType,
        questionResult: Boolean,
        questionId: Long,
        templateType: QuestionTempType,
        revisionCount: Int,
        order: Int,
        elapsedTime: Int
    ) {
        analyticsUtils.events.questionResultEvent(
            questionId,
            questionResult,
            getTargetDetailsSlug(questionType),
            questionMedia,
            answerMedia,
            templateType.tempName,
            getQuestionTypeString(questionType),
            revisionCount,
            order,
            elapsedTime,
            getLevelId(questionType)
        )
    }

    /**
     * numberOfQuestions is correct plus incorrect, and the incorrect ones are reported as assisted
     * answers. For example, 8 correct and 2 incorrect give 10 questions with 2 assisted. A honey
     * value of 0 or less is sent as null.
     */
    fun firebaseTargetCompleteEvent(
        targetId: Long,
        totalElapseTime: Int,
        totCorrectAnsCnt: Int,
        totIncAnsCnt: Int,
        questionType: QuestionType,
        honeyPoints: Int
    ) {
        analyticsUtils.events.targetCompleteEvent(
            targetPath = getTargetDetailsSlug(questionType),
            targetTime = totalElapseTime,
            numberOfQuestions = totCorrectAnsCnt + totIncAnsCnt,
            assistedAnswers = totIncAnsCnt,
            targetId = if (targetId > 0) targetId else null,
            activityType = getQuestionTypeString(questionType),
            levelId = getLevelId(questionType),
            honeyPoints = if (honeyPoints > 0) honeyPoints else null
        )
    }

    /**
     * Uses the QuestionType name, so renaming a type changes the analytics value.
     */
    private fun getQuestionTypeString(questionType: QuestionType): String {
        return questionType.name
    }

    /**
     * A slug is sent only for General and Assignment; it is an empty string when details are not
     * loaded yet and null for every other type.
     */
    private fun getTargetDetailsSlug(questionType: QuestionType): String? {
        return if (questionType is QuestionType.General || questionType is QuestionType.Assignment) {
            (_targetDetails.value as? TargetSyllabus)?.targetSlug ?: ""
        } else null
    }

    /**
     * Only General sessions report a level id; for all others, and when details are missing, it is
     * null.
     */
    private fun getLevelId(questionType: QuestionType): Long? {
        return if (questionType is QuestionType.General) {
            (_targetDetails.value as? TargetSyllabus)?.levelId
        } else null
    }

    /**
     * Starts the local write in a coroutine and returns without waiting for it.
     */
    fun updateTargetQstCount(totalQstCount: Int, targetId: Long) {
        viewModelScope.launch {
            databaseRepo.updateTargetQstCount(totalQstCount, targetId)
        }
    }

    fun updateAssignTargetQstCount(totalQstCount: Int, targetId: Long) {
        viewModelScope.launch {
            databaseRepo.updateAssignTargetQstCount(totalQstCount, targetId)
        }
    }

    /**
     * Empty string when no TargetSyllabus is loaded.
     */
    fun getTargetSlug(): String {
        return if (targetDetails.value is TargetSyllabus) {
            (targetDetails.value as TargetSyllabus).targetSlug
        } else ""
    }

    fun firebaseSelfAssessmentComplete(
        selfAssessmentModel: String,
        selfAssessmentType: String
    ) {
        analyticsUtils.events.selfAssessmentCompleteEvent(
            difficulty = selfAssessmentModel,
            type = selfAssessmentType
        )
    }

    fun firebaseSelfAssessmentStartEvent(
        selfAssessmentModel: String,
        selfAssessmentType: String
    ) {
        analyticsUtils.events.selfAssessmentStartEvent(
            Difficulty = selfAssessmentModel,
            Type = selfAssessmentType
        )
    }

    /**
     * Moves to the group after the selected one, or to the first group when isInitial. Groups [A,
     * B, C] with B selected give index 1, so C is chosen. With C selected the next index is 3, so
     * the selection stays on C. A selected id not found in the list gives -1, which counts as none
     * selected. The loop decides by index 1 at the latest, so with a single group only an initial
     * call picks anything.
     */
    fun assignSelectedGroup(isInitial: Boolean = false) {
        val placementTestSelect = placementTest.value ?: return
        val ptSelectBodyData = (placementTestSelect as? BaseRes.Body)?.body ?: return
        ptSelectBodyData.groups?.let {
            val selectedIndex = if (selectedGroup == null) -1 else {
                it.indexOfFirst { grp ->
                    grp.id == selectedGroup!!.id
                }
            }
            // Group following the current one; the second group when none is selected yet
            val selectedIndexSafe = (if (selectedIndex >= 0) selectedIndex else 0) + 1

            it.forEachIndexed { index, ptGrp ->
                if (index == 0 && isInitial) {
                    setSelectedPTGroup(ptGrp)
                    return
                }
                if (index > 0 && selectedIndexSafe < it.size) {
                    setSelectedPTGroup(it[selectedIndexSafe])
                    return
                }
            }
        }
    }

    /**
     * A fresh request is created only when no group was selected before, which marks the start of
     * a test. The group is kept without its questions.
     */
    private fun setSelectedPTGroup(placementTestGroup: PlacementTestGrp) {
        if (selectedGroup == null) placementTestRequest = SubmitPlacementTestReq()
        selectedGroup = placementTestGroup.copy(questions = emptyList())
    }

    /**
     * True once the answered count reaches the group's size. For example, 5 of 5 moves on and 4 of
     * 5 does not. With no group it is always false.
     */
    fun shouldMoveToNextGroup(passedQstCount: Int): Boolean {
        return selectedGroup?.let {
            passedQstCount >= it.questionsCount
        } ?: false
    }

    /**
     * Quits once passing can no longer happen: with 10 questions and 7 needed, the 4th incorrect
     * answer quits, since at most 6 correct answers are then possible. Zero incorrect answers
     * never quit.
     */
    fun shouldQuitPlacementTest(totIncAnsCnt: Int): Boolean {
        return selectedGroup?.let {
            totIncAnsCnt != 0 && totIncAnsCnt >= (it.questionsCount - it.successCount + 1)
        } ?: false
    }

    /**
     * Appends this group's counts. On success, levelIdToJump takes the group's failureAction
     * level; otherwise it keeps the previous value. Data class copy is shallow, so the new request
     * shares the same submittedGroups list. Without a selected group, nothing is recorded.
     */
    fun setCurrentGroupStats(
        totCorrectAnsCnt: Int,
        totIncAnsCnt: Int,
        isGroupSuccess: Boolean
    ) {
        val req = placementTestRequest ?: SubmitPlacementTestReq()
        selectedGroup?.let { ptGrp ->
            req.submittedGroups.add(
                SubmitPlacementTestReqGrp(
                    ptGrp.id,
                    ptGrp.formId,
                    totIncAnsCnt,
                    totCorrectAnsCnt
                )
            )
            placementTestRequest = req.copy(
                levelIdToJump = if (isGroupSuccess) {
                    ptGrp.failureAction?.levelId
                } else req.levelIdToJump
            )
        }
    }

    /**
     * The target id of the failure action when the test should stop, otherwise of the success
     * action. It is null when no group is selected or the action has no target.
     */
    fun getPlacementTestNextAction(totIncAnsCnt: Int): Long? {
        val shouldQuit = shouldQuitPlacementTest(totIncAnsCnt)
        selectedGroup?.let { ptGrp ->
            val actionId = (if (shouldQuit) ptGrp.failureAction else ptGrp.successAction)
            return actionId?.targetId
        }
        return null
    }

    fun firebasePlacementTestStartEvent() {
        analyticsUtils.events.placementStartEvent()
    }

    fun firebasePlacementTestCompleteEvent(nextTargetId: Long?) {
        analyticsUtils.events.placementCompleteEvent(nextTargetId = nextTargetId)
    }

    /**
     * Nothing happens when the helper returns no guest sign instance.
     */
    internal fun guestSignInWithPlacementTestSubmit(totalElapseTime: Int) {
        guestSignHelper.get().getGuestSignInstance()?.let {
            withLoader { callback ->
                viewModelScope.launch {
                    guestSignInCoroutine(it, callback, totalElapseTime)
                }
            }
        }
    }

    /**
     * Sign data is stored first because the calls that follow depend on it. requiredApiCount is
     * set before the calls start. When initial parameters are not yet loaded, the same sequence
     * runs only inside getInitialParameters' callback.
     */
    internal fun handleGuestSignIn(res: SignInBody, totalElapseTime: Int) {
        setSignDataUseCase.invoke(res, true)
        if (!dataStoreManager.initialParamsInitialized) {
            getInitialParameters {
                requiredApiCount = 5
                submitPlacementTest(totalElapseTime)
                submitBatchData()
                getUserProfileTask()
                getUserMeta()
            }
        } else {
            requiredApiCount = 5
            submitPlacementTest(totalElapseTime)
            submitBatchData()
            getUserProfileTask()
            getUserMeta()
        }
    }

    /**
     * Runs in a new CoroutineScope on mAPIDispatcher instead of viewModelScope, so clearing the
     * ViewModel does not cancel it. onCleared releases the download helper instead.
     */
    fun downloadAssets(
        context: Context,
        questionsList: List<QuestionRes>,
        targetId: Long,
        downloadType: String,
        offlineAssets: Boolean = false
    ) {
        CoroutineScope(mAPIDispatcher).launch {
            downloadAssetsCoroutine(offlineAssets, questionsList, downloadType, targetId, context)
        }
    }

    /**
     * With tries left, one try is used, then after a 20 second wait (20 * 1000 ms) the download
     * restarts only if _assetsDownloaded is true. With downloadTryCount at 1, the first call
     * schedules a retry and the next call reports AssetFailedCause.Failed.
     */
    fun downloadAgainTask(
        context: Context,
        questionsList: List<QuestionRes>,
        targetId: Long,
        downloadType: String
    ) {
        if (downloadTryCount > 0) {
            viewModelScope.launch {
                downloadTryCount--
                delay(20 * 1000)
                if (_assetsDownloaded.value == true) {
                    isDownloading = false
                    downloadAssets(context, questionsList, targetId, downloadType)
                }
            }
        } else {
            failedDownloadProcess(AssetFailedCause.Failed)
        }
    }

    /**
     * Clears isDownloading so a later download can start, then publishes the cause for the UI.
     */
    internal fun failedDownloadProcess(cause: AssetFailedCause) {
        isDownloading = false
        _failedAssetConnect.value = cause
    }

    /**
     * Null until TargetSyllabus details are loaded.
     */
    val targetDetailsValue: TargetSyllabus?
        get() = targetDetails.value as? TargetSyllabus

    /**
     * Questions missing from the map count as not downloaded.
     */
    fun qstAssetsDownloaded(questionId: Long): Boolean {
        return _downloadedMap[questionId] == true
    }

    fun resetFailedAssetConnect() {
        downloadTryCount = 1
        _failedAssetConnect.value = AssetFailedCause.Empty
    }

    /**
     * The flows change immediately, while the LiveData posts take effect later on the main thread.
     * An observer may therefore briefly see old question data after the submit flows are already
     * empty.
     */
    fun resetViewModel() {
        _assetsDownloaded.value = null
        _failedAssetConnect.value = AssetFailedCause.Empty
        _targetDetails.postValue(InitTargetSyllabus)
        _questions.postValue(BaseRes.Empty())
        _testQuestions.postValue(BaseRes.Empty())
        _selfQuestions.postValue(BaseRes.Empty())
        _placementTest.postValue(BaseRes.Empty())
        _trainingQuestions.postValue(BaseRes.Empty())
        _wrongQuestionsReview.postValue(BaseRes.Empty())
        _lessonReviseQuestions.postValue(BaseRes.Empty())
        _jumpUnitQuestions.postValue(BaseRes.Empty())
        _jumpLevelQuestions.postValue(BaseRes.Empty())
        _isSubmittedGeneral.value = BaseRes.Empty()
        _isSubmittedRevise.value = BaseRes.Empty()
        _isSubmittedSelf.value = BaseRes.Empty()
        _isSubmittedTraining.value = BaseRes.Empty()
        _isSubmittedWrongQuestionRev.value = BaseRes.Empty()
        _isSubmittedLessonReviseQuestions.value = BaseRes.Empty()
        _submitReport.value = BaseRes.Empty()
        _isSubmittedJumpsQuestions.value = BaseRes.Empty()
        _downloadedMap.clear()
        downloadTryCount = 1
        currentDownloadIndex = 0
        solvedQstCount = 0
        downloadNext = false
        downloadedAll = false
        isDownloading = false
        currentScreenIndex = 0
        selectedGroup = null
        placementTestRequest = null
        questionsList.clear()
        initQuestionsList.clear()
        questionIndex = 0
    }

    fun fetchUserProfile() {
        withLoader { callback ->
            viewModelScope.launch {
                fetchUserProfileCoroutine(callback)
            }
        }
    }

    /**
     * Order, choose, matching and multi-select templates give 2 for a right answer and 1 for a
     * wrong one. Dialogue, view and letter trace always give 1, interactive dialogue 5, and every
     * other template 0. For example, a right Choose, a wrong Matching and a View add 2 + 1 + 1 =
     * 4.
     */
    fun calculateHoneyPoint(templateType: QuestionTempType, result: Boolean) {
        when (templateType) {
            QuestionTempType.OrderWord, QuestionTempType.OrderFill,
            QuestionTempType.OrderCharacter, QuestionTempType.Choose,
            QuestionTempType.SoundMatching, QuestionTempType.Matching,
            QuestionTempType.MultiSelect -> {
                if (result) totalHoneyValue += 2
                else totalHoneyValue++
            }
            QuestionTempType.Dialogue, QuestionTempType.View, QuestionTempType.LetterTrace -> {
                totalHoneyValue++
            }
            QuestionTempType.InteractiveDialogue -> {
                totalHoneyValue += 5
            }
            else -> {}
        }
    }

    /**
     * Runs once while the stored flag is 0. The open time is saved even when today is already in
     * the streak, in which case it returns before changing any stats.
     */
    private fun updateTodayStat() {
        if (todayStats == 0) {
            todayStats = 1
            saveOpenTime()
            dataStoreManager.dailyStatsObj?.let { dailyStats ->
                val dailyStreak = dailyStats.dailyStreak
                // Indexes 1 to 6 map to Tuesday through Sunday, and any other value falls to
                // Monday. The same mapping is used to read and then to set the flag.
                val dayIndex = getPresentDayIndex()
                val isDayInStreak = when (dayIndex) {
                    1 -> {
                        dailyStreak.tuesday
                    }
                    2 -> {
                        dailyStreak.wednesday
                    }
                    3 -> {
                        dailyStreak.thursday
                    }
                    4 -> {
                        dailyStreak.friday
                    }
                    5 -> {
                        dailyStreak.saturday
                    }
                    6 -> {
                        dailyStreak.sunday
                    }
                    else -> {
                        dailyStreak.monday
                    }
                }
                if (isDayInStreak) {
                    return
                }
                when (dayIndex) {
                    1 -> {
                        dailyStreak.tuesday = true
                    }
                    2 -> {
                        dailyStreak.wednesday = true
                    }
                    3 -> {
                        dailyStreak.thursday = true
                    }
                    4 -> {
                        dailyStreak.friday = true
                    }
                    5 -> {
                        dailyStreak.saturday = true
                    }
                    6 -> {
                        dailyStreak.sunday = true
                    }
                    else -> {
                        dailyStreak.monday = true
                    }
                }
                val monthlyProgressData = dataStoreManager.currentMonthProgressData
                val calendar = Calendar.getInstance()
                val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

                // Active days and the current run both grow by one for the day.
                dailyStats.totalActiveDays = dailyStats.totalActiveDays + 1
                dailyStats.totalDaysInRow = dailyStats.totalDaysInRow + 1
                // The run grows by one per day, so raising the maximum by one whenever the run
                // passes it keeps the two equal. For example, a run of 7 with a maximum of 6 sets
                // the maximum to 7.
                if (dailyStats.totalDaysInRow > dailyStats.maxTotalDaysInRow) {
                    dailyStats.maxTotalDaysInRow = dailyStats.maxTotalDaysInRow + 1
                }
                val challenge = dayStreakChallenge
                if (challenge.isActive) {
                    dataStoreManager.setStreakProgress(
                        challenge.streakProgress + 1
                    )
                }
                // Finds today's day of the month, clears the today flag on an earlier entry and
                // marks today as current and active. When no entry matches today nothing is
                // marked, but the data is still written back.
                monthlyProgressData?.let { mpd ->
                    mpd.daysProgress.find { dp ->
                        dp.day == currentDay
                    }?.let { dp ->
                        mpd.daysProgress.find { prevDp ->
                            prevDp.today && prevDp.day != currentDay
                        }?.let { prevDp ->
                            prevDp.today = false
                        }
                        dp.today = true
                        dp.isActive = true
                    }
                    dataStoreManager.currentMonthProgressData = mpd
                }
                // The server streak update runs without waiting, and the local stats are saved
                // straight after.
                viewModelScope.launch {
                    profileManager.updateDayStreak()
                }
                dataStoreManager.dailyStatsObj = dailyStats
            }
        }
    }

    private fun saveOpenTime() {
        // Keeps only the five most recent open times
        dataStoreManager.openTimes.toMutableList().apply {
            add(System.currentTimeMillis())
            if (this.size > 5) {
                removeAt(0)
            }
            // Saved as one comma-joined string of millisecond times. The smart reminder is
            // rescheduled only when both notifications and smart reminders are on.
            dataStoreManager.setOpenTime(joinToString(","))
            if (dataStoreManager.sendNotification && dataStoreManager.smartReminder) {
                notificationHelper.setSmartReminder()
            }
        }
    }

    /**
     * Asks only for the wrong question count. Any non-null body triggers a leaderboard refresh,
     * and the count is stored when the body has that type. The response is published whatever it
     * is.
     */
    fun userMetaWithOptions() {
        viewModelScope.launch {
            val res = userRepo.getUserMetaWithOptions(
                authToken,
                getAppVersionName(),
                UserMetaParams(wrongQuestionsCount = true)
            )
            val resBody = (res as? BaseRes.Body)?.body
            resBody?.let { domainRes ->
                if (domainRes is UserMetaWrongQuestionCount) {
                    dataStoreManager.setUserMetaWrongQuestionCount(
                        domainRes
                    )
                }
                getLeaderboardInfo()
            }
            _userMetaParams.value = res
        }
    }

    /**
     * Returns the original questions followed by two copies, flagged isSkipAll, of each question
     * whose template is not always correct. For example, [A Choose, B View, C Matching] gives A,
     * B, C, A', C', A', C', 7 items. A new list is built on every read.
     */
    val skipAllWrongQuestionList: List<QuestionRes> get() {
        val questions = ArrayList(questionsList)
        val copyList = ArrayList<QuestionRes>()
        val mainList = ArrayList<QuestionRes>()
        for (qst in questions) {
            if (!isAlwaysCorrectQst(qst.templateType)) {
                copyList.add(qst.copy(isSkipAll = true))
                mainList.add(qst.copy(isSkipAll = true))
            }
        }
        return questions + copyList + mainList
    }

    /**
     * SoundMatching, View and LetterTrace are the templates treated as always correct, which
     * skipAllWrongQuestionList leaves out of its copies.
     */
    fun isAlwaysCorrectQst(templateType: QuestionTempType): Boolean {
        return when (templateType) {
            QuestionTempType.SoundMatching, QuestionTempType.View,
            QuestionTempType.LetterTrace -> true
            else -> false
        }
    }

    fun setLevelId(levelId: Long) {
        dataStoreManager.levelId = levelId
    }

    /**
     * The copy keeps every other stored field of goToTarget and replaces only the level and
     * lesson.
     */
    fun setGoToTargetProps(goToLevelId: Long, goToLessonId: Long) {
        goToTarget = goToTarget.copy(
            targetLevelId = goToLevelId,
            targetLessonId = goToLessonId
        )
    }

    /**
     * Loads questions saved for offline use into the same _questions as online fetches.
     */
    fun getNormalOfflineQuestions(targetId: Long) {
        viewModelScope.launch {
            val res = getSavedLessonTargetUseCase.invoke(targetId)
            _questions.postValue(res)
        }
    }

    fun resetSubmitReport() {
        _submitReport.value = BaseRes.Empty()
    }

    /**
     * Uses the token from dataStoreManager directly. A non-null body goes to leaderboardHelper
     * before the response is published.
     */
    fun getLeaderboardInfo() {
        viewModelScope.launch {
            val res = userRepo.getLeaderboardInfo(dataStoreManager.authToken)
            (res as? BaseRes.Body)?.body?.let {
                leaderboardHelper.setLeaderboard(it)
            }
            _leaderboard.value = res
        }
    }

    fun getJumpUnitQuestions(lessonId: Long) {
        viewModelScope.launch {
            val res = syllabusRepo.getJumpUnitQuestions(authToken, lessonId)
            _jumpUnitQuestions.postValue(res)
        }
    }

    fun getJumpLevelQuestions(levelId: Long) {
        viewModelScope.launch {
            val res = syllabusRepo.getJumpLevelQuestions(authToken, levelId)
            _jumpLevelQuestions.postValue(res)
        }
    }

    fun getAssignmentQuizQuestions(assignmentId: Long) {
        viewModelScope.launch {
            val res = syllabusRepo.getAssignmentQuizQuestions(authToken, assignmentId)
            _assignmentQuizQuestions.postValue(res)
        }
    }

    /**
     * No bounds check is made; a bad index shows up only when getCurrentQuestion reads it.
     */
    var qstIndex: Int
        get() = questionIndex
        set(index) {
            questionIndex = index
        }

    fun getIsDownloading(): Boolean {
        return isDownloading
    }

    // Every fifth solved question allows the next asset group to be downloaded
    fun submittedQst() {
        // For example, the 5th call raises downloadNext and restarts the count, and the 10th
        // raises it again. The flag stays true until downloadNextGroup or resetViewModel clears
        // it.
        ++solvedQstCount
        if (solvedQstCount >= 5) {
            downloadNext = true
            solvedQstCount = 0
        }
    }

    /**
     * Both getters hand out the internal ArrayLists themselves, so changes made through them alter
     * the session state.
     */
    val initQuestionList: ArrayList<QuestionRes>
        get() = initQuestionsList

    val questionList: ArrayList<QuestionRes>
        get() = questionsList
}
