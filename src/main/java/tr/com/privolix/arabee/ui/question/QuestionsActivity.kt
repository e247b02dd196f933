package tr.com.privolix.arabee.ui.question

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Timer
import javax.inject.Inject
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentQuizSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.jumpTest.JumpQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessEvaluation
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.SubmitTrainingReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.wrongQuestion.WrongQuestionsSubmitReq
import tr.com.privolix.arabee.model.common.QuestionType
import tr.com.privolix.arabee.ui.common.CustomBottomSheetDialog
import tr.com.privolix.arabee.ui.question.fragment.ReportFragment
import tr.com.privolix.arabee.ui.question.mvc.QuestionsViewMvc
import tr.com.privolix.arabee.ui.question.mvc.QuestionsViewMvcImpl
import tr.com.privolix.arabee.ui.question.viewmodel.QuestionsViewModel
import tr.com.privolix.arabee.utilities.audio.AudioHelper
import tr.com.privolix.arabee.utilities.audio.AudioHelperImpl
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper

/**
 * Runs one question session for any QuestionType. It listens to the question view and to the
 * report sheet, and keeps each flow's submit request in its own field.
 */
@AndroidEntryPoint
class QuestionsActivity : Hilt_QuestionsActivity(), QuestionsViewMvc.Listener,
    ReportFragment.ReportListener {

    private val mViewModel: QuestionsViewModel by viewModels()
    private lateinit var mViewMvc: QuestionsViewMvc
    private var isTargetRepeated = false
    private var questionType: QuestionType = QuestionType.General
    private var assignmentId: Long = 0
    private var targetId: Long = 0
    private var levelId: Long = 0
    private var lessonId: Long = 0
    private var testLevelId: Long = 0
    private var testLessonId: Long = 0
    private var testTargetId: Long = 0
    private var testCourseId: Long = 0
    private var testIdsList: List<Int> = ArrayList()
    private var testSelectedEnv: String = ""
    private var testTemplateId: Int = 0
    private var selfAssessmentModel: String = ""
    private var selfAssessmentType: String = ""
    private var selfAssessmentModelTyping: String = ""
    private var selfAssessmentTypeTyping: String = ""
    private var questionsTypes: String = ""
    private var tStart: Long = 0
    private var questionCount = 0
    private var qstElapseTime: Int = 0
    private var totalElapseTime: Int = 0
    private var totIncAnsCnt: Int = 0
    private var isOfflineTarget: Boolean = false
    private var correctStreak: Int = 0
    private var totTargetCorrectAns: Int = 0
    private var isTimerDestroyed: Boolean = false
    private var loadingViewShown: Boolean = false

    private var questionTimer = Timer()

    private var finishedQstCount = 0
    private var totalQstCount = 1
    private var totalQstCountToPass: Int = 2 // target pass question count
    private var totCorrectAnsCnt: Int = 0
    private var honeyPoint: Int = 0

    private var submitAnswerReq: SubmitAnswerReq = SubmitAnswerReq()
    private var reviseReviewSubmitReq: ReviseReviewSubmitReq = ReviseReviewSubmitReq()
    private var selfAssessSubmitReq: SelfAssessSubmitReq = SelfAssessSubmitReq()
    private var selfAssessmentEvaluations: List<SelfAssessEvaluation>? = null
    private var selfAssessmentTotalTime: Long = 0L
    private var trainSubmitReqAnswers: SubmitTrainingReq = SubmitTrainingReq()
    private var wrongQstSubmitReqAnswers: WrongQuestionsSubmitReq = WrongQuestionsSubmitReq()
    private var lessonReviseQuestionsSubmitReq: LessonReviseQuestionsSubmitReq =
        LessonReviseQuestionsSubmitReq()
    private var jumpQuestionsSubmitReq: JumpQuestionsSubmitReq = JumpQuestionsSubmitReq()
    private var assignmentQuizSubmitReq: AssignmentQuizSubmitReq = AssignmentQuizSubmitReq()
    private var isResumed: Boolean = true
    private var reportMsg: String = ""

    @Inject
    lateinit var syllabusHelper: SyllabusHelper

    @Inject
    lateinit var selfAssessmentHelper: SelfAssessmentHelper

    @Inject
    lateinit var assignmentHelper: AssignmentHelper

    private var customDialogInstance: CustomBottomSheetDialog? = null

    /**
     * Created on first use, so sessions that play no audio never build the helper.
     */
    private val audioHelper: AudioHelper by lazy {
        AudioHelperImpl()
    }

    private var sendScreenName = true

    // Pauses and resumes the quiz when the whole app goes to background / foreground
    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> resumeActivity()
            Lifecycle.Event.ON_PAUSE -> pauseActivity()
            else -> {}
        }
    }

    companion object {
        const val QST_TYPE = "QST_TYPE"
        const val QUESTIONS_TYPES = "QUESTIONS_TYPES"
        const val SELF_QST_MODEL = "SELF_QST_MODEL"
        const val SELF_QST_TYPE = "SELF_QST_TYPE"
        const val QUESTION_COUNT = "QUESTION_COUNT"
        const val TARGET_ID = "TARGET_ID"
        const val ASSIGNMENT_ID = "ASSIGNMENT_ID"
        const val LEVEL_ID = "LEVEL_ID"
        const val LESSON_ID = "LESSON_ID"
        const val IS_TARGET_REPEATED = "IS_TARGET_REPEATED"
        const val IS_OFFLINE_MODE = "IS_OFFLINE_MODE"
        const val SELECTED_COURSE_ID = "SELECTED_COURSE_ID"
        const val SELECTED_ENVIRONMENT = "SELECTED_ENVIRONMENT"
        const val SELECTED_LEVEL_ID = "SELECTED_LEVEL_ID"
        const val SELECTED_LESSON_ID = "SELECTED_LESSON_ID"
        const val SELECTED_TARGET_ID = "SELECTED_TARGET_ID"
        const val SELECTED_TEMPLATE_ID = "SELECTED_TEMPLATE_ID"
        const val SELECTED_ID_LIST = "SELECTED_ID_LIST"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses go through onCloseClicked instead of finishing the activity directly.
        onBackPressedDispatcher.addCallback(this) {
            if (this.isEnabled) {
                onCloseClicked()
            }
        }
        // Must run before the view is built and before getTargetDetails, because the view model
        // request reads targetId, assignmentId and questionType from these fields.
        fetchIntentParams()
        mViewMvc = QuestionsViewMvcImpl(
            LayoutInflater.from(this),
            null,
            mViewModel.getSoundEffects(),
            mViewModel.getSoundAutoPlay()
        )
        mViewMvc.registerListener(this)
        setContentView(mViewMvc.rootView)
        // The view model outlives a configuration change while the activity is recreated. The flag
        // is true only on a recreation, and then the session state is cleared so it restarts from
        // scratch.
        if (mViewModel.getIsCreatedBefore()) {
            // config change. reset state.
            mViewModel.resetViewModel()
        }
        mViewModel.setIsCreatedBefore(true)
        // The loading layout stays visible until the target details arrive through the observers.
        showLoadingLayout()
        observeViewModel()
        // This observes the process lifecycle, not this activity's, so covering the screen with a
        // dialog or sheet does not pause the quiz. If the process is already resumed, adding the
        // observer replays ON_RESUME immediately, so resumeActivity can run here.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        // Called last, after the intent fields are read and the observers are in place.
        mViewModel.getTargetDetails(targetId, assignmentId, questionType)
    }

    private fun fetchIntentParams() {
        // With no extras, every field keeps its initial value: General type, ids of 0 and empty
        // strings.
        intent.extras?.let {
            // A missing QST_TYPE falls back to General's int value before it is mapped.
            questionType = QuestionType.getQuestionType(
                it.getInt(
                    QST_TYPE,
                    QuestionType.General.value
                )
            )
            assignmentId = it.getLong(ASSIGNMENT_ID, 0)
            targetId = it.getLong(TARGET_ID, 0)
            isTargetRepeated = it.getBoolean(IS_TARGET_REPEATED, false)
            selfAssessmentModel = it.getString(SELF_QST_MODEL, "")
            selfAssessmentType = it.getString(SELF_QST_TYPE, "")
            // A missing count means a five-question session.
            questionCount = it.getInt(QUESTION_COUNT, 5)
            questionsTypes = it.getString(QUESTIONS_TYPES, "")
            testCourseId = it.getLong(SELECTED_COURSE_ID, 0)
            testSelectedEnv = it.getString(SELECTED_ENVIRONMENT, "")
            testLevelId = it.getLong(SELECTED_LEVEL_ID, 0)
            testLessonId = it.getLong(SELECTED_LESSON_ID, 0)
            testTargetId = it.getLong(SELECTED_TARGET_ID, 0)
            testTemplateId = it.getInt(SELECTED_TEMPLATE_ID, 0)
            val testNetIds = it.getIntegerArrayList(SELECTED_ID_LIST)
            // A missing or empty id list leaves testIdsList as its initial empty list rather than
            // null.
            if (!(testNetIds.isNullOrEmpty()))
                testIdsList = testNetIds

            lessonId = it.getLong(LESSON_ID, 0)
            levelId = it.getLong(LEVEL_ID, 0)
            isOfflineTarget = it.getBoolean(IS_OFFLINE_MODE, false)
        }
    }
}
