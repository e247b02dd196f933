/*
 * Runs one quiz session for any QuestionType mode: a target or assignment lesson, self-assessment,
 * placement test, training, revise reviews, wrong-question review, lesson revision, unit or level
 * jump test, assignment quiz, or template testing. The companion builders write the mode and its
 * ids into intent extras, and onCreate reads them back in fetchIntentParams. onCreate then builds
 * the view, registers the view-model observers and asks for target details; that observer calls
 * handleTargetStart, which starts the fetch for the mode. The matching handleGet* method stores
 * the list in the view model, sets the counters, starts asset downloads and resets qstIndex, after
 * which displayQuestion shows one question at a time. The view reports answers through
 * onSubmitClicked, which routes to a per-mode onSubmit* handler; that handler adds to the shared
 * counters and request, then shows the next question or submits, and the submit observers end in
 * moveToResult.
 */
package tr.com.privolix.arabee.ui.question

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.max
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.common.error
import tr.com.privolix.arabee.datamodule.domain.common.offline
import tr.com.privolix.arabee.datamodule.domain.syllabus.AnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.InitTargetSyllabus
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentQuizSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.jumpTest.JumpQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest.PlacementTestRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionList
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTemp
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempChoose
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempDialogue
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempLetterTrace
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMatching
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMultiSelect
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempOrder
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempSoundMatch
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempType
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempView
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewAnswer
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessEvaluation
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessLevelLessonReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.AnswerResult
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.AnswerTestReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.SubmitTrainingReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.wrongQuestion.WrongQuestionsSubmitReq
import tr.com.privolix.arabee.model.common.QuestionResultType
import tr.com.privolix.arabee.model.common.QuestionType
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.ui.common.CustomBottomSheetDialog
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.ASSIGNMENT_QUIZ_RESULT
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.FAILED_JUMP_RESULT
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.GOTO_AFTER_PT_SCREEN
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.GOTO_LESSONS_SCREEN
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.GOTO_REVIEWS_SCREEN
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.GOTO_SYLLABUS_SCREEN
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.GO_BACK
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.JUMP_LEVEL_RESULT
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.JUMP_UNIT_RESULT
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.LESSON_RESULT
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.LESSON_REVISE_RESULT
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.PLACEMENT_TEST_RESULT
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.REVIEW_RESULT
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.SELF_RESULT
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.TARGET_RESULT
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.TRAINING_STREAK_TEST_RESULT
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.TRAINING_TEST_RESULT
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.WRONG_QUESTION_REVIEW_RESULT
import tr.com.privolix.arabee.ui.question.fragment.ReportFragment
import tr.com.privolix.arabee.ui.question.fragment.WrongAnswerDialog
import tr.com.privolix.arabee.ui.question.mvc.QuestionsViewMvc
import tr.com.privolix.arabee.ui.question.mvc.QuestionsViewMvcImpl
import tr.com.privolix.arabee.ui.question.viewmodel.AssetFailedCause
import tr.com.privolix.arabee.ui.question.viewmodel.QuestionsViewModel
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.utilities.ProgressDialogUtils
import tr.com.privolix.arabee.utilities.audio.AudioHelper
import tr.com.privolix.arabee.utilities.audio.AudioHelperImpl
import tr.com.privolix.arabee.utilities.functions.goToActivityBringToTop
import tr.com.privolix.arabee.utilities.functions.goToActivityWithClearStack
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntent
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentClearStack
import tr.com.privolix.arabee.utilities.functions.sendSentryException
import tr.com.privolix.arabee.utilities.functions.toUiError
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper

/**
 * The activity is its own view listener and report listener, so every answer, skip, close, report
 * and audio request from QuestionsViewMvcImpl or ReportFragment comes back through the overrides
 * below. Those overrides share the mutable counters and request fields declared next.
 */
