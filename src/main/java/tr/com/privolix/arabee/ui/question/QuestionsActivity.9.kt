package tr.com.privolix.arabee.ui.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tr.com.privolix.arabee.datamodule.domain.syllabus.jumpTest.JumpQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempType
import tr.com.privolix.arabee.model.common.QuestionType
import tr.com.privolix.arabee.ui.question.fragment.ReportFragment
import tr.com.privolix.arabee.ui.question.mvc.QuestionsViewMvc
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper

@AndroidEntryPoint
class QuestionsActivity : SpeexActivity(), QuestionsViewMvc.Listener, ReportFragment.ReportListener {

    @Inject
    lateinit var syllabusHelper: SyllabusHelper

    @Inject
    lateinit var selfAssessmentHelper: SelfAssessmentHelper

    @Inject
    lateinit var assignmentHelper: AssignmentHelper

    companion object {

        /**
         * When isOfflineMode is omitted, the extra is still written, with the value false.
         */
        fun getQuestionsIntent(
            context: Context,
            targetId: Long,
            isTargetRepeated: Boolean,
            isOfflineMode: Boolean = false
        ): Intent {
            val intent = Intent(context, QuestionsActivity::class.java)
            val extras = Bundle()
            // Every factory stores its mode under "QST_TYPE", while the other keys vary by mode.
            // Whatever reads these extras must use the exact same key strings.
            extras.putInt("QST_TYPE", QuestionType.General.value)
            extras.putLong("TARGET_ID", targetId)
            extras.putBoolean("IS_TARGET_REPEATED", isTargetRepeated)
            extras.putBoolean("IS_OFFLINE_MODE", isOfflineMode)
            return intent.putExtras(extras)
        }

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
         * Self-assessment passes its type and model as plain strings and carries no target id.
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
            // When targetId is null, SELECTED_TARGET_ID is left out entirely rather than given a
            // placeholder, so its absence means no target was chosen.
            if (targetId != null) {
                extras.putLong("SELECTED_TARGET_ID", targetId)
            }
            extras.putInt("SELECTED_TEMPLATE_ID", templateId)
            return intent.putExtras(extras)
        }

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
         * Placement test, training and wrong-question review carry only the mode and no ids.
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
         * Lesson revision and jump tests share the "LESSON_ID" key, while the test factory uses
         * "SELECTED_LESSON_ID" instead.
         */
        fun getLessonReviseQuestions(context: Context, lessonId: Long): Intent {
            val intent = Intent(context, QuestionsActivity::class.java)
            val extras = Bundle()
            extras.putLong("LESSON_ID", lessonId)
            extras.putInt("QST_TYPE", QuestionType.LessonReviseQuestions.value)
            return intent.putExtras(extras)
        }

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
            // isLevelJump only picks between the two jump modes. Both modes carry the same lesson
            // and level ids.
            if (isLevelJump) {
                extras.putInt("QST_TYPE", QuestionType.JumpLevelQuestions.value)
            } else {
                extras.putInt("QST_TYPE", QuestionType.JumpUnitQuestions.value)
            }

            return intent.putExtras(extras)
        }

        /**
         * The assignment quiz carries only the assignment id, unlike getQuestionsAssignmentIntent,
         * which also sends a target.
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


    private lateinit var jumpQuestionsSubmitReq: JumpQuestionsSubmitReq
    private var isTargetRepeated: Boolean = false

    private var totCorrectAnsCnt = 0

    private var lessonId: Long = 0
    private var levelId: Long = 0
    private var targetId: Long = 0
    private var assignmentId: Long = 0

    private var honeyPoint: Int = 0
    private var totalElapseTime: Int = 0
    private var questionCount: Int = 0
    private lateinit var questionsTypes: String

    private fun onSubmitAllJumpUnitQuestions(allCorrect: Boolean) {
        // A jump test that is not fully correct sends nothing. Because a request is only built
        // when every answer is right, wrongAnswers is always 0.
        if (!allCorrect) return

        // The list is cast to QuestionRes so each question's templateType can be read for scoring.
        val questionsList = getMViewModel().getQuestionList() as List<QuestionRes>

        questionsList.forEach {
            // honeyPoint is added to rather than reset, so the total includes anything this
            // activity instance has already accumulated.
            honeyPoint += calculateSkipAllHoneyPoint(it.templateType, true)
        }

        // Every question counts as correct, and elapsed time is one unit per question. For
        // example, 10 questions give correctAnswers = 10 and elapsedTime = 10.
        totCorrectAnsCnt = questionsList.size
        totalElapseTime = questionsList.size
        // jumpQuestionsSubmitReq is lateinit, so it must be assigned before a jump submit runs or
        // Kotlin throws UninitializedPropertyAccessException.
        jumpQuestionsSubmitReq.honeyPoints = honeyPoint
        jumpQuestionsSubmitReq.correctAnswers = totCorrectAnsCnt
        jumpQuestionsSubmitReq.wrongAnswers = 0
        jumpQuestionsSubmitReq.elapsedTime = totalElapseTime


        submitJumpAnswers(jumpQuestionsSubmitReq)
    }

    /**
     * This builds the same request as the unit variant; only the mode that calls it differs.
     */
    private fun onSubmitAllJumpLevelQuestions(allCorrect: Boolean) {
        if (!allCorrect) return

        val questionsList = getMViewModel().getQuestionList() as List<QuestionRes>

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

        var points = 0
        // Worked example: a jump test with three Choose questions and one Dialogue question earns
        // 2 + 2 + 2 + 1 = 7 honey points. Any template type not listed here earns 0.
        when (tempType) {


            QuestionTempType.Choose, QuestionTempType.Matching, QuestionTempType.OrderWord,
            QuestionTempType.OrderCharacter, QuestionTempType.OrderFill,
            QuestionTempType.SoundMatching, QuestionTempType.MultiSelect,
            -> {
                // A false result drops these answer-based templates to 1 point. Both jump submit
                // paths pass true, so there they always earn 2.
                points = if (result) 2 else 1
            }

            QuestionTempType.View, QuestionTempType.LetterTrace, QuestionTempType.Dialogue,
            -> points = 1

            QuestionTempType.InteractiveDialogue -> {
                // InteractiveDialogue earns 5 whatever the result.
                points = 5
            }

            else -> {
            }


        }
        return points
    }
}