@AndroidEntryPoint
class QuestionsActivity : Hilt_QuestionsActivity(), QuestionsViewMvc.Listener,
    ReportFragment.ReportListener {

    /**
     * Holds the question list, qstIndex, time limits, honey totals and download flags. The
     * activity reads and writes these directly, and they outlive a configuration change, which is
     * why onCreate resets them when the activity is recreated.
     */
    private val mViewModel: QuestionsViewModel by viewModels()
    /**
     * Assigned in onCreate before any observer is registered; any view call made before that point
     * would throw because the property is lateinit.
     */
    private lateinit var mViewMvc: QuestionsViewMvc
    /**
     * When true, every end-of-session honey total is halved and rounded up, so 7 becomes ceil(3.5)
     * = 4. The flag is also passed along inside SubmitAnswerReq.
     */
    private var isTargetRepeated = false
    /**
     * Picks the fetch in handleTargetStart, the submit handler in onSubmitClicked, the skip-all
     * handler and the close-dialog message. It stays General when the extra is missing.
     */
    private var questionType: QuestionType = QuestionType.General
    /**
     * Read from ASSIGNMENT_ID and 0 when absent. It is the assignment key for assignment submits,
     * and the assignment quiz also uses it as the download key and the analytics id.
     */
    private var assignmentId: Long = 0
    /**
     * Read from TARGET_ID and 0 when absent. Modes started without a target, such as
     * self-assessment or training, still pass this 0 to the view model and to analytics.
     */
    private var targetId: Long = 0
    private var levelId: Long = 0
    private var lessonId: Long = 0
    /**
     * The test* fields are used only by getTemplateQuestions; a template id or target id of 0 is
     * sent as an empty string rather than "0".
     */
    private var testLevelId: Long = 0
    private var testLessonId: Long = 0
    private var testTargetId: Long = 0
    private var testCourseId: Long = 0
    /**
     * Replaced only when the SELECTED_ID_LIST extra is present and non-empty, so otherwise it
     * stays an empty list and getTemplateQuestions sends an empty id string.
     */
    private var testIdsList: List<Int> = ArrayList()
    private var testSelectedEnv: String = ""
    private var testTemplateId: Int = 0
    // FOR SELF-ASSESSMENT
    private var selfAssessmentModel: String = ""
    /**
     * Raw code from SELF_QST_TYPE; convertSelfAssessmentModelAndTypeToFullString maps "F" and "S"
     * to longer labels for analytics and keeps any other code unchanged.
     */
    private var selfAssessmentType: String = ""
    /**
     * The *Typing fields hold the expanded labels and are filled only when self-assessment
     * questions arrive; they feed the self-assessment start analytics event.
     */
    private var selfAssessmentModelTyping: String = ""
    private var selfAssessmentTypeTyping: String = ""
    /**
     * Passed unchanged to getReviseReviews together with questionCount; it is empty when the extra
     * is missing.
     */
    private var questionsTypes: String = ""
    private var tStart: Long = 0
    /**
     * The number of revise reviews to request; fetchIntentParams defaults it to 5 when the extra
     * is absent.
     */
    private var questionCount = 0
    /**
     * Seconds counted by the timer for the question on screen. Each submit handler adds it to
     * totalElapseTime and sets it back to 0, because setTimer itself never clears it.
     */
    private var qstElapseTime: Int = 0
    /**
     * Sum of per-question seconds sent with submits and shown on the result screen. Skip-all paths
     * overwrite it with the question count, which is one second per question.
     */
    private var totalElapseTime: Int = 0
    /**
     * Wrong answers so far. The placement test resets it whenever it moves to the next group, and
     * the jump tests compare it with their wrong-answer limits in showWrongAnswerDialogue.
     */
    private var totIncAnsCnt: Int = 0
    /**
     * Offline mode fetches stored questions, hides the report button and skips the asset-download
     * checks in displayQuestion.
     */
    private var isOfflineTarget: Boolean = false
    // NO OF BACK TO BACK CORRECT ANSWERS
    private var correctStreak: Int = 0
    /**
     * Counts the same correct answers as totCorrectAnsCnt, but it is never reset; it goes to
     * target submits and completion analytics, while totCorrectAnsCnt drives accuracy and the
     * per-group placement counts.
     */
    private var totTargetCorrectAns: Int = 0
    private var isTimerDestroyed: Boolean = false
    /**
     * True while the loading layout is up. Download observers redisplay the current question only
     * in that state, so a late download event cannot redraw a question the user is already
     * answering.
     */
    private var loadingViewShown: Boolean = false

    /**
     * At most one timer runs at a time; setTimer and destroyTimer replace or clear this reference,
     * and ticks compare against it by identity.
     */
    private var questionTimer: Timer? = null

    /**
     * Progress numerator: it grows by one when a non-revision question is first shown and by one
     * for each answer counted as correct, with totalQstCountToPass as the denominator.
     */
    private var finishedQstCount = 0
    /**
     * Starts at 1, so getAccuracy has a non-zero divisor before a list arrives or when the list
     * comes back empty; the list handlers overwrite it with the real count.
     */
    private var totalQstCount = 1
    /**
     * Twice the question count, because each question earns one step when shown and one when
     * answered. With 4 questions all answered correctly, the bar reaches 8/8.
     */
    private var totalQstCountToPass: Int = 2 // target pass question count
    /**
     * Correct answers used by getAccuracy, the self-assessment level and the placement-test group
     * rules; skip-all paths recompute it from the built answers.
     */
    private var totCorrectAnsCnt: Int = 0
    // TOTAL HONEY POINTS
    private var honeyPoint: Int = 0

    // Last submitted requests, kept so a failed submit can be retried
    private var submitAnswerReq: SubmitAnswerReq = SubmitAnswerReq()
    /**
     * Filled one answer at a time in onSubmitReviseReviewsQuestion and rebuilt empty by
     * handleGetQuestions or by the revise skip-all; the isSubmittedRevise retry resends this same
     * object.
     */
    private var reviseReviewSubmitReq: ReviseReviewSubmitReq = ReviseReviewSubmitReq()
    private var selfAssessSubmitReq: SelfAssessSubmitReq = SelfAssessSubmitReq()
    /**
     * Score bands from the self-assessment response; getSelfAssessmentLevel picks the first band
     * containing the percentage. While null, no level or lesson is set.
     */
    private var selfAssessmentEvaluations: List<SelfAssessEvaluation>? = null
    /**
     * Seconds summed over self-assessment answers; set to 0 before each fetch and to the question
     * count by the skip-all path.
     */
    private var selfAssessmentTotalTime: Long = 0L
    /**
     * Training answers with their per-choice AnswerResult entries; the skip-all path replaces it
     * with a fresh request.
     */
    private var trainSubmitReqAnswers: SubmitTrainingReq = SubmitTrainingReq()
    private var wrongQstSubmitReqAnswers: WrongQuestionsSubmitReq = WrongQuestionsSubmitReq()
    private var lessonReviseQuestionsSubmitReq: LessonReviseQuestionsSubmitReq =
        LessonReviseQuestionsSubmitReq()
    /**
     * Built with lessonId and a level flag when jump questions arrive. Only the totals are filled
     * at the end, because jump answers are not listed one by one.
     */
    private var jumpQuestionsSubmitReq: JumpQuestionsSubmitReq = JumpQuestionsSubmitReq()
    private var assignmentQuizSubmitReq: AssignmentQuizSubmitReq = AssignmentQuizSubmitReq()
    /**
     * Both the activity callbacks and the process lifecycle observer call pauseActivity and
     * resumeActivity; this flag makes the second call of each pair do nothing. It starts true, so
     * the first onResume does not start a timer, and displayQuestion starts it instead.
     */
    private var isResumed: Boolean = true
    /**
     * Kept so the submitReport error dialog can resend the same message on retry.
     */
    private var reportMsg: String = ""

    /**
     * The helpers carry flags to other screens: moveToResult sets notifyDataChanged or
     * isAssignmentsUpdated, and self-assessment stores its request before submitting.
     */
    @Inject
    lateinit var syllabusHelper: SyllabusHelper

    @Inject
    lateinit var selfAssessmentHelper: SelfAssessmentHelper

    @Inject
    lateinit var assignmentHelper: AssignmentHelper

    /**
     * The latest bottom sheet shown, whether the close confirmation, the no-question message or
     * the report confirmation. Each new dialog replaces it, and its own buttons dismiss it.
     */
    private var customDialogInstance: CustomBottomSheetDialog? = null

    /**
     * Created on first use, so a session that never plays or kills audio never builds the helper.
     */
    private val audioHelper: AudioHelper by lazy {
        AudioHelperImpl()
    }

    /**
     * Makes the screen-name analytics event fire on the first onResume only.
     */
    private var sendScreenName = true

    // Pauses and resumes the quiz when the whole app goes to background / foreground
    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            // Process events arrive in addition to the activity's own onPause and onResume, so
            // both paths reach the same methods and isResumed turns the duplicate into a no-op.
            Lifecycle.Event.ON_RESUME -> resumeActivity()
            Lifecycle.Event.ON_PAUSE -> pauseActivity()
            else -> {}
        }
    }

    /**
     * Extra keys shared by the builders and fetchIntentParams. The builders write the same literal
     * strings, so the constants and those literals must stay equal.
     */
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

        /**
         * General mode builder: the target id, the repeat flag and optional offline mode; the mode
         * value goes in as an Int and is decoded by QuestionType.getQuestionType.
         */
        fun getQuestionsIntent(
            context: Context,
            targetId: Long,
            isTargetRepeated: Boolean,
            isOfflineMode: Boolean = false
        ): Intent {
            val intent = Intent(context, QuestionsActivity::class.java)
            val extras = Bundle()
            extras.putInt("QST_TYPE", QuestionType.General.value)
            extras.putLong("TARGET_ID", targetId)
            extras.putBoolean("IS_TARGET_REPEATED", isTargetRepeated)
            extras.putBoolean("IS_OFFLINE_MODE", isOfflineMode)
            return intent.putExtras(extras)
        }

        /**
         * Assignment mode builder: the same extras as the general builder plus ASSIGNMENT_ID,
         * which becomes the assignmentId sent with the assignment submit.
         */
        fun getQuestionsAssignmentIntent(
            context: Context,
            targetId: Long,
            isTargetRepeated: Boolean,
            assignmentId: Long,
            isOfflineMode: Boolean = false
        ): Intent {
            val intent = Intent(context, QuestionsActivity::class.java)
            val extras = Bundle()
            extras.putInt("QST_TYPE", QuestionType.Assignment.value)
            extras.putLong("TARGET_ID", targetId)
            extras.putLong("ASSIGNMENT_ID", assignmentId)
            extras.putBoolean("IS_TARGET_REPEATED", isTargetRepeated)
            extras.putBoolean("IS_OFFLINE_MODE", isOfflineMode)
            return intent.putExtras(extras)
        }

        /**
         * Self-assessment builder; no target id is written, so targetId stays 0 throughout the
         * session.
         */
        fun getQuestionsSelfIntent(
            context: Context,
            selfQstType: String,
            selfQstModel: String,
        ): Intent {
            val intent = Intent(context, QuestionsActivity::class.java)
            val extras = Bundle()
            extras.putString("SELF_QST_MODEL", selfQstModel)
            extras.putString("SELF_QST_TYPE", selfQstType)
            extras.putInt("QST_TYPE", QuestionType.SelfAssessment.value)
            return intent.putExtras(extras)
        }

        /**
         * Revise-review builder; QUESTION_COUNT and QUESTIONS_TYPES are forwarded unchanged to
         * getReviseReviews.
         */
        fun getQuestionsReviseReviewsIntent(
            context: Context,
            questionCount: Int,
            questionsTypes: String,
        ): Intent {
            val intent = Intent(context, QuestionsActivity::class.java)
            val extras = Bundle()
            extras.putInt("QST_TYPE", QuestionType.ReviseReview.value)
            extras.putInt("QUESTION_COUNT", questionCount)
            extras.putString("QUESTIONS_TYPES", questionsTypes)
            return intent.putExtras(extras)
        }

        /**
         * Testing builder for course, level and lesson selections; a null targetId leaves
         * SELECTED_TARGET_ID unset, so it reads as 0 and is sent as an empty string.
         */
        fun getQuestionsTestIntent(
            context: Context,
            courseId: Long,
            environment: String,
            levelId: Long,
            lessonId: Long,
            targetId: Long?,
            templateId: Int,
        ): Intent {
            val intent = Intent(context, QuestionsActivity::class.java)
            val extras = Bundle()
            extras.putInt("QST_TYPE", QuestionType.Testing.value)
            extras.putLong("SELECTED_COURSE_ID", courseId)
            extras.putString("SELECTED_ENVIRONMENT", environment)
            extras.putLong("SELECTED_LEVEL_ID", levelId)
            extras.putLong("SELECTED_LESSON_ID", lessonId)
            if (targetId != null) {
                extras.putLong("SELECTED_TARGET_ID", targetId)
            }
            extras.putInt("SELECTED_TEMPLATE_ID", templateId)
            return intent.putExtras(extras)
        }

        /**
         * Testing builder driven by explicit question ids. The ids list must be an ArrayList at
         * runtime, because any other List implementation makes this cast throw ClassCastException.
         */
        fun getQuestionsTestWithIds(
            context: Context,
            ids: List<Int>,
            environment: String,
        ): Intent {
            val intent = Intent(context, QuestionsActivity::class.java)
            val extras = Bundle()
            extras.putInt("QST_TYPE", QuestionType.Testing.value)
            extras.putString("SELECTED_ENVIRONMENT", environment)
            extras.putIntegerArrayList("SELECTED_ID_LIST", ids as ArrayList<Int>)
            return intent.putExtras(extras)
        }

        /**
         * Placement-test builder; it sets only the mode, because the questions are fetched with
         * the current language.
         */
        fun getQuestionsPlacementTest(context: Context): Intent {
            val intent = Intent(context, QuestionsActivity::class.java)
            val extras = Bundle()
            extras.putInt("QST_TYPE", QuestionType.PlacementTest.value)
            return intent.putExtras(extras)
        }

        fun getQuestionsTraining(context: Context): Intent {
            val intent = Intent(context, QuestionsActivity::class.java)
            val extras = Bundle()
            extras.putInt("QST_TYPE", QuestionType.Training.value)
            return intent.putExtras(extras)
        }

        fun getWrongQuestionsReview(context: Context): Intent {
            val intent = Intent(context, QuestionsActivity::class.java)
            val extras = Bundle()
            extras.putInt("QST_TYPE", QuestionType.WrongQuestionsReview.value)
            return intent.putExtras(extras)
        }

        /**
         * Lesson-revision builder; lessonId is the only id that mode needs for fetching and
         * submitting.
         */
        fun getLessonReviseQuestions(context: Context, lessonId: Long): Intent {
            val intent = Intent(context, QuestionsActivity::class.java)
            val extras = Bundle()
            extras.putLong("LESSON_ID", lessonId)
            extras.putInt("QST_TYPE", QuestionType.LessonReviseQuestions.value)
            return intent.putExtras(extras)
        }

        /**
         * Jump builder: isLevelJump picks between the level and unit modes; the level mode fetches
         * by levelId and the unit mode by lessonId.
         */
        fun getJumpQuestions(
            context: Context,
            lessonId: Long,
            levelID: Long,
            isLevelJump: Boolean
        ): Intent {

            val intent = Intent(context, QuestionsActivity::class.java)
            val extras = Bundle()

            extras.putLong("LESSON_ID", lessonId)
            extras.putLong("LEVEL_ID", levelID)
            if (isLevelJump) {
                extras.putInt("QST_TYPE", QuestionType.JumpLevelQuestions.value)
            } else {
                extras.putInt("QST_TYPE", QuestionType.JumpUnitQuestions.value)
            }

            return intent.putExtras(extras)
        }

        /**
         * Assignment-quiz builder; assignmentId serves as the fetch key, the download key and the
         * submit key.
         */
        fun getQuestionsAssignmentQuizIntent(
            context: Context,
            assignmentId: Long,
        ): Intent {
            val intent = Intent(context, QuestionsActivity::class.java)
            val extras = Bundle()
            extras.putLong("ASSIGNMENT_ID", assignmentId)
            extras.putInt("QST_TYPE", QuestionType.AssignmentQuiz.value)
            return intent.putExtras(extras)
        }
    }

    /**
     * Order matters here: the extras are read before the view and the fetch use them, the view is
     * built before observers may call into it, and the loading layout is shown before any download
     * result can arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses open the same quit confirmation as the close button instead of finishing
        // the activity directly.
        onBackPressedDispatcher.addCallback(this) {
            if (this.isEnabled) {
                onCloseClicked()
            }
        }
        fetchIntentParams()
        // The view gets the view model's sound-effect and auto-play settings at construction; no
        // parent is passed.
        mViewMvc = QuestionsViewMvcImpl(
            LayoutInflater.from(this),
            null,
            mViewModel.soundEffects,
            mViewModel.soundAutoPlay
        )
        mViewMvc.registerListener(this)
        setContentView(mViewMvc.rootView)
        // A true flag means the view model survived a configuration change while this activity was
        // recreated, so its question state is reset before the fetch starts again.
        if (mViewModel.isCreatedBefore) {
            // config change. reset state.
            mViewModel.resetViewModel()
        }
        mViewModel.isCreatedBefore = true
        // Sets loadingViewShown to true, which the asset observers need before they display the
        // first question.
        showLoadingLayout()
        observeViewModel()
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        // Starts the chain: the targetDetails observer calls handleTargetStart, which fetches the
        // questions for the mode.
        mViewModel.getTargetDetails(targetId, assignmentId, questionType)
    }

    /**
     * Every key is read with a default. Without any extras the fields keep their initial values
     * and the mode stays General.
     */
    private fun fetchIntentParams() {
        intent.extras?.let {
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
            questionCount = it.getInt(QUESTION_COUNT, 5)
            questionsTypes = it.getString(QUESTIONS_TYPES, "")
            testCourseId = it.getLong(SELECTED_COURSE_ID, 0)
            testSelectedEnv = it.getString(SELECTED_ENVIRONMENT, "")
            testLevelId = it.getLong(SELECTED_LEVEL_ID, 0)
            testLessonId = it.getLong(SELECTED_LESSON_ID, 0)
            testTargetId = it.getLong(SELECTED_TARGET_ID, 0)
            testTemplateId = it.getInt(SELECTED_TEMPLATE_ID, 0)
            val testNetIds = it.getIntegerArrayList(SELECTED_ID_LIST)
            if (!(testNetIds.isNullOrEmpty()))
                testIdsList = testNetIds

            lessonId = it.getLong(LESSON_ID, 0)
            levelId = it.getLong(LEVEL_ID, 0)
            isOfflineTarget = it.getBoolean(IS_OFFLINE_MODE, false)
        }
    }

    // Sets up the observers on the view model's live data and routes each result to its handler.
    private fun observeViewModel() {
        // Only explicit true and false switch the progress dialog; a null value changes nothing.
        mViewModel.loadingData
            .observe(this) {
                if (it == true) {
                    ProgressDialogUtils.showProgressDialog(supportFragmentManager)
                } else if (it == false) {
                    ProgressDialogUtils.dismissProgressDialog()
                }
            }

        // When this emits false while the loading layout is up, the view model's downloadNextGroup
        // is cleared and the current question is shown without its entry animation.
        mViewModel.assetsDownloaded.observe(this) {
            if (it == false) {
                if (loadingViewShown) {
                    mViewModel.downloadNextGroup = false
                    if (mViewModel.questionList.isNotEmpty()) {
                        displayQuestion(mViewModel.getCurrentQuestion(), false)
                    }
                }
            }
        }

        // Asset failures are reset first, so the same value is not handled twice; the error dialog
        // appears only while loading.
        mViewModel.failedAssetConnect.observe(this) {
            when (it) {
                AssetFailedCause.Failed -> {
                    mViewModel.resetFailedAssetConnect()
                    if (loadingViewShown) {
                        val errorModel = ApiUtils.ErrorModel(
                            strApiName = "FILE_DID_NOT_DOWNLOAD",
                            errorKey = "internet_connect_issue",
                        )
                        // The retry re-enters displayQuestion, which restarts the download if the
                        // assets are still missing and shows the loading layout again.
                        handleGeneralErrorOnBase(errorModel) {
                            if (loadingViewShown) {
                                if (mViewModel.questionList.isNotEmpty()) {
                                    displayQuestion(mViewModel.getCurrentQuestion(), false)
                                }
                            }
                        }
                    }
                }

                AssetFailedCause.NoSpace -> {
                    mViewModel.resetFailedAssetConnect()
                    showNoSpaceMessage()
                }

                else -> {}
            }
        }

        // Any target value other than InitTargetSyllabus logs the start event and begins the
        // fetch; a null value is ignored.
        mViewModel.targetDetails.observe(this) {
            it?.let { target ->
                if (target !is InitTargetSyllabus) {
                    mViewModel.firebaseTargetStartEvent(targetId, questionType)
                    handleTargetStart()
                }
            }
        }

        // For General mode the level and return-target ids come from the loaded target, with -1
        // when the target is null, before handleGetQuestions runs. A fetch error offers a retry of
        // the whole fetch through handleTargetStart.
        mViewModel.questions.observe(this) { result ->
            result.body?.let {
                when (questionType) {
                    is QuestionType.General -> {
                        val selectedTarget = mViewModel.targetDetailsValue
                        mViewModel.setLevelId(selectedTarget?.levelId ?: -1)
                        mViewModel.setGoToTargetProps(
                            goToLevelId = selectedTarget?.levelId ?: -1,
                            goToLessonId = selectedTarget?.lessonId ?: -1,
                        )
                    }

                    else -> {}
                }

                // Returning here keeps the error branch from running when a result carries a body.
                handleGetQuestions(result.body!!)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        // A testing fetch error closes the screen with no dialog.
        mViewModel.testQuestions.observe(this) { result ->
            result.body?.let {
                handleGetTemplateQuestions(result.body!!)
                return@observe
            }
            result.error?.let {
                finish()
            }
        }

        mViewModel.selfQuestions.observe(this) { result ->
            result.body?.let {
                handleGetSelfQuestions(result.body!!)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        mViewModel.placementTest.observe(this) { result ->
            result.body?.let {
                handlePlacementTestQuestions(result.body!!)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        mViewModel.trainingQuestions.observe(this) { result ->
            result.body?.let {
                handleGetTrainingQuestions(result.body!!.questions)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        mViewModel.wrongQuestionsReview.observe(this) { result ->
            result.body?.let {
                handleGetWrongQuestions(result.body!!)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        mViewModel.lessonReviseQuestions.observe(this) { result ->
            result.body?.let {
                handleGetLessonReviseQuestions(result.body!!)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        mViewModel.jumpUnitQuestions.observe(this) { result ->
            result.body?.let {
                handleGetJumpUnitQuestions(result.body!!)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        mViewModel.jumpLevelQuestions.observe(this) { result ->
            result.body?.let {
                handleGetJumpLevelQuestions(result.body!!)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        mViewModel.assignmentQuizQuestions.observe(this) { result ->
            result.body?.let {
                handleGetAssignmentQuizQuestions(result.body!!)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        // A successful revise submit first loads the leaderboard; the leaderboard observer then
        // opens the result screen.
        mViewModel.isSubmittedRevise.observe(this) { result ->
            result.body?.let {
                mViewModel.getLeaderboardInfo()
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.submitReviseReview(reviseReviewSubmitReq)
                }
            }
        }

        // On success the completion is logged with the raw model and type codes, and the result
        // screen opens; on error the saved request is resent.
        mViewModel.isSubmittedSelf.observe(this) { result ->
            result.body?.let {
                mViewModel.firebaseSelfAssessmentComplete(
                    selfAssessmentModel,
                    selfAssessmentType
                )
                displayAnswerMessage()
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.submitSelfAssessment(selfAssessSubmitReq)
                }
            }
        }

        // Only the offline and error parts of the result are handled here; an offline result goes
        // straight to the result screen.
        mViewModel.isSubmittedGeneral.observe(this) { result ->
            result.offline?.let {
                moveToResult()
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    submitAnswer(submitAnswerReq)
                }
            }
        }

        mViewModel.isSubmittedTraining.observe(this) { result ->
            result.body?.let {
                mViewModel.getLeaderboardInfo()
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.submitTrainingQuestions(trainSubmitReqAnswers)
                }
            }
        }

        // Same as the general submit: an offline result opens the result screen, and an error
        // retries with the saved request.
        mViewModel.isSubmittedAssign.observe(this) { result ->
            result.offline?.let {
                moveToResult()
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    submitAnswerAssignment(submitAnswerReq)
                }
            }
        }

        // The report result is cleared before it is handled, so later observation does not show
        // the confirmation or the error again.
        mViewModel.submitReport.observe(this) { result ->
            result.body?.let {
                mViewModel.resetSubmitReport()
                handleReportQuestion()
                return@observe
            }
            result.error?.let { error ->
                mViewModel.resetSubmitReport()
                handleGeneralErrorOnBase(error.toUiError()) {
                    submitReport(reportMsg)
                }
            }
        }

        // These error-only observers each retry the same view-model call; their success paths
        // produce no action here.
        mViewModel.guestSignIn.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    guestSignCallWithSubmitPT()
                }
            }
        }
        mViewModel.initialData.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.getInitialParameters()
                }
            }
        }
        mViewModel.userProfile.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.getUserProfileTask()
                }
            }
        }
        mViewModel.userMeta.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.getUserMeta()
                }
            }
        }
        mViewModel.userSyllabus.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.getUserSyllabus()
                }
            }
        }
        mViewModel.batchData.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.submitBatchData()
                }
            }
        }
        // The placement-test retry resends with the current totalElapseTime.
        mViewModel.isSubmittedPlacementTest.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.submitPlacementTest(totalElapseTime)
                }
            }
        }
        // For the placement test this flag, rather than a submit body, opens the result screen.
        mViewModel.apiFetched.observe(this) {
            if (it == true && questionType is QuestionType.PlacementTest)
                displayAnswerMessage()
        }

        mViewModel.isSubmittedWrongQuestionRev.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.submitWrongQuestions(wrongQstSubmitReqAnswers)
                }
            }
        }

        mViewModel.isSubmittedLessonReviseQuestions.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.submitLessonReviseQuestions(lessonReviseQuestionsSubmitReq)
                }
            }
        }

        // A successful jump submit opens either the result screen or the failed-jump result,
        // depending on isJumped.
        mViewModel.isSubmittedJumpsQuestions.observe(this) {
            it.body?.let { jumpQuestionsSubmitRes ->
                if (jumpQuestionsSubmitRes.isJumped)
                    displayAnswerMessage()
                else
                    showFailedQuestionResult()
            }
            it.error?.let {
                handleGeneralErrorOnBase(errorModel = it.toUiError()) {
                    mViewModel.submitJumpAnswers(jumpQuestionsSubmitReq)
                }
            }
        }

        mViewModel.isSubmittedAssignmentQuizQuestions.observe(this) {
            it.body?.let {
                displayAnswerMessage()
            }
            it.error?.let {
                handleGeneralErrorOnBase(errorModel = it.toUiError()) {
                    // The retry recomputes accuracy from the current counters.
                    mViewModel.submitAssignmentQuizSubmit(assignmentQuizSubmitReq, getAccuracy())
                }
            }
        }
        mViewModel.userMetaParams.observe(this) {
            it.error?.let {
                handleGeneralErrorOnBase(errorModel = it.toUiError()) {
                    mViewModel.userMetaWithOptions()
                }
            }
        }
        // The result screen opens whether or not the leaderboard load worked, so a leaderboard
        // failure never blocks the end of the session.
        mViewModel.leaderboard.observe(this) {
            it.body?.let {
                displayAnswerMessage()
                return@observe
            }
            it.error?.let {
                displayAnswerMessage()
                return@observe
            }
        }
    }


    /**
     * Any exception thrown while building or showing the dialog is ignored.
     */
    private fun showNoSpaceMessage() {
        try {
            val alertBuilder = AlertDialog.Builder(this)
            alertBuilder.setMessage(getString(R.string.no_space_msg))
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
        } catch (_: Exception) {

        }
    }

    /**
     * Pausing also stops the timer, so time spent away from the screen is not counted against the
     * question.
     */
    override fun onPause() {
        super.onPause()
        pauseActivity()
    }

    /**
     * The screen-name event is sent once; resumeActivity then restarts audio, video and the timer
     * if a pause happened.
     */
    override fun onResume() {
        super.onResume()
        if (sendScreenName) {
            sendFirebaseScreenNames("questionMainScreen")
            sendScreenName = false
        }
        resumeActivity()
    }

    /**
     * The animation, media and timer are stopped, and the question's template view released,
     * before the activity itself is torn down.
     */
    override fun onDestroy() {
        // Removed first, so process events can no longer call pause or resume while the views are
        // being torn down.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
        mViewMvc.pauseDotsLottieAnimation()
        killMediaPlayer()
        destroyTimer()
        mViewMvc.resetAllViews()
        super.onDestroy()
    }

    /**
     * Stops the video, the audio and the timer while keeping qstElapseTime, so the count carries
     * on after resume.
     */
    private fun pauseActivity() {
        if (isResumed) {
            isResumed = false
            mViewMvc.pauseViewTempVideo()
            audioHelper.pauseAudio()
            destroyTimer()
            // When the activity is already ending, the process observer is removed here as well as
            // in onDestroy.
            if (isFinishing || isDestroyed) {
                ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
            }
        }
    }

    /**
     * A new timer starts only if none is running. setTimer keeps qstElapseTime, so a question
     * paused at 12 seconds continues counting from 12.
     */
    private fun resumeActivity() {
        if (!isResumed) {
            isResumed = true
            audioHelper.resumeAudio(this)
            mViewMvc.resumeViewTempVideo()
            if (questionTimer == null) {
                setTimer()
            }
            if (isFinishing || isDestroyed) {
                ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
            }
        }
    }

    /**
     * Any running timer is cancelled first, so at most one ticks at a time. The first tick fires
     * at once, then every 1000 ms; each tick is counted on the main thread. qstElapseTime is not
     * reset here, so time counted before a pause carries over.
     */
    private fun setTimer() {
        destroyTimer()
        // A named, non-daemon timer thread; the counting itself runs on the main thread through
        // runOnUiThread.
        val timer = Timer("question_timer", false)
        questionTimer = timer
        questionTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // Ticks from a timer that is no longer current are ignored.
                    if (questionTimer === timer) {
                        qstElapseTime += 1
                        // With a questionMaxTime of 60, the tick that makes qstElapseTime 60 stops
                        // the timer, so the count never goes past the limit while this timer runs.
                        if (mViewModel.questionMaxTime <= qstElapseTime) {
                            isTimerDestroyed = true
                            // Cancelling here makes this tick the last one counted.
                            destroyTimer()
                        }
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * Cancel and purge stop the timer and drop queued tasks; clearing the field lets
     * resumeActivity and setTimer see that none is running.
     */
    private fun destroyTimer() {
        if (questionTimer != null) {
            questionTimer?.cancel()
            questionTimer?.purge()
            questionTimer = null
        }
    }

    /**
     * Offline targets read stored questions and online targets fetch them; both results reach the
     * same questions observer.
     */
    private fun getQuestions() {
        if (isOfflineTarget) {
            mViewModel.getNormalOfflineQuestions(targetId)
        } else {
            mViewModel.getNormalQuestions(targetId)
        }
    }

    /**
     * Joins the ids with commas and no trailing comma, so [12, 7, 30] becomes "12,7,30" and an
     * empty list becomes "".
     */
    private fun getTemplateQuestions() {
        val qstIds = StringBuilder()
        testIdsList.forEachIndexed { index, i ->
            qstIds.append(i.toString())
            if (index < testIdsList.size - 1) {
                qstIds.append(",")
            }
        }
        mViewModel.getTemplateQuestions(
            environment = testSelectedEnv,
            courseId = testCourseId,
            templateId = if (testTemplateId > 0) testTemplateId.toString() else "",
            levelId = testLevelId,
            lessonId = testLessonId,
            targetId = if (testTargetId > 0L) testTargetId.toString() else "",
            ids = qstIds.toString()
        )
    }

    private fun getReviseReviews() {
        mViewModel.getReviseReviews(questionCount, questionsTypes)
    }

    /**
     * The total is cleared before each self-assessment fetch, including a retry from the error
     * dialog.
     */
    private fun getSelfAssessmentQuestions() {
        selfAssessmentTotalTime = 0L
        mViewModel.getSelfAssessments(selfAssessmentModel, selfAssessmentType)
    }

    private fun getPlacementTestQuestions() {
        mViewModel.getPlacementTest(lang)
    }

    private fun getTrainingQuestions() {
        mViewModel.getTrainingQuestions()
    }

    private fun getWrongQuestions() {
        mViewModel.getWrongQuestions()
    }

    private fun getLessonReviseQuestions() {
        mViewModel.getLessonReviseQuestions(lessonId)
    }

    private fun getAssignmentQuizQuestions() {
        mViewModel.getAssignmentQuizQuestions(assignmentId)
    }

    private fun getJumpUnitQuestions() {
        mViewModel.getJumpUnitQuestions(lessonId)
    }

    private fun getJumpLevelQuestions() {
        mViewModel.getJumpLevelQuestions(levelId)
    }

    /**
     * Handles target and assignment question lists: it sends the tags, stores both lists, sets the
     * progress totals, marks pre-flagged revisions, starts downloads and builds an empty submit
     * request.
     */
    private fun handleGetQuestions(body: QuestionList) {

        // The tags are sent only when both values are non-empty.
        body.oneSignalData.let { oneSignalData ->
            if (oneSignalData.data1.isNotEmpty() && oneSignalData.data2.isNotEmpty()) {
                mViewModel.sendOneSignalTagsForEveryTarget(
                    oneSignalData.data1,
                    oneSignalData.data2
                )
            }
        }

        // The initial list is what downloads use; the question list returned by setQuestionList is
        // what display and submit walk through and what wrong answers are appended to.
        val initQstList = mViewModel.setInitQuestionList(body.questions)
        val qstList = mViewModel.setQuestionList(body.questions)
        if (qstList.isNotEmpty()) {
            totalQstCount = qstList.size
            // For example, 5 questions give a progress denominator of 10.
            totalQstCountToPass = qstList.size * 2
            if (questionType is QuestionType.General) {
                // Only General and Assignment report the question count for their target.
                mViewModel.updateTargetQstCount(totalQstCount, targetId)
            } else if (questionType is QuestionType.Assignment) {
                mViewModel.updateAssignTargetQstCount(totalQstCount, targetId)
            }
        }
        // Questions that arrive already flagged as revisions start at revisionCount 1. A wrong
        // answer then raises it to 2 and adds one more attempt, after which the question is
        // counted as passed on the progress bar.
        for (item in qstList) {
            if (item.isRevision) {
                item.revisionCount = 1
            }
        }
        mViewModel.downloadAssets(
            context = this,
            questionsList = initQstList,
            targetId = targetId,
            downloadType = questionType.downloadType,
            offlineAssets = isOfflineTarget
        )
        // Set back to 0 so the first displayQuestion shows index 0 and leaves qstIndex at 1.
        mViewModel.qstIndex = 0
        // A fresh request with assignmentId 0 and no answers; onSubmitGeneralQuestion and
        // onSubmitAssignmentQuestion fill it, and the assignment path sets assignmentId just
        // before submitting.
        submitAnswerReq = SubmitAnswerReq(
            targetId, mViewModel.getTargetSlug(), 0L,
            ArrayList(), mViewModel.userEnvironment, isTargetRepeated
        )
        // The revise-review request is cleared here as well as being built by its own mode.
        reviseReviewSubmitReq = ReviseReviewSubmitReq(ArrayList())
    }

    /**
     * Self-assessment keeps the response's evaluations and model for scoring; its request gets the
     * model from the server and the type from the intent.
     */
    private fun handleGetSelfQuestions(body: QuestionList) {
        val initQstList = mViewModel.setInitQuestionList(body.questions)
        val qstList = mViewModel.setQuestionList(body.questions)
        if (qstList.isNotEmpty()) {
            totalQstCount = qstList.size
            totalQstCountToPass = qstList.size * 2
        }
        selfAssessmentEvaluations = body.evaluations
        selfAssessSubmitReq = SelfAssessSubmitReq()
        selfAssessSubmitReq.model = body.model
        selfAssessSubmitReq.type = selfAssessmentType
        convertSelfAssessmentModelAndTypeToFullString()
        mViewModel.firebaseSelfAssessmentStartEvent(
            selfAssessmentModelTyping, selfAssessmentTypeTyping
        )
        mViewModel.downloadAssets(this, initQstList, targetId, questionType.downloadType)
        mViewModel.qstIndex = 0
    }

    /**
     * Besides the first start, every fetch-error retry comes back here, so a retry repeats the
     * whole fetch for the mode. Each branch sets report-button visibility first; revise reviews
     * leave it unchanged.
     */
    private fun handleTargetStart() {
        when (questionType) {
            is QuestionType.Assignment,
            is QuestionType.General -> {
                mViewMvc.showReportBtn(show = !isOfflineTarget)
                getQuestions()
            }

            is QuestionType.SelfAssessment -> {
                mViewMvc.showReportBtn(false)
                getSelfAssessmentQuestions()
            }

            is QuestionType.PlacementTest -> {
                mViewMvc.showReportBtn(false)
                mViewModel.firebasePlacementTestStartEvent()
                getPlacementTestQuestions()
            }

            is QuestionType.Training -> {
                mViewMvc.showReportBtn(true)
                getTrainingQuestions()
            }

            is QuestionType.Testing -> {
                mViewMvc.showReportBtn(true)
                getTemplateQuestions()
            }

            is QuestionType.ReviseReview -> {
                getReviseReviews()
            }

            is QuestionType.WrongQuestionsReview -> {
                mViewMvc.showReportBtn(true)
                getWrongQuestions()
            }

            is QuestionType.LessonReviseQuestions -> {
                mViewMvc.showReportBtn(true)
                getLessonReviseQuestions()
            }

            is QuestionType.JumpUnitQuestions -> {
                mViewMvc.showReportBtn(true)
                getJumpUnitQuestions()
            }

            is QuestionType.JumpLevelQuestions -> {
                mViewMvc.showReportBtn(true)
                getJumpLevelQuestions()
            }

            is QuestionType.AssignmentQuiz -> {
                mViewMvc.showReportBtn(true)
                getAssignmentQuizQuestions()
            }
        }
    }

    /**
     * An empty group list shows a message whose button opens MainActivity on a cleared stack.
     */
    private fun handlePlacementTestQuestions(body: PlacementTestRes) {
        if (body.groups.isEmpty()) {
            showNotQuestionMsg { goToActivityWithClearStack(this, MainActivity::class.java) }
            return
        }

        val qstList = ArrayList<QuestionRes>()
        for ((index, grp) in body.groups.withIndex()) {
            // The first group is marked selected, and the groups are joined in order into one
            // list: groups of 5 and 4 give 9 questions and a progress denominator of 18.
            if (index == 0) mViewModel.assignSelectedGroup(true)
            qstList.addAll(grp.questions)
        }
        mViewModel.setInitQuestionList(qstList)
        val tempQstList = mViewModel.setQuestionList(qstList)
        if (tempQstList.isNotEmpty()) {
            totalQstCount = tempQstList.size
            totalQstCountToPass = tempQstList.size * 2
        }
        // Downloads use the view model's stored initial list, which setInitQuestionList has just
        // filled.
        mViewModel.downloadAssets(
            this,
            mViewModel.initQuestionList,
            targetId,
            questionType.downloadType
        )
        mViewModel.qstIndex = 0
    }

    private fun handleGetTrainingQuestions(body: List<QuestionRes>) {
        val initQstList = mViewModel.setInitQuestionList(body)
        val qstList = mViewModel.setQuestionList(body)
        if (qstList.isNotEmpty()) {
            totalQstCount = qstList.size
            totalQstCountToPass = qstList.size * 2
        }
        mViewModel.downloadAssets(this, initQstList, targetId, questionType.downloadType)
        mViewModel.qstIndex = 0
    }

    /**
     * An empty template list shows the message and closes the screen; qstIndex and downloads are
     * set only when questions exist.
     */
    private fun handleGetTemplateQuestions(body: QuestionList) {
        val initQstList = mViewModel.setInitQuestionList(body.questions)
        if (mViewModel.setQuestionList(body.questions).isNotEmpty()) {
            totalQstCount = body.questions.size
            totalQstCountToPass = body.questions.size * 2
            mViewModel.qstIndex = 0
            mViewModel.downloadAssets(this, initQstList, targetId, questionType.downloadType)
        } else {
            showNotQuestionMsg { this.finish() }
        }
    }

    /**
     * Same list setup as the target handler, followed by an empty wrong-question request in the
     * user's environment.
     */
    private fun handleGetWrongQuestions(body: QuestionList) {
        val initQstList = mViewModel.setInitQuestionList(body.questions)
        val qstList = mViewModel.setQuestionList(body.questions)
        if (qstList.isNotEmpty()) {
            totalQstCount = qstList.size
            totalQstCountToPass = qstList.size * 2
        }
        for (item in qstList) {
            if (item.isRevision) {
                item.revisionCount = 1
            }
        }
        mViewModel.downloadAssets(this, initQstList, targetId, questionType.downloadType)
        mViewModel.qstIndex = 0
        wrongQstSubmitReqAnswers =
            WrongQuestionsSubmitReq(ArrayList(), mViewModel.userEnvironment)
    }

    /**
     * Same list setup; the lesson-revision request carries lessonId so the submit targets that
     * lesson.
     */
    private fun handleGetLessonReviseQuestions(body: QuestionList) {
        val initQstList = mViewModel.setInitQuestionList(body.questions)
        val qstList = mViewModel.setQuestionList(body.questions)
        if (qstList.isNotEmpty()) {
            totalQstCount = qstList.size
            totalQstCountToPass = qstList.size * 2
        }
        for (item in qstList) {
            if (item.isRevision) {
                item.revisionCount = 1
            }
        }
        mViewModel.downloadAssets(this, initQstList, targetId, questionType.downloadType)
        mViewModel.qstIndex = 0
        lessonReviseQuestionsSubmitReq =
            LessonReviseQuestionsSubmitReq(
                lessonId,
                ArrayList(),
                mViewModel.userEnvironment
            )
    }

    /**
     * Unit jump request: lessonId with the level flag false; the totals are filled when the last
     * question is answered.
     */
    private fun handleGetJumpUnitQuestions(body: QuestionList) {
        val initQstList = mViewModel.setInitQuestionList(body.questions)
        val qstList = mViewModel.setQuestionList(body.questions)
        if (qstList.isNotEmpty()) {
            totalQstCount = qstList.size
            totalQstCountToPass = qstList.size * 2
        }
        for (item in qstList) {
            if (item.isRevision) {
                item.revisionCount = 1
            }
        }
        mViewModel.downloadAssets(this, initQstList, targetId, questionType.downloadType)
        mViewModel.qstIndex = 0
        jumpQuestionsSubmitReq =
            JumpQuestionsSubmitReq(
                lessonId,
                false
            )
    }

    /**
     * Level jump request: the same request built with lessonId and the flag true; the fetch itself
     * used levelId.
     */
    private fun handleGetJumpLevelQuestions(body: QuestionList) {
        val initQstList = mViewModel.setInitQuestionList(body.questions)
        val qstList = mViewModel.setQuestionList(body.questions)
        if (qstList.isNotEmpty()) {
            totalQstCount = qstList.size
            totalQstCountToPass = qstList.size * 2
        }
        for (item in qstList) {
            if (item.isRevision) {
                item.revisionCount = 1
            }
        }
        mViewModel.downloadAssets(this, initQstList, targetId, questionType.downloadType)
        mViewModel.qstIndex = 0
        jumpQuestionsSubmitReq =
            JumpQuestionsSubmitReq(
                lessonId,
                true
            )
    }

    /**
     * Downloads here use assignmentId as their key, and a fresh quiz request is bound to the same
     * id.
     */
    private fun handleGetAssignmentQuizQuestions(body: QuestionList) {
        val allQuestions = mViewModel.setInitQuestionList(body.questions)
        val shuffledQuestionList = mViewModel.setQuestionList(body.questions)

        if (shuffledQuestionList.isNotEmpty()) {
            totalQstCount = shuffledQuestionList.size
            totalQstCountToPass = shuffledQuestionList.size * 2
        }

        shuffledQuestionList.forEach {
            if (it.isRevision) it.revisionCount = 1
        }

        mViewModel.downloadAssets(
            this,
            allQuestions,
            assignmentId,
            questionType.downloadType
        )
        mViewModel.qstIndex = 0

        assignmentQuizSubmitReq = AssignmentQuizSubmitReq(
            assignmentId = assignmentId
        )

    }

    /**
     * A single-button sheet; tapping it dismisses the sheet, then runs the given action, which
     * either finishes or restarts navigation.
     */
    private fun showNotQuestionMsg(function: () -> Unit) {
        val customDialog = CustomBottomSheetDialog.customBottomSheetInstanceSingleBtn(
            this.getString(R.string.oops),
            this.getString(R.string.unexpected_error),
            null,
            getString(R.string.quit),
            {
                this.customDialogInstance?.dismiss()
                function.invoke()
            },
            true,
            true,
        )
        this.customDialogInstance = customDialog
        this.customDialogInstance?.show(supportFragmentManager, "close_question")
    }

    /**
     * Maps the short codes to labels for analytics; any code not listed is kept as is.
     */
    private fun convertSelfAssessmentModelAndTypeToFullString() {
        selfAssessmentModelTyping = when (selfAssessmentModel) {
            "RW" -> "Reading and writing"
            "BE" -> "beginner"
            "IN" -> "intermediate"
            "AD" -> "advanced"
            else -> selfAssessmentModel
        }

        selfAssessmentTypeTyping = when (selfAssessmentType) {
            "F" -> "FAST"
            "S" -> "SLOW"
            else -> selfAssessmentType
        }
    }


    /**
     * Clears the previous question's views, blocks Next and translation, and shows the spinner;
     * loadingViewShown lets the download observers redisplay the question later.
     */
    private fun showLoadingLayout() {
        mViewMvc.disableTranslationBtn(true)
        mViewMvc.resetQstProgressElevation()
        mViewMvc.resetResultAnswersFlags()
        mViewMvc.resetBottomBtnColor()
        mViewMvc.stopQstVideo()
        mViewMvc.resetAllViews()
        mViewMvc.disableNext()
        mViewMvc.setLoadingView()
        loadingViewShown = true

    }

    /**
     * Shows one question, or falls back to the loading layout when its assets are missing. When it
     * shows a question, it restarts the timer, advances progress and qstIndex, and fills the view
     * for the template type.
     */
    private fun displayQuestion(question: QuestionRes, withAnimation: Boolean = true) {
        // When no loading layout was up, the entry animation is always used; only a call made
        // while loading, from the asset observers, may skip it.
        val finalWithAnimation = if (!loadingViewShown) true else withAnimation

        // ya offline degil hazir de degil indirme baslamadiysa indirme baslat
        if (!isOfflineTarget && (mViewModel.downloadNextGroup || !mViewModel.qstAssetsDownloaded(question.questionId)) && !mViewModel.isDownloading) {
            // Starts a download when online, no download is running, and either the next group is
            // flagged or this question's assets are not stored yet.
            mViewModel.downloadAssets(
                this,
                mViewModel.initQuestionList,
                targetId,
                questionType.downloadType
            )
        }

        // offline degil ama de indirilmediyse
        if (!isOfflineTarget && !mViewModel.qstAssetsDownloaded(question.questionId)) {
            // Returning here leaves qstIndex unchanged, so the download observers can show this
            // same question once its assets arrive.
            mViewMvc.deactivateTestSkip()
            showLoadingLayout()
            return
        }

        loadingViewShown = false

        // Every shown question restarts the timer; the submit handlers have already set
        // qstElapseTime to 0, so the count starts fresh.
        setTimer()


        // Revision repeats do not add the "shown" step, so a retried question can only move the
        // bar when it is answered.
        if (!question.isRevision)
            updateQstProgressBar(null)

        mViewMvc.showTranslationBtn(mViewModel.toggledTranslation)
        mViewMvc.resetQstProgressElevation()
        mViewMvc.addDoneBtnListener()
        mViewMvc.resetResultAnswersFlags()

        // Past the end of the list the method returns after resetting the buttons, with no timer
        // stop and no view update.
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            return
        }

        tStart = System.currentTimeMillis()
        mViewMvc.resetBottomBtnColor()
        // From here until the next display, qstIndex points one past the question on screen. That
        // is why the handlers read getCurrentQuestion(qstIndex - 1) and treat qstIndex >= size as
        // the last answer: with 3 questions, answering the first leaves 1 < 3, so index 1 is shown
        // next.
        mViewModel.qstIndex++

        mViewMvc.stopQstVideo()

        // Admins see the question id, or the review id in revise mode, together with the
        // environment and the position number.
        if (mViewModel.isUserAdmin) {
            if (questionType is QuestionType.ReviseReview) mViewMvc.setQuestionId(
                question.reviewId, "reviewId",
                mViewModel.userEnvironment, mViewModel.qstIndex
            )
            else mViewMvc.setQuestionId(
                question.questionId, "questionId",
                mViewModel.userEnvironment, mViewModel.qstIndex
            )
        }

        // View mode enables the skip controls; onSkipClicked and onSkipAllClicked also check this
        // flag before acting.
        if (mViewModel.userViewMode)
            mViewMvc.activateTestSkip()
        mViewMvc.resetAllViews()

        val qstData = question.data
        // A data type not listed here, such as the chat-bot dialogue, shows nothing after
        // resetAllViews.
        when (qstData) {
            is QuestionTempChoose -> {
                mViewMvc.setQuestionTemplateTag("CHOOSE")
                displayChooseQuestion(qstData, finalWithAnimation)
            }

            is QuestionTempDialogue -> {
                mViewMvc.setQuestionTemplateTag("DIALOGUE")
                displayDialogueQuestion(qstData, finalWithAnimation)
            }

            is QuestionTempLetterTrace -> {
                mViewMvc.setQuestionTemplateTag("LETTER_TRACE")
                displayTraceCharQuestion(qstData, finalWithAnimation)
            }

            is QuestionTempMatching -> {
                mViewMvc.setQuestionTemplateTag("MATCHING")
                displayMatchingQuestion(qstData, finalWithAnimation)
            }

            is QuestionTempMultiSelect -> {
                mViewMvc.setQuestionTemplateTag("CHOOSE_FROM_MANY")
                displayMultiSelectQuestion(qstData, finalWithAnimation)
            }

            is QuestionTempOrder -> {
                // Order templates are split by templateType; any other type leaves the views
                // empty.
                when (question.templateType) {
                    QuestionTempType.OrderWord -> {
                        mViewMvc.setQuestionTemplateTag("ORDER_WORD")
                        displayOrderWordsQuestion(qstData, finalWithAnimation)
                    }

                    QuestionTempType.OrderCharacter -> {
                        mViewMvc.setQuestionTemplateTag("ORDER_CHARACTER")
                        displayOrderLettersQuestion(qstData, finalWithAnimation)
                    }

                    QuestionTempType.OrderFill -> {
                        mViewMvc.setQuestionTemplateTag("ORDER_FILL")
                        displayOrderFillQuestion(qstData, finalWithAnimation)
                    }

                    else -> {}
                }
            }

            is QuestionTempSoundMatch -> {
                mViewMvc.setQuestionTemplateTag("SOUND_MATCHING")
                displaySoundQuestion(qstData, finalWithAnimation)
            }

            is QuestionTempView -> {
                mViewMvc.setQuestionTemplateTag("VIEW")
                displayViewQuestion(qstData, finalWithAnimation)
            }

            else -> {}
        }
    }

    private fun displayViewQuestion(question: QuestionTempView, animateQstEntry: Boolean) {
        mViewMvc.setViewQstViews(
            question,
            animateQstEntry,
            mViewModel.toggledTranslation
        )
    }

    private fun displayTraceCharQuestion(question: QuestionTempLetterTrace, animateQstEntry: Boolean) {
        mViewMvc.setTraceCharQstViews(
            question,
            animateQstEntry,
            mViewModel.toggledTranslation
        )
    }

    private fun displayOrderFillQuestion(question: QuestionTempOrder, animateQstEntry: Boolean) {
        mViewMvc.setOrderFillQstViews(
            question,
            animateQstEntry,
            mViewModel.toggledTranslation
        )
    }

    private fun displayMatchingQuestion(question: QuestionTempMatching, animateQstEntry: Boolean) {
        mViewMvc.setMatchingQstViews(
            question,
            animateQstEntry,
            mViewModel.toggledTranslation
        )
    }

    private fun displayMultiSelectQuestion(question: QuestionTempMultiSelect, animateQstEntry: Boolean) {
        mViewMvc.setMultiSelectQstViews(
            question,
            animateQstEntry,
            mViewModel.toggledTranslation
        )
    }

    private fun displayDialogueQuestion(question: QuestionTempDialogue, animateQstEntry: Boolean) {
        mViewMvc.setDialogueQstViews(
            question,
            animateQstEntry,
            mViewModel.toggledTranslation
        )
    }

    /**
     * Sound questions also get speech-recognition settings, a revise-mode flag and offline mode,
     * besides the animation and translation flags.
     */
    private fun displaySoundQuestion(question: QuestionTempSoundMatch, animateQstEntry: Boolean) {
        mViewMvc.setSoundQstViews(
            question,
            mViewModel.isSpeechToRecognition,
            mViewModel.speechMark,
            questionType is QuestionType.ReviseReview,
            animateQstEntry,
            mViewModel.toggledTranslation,
            isOfflineTarget
        )
    }

    private fun displayChooseQuestion(question: QuestionTempChoose, animateQstEntry: Boolean) {
        mViewMvc.setChooseQstViews(
            question,
            animateQstEntry,
            mViewModel.toggledTranslation
        )
    }

    private fun displayOrderLettersQuestion(
        question: QuestionTempOrder,
        withAnimation: Boolean
    ) {
        mViewMvc.setOrderLettersQstViews(question, withAnimation, mViewModel.toggledTranslation)
    }

    private fun displayOrderWordsQuestion(
        question: QuestionTempOrder,
        withAnimation: Boolean
    ) {
        mViewMvc.setOrderWordsQstViews(question,withAnimation,mViewModel.toggledTranslation)
    }

    /**
     * A null result is the "shown" step and is capped at totalQstCountToPass; true adds an
     * answered step; false adds nothing. For example, with 3 questions (denominator 6), showing
     * the first gives 1/6 and a correct answer gives 2/6.
     */
    private fun updateQstProgressBar(result: Boolean?) {
        if (result == null) {
            if (finishedQstCount < totalQstCountToPass) {
                finishedQstCount++
            }
        }
        if (result != null && result) {
            finishedQstCount++
        }
        mViewMvc.increaseTopProgressBar(finishedQstCount.toFloat() / totalQstCountToPass)
    }

    /**
     * Training adds one step on every answer, right or wrong, and passes the current streak to the
     * view.
     */
    private fun updateQstTrainingProgressBar() {
        finishedQstCount++
        mViewMvc.increaseTopProgressBarStreaked(
            finishedQstCount.toFloat() / totalQstCountToPass,
            correctStreak
        )
    }

    /**
     * Reports the question on screen at qstIndex - 1, clamped to 0; with an empty list nothing is
     * sent. Revise mode reports the review id, and other modes report the question id.
     */
    override fun submitReport(message: String) {
        reportMsg = message ?: ""
        var cIndex = mViewModel.qstIndex - 1
        if (cIndex < 0) cIndex = 0
        if (mViewModel.questionList.isNotEmpty()) {
            var type = ""
            val questionId = when (questionType is QuestionType.ReviseReview) {
                true -> {
                    type = "review"
                    mViewModel.getCurrentQuestion(cIndex).reviewId
                }
                else -> {
                    type = "question"
                    mViewModel.getCurrentQuestion(cIndex).questionId
                }
            }
            mViewModel.reportQuestion(type, questionId, message)
        }
    }

    /**
     * submittedQst is called on the view model first in every mode, then the answer goes to the
     * handler for the mode; the final else throws NoWhenBranchMatchedException.
     */
    override fun onSubmitClicked(result: Boolean, answerResults: ArrayList<AnswerResult>) {
        mViewModel.submittedQst()
        when (this.questionType) {
            is QuestionType.Assignment -> {
                onSubmitAssignmentQuestion(result)
            }

            is QuestionType.General -> {
                onSubmitGeneralQuestion(result)
            }

            is QuestionType.SelfAssessment -> {
                onSubmitSelfAssessmentQuestion(result)
            }

            is QuestionType.Testing -> {
                onSubmitTestingQuestion()
            }

            is QuestionType.ReviseReview -> {
                onSubmitReviseReviewsQuestion(result)
            }

            is QuestionType.PlacementTest -> {
                onSubmitPlacementTestQuestion(result)
            }

            is QuestionType.Training -> {
                onSubmitTrainingQuestion(result, answerResults)
            }

            is QuestionType.WrongQuestionsReview -> {
                onSubmitWrongQuestion(result)
            }

            is QuestionType.LessonReviseQuestions -> {
                //lesson revise questions
                onSubmitLessonReviseQuestion(result)
            }

            is QuestionType.JumpUnitQuestions -> {
                //jump question
                onSubmitJumpUnitQuestions(result)
            }

            is QuestionType.JumpLevelQuestions -> {
                onSubmitJumpLevelQuestions(result)
            }

            is QuestionType.AssignmentQuiz -> {
                onSubmitAssignmentQuizQuestion(result)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Outside view mode skipping does nothing. Training builds synthetic answer results from the
     * current question's data; other modes submit with an empty list.
     */
    override fun onSkipClicked(correct: Boolean) {
        if (mViewModel.userViewMode) {
            when (questionType) {
                is QuestionType.Training -> {

                    val data = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1).data
                    onSubmitClicked(
                        correct,
                        ArrayList(getTrainingQstAnswerResults(correct, data))
                    )
                }

                else -> onSubmitClicked(correct, ArrayList())
            }
        }
    }

    /**
     * Skip-all also does nothing outside view mode.
     */
    override fun onSkipAllClicked(allCorrect: Boolean) {
        if (mViewModel.userViewMode)
            handleSkipAll(allCorrect)
    }

    /**
     * Only the jump modes show anything here. The check uses totIncAnsCnt + 1, so with a limit of
     * 3 and two wrong answers already counted, this call opens the failed result instead of the
     * dialog.
     */
    override fun showWrongAnswerDialogue() {
        if (this.questionType is QuestionType.JumpUnitQuestions || this.questionType is QuestionType.JumpLevelQuestions) {
            when (questionType) {
                is QuestionType.JumpUnitQuestions ->
                    if (totIncAnsCnt + 1 == mViewModel.jumpLimit.unitWrongAnswerLimit) {
                        showFailedQuestionResult()
                        return
                    }
                is QuestionType.JumpLevelQuestions ->
                    if (totIncAnsCnt + 1 == mViewModel.jumpLimit.levelWrongAnswerLimit) {
                        showFailedQuestionResult()
                        return
                    }

                else -> {}
            }

            WrongAnswerDialog.newInstance(
                when (questionType) {
                    is QuestionType.JumpUnitQuestions -> mViewModel.jumpLimit.unitWrongAnswerLimit
                    else -> mViewModel.jumpLimit.levelWrongAnswerLimit
                },
                totIncAnsCnt
            ).show(supportFragmentManager, "wrong_answer_dialog")
        }
    }

    /**
     * Audio is stopped before the failed-jump result opens; the result carries the lesson and
     * level ids and whether it was a level jump.
     */
    private fun showFailedQuestionResult() {
        killMediaPlayer()
        navHandleResultScreen(
            QuestionResultType.FailedJumpResult(
                GO_BACK, FAILED_JUMP_RESULT, lessonId, levelId, questionType is QuestionType.JumpLevelQuestions
            )
        )
    }

    override fun onReportClicked() {
        ReportFragment.reportFragmentInstance(this)
            .show(supportFragmentManager, "report_fragment")
    }

    /**
     * Returns early when clickDelayed() gives null. Otherwise the warning text depends on the
     * mode, and only the confirm button leaves through navHandleCloseConfirmed.
     */
    override fun onCloseClicked() {
        clickDelayed() ?: return

        val message = when (this.questionType) {
            is QuestionType.Assignment, is QuestionType.General, is QuestionType.Testing,
            is QuestionType.WrongQuestionsReview, is QuestionType.LessonReviseQuestions -> getString(R.string.reset_lesson_progress)

            is QuestionType.AssignmentQuiz, is QuestionType.JumpUnitQuestions, is QuestionType.PlacementTest, is QuestionType.SelfAssessment,
            is QuestionType.Training, is QuestionType.JumpLevelQuestions -> getString(R.string.reset_lesson_progress_test)

            is QuestionType.ReviseReview -> getString(R.string.reset_lesson_progress_revise_reviews)

            else -> throw NoWhenBranchMatchedException()

        }

        val dialog = CustomBottomSheetDialog.customBottomSheetInstance(
            getString(R.string.are_you_sure),
            message,
            null,
            confirmBtnTitle = getString(R.string.quit),
            confirmBtnOnClick = {
                customDialogInstance?.dismiss()
                navHandleCloseConfirmed()
            },
            cancelBtnTitle = getString(R.string.cancel),
            cancelBtnOnClick = {
                customDialogInstance?.dismiss()
            },
            false)
        customDialogInstance = dialog
        customDialogInstance?.show(supportFragmentManager, "close_question")
    }

    /**
     * The supplied callback runs only when playback completes; the prepare and start events are
     * ignored.
     */
    override fun playAudio(audioName: String, onFinishError: (() -> Unit)?) {
        audioHelper.playSound(this, audioName, object : AudioHelper.AudioListener {
            override fun onAudioPrepare() {
            }

            override fun onAudioStarted() {
            }

            override fun onAudioCompleted() {
                onFinishError?.invoke()
            }
        })
    }

    /**
     * HANDLING QST SUBMIT CLICKS
     */

    private fun onSubmitSelfAssessmentQuestion(result: Boolean) {
        //Calculate time.
        val elapseTime = qstElapseTime
        // Self-assessment always advances progress as correct and never re-adds wrong answers; it
        // only counts results and time, then scores at the end.
        selfAssessmentTotalTime += elapseTime.toLong()
        totalElapseTime += elapseTime
        qstElapseTime = 0
        updateQstProgressBar(true)
        killMediaPlayer()
        val currentQuestion = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        val isInTesting = this.questionType is QuestionType.Testing
        // Because questionType here is SelfAssessment, the Testing check always passes and the
        // analytics event is always logged.
        if (!isInTesting)
            mViewModel.firebaseQstResultEvent(
                mViewMvc.getQuestionMedia(),
                mViewMvc.getAnswerMedia(),
                questionType,
                result,
                currentQuestion.questionId,
                currentQuestion.templateType,
                currentQuestion.revisionCount,
                currentQuestion.order,
                elapseTime
            )
        if (result)
            totCorrectAnsCnt += 1
        else
            totIncAnsCnt += 1
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            //self assess
            submitSelfAssessment()
        } else {
            val nextQuestion = mViewModel.getCurrentQuestion()
            displayQuestion(nextQuestion)
        }
        mViewMvc.addDoneBtnListener()
    }

    /**
     * Records the answer with at least questionMinTime seconds, so a 1 s answer with a minimum of
     * 3 is sent as 3. A wrong answer is queued once more as a revision.
     */
    private fun onSubmitAssignmentQuestion(result: Boolean) {
        val currentQuestion = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        if (result)
            totTargetCorrectAns += 1
        val answer =
            AnswerReq(
                currentQuestion.questionId,
                max(qstElapseTime, mViewModel.questionMinTime),
                currentQuestion.templateType.id,
                result,
                currentQuestion.isRevision
            )
        totalElapseTime += qstElapseTime
        qstElapseTime = 0
        submitAnswerReq.answers.add(answer)
        var correctAns = result
        // A question already retried twice counts as passed on the progress bar even when answered
        // wrong, so the bar can still reach full.
        if (currentQuestion.revisionCount >= 2) correctAns = true
        if (!currentQuestion.isRevision)
            // Honey is earned only on first attempts, never on revision repeats.
            mViewModel.calculateHoneyPoint(currentQuestion.templateType, result)
        // A wrong answer with revisionCount 0 or 1 raises the count, marks the question as a
        // revision and appends it to the list, so the list grows and the session continues.
        if (currentQuestion.revisionCount < 2 && !result) {
            currentQuestion.revisionCount += 1
            currentQuestion.isRevision = true
            mViewModel.addQstToList(currentQuestion)
        }
        // Runs only when the block above did not, that is, for a question not yet marked as a
        // revision whose revisionCount is already 2 or more.
        if (!currentQuestion.isRevision && !result) {
            currentQuestion.isRevision = true
            mViewModel.addQstToList(currentQuestion)
        }
        if (result)
            totCorrectAnsCnt += 1
        else
            totIncAnsCnt += 1
        killMediaPlayer()
        mViewModel.firebaseQstResultEvent(
            mViewMvc.getQuestionMedia(),
            mViewMvc.getAnswerMedia(),
            questionType,
            result,
            answer.questionId,
            currentQuestion.templateType,
            currentQuestion.revisionCount,
            currentQuestion.order,
            answer.elapsedTime
        )
        updateQstProgressBar(correctAns)
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            // Uses the view model's accumulated honey, halved and rounded up for repeated targets.
            honeyPoint =
                if (isTargetRepeated) ceil(mViewModel.totalHoney / 2.toDouble()).toInt() else mViewModel.totalHoney
            submitAnswerReq.assignmentId = assignmentId
            submitAnswerReq.honeyPoints = honeyPoint
            submitAnswerAssignment(submitAnswerReq)
        } else {
            val nextQuestion = mViewModel.getCurrentQuestion()
            displayQuestion(nextQuestion)
            mViewMvc.addDoneBtnListener()
        }
    }

    /**
     * The quiz never repeats wrong answers; every answer earns honey and moves the bar only when
     * correct.
     */
    private fun onSubmitAssignmentQuizQuestion(result: Boolean) {
        val currentQuestion = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        if (result)
            totTargetCorrectAns += 1
        val answer =
            AnswerReq(
                currentQuestion.questionId,
                max(qstElapseTime, mViewModel.questionMinTime),
                currentQuestion.templateType.id,
                result
            )
        totalElapseTime += qstElapseTime
        qstElapseTime = 0
        assignmentQuizSubmitReq.answers.add(answer)

        mViewModel.calculateHoneyPoint(currentQuestion.templateType, result)

        if (result)
            totCorrectAnsCnt += 1
        else
            totIncAnsCnt += 1

        killMediaPlayer()

        mViewModel.firebaseQstResultEvent(
            mViewMvc.getQuestionMedia(),
            mViewMvc.getAnswerMedia(),
            questionType,
            result,
            answer.questionId,
            currentQuestion.templateType,
            currentQuestion.revisionCount,
            currentQuestion.order,
            answer.elapsedTime
        )
        // Because wrong answers are not repeated, a quiz with mistakes ends before the bar is
        // full.
        updateQstProgressBar(result)
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            honeyPoint =
                if (isTargetRepeated) ceil(mViewModel.totalHoney / 2.toDouble()).toInt() else mViewModel.totalHoney
            assignmentQuizSubmitReq.assignmentId = assignmentId
            assignmentQuizSubmitReq.honeyPoints = honeyPoint
            submitAnswerQuizAssignment(assignmentQuizSubmitReq)
        } else {
            val nextQuestion = mViewModel.getCurrentQuestion()
            displayQuestion(nextQuestion)
            mViewMvc.addDoneBtnListener()
        }
    }

    /**
     * Same revision and honey rules as the assignment handler, ending in submitAnswer with the
     * general request.
     */
    private fun onSubmitGeneralQuestion(result: Boolean) {
        val currentQuestion = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        if (result)
            totTargetCorrectAns += 1
        val answer =
            AnswerReq(
                currentQuestion.questionId,
                max(qstElapseTime, mViewModel.questionMinTime),
                currentQuestion.templateType.id,
                result,
                currentQuestion.isRevision
            )
        totalElapseTime += qstElapseTime
        qstElapseTime = 0
        submitAnswerReq.answers.add(answer)
        var correctAns = result
        if (currentQuestion.revisionCount >= 2) correctAns = true
        if (!currentQuestion.isRevision)
            mViewModel.calculateHoneyPoint(currentQuestion.templateType, result)
        if (currentQuestion.revisionCount < 2 && !result) {
            currentQuestion.revisionCount += 1
            currentQuestion.isRevision = true
            mViewModel.addQstToList(currentQuestion)
        }
        if (!currentQuestion.isRevision && !result) {
            currentQuestion.isRevision = true
            mViewModel.addQstToList(currentQuestion)
        }
        if (result)
            totCorrectAnsCnt += 1
        else
            totIncAnsCnt += 1

        killMediaPlayer()
        // This handler runs only for General, so the Testing check always passes and the event is
        // always logged.
        if (this.questionType !is QuestionType.Testing) {
            mViewModel.firebaseQstResultEvent(
                mViewMvc.getQuestionMedia(),
                mViewMvc.getAnswerMedia(),
                questionType,
                result,
                if (this.questionType is QuestionType.ReviseReview) answer.questionId else answer.questionId,
                currentQuestion.templateType,
                currentQuestion.revisionCount,
                currentQuestion.order,
                answer.elapsedTime
            )
        }
        updateQstProgressBar(correctAns)
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            honeyPoint =
                if (isTargetRepeated) ceil(mViewModel.totalHoney / 2.toDouble()).toInt() else mViewModel.totalHoney
            submitAnswerReq.honeyPoints = honeyPoint
            submitAnswer(submitAnswerReq)
        } else {
            val nextQuestion = mViewModel.getCurrentQuestion()
            displayQuestion(nextQuestion)
            mViewMvc.addDoneBtnListener()
        }
    }

    /**
     * Testing sends nothing to the server; after the last question it shows a toast and stays on
     * screen.
     */
    private fun onSubmitTestingQuestion() {
        updateQstProgressBar(true)
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            killMediaPlayer()
            Toast.makeText(this, "Questions finished!", Toast.LENGTH_LONG).show()
        } else {
            killMediaPlayer()
            displayQuestion(mViewModel.getCurrentQuestion())
        }
        mViewMvc.addDoneBtnListener()
    }

    /**
     * Every revise answer moves the bar as correct and earns honey. The floored time is what gets
     * added to totalElapseTime here, unlike the target handlers, which add the raw time.
     */
    private fun onSubmitReviseReviewsQuestion(result: Boolean) {
        updateQstProgressBar(true)
        killMediaPlayer()
        val question = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        val answerReq = ReviseReviewAnswer(
            question.reviewId,
            max(qstElapseTime, mViewModel.questionMinTime),
            result
        )
        totalElapseTime += answerReq.elapsedTime
        qstElapseTime = 0
        reviseReviewSubmitReq.answers.add(answerReq)
        mViewModel.firebaseQstResultEvent(
            mViewMvc.getQuestionMedia(),
            mViewMvc.getAnswerMedia(),
            questionType,
            result,
            answerReq.reviewId,
            question.templateType,
            question.revisionCount,
            question.order,
            answerReq.elapsedTime
        )
        if (result) {
            totCorrectAnsCnt += 1
        } else {
            totIncAnsCnt += 1
        }
        mViewModel.calculateHoneyPoint(question.templateType, result)
        if (mViewModel.qstIndex >= mViewModel.questionList.size) submitReviseReviews()
        else displayQuestion(mViewModel.getCurrentQuestion())
        mViewMvc.addDoneBtnListener()
    }

    /**
     * The local copy keeps the elapsed time for the analytics event after the field has been set
     * to 0.
     */
    private fun onSubmitPlacementTestQuestion(result: Boolean) {
        val qstElapseTime = this.qstElapseTime
        totalElapseTime += qstElapseTime
        this.qstElapseTime = 0
        updateQstProgressBar(true)
        killMediaPlayer()
        val question = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        mViewModel.firebaseQstResultEvent(
            mViewMvc.getQuestionMedia(),
            mViewMvc.getAnswerMedia(),
            questionType,
            result,
            question.questionId,
            question.templateType,
            question.revisionCount,
            question.order,
            qstElapseTime
        )
        if (result) {
            totCorrectAnsCnt += 1
        } else {
            totIncAnsCnt += 1
        }
        // The quit check comes first: it fills the bar, records the current group as not passed
        // and submits at once, skipping any remaining questions.
        if (mViewModel.shouldQuitPlacementTest(totIncAnsCnt)) {
            mViewMvc.increaseTopProgressBar(1f)
            mViewModel.setCurrentGroupStats(totCorrectAnsCnt, totIncAnsCnt, false)
            submitPlacementTest()
            return
        }
        // When the view model says the group is done, the group is recorded as passed and the next
        // group is selected; both counters restart at 0, so they count per group.
        if (mViewModel.shouldMoveToNextGroup(totIncAnsCnt + totCorrectAnsCnt)) {
            mViewModel.setCurrentGroupStats(totCorrectAnsCnt, totIncAnsCnt, true)
            mViewModel.assignSelectedGroup()
            totIncAnsCnt = 0
            totCorrectAnsCnt = 0
        }
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            submitPlacementTest()
        } else {
            displayQuestion(mViewModel.getCurrentQuestion())
        }
        mViewMvc.addDoneBtnListener()
    }

    /**
     * Training records raw seconds with no minimum, always sends isRepeated as false, and resets
     * the streak on any wrong answer.
     */
    private fun onSubmitTrainingQuestion(result: Boolean, answerResults: ArrayList<AnswerResult>) {
        val question = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        val answerReq = AnswerTestReq(
            questionId = question.questionId,
            elapsedTime = qstElapseTime,
            templateId = question.templateType.id,
            result = result,
            isRepeated = false
        )
        answerReq.answerResults.addAll(answerResults)
        trainSubmitReqAnswers.answers.add(answerReq)
        totalElapseTime += qstElapseTime
        qstElapseTime = 0
        if (result) {
            totTargetCorrectAns++
            totCorrectAnsCnt++
            correctStreak++
        } else {
            totIncAnsCnt++
            correctStreak = 0
        }
        mViewModel.calculateHoneyPoint(question.templateType, result)
        killMediaPlayer()
        updateQstTrainingProgressBar()
        if (mViewModel.qstIndex >= mViewModel.questionList.size) submitTrainAnswer()
        else displayQuestion(mViewModel.getCurrentQuestion())

        mViewMvc.addDoneBtnListener()
    }

    /**
     * Halves honey for repeated targets, logs completion, then submits; the isSubmittedTraining
     * observer takes over from there.
     */
    private fun submitTrainAnswer() {
        honeyPoint =
            (if (isTargetRepeated) ceil(mViewModel.totalHoney / 2.0).toInt() else mViewModel.totalHoney)
        trainSubmitReqAnswers.honeyPoints = honeyPoint
        mViewModel.firebaseTargetCompleteEvent(
            targetId,
            totalElapseTime,
            totTargetCorrectAns,
            totIncAnsCnt,
            questionType,
            honeyPoint
        )
        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitTrainingQuestions(trainSubmitReqAnswers)
    }

    /**
     * The next action is computed from the current group's wrong count for analytics, and then the
     * submit goes through the guest sign-in call.
     */
    private fun submitPlacementTest() {
        val nextAction = mViewModel.getPlacementTestNextAction(totIncAnsCnt)
        mViewModel.firebasePlacementTestCompleteEvent(nextAction)
        guestSignCallWithSubmitPT()
    }

    private fun submitReviseReviews() {
        honeyPoint =
            (if (isTargetRepeated) ceil(mViewModel.totalHoney / 2.0).toInt() else mViewModel.totalHoney)
        reviseReviewSubmitReq.honeyPoints = honeyPoint
        mViewModel.firebaseTargetCompleteEvent(
            targetId,
            totalElapseTime,
            totCorrectAnsCnt,
            totIncAnsCnt,
            questionType,
            honeyPoint
        )
        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitReviseReview(reviseReviewSubmitReq)
    }

    /**
     * Fills the request, picks the level band, and stores the request in the helper before
     * submitting, so the helper holds it whether or not the submit succeeds.
     */
    private fun submitSelfAssessment() {
        selfAssessSubmitReq.time = selfAssessmentTotalTime
        selfAssessSubmitReq.correctAnswers = totCorrectAnsCnt
        selfAssessSubmitReq.wrongAnswers = totIncAnsCnt
        getSelfAssessmentLevel()
        selfAssessmentHelper.selfAssessmentResultRequest = selfAssessSubmitReq
        mViewModel.firebaseTargetCompleteEvent(
            targetId,
            selfAssessmentTotalTime.toInt(),
            totCorrectAnsCnt,
            totIncAnsCnt,
            questionType,
            0
        )
        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitSelfAssessment(selfAssessSubmitReq)
    }

    /**
     * Same revision and honey rules as the target handlers, applied to the wrong-question request.
     */
    private fun onSubmitWrongQuestion(result: Boolean) {
        val qst = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        if (result) {
            totTargetCorrectAns++
        }
        val answerReq = AnswerReq(
            qst.questionId,
            max(qstElapseTime, mViewModel.questionMinTime),
            qst.templateType.id,
            result,
            qst.isRevision
        )
        totalElapseTime += qstElapseTime
        qstElapseTime = 0
        wrongQstSubmitReqAnswers.answers.add(answerReq)

        var targetResult: Boolean
        targetResult = result
        if (qst.revisionCount >= 2) {
            targetResult = true
        }
        if (!qst.isRevision) {
            mViewModel.calculateHoneyPoint(qst.templateType, result)
        }
        if (qst.revisionCount < 2 && !result) {
            qst.revisionCount += 1
            qst.isRevision = true
            mViewModel.addQstToList(qst)
        }
        if (!qst.isRevision && !result) {
            //Add to questions list for revise later
            qst.isRevision = true
            mViewModel.addQstToList(qst)
        }

        if (result) totCorrectAnsCnt++
        else totIncAnsCnt++

        killMediaPlayer()
        mViewModel.firebaseQstResultEvent(
            mViewMvc.getQuestionMedia(),
            mViewMvc.getAnswerMedia(),
            questionType,
            result,
            answerReq.questionId,
            qst.templateType,
            qst.revisionCount,
            qst.order,
            answerReq.elapsedTime
        )
        updateQstProgressBar(targetResult)
        //Loop back if qst list is not ended yet
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            honeyPoint =
                (if (isTargetRepeated) ceil(mViewModel.totalHoney / 2.0).toInt() else mViewModel.totalHoney)
            wrongQstSubmitReqAnswers.honeyPoints = honeyPoint
            submitWrongQuestionAnswer(wrongQstSubmitReqAnswers)

        } else {
            displayQuestion(mViewModel.getCurrentQuestion())
            mViewMvc.addDoneBtnListener()
        }
    }

    /**
     * Same rules again, applied to the lesson-revision request.
     */
    private fun onSubmitLessonReviseQuestion(result: Boolean) {
        val qst = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        if (result) {
            totTargetCorrectAns++
        }
        val answerReq = AnswerReq(
            qst.questionId,
            max(qstElapseTime, mViewModel.questionMinTime),
            qst.templateType.id,
            result,
            qst.isRevision
        )
        totalElapseTime += qstElapseTime
        qstElapseTime = 0
        lessonReviseQuestionsSubmitReq.answers.add(answerReq)
        
        var targetResult = result
        if (qst.revisionCount >= 2) {
            targetResult = true
        }
        if (!qst.isRevision) {
            mViewModel.calculateHoneyPoint(qst.templateType, result)
        }
        if (qst.revisionCount < 2 && !result) {
            qst.revisionCount += 1
            qst.isRevision = true
            mViewModel.addQstToList(qst)
        }
        if (!qst.isRevision && !result) {
            //Add to questions list for revise later
            qst.isRevision = true
            mViewModel.addQstToList(qst)
        }
        
        if (result) totCorrectAnsCnt++
        else totIncAnsCnt++
        
        killMediaPlayer()
        mViewModel.firebaseQstResultEvent(
            mViewMvc.getQuestionMedia(),
            mViewMvc.getAnswerMedia(),
            questionType,
            result,
            answerReq.questionId,
            qst.templateType,
            qst.revisionCount,
            qst.order,
            answerReq.elapsedTime
        )
        updateQstProgressBar(targetResult)
        //Loop back if qst list is not ended yet
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            honeyPoint =
                if (isTargetRepeated) ceil(mViewModel.totalHoney / 2.0).toInt() else mViewModel.totalHoney
            lessonReviseQuestionsSubmitReq.honeyPoints = honeyPoint
            submitLessonReviseAnswers(lessonReviseQuestionsSubmitReq)

        } else {
            displayQuestion(mViewModel.getCurrentQuestion())
            mViewMvc.addDoneBtnListener()
        }
    }

    /**
     * Unit jump answers are not listed; only the totals go into the request at the end. The
     * analytics event gets the floored time, while the raw seconds go into totalElapseTime.
     */
    private fun onSubmitJumpUnitQuestions(result: Boolean) {
        val qst = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        if (result) {
            totTargetCorrectAns++
        }
        mViewModel.firebaseQstResultEvent(
            mViewMvc.getQuestionMedia(),
            mViewMvc.getAnswerMedia(),
            questionType,
            result,
            qst.questionId,
            qst.templateType,
            qst.revisionCount,
            qst.order,
            max(qstElapseTime, mViewModel.questionMinTime)
        )
        totalElapseTime += qstElapseTime
        qstElapseTime = 0
        mViewModel.calculateHoneyPoint(qst.templateType, result)
        
        if (result) totCorrectAnsCnt++
        else totIncAnsCnt++
        
        updateQstProgressBar(result)
        //Loop back if qst list is not ended yet
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            honeyPoint =
                if (isTargetRepeated) ceil(mViewModel.totalHoney / 2.0).toInt() else mViewModel.totalHoney
            jumpQuestionsSubmitReq.correctAnswers = totCorrectAnsCnt
            jumpQuestionsSubmitReq.wrongAnswers = totIncAnsCnt
            jumpQuestionsSubmitReq.elapsedTime = totalElapseTime
            jumpQuestionsSubmitReq.honeyPoints = honeyPoint

            submitJumpAnswers(jumpQuestionsSubmitReq)

        } else {
            displayQuestion(mViewModel.getCurrentQuestion())
            mViewMvc.addDoneBtnListener()
        }
    }

    /**
     * Expects a non-empty questionList, because the percentage divides by its size. The division
     * is integer: 7 correct of 9 gives 700 / 9 = 77, and the first band with min <= 77 <= max sets
     * the level and lesson. With no matching band they stay unset.
     */
    private fun getSelfAssessmentLevel() {
        val percentage = (totCorrectAnsCnt * 100) / mViewModel.questionList.size
        selfAssessmentEvaluations?.filter {
            percentage >= it.min && percentage <= it.max
        }?.apply {
            this.firstOrNull()?.let {
                selfAssessSubmitReq.level = SelfAssessLevelLessonReq(it.level.id, it.level.title)
                selfAssessSubmitReq.lesson = SelfAssessLevelLessonReq(it.lesson.id, it.lesson.title)
            }
        }
    }

    /**
     * Mirrors the unit-jump handler, including floored time for analytics and raw time for the
     * total.
     */
    private fun onSubmitJumpLevelQuestions(isCorrect: Boolean) {
        val questionData = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)

        //Increase target correct answers
        if (isCorrect) totTargetCorrectAns++

        mViewModel.firebaseQstResultEvent(
            mViewMvc.getQuestionMedia(),
            mViewMvc.getAnswerMedia(),
            questionType,
            isCorrect,
            questionData.questionId,
            questionData.templateType, questionData.revisionCount,
            questionData.order, max(qstElapseTime, mViewModel.questionMinTime)
        )
        totalElapseTime += qstElapseTime
        qstElapseTime = 0

        mViewModel.calculateHoneyPoint(questionData.templateType, isCorrect)
        when {
            isCorrect -> {
                totCorrectAnsCnt++
            }
            else -> {
                totIncAnsCnt++
            }
        }
        updateQstProgressBar(isCorrect)

        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            honeyPoint = if (isTargetRepeated) {
                ceil(mViewModel.totalHoney / 2.0).toInt()
            } else {
                mViewModel.totalHoney
            }

            jumpQuestionsSubmitReq.correctAnswers = totCorrectAnsCnt
            jumpQuestionsSubmitReq.wrongAnswers = totIncAnsCnt
            jumpQuestionsSubmitReq.elapsedTime = totalElapseTime
            jumpQuestionsSubmitReq.honeyPoints = honeyPoint
            submitJumpAnswers(jumpQuestionsSubmitReq)
        } else {
            displayQuestion(mViewModel.getCurrentQuestion())
            mViewMvc.addDoneBtnListener()
        }
    }

    /**
     * Logs completion with the request's honey, shows the waiting animation and submits. The error
     * retry calls this method again, so each retry also logs the completion event again.
     */
    private fun submitAnswer(submitAnswerReq: SubmitAnswerReq) {
        mViewModel.firebaseTargetCompleteEvent(
            targetId,
            totalElapseTime,
            totTargetCorrectAns,
            totIncAnsCnt,
            questionType, submitAnswerReq.honeyPoints
        )

        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitGeneralTarget(
            totalQstCount,
            totTargetCorrectAns,
            totalElapseTime,
            submitAnswerReq
        )
    }

    private fun submitWrongQuestionAnswer(wrongQuestionsSubmitReq: WrongQuestionsSubmitReq) {
        mViewModel.firebaseTargetCompleteEvent(
            targetId,
            totalElapseTime,
            totTargetCorrectAns,
            totIncAnsCnt,
            questionType, wrongQuestionsSubmitReq.honeyPoints
        )

        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitWrongQuestions(wrongQuestionsSubmitReq)
    }

    private fun submitLessonReviseAnswers(lessonRevisionSubmitReq: LessonReviseQuestionsSubmitReq) {
        mViewModel.firebaseTargetCompleteEvent(
            targetId,
            totalElapseTime,
            totTargetCorrectAns,
            totIncAnsCnt,
            questionType, lessonRevisionSubmitReq.honeyPoints
        )

        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitLessonReviseQuestions(lessonRevisionSubmitReq)
    }

    private fun submitJumpAnswers(jumpAnswersRequest: JumpQuestionsSubmitReq) {
        mViewModel.firebaseTargetCompleteEvent(
            targetId,
            totalElapseTime,
            totTargetCorrectAns,
            totIncAnsCnt,
            questionType, jumpAnswersRequest.honeyPoints
        )

        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitJumpAnswers(jumpAnswersRequest)
    }

    /**
     * Like submitAnswer, but it sends through the assignment submit and so reaches the
     * isSubmittedAssign observer.
     */
    private fun submitAnswerAssignment(submitAnswerReq: SubmitAnswerReq) {
        mViewModel.firebaseTargetCompleteEvent(
            targetId,
            totalElapseTime,
            totTargetCorrectAns,
            totIncAnsCnt,
            questionType, submitAnswerReq.honeyPoints
        )

        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitAssignTarget(
            totalQstCount,
            totTargetCorrectAns,
            totalElapseTime,
            submitAnswerReq
        )
    }

    /**
     * Uses assignmentId as the analytics target id and recomputes accuracy for the submit.
     */
    private fun submitAnswerQuizAssignment(assignmentQuizSubmitReq: AssignmentQuizSubmitReq) {
        mViewModel.firebaseTargetCompleteEvent(
            assignmentId,
            totalElapseTime,
            totTargetCorrectAns,
            totIncAnsCnt,
            questionType, assignmentQuizSubmitReq.honeyPoints
        )

        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitAssignmentQuizSubmit(assignmentQuizSubmitReq, getAccuracy())
    }

    /**
     * Opens the result screen only when clickDelayed() gives a value; a null result means no
     * navigation happens.
     */
    private fun displayAnswerMessage() {
        clickDelayed()?.apply {
            moveToResult()
        }
    }

    //moveToResultActivity
    private fun moveToResult() {
        // Each currentScreenIndex value picks the result type built below; any index without its
        // own branch gets the general target result with GO_BACK.
        val resultScreenType = when (mViewModel.currentScreenIndex) {
            5 -> {
                // A missed streak shows the plain training result instead of the streak one.
                val trainingResult = if (mViewMvc.isStreakMissed()) {
                    TRAINING_TEST_RESULT
                } else {
                    TRAINING_STREAK_TEST_RESULT
                }
                // Most branches set notifyDataChanged so the syllabus data is marked as changed
                // after the quiz.
                syllabusHelper.notifyDataChanged = true
                QuestionResultType.Training(
                    GO_BACK,
                    trainingResult,
                    honeyPoint,
                    totalElapseTime,
                    getAccuracy()
                )
            }
            6 -> {
                syllabusHelper.notifyDataChanged = true
                QuestionResultType.Training(
                    GO_BACK,
                    WRONG_QUESTION_REVIEW_RESULT,
                    honeyPoint,
                    totalElapseTime,
                    getAccuracy()
                )
            }
            4 -> {
                // A null next target is sent as -1.
                val nextMissionTarget =
                    mViewModel.getPlacementTestNextAction(totIncAnsCnt)
                QuestionResultType.PlacementTest(
                    GOTO_AFTER_PT_SCREEN, PLACEMENT_TEST_RESULT,
                    toGoTargetId = nextMissionTarget
                        ?: -1L
                )
            }
            3 -> {
                QuestionResultType.SelfAssessment(GOTO_SYLLABUS_SCREEN, SELF_RESULT)
            }
            2 -> {
                QuestionResultType.Review(GOTO_REVIEWS_SCREEN, REVIEW_RESULT, honeyPoint, totalElapseTime, getAccuracy())
            }
            10 -> {
                // The assignment quiz marks assignments as updated instead of touching the
                // syllabus flag.
                assignmentHelper.isAssignmentsUpdated = true
                QuestionResultType.AssignmentQuizResult(
                    GO_BACK, ASSIGNMENT_QUIZ_RESULT,
                    honeyPoint = honeyPoint, totalElapseTime = totalElapseTime,
                    accuracy = getAccuracy()
                )
            }
            1 -> {
                syllabusHelper.notifyDataChanged = true
                val targetData = mViewModel.targetDetailsValue
                QuestionResultType.GeneralOrAssignment(
                    GOTO_LESSONS_SCREEN,
                    LESSON_RESULT, honeyPoint,
                    totalElapseTime, getAccuracy(),
                    targetData?.levelSlug ?: ""
                )
            }
            7 -> {
                syllabusHelper.notifyDataChanged = true
                QuestionResultType.LessonRevise(GO_BACK, LESSON_REVISE_RESULT, honeyPoint = honeyPoint, totalElapseTime = totalElapseTime,
                    accuracy = getAccuracy())
            }
            9 -> {
                syllabusHelper.notifyDataChanged = true
                QuestionResultType.JumpLevel(GO_BACK, JUMP_LEVEL_RESULT, honeyPoint = honeyPoint, totalElapseTime = totalElapseTime,
                    accuracy = getAccuracy())
            }
            8 -> {
                syllabusHelper.notifyDataChanged = true
                QuestionResultType.JumpUnit(GO_BACK, JUMP_UNIT_RESULT, honeyPoint = honeyPoint, totalElapseTime = totalElapseTime,
                    accuracy = getAccuracy())
            }
            else -> {
                syllabusHelper.notifyDataChanged = true
                val targetData = mViewModel.targetDetailsValue
                QuestionResultType.GeneralOrAssignment(
                    GO_BACK,
                    TARGET_RESULT, honeyPoint,
                    totalElapseTime, getAccuracy(),
                    targetData?.levelSlug ?: ""
                )
            }
        }
        navHandleResultScreen(resultScreenType)
    }

    /**
     * This is used to return correct answer percentage
     */
    private fun getAccuracy(): Int {
        // The integer division runs before floor, so the floor has no effect: 7 correct out of 9
        // gives 700 / 9 = 77. totalQstCount is the original list size, or the skip-all count after
        // a skip-all.
        val accuracy = kotlin.math.floor(
            (totCorrectAnsCnt * 100 /
                    totalQstCount).toDouble()
        )
        return accuracy.toInt()
    }

    /**
     * Confirms a sent report with a single OK button that only dismisses the sheet.
     */
    private fun handleReportQuestion() {
        this@QuestionsActivity.apply {
            customDialogInstance = CustomBottomSheetDialog
                .customBottomSheetInstanceSingleBtn(
                    title = getString(R.string.report_a_problem),
                    message = getString(R.string.report_msg),
                    drawableResId = null,
                    confirmBtnTitle = getString(R.string.ok),
                    confirmBtnOnClick = { _ ->
                        customDialogInstance?.dismiss()
                    },
                    preferredConfirm = true, singleBtn = true
                )
            customDialogInstance?.show(
                supportFragmentManager,
                "report_a_problem"
            )
        }
    }

    private fun guestSignCallWithSubmitPT() {
        mViewModel.guestSignInWithPlacementTestSubmit(totalElapseTime)
    }

    /**
     * ------------------------------------------------------------------------------
     * Handle Navigation of Screens
     * ------------------------------------------------------------------------------
     */

    private fun navHandleCloseConfirmed() {
        // When this is the only activity in the task, quitting opens the home screen instead of
        // leaving an empty task.
        if (isTaskRoot) {
            goToActivityBringToTop(this@QuestionsActivity, HomeActivityNew::class.java)
        } else {
            finish()
        }
    }


    /**
     * The placement-test result clears the back stack; every other result opens on top of the
     * current stack.
     */
    private fun navHandleResultScreen(resultType: QuestionResultType) {
        this@QuestionsActivity.apply {
            val intent = QuestionResultActivity.getOnResultIntent(this, resultType)
            when (resultType) {
                is QuestionResultType.PlacementTest -> {
                    goToActivityWithIntentClearStack(this, intent)
                }
                else -> {
                    goToActivityWithIntent(this, intent)
                }
            }
        }
    }

    /**
     * ------------------------------------------------------------------------------
     * Implement Questions MVC methods here
     * ------------------------------------------------------------------------------
     */

    override fun killMediaPlayer() {
        // These overrides let the view drive the shared audio helper without holding its own
        // reference.
        audioHelper.killMediaPlayer()
    }

    override fun playAudioFromRes(resourceId: Int) {
        audioHelper.playAudioFromResources(this, resourceId)
    }

    override fun showToastsVolume() {
        audioHelper.showToastsVolume(this)
    }

    override fun setAudioEndListener(onFinishError: (() -> Unit)) {
        audioHelper.setOnAudioEndListener(onFinishError)
    }

    override fun clearAudioListener() {
        audioHelper.removeAudioListener()
    }

    /**
     * The flag flips, but the view receives the value from before the flip.
     */
    override fun onTranslateClicked() {
        val isTranslationEnabled = mViewModel.toggledTranslation
        mViewModel.toggledTranslation = !isTranslationEnabled
        mViewMvc.toggleTranslationBtn(isTranslationEnabled)
    }

    /**
     * Passes the current translation state to the template views without changing it.
     */
    override fun onDisableTranslateCalled() {
        val isTranslationEnabled = mViewModel.toggledTranslation
        mViewMvc.toggleTemplateTranslations(isTranslationEnabled)
    }

    /**
     * Sends a Sentry exception with the link whenever a video had to be loaded from its link.
     */
    override fun videoLoadedFromLink(videoURL: String) {
        sendSentryException(
            this, "FILE_DOWNLOAD_ISSUE",
            "playVideo", "LOAD_ASSETS", null,
            "file link ($videoURL) Video loaded from link", sentryUser
        )
    }

    /**
     * Skip-all in the placement test does nothing; every other mode builds and submits a whole
     * session at once.
     */
    private fun handleSkipAll(result: Boolean) {
        when (questionType) {
            is QuestionType.Assignment -> submitAllAssign(result)
            is QuestionType.General -> submitAllGeneral(result)
            is QuestionType.SelfAssessment -> onSubmitAllSelfAssessmentQuestion(result)
            is QuestionType.Testing -> onSubmitAllTestingQuestion()
            is QuestionType.ReviseReview -> onSubmitAllReviseReviewsQuestion(result)
            is QuestionType.PlacementTest -> {}
            is QuestionType.Training -> onSubmitAllTrainingQuestion(result)

            is QuestionType.JumpLevelQuestions -> onSubmitAllJumpUnitQuestions(result)
            is QuestionType.JumpUnitQuestions -> onSubmitAllJumpLevelQuestions(result)
            is QuestionType.LessonReviseQuestions -> onSubmitAllLessonReviseQuestion(result)
            is QuestionType.WrongQuestionsReview -> onSubmitAllWrongQuestion(result)
            is QuestionType.AssignmentQuiz -> onSubmitAllAssignmentQuizQuestion(result)
        }
    }


    /**
     * With allCorrect every question counts as correct. Otherwise the skip-all-wrong list is used,
     * and only templates the view model treats as always correct pass. Each answer gets
     * questionMinTime, and the elapsed total is one second per question.
     */
    private fun onSubmitAllAssignmentQuizQuestion(resultType: Boolean) {
        assignmentQuizSubmitReq = AssignmentQuizSubmitReq(
            assignmentId = assignmentId
        )
        val qsList = if (resultType)
            mViewModel.questionList
        else
            mViewModel.skipAllWrongQuestionList

        for (questionRes in qsList) {
            val isCorrect = if (resultType) true else mViewModel.isAlwaysCorrectQst(questionRes.templateType)
            // Honey is summed per question here: three correct Choose questions give 2 + 2 + 2 =
            // 6, and this quiz total is not halved.
            assignmentQuizSubmitReq.honeyPoints += calculateSkipAllHoneyPoint(questionRes.templateType, isCorrect)

            assignmentQuizSubmitReq.answers.add(
                AnswerReq(
                    questionId = questionRes.questionId,
                    elapsedTime = mViewModel.questionMinTime,
                    templateId = questionRes.templateType.id,
                    result = isCorrect
                )
            )
        }

        totalQstCount = qsList.size
        totCorrectAnsCnt = assignmentQuizSubmitReq.answers.count { it.result }
        honeyPoint = assignmentQuizSubmitReq.honeyPoints
        totalElapseTime = qsList.size
        killMediaPlayer()
        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitAssignmentQuizSubmit(
            assignmentQuizSubmitReq,getAccuracy()
        )

    }

    /**
     * Rebuilds the assignment request from scratch, so answers given before the skip are dropped.
     * Revision entries are sent but earn no honey.
     */
    private fun submitAllAssign(resultType: Boolean) {

        submitAnswerReq = SubmitAnswerReq(
            targetId = targetId,
            targetName = mViewModel.getTargetSlug(),
            assignmentId = assignmentId,
            answers = ArrayList(),
            environment = mViewModel.userEnvironment,
            isTargetRepeated = isTargetRepeated
        )
        val qsList = if (resultType)
            mViewModel.questionList
        else
            mViewModel.skipAllWrongQuestionList

        for (questionRes in qsList) {
            val isCorrect = if (resultType) true else mViewModel.isAlwaysCorrectQst(questionRes.templateType)
            if (questionRes.isRevision.not()) {
                submitAnswerReq.honeyPoints += calculateSkipAllHoneyPoint(questionRes.templateType, isCorrect)
            }
            submitAnswerReq.answers.add(
                AnswerReq(
                    questionId = questionRes.questionId,
                    elapsedTime = mViewModel.questionMinTime,
                    templateId = questionRes.templateType.id,
                    result = isCorrect,
                    isRepeated = questionRes.isRevision
                )
            )
        }
        // Repeated targets halve the total rounded up: 7 points become 4.
        submitAnswerReq.honeyPoints =
            if (isTargetRepeated) ceil(submitAnswerReq.honeyPoints / 2.0).toInt() else submitAnswerReq.honeyPoints
        totalQstCount = qsList.size
        totCorrectAnsCnt = submitAnswerReq.answers.count { it.result }
        honeyPoint = submitAnswerReq.honeyPoints
        totalElapseTime = qsList.size

        killMediaPlayer()
        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitAssignTarget(
            totalQstCount = totalQstCount, totTargetCorrectAns = totCorrectAnsCnt,
            totalElapseTime = qsList.size, request = submitAnswerReq
        )

    }

    /**
     * Same as the assignment skip-all, but with assignmentId 0 and the general submit.
     */
    private fun submitAllGeneral(resultType: Boolean) {
        submitAnswerReq = SubmitAnswerReq(
            targetId = targetId,
            targetName = mViewModel.getTargetSlug(),
            assignmentId = 0,
            answers = ArrayList(),
            environment = mViewModel.userEnvironment,
            isTargetRepeated = isTargetRepeated
        )
        val qsList = if (resultType)
            mViewModel.questionList
        else
            mViewModel.skipAllWrongQuestionList

        for (questionRes in qsList) {
            val isCorrect = if (resultType) true else mViewModel.isAlwaysCorrectQst(questionRes.templateType)
            if (questionRes.isRevision.not()) submitAnswerReq.honeyPoints += calculateSkipAllHoneyPoint(questionRes.templateType, isCorrect)

            submitAnswerReq.answers.add(
                AnswerReq(
                    questionId = questionRes.questionId,
                    elapsedTime = mViewModel.questionMinTime,
                    templateId = questionRes.templateType.id,
                    result = isCorrect,
                    isRepeated = questionRes.isRevision
                )
            )
        }
        submitAnswerReq.honeyPoints =
            if (isTargetRepeated) ceil(submitAnswerReq.honeyPoints / 2.0).toInt() else submitAnswerReq.honeyPoints

        totalQstCount = qsList.size
        totCorrectAnsCnt = submitAnswerReq.answers.count { it.result }
        honeyPoint = submitAnswerReq.honeyPoints
        totalElapseTime = qsList.size

        killMediaPlayer()
        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitGeneralTarget(
            totalQstCount = totalQstCount, totTargetCorrectAns = totCorrectAnsCnt,
            totalElapseTime = qsList.size, request = submitAnswerReq
        )
    }

    /**
     * Self-assessment skip-all only sets counts and one second per question; it reuses the request
     * built when the questions arrived, so the model and type are already set.
     */
    private fun onSubmitAllSelfAssessmentQuestion(resultType: Boolean) {
        killMediaPlayer()
        val assessQuest = mViewModel.questionList
        selfAssessmentTotalTime = assessQuest.size.toLong()
        totalElapseTime = assessQuest.size
        totCorrectAnsCnt = 0
        totIncAnsCnt = 0
        for (question in assessQuest) {
            if (resultType || mViewModel.isAlwaysCorrectQst(question.templateType))
                totCorrectAnsCnt++
            else
                totIncAnsCnt++
        }
        selfAssessSubmitReq.time = selfAssessmentTotalTime
        selfAssessSubmitReq.correctAnswers = totCorrectAnsCnt
        selfAssessSubmitReq.wrongAnswers = totIncAnsCnt
        getSelfAssessmentLevel()
        selfAssessmentHelper.selfAssessmentResultRequest = selfAssessSubmitReq
        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitSelfAssessment(selfAssessSubmitReq)
    }

    private fun onSubmitAllTestingQuestion() {
        killMediaPlayer()
        Toast.makeText(this, "Questions finished!", Toast.LENGTH_LONG).show()
    }

    /**
     * Every review earns honey here and the total is not halved, unlike the target skip-alls.
     */
    private fun onSubmitAllReviseReviewsQuestion(resultType: Boolean) {
        killMediaPlayer()
        reviseReviewSubmitReq = ReviseReviewSubmitReq()
        val reviseQuestionList = mViewModel.questionList
        for (reviseQst in reviseQuestionList) {
            val isCorrect = if (resultType) true else mViewModel.isAlwaysCorrectQst(reviseQst.templateType)
            reviseReviewSubmitReq.honeyPoints += calculateSkipAllHoneyPoint(reviseQst.templateType, isCorrect)
            val reviseReviewAns = ReviseReviewAnswer(
                reviewId = reviseQst.reviewId,
                elapsedTime = mViewModel.questionMinTime,
                result = isCorrect
            )
            reviseReviewSubmitReq.answers.add(reviseReviewAns)
        }
        totalQstCount = reviseQuestionList.size
        totCorrectAnsCnt = reviseReviewSubmitReq.answers.count { it.result }
        honeyPoint = reviseReviewSubmitReq.honeyPoints
        totalElapseTime = reviseQuestionList.size
        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitReviseReview(reviseReviewSubmitReq)
    }

    /**
     * Only non-revision questions get an answer entry, honey and one elapsed second, but the
     * counters and the streak count every question in the list.
     */
    private fun onSubmitAllTrainingQuestion(resultType: Boolean) {
        killMediaPlayer()
        trainSubmitReqAnswers = SubmitTrainingReq()
        val trainQstList = mViewModel.questionList
        val originalQuestionCount = trainQstList.size
        for (trainQst in trainQstList) {

            if (trainQst.isRevision.not()) {
                trainSubmitReqAnswers.honeyPoints += calculateSkipAllHoneyPoint(trainQst.templateType, resultType)
                trainSubmitReqAnswers.answers.add(
                    AnswerTestReq(
                        questionId = trainQst.questionId,
                        elapsedTime = 1,
                        templateId = trainQst.templateType.id,
                        result = resultType,
                        isRepeated = false,
                        answerResults = ArrayList(
                            getTrainingQstAnswerResults(
                                resultType, trainQst.data
                            )
                        )
                    )
                )
                totalElapseTime++
            }
            if (resultType) {
                totTargetCorrectAns++
                totCorrectAnsCnt++
                correctStreak++
            } else {
                totIncAnsCnt++
                correctStreak = 0
            }
        }
        trainSubmitReqAnswers.honeyPoints =
            if (isTargetRepeated) ceil(trainSubmitReqAnswers.honeyPoints / 2.0).toInt() else trainSubmitReqAnswers.honeyPoints
        // Accuracy uses the full list size, including any revision entries.
        totalQstCount = originalQuestionCount
        honeyPoint = trainSubmitReqAnswers.honeyPoints
        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitTrainingQuestions(trainSubmitReqAnswers)
    }

    /**
     * For Choose, the first answer whose correct flag equals correctAns is reported, so a wrong
     * skip reports a wrong choice; no match gives an empty list. Matching reports every group "a"
     * answer, and other templates report nothing.
     */
    private fun getTrainingQstAnswerResults(correctAns: Boolean, data: QuestionTemp): List<AnswerResult> {
        return if (data is QuestionTempChoose) {
            val correctAnswer = data.answers.firstOrNull { correctAns == it.correct }
            if (correctAnswer != null) listOf(AnswerResult(correctAnswer.answerId, correctAns))
            else ArrayList()
        } else if (data is QuestionTempMatching) {
            // Only the answers of group "a" are reported for matching questions
            data.answers.filter { it.group.lowercase(Locale.ENGLISH) == "a" }
                .map { AnswerResult(it.answerId, correctAns) }
        } else {
            ArrayList()
        }
    }

    /**
     * Same pattern as the target skip-alls, using the wrong-question request and the normal submit
     * path.
     */
    private fun onSubmitAllWrongQuestion(resultType: Boolean) {
        killMediaPlayer()
        wrongQstSubmitReqAnswers = WrongQuestionsSubmitReq(ArrayList(), mViewModel.userEnvironment)
        val qsList = if (resultType)
            mViewModel.questionList
        else
            mViewModel.skipAllWrongQuestionList

        for (questionRes in qsList) {
            val isCorrect = if (resultType) true else mViewModel.isAlwaysCorrectQst(questionRes.templateType)

            if (questionRes.isRevision.not()) {
                wrongQstSubmitReqAnswers.honeyPoints += calculateSkipAllHoneyPoint(questionRes.templateType, isCorrect)
            }
            wrongQstSubmitReqAnswers.answers.add(
                AnswerReq(
                    questionId = questionRes.questionId,
                    elapsedTime = mViewModel.questionMinTime,
                    templateId = questionRes.templateType.id,
                    result = isCorrect,
                    isRepeated = questionRes.isRevision
                )
            )
        }
        wrongQstSubmitReqAnswers.honeyPoints =
            if (isTargetRepeated) ceil(wrongQstSubmitReqAnswers.honeyPoints / 2.0).toInt()
            else wrongQstSubmitReqAnswers.honeyPoints

        totalQstCount = qsList.size
        totCorrectAnsCnt = wrongQstSubmitReqAnswers.answers.count { it.result }
        honeyPoint = wrongQstSubmitReqAnswers.honeyPoints
        totalElapseTime = qsList.size

        submitWrongQuestionAnswer(wrongQstSubmitReqAnswers)
    }

    /**
     * Same pattern again, applied to the lesson-revision request.
     */
    private fun onSubmitAllLessonReviseQuestion(resultType: Boolean) {
        killMediaPlayer()
        lessonReviseQuestionsSubmitReq =
            LessonReviseQuestionsSubmitReq(lessonId, ArrayList(), mViewModel.userEnvironment)
        val qsList = if (resultType)
            mViewModel.questionList
        else
            mViewModel.skipAllWrongQuestionList

        for (questionRes in qsList) {
            val isCorrect = if (resultType) true else mViewModel.isAlwaysCorrectQst(questionRes.templateType)

            if (questionRes.isRevision.not()) {
                lessonReviseQuestionsSubmitReq.honeyPoints += calculateSkipAllHoneyPoint(questionRes.templateType, isCorrect)
            }
            lessonReviseQuestionsSubmitReq.answers.add(
                AnswerReq(
                    questionId = questionRes.questionId,
                    elapsedTime = mViewModel.questionMinTime,
                    templateId = questionRes.templateType.id,
                    result = isCorrect,
                    isRepeated = questionRes.isRevision
                )
            )
        }
        lessonReviseQuestionsSubmitReq.honeyPoints =
            if (isTargetRepeated) ceil(lessonReviseQuestionsSubmitReq.honeyPoints / 2.0).toInt()
            else lessonReviseQuestionsSubmitReq.honeyPoints

        totalQstCount = qsList.size
        totCorrectAnsCnt = lessonReviseQuestionsSubmitReq.answers.count { it.result }
        honeyPoint = lessonReviseQuestionsSubmitReq.honeyPoints
        totalElapseTime = qsList.size

        submitLessonReviseAnswers(lessonReviseQuestionsSubmitReq)
    }

    /**
     * A wrong-result skip-all submits nothing. The honey is added onto any honeyPoint already
     * held, and elapsed time is one second per question.
     */
    private fun onSubmitAllJumpUnitQuestions(allCorrect: Boolean) {
        if (!allCorrect) return

        val questionsList = mViewModel.questionList

        questionsList.forEach {
            honeyPoint += calculateSkipAllHoneyPoint(it.templateType, true)
        }

        totCorrectAnsCnt = questionsList.size
        totalElapseTime = questionsList.size
        jumpQuestionsSubmitReq.honeyPoints = honeyPoint
        jumpQuestionsSubmitReq.correctAnswers = totCorrectAnsCnt
        jumpQuestionsSubmitReq.wrongAnswers = 0
        jumpQuestionsSubmitReq.elapsedTime = totalElapseTime


        submitJumpAnswers(jumpQuestionsSubmitReq)
    }

    /**
     * Identical in effect to the unit version; both fill the shared jump request and submit it.
     */
    private fun onSubmitAllJumpLevelQuestions(allCorrect: Boolean) {
        if (!allCorrect) return

        val questionsList = mViewModel.questionList

        questionsList.forEach {
            honeyPoint += calculateSkipAllHoneyPoint(it.templateType, true)
        }

        totCorrectAnsCnt = questionsList.size
        totalElapseTime = questionsList.size
        jumpQuestionsSubmitReq.honeyPoints = honeyPoint
        jumpQuestionsSubmitReq.correctAnswers = totCorrectAnsCnt
        jumpQuestionsSubmitReq.wrongAnswers = 0
        jumpQuestionsSubmitReq.elapsedTime = totalElapseTime
        submitJumpAnswers(jumpQuestionsSubmitReq)

    }

    // Honey points a question of the given template type is worth when a jump test is passed.
    private fun calculateSkipAllHoneyPoint(tempType: QuestionTempType, result: Boolean): Int {

        // Templates not listed below earn 0.
        var points = 0
        when (tempType) {


            QuestionTempType.Choose, QuestionTempType.Matching, QuestionTempType.OrderWord,
            QuestionTempType.OrderCharacter, QuestionTempType.OrderFill,
            QuestionTempType.SoundMatching, QuestionTempType.MultiSelect,
            -> {
                // Answer templates earn 2 when correct and 1 when not, so a wrong Matching
                // question still gives 1.
                points = if (result) 2 else 1
            }

            // View-style templates earn 1 whatever the result.
            QuestionTempType.View, QuestionTempType.LetterTrace, QuestionTempType.Dialogue,
            -> points = 1

            QuestionTempType.InteractiveDialogue -> {
                // An interactive dialogue earns 5 whatever the result.
                points = 5
            }

            else -> {
            }


        }
        return points
    }
}
