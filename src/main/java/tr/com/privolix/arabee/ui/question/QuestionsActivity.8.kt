package tr.com.privolix.arabee.ui.question

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.ceil
import tr.com.privolix.arabee.datamodule.domain.syllabus.AnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentQuizSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTemp
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempChoose
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMatching
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewAnswer
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.AnswerResult
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.AnswerTestReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.SubmitTrainingReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.wrongQuestion.WrongQuestionsSubmitReq
import tr.com.privolix.arabee.ui.question.fragment.ReportFragment
import tr.com.privolix.arabee.ui.question.mvc.QuestionsViewMvc

@AndroidEntryPoint
class QuestionsActivity : AppCompatActivity(), QuestionsViewMvc.Listener,
    ReportFragment.ReportListener {

    private lateinit var mViewMvc: QuestionsViewMvc

    /**
     * When true, the honey points of target, training, wrong-question and lesson-revise
     * submissions are halved with rounding up.
     */
    private var isTargetRepeated: Boolean = false
    private var targetId: Long = 0
    private var assignmentId: Long = 0
    private var lessonId: Long = 0

    //target result data
    private var totCorrectAnsCnt: Int = 0
    private var correctStreak: Int = 0
    private var totTargetCorrectAns: Int = 0
    private var totIncAnsCnt: Int = 0
    private var totalQstCount: Int = 0
    private var totalElapseTime: Int = 0
    private var honeyPoint: Int = 0
    private lateinit var submitAnswerReq: SubmitAnswerReq
    private lateinit var reviseReviewSubmitReq: ReviseReviewSubmitReq
    private lateinit var trainSubmitReqAnswers: SubmitTrainingReq
    private lateinit var wrongQstSubmitReqAnswers: WrongQuestionsSubmitReq
    private lateinit var lessonReviseQuestionsSubmitReq: LessonReviseQuestionsSubmitReq
    private lateinit var assignmentQuizSubmitReq: AssignmentQuizSubmitReq

    //self assessment result data
    private var selfAssessmentTotalTime: Long = 0
    private lateinit var selfAssessSubmitReq: SelfAssessSubmitReq


    /**
     * Assignment quiz submission: every listed question earns honey points, and the total is never
     * halved for repeated targets.
     */
    private fun onSubmitAllAssignmentQuizQuestion(resultType: Boolean) {
        assignmentQuizSubmitReq = AssignmentQuizSubmitReq(
            assignmentId = assignmentId
        )
        // With resultType true every question is reported as correct. Otherwise only the skip-all
        // list is used, and each answer's result comes from its template type.
        val qsList = if (resultType)
            mViewModel.questionList
        else
            mViewModel.skipAllWrongQuestionList

        for (questionRes in qsList) {
            val isCorrect = if (resultType) true else mViewModel.isAlwaysCorrectQst(questionRes.templateType)
            assignmentQuizSubmitReq.honeyPoints += calculateSkipAllHoneyPoint(questionRes.templateType, isCorrect)

            assignmentQuizSubmitReq.answers.add(
                AnswerReq(
                    questionId = questionRes.questionId,
                    duration = mViewModel.getQuestionMinTime(),
                    type = questionRes.templateType.id,
                    result = isCorrect
                )
            )
        }

        totalQstCount = qsList.size
        // Counts the answers marked correct. When resultType is true this equals qsList.size.
        totCorrectAnsCnt = assignmentQuizSubmitReq.answers.count { it.result }
        honeyPoint = assignmentQuizSubmitReq.honeyPoints
        totalElapseTime = qsList.size
        killMediaPlayer()
        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitAssignmentQuizSubmit(
            assignmentQuizSubmitReq,getAccuracy()
        )

    }

    private fun submitAllAssign(resultType: Boolean) {

        // Assignment target request: same shape as the general one, but carrying the assignment
        // id.
        submitAnswerReq = SubmitAnswerReq(
            targetId = targetId,
            targetSlug = mViewModel.getTargetSlug(),
            assignId = assignmentId,
            answers = ArrayList(),
            ipAddress = mViewModel.getUserEnvironment(),
            repeat = isTargetRepeated
        )
        val qsList = if (resultType)
            mViewModel.questionList
        else
            mViewModel.skipAllWrongQuestionList

        for (questionRes in qsList) {
            val isCorrect = if (resultType) true else mViewModel.isAlwaysCorrectQst(questionRes.templateType)
            // Revision questions are still sent with isRevision set, but they earn no honey
            // points.
            if (questionRes.isRevision.not()) {
                submitAnswerReq.honeyPoints += calculateSkipAllHoneyPoint(questionRes.templateType, isCorrect)
            }
            submitAnswerReq.answers.add(
                AnswerReq(
                    questionId = questionRes.questionId,
                    duration = mViewModel.getQuestionMinTime(),
                    type = questionRes.templateType.id,
                    result = isCorrect,
                    isRevision = questionRes.isRevision
                )
            )
        }
        // A repeated target earns half the honey points, rounded up: 7 points become ceil(3.5) =
        // 4, 1 becomes 1, and 0 stays 0.
        submitAnswerReq.honeyPoints =
            if (isTargetRepeated) ceil(submitAnswerReq.honeyPoints / 2.0).toInt() else submitAnswerReq.honeyPoints
        totalQstCount = qsList.size
        totCorrectAnsCnt = submitAnswerReq.answers.count { it.result }
        honeyPoint = submitAnswerReq.honeyPoints
        // One elapsed-time unit per submitted question, matching the per-question minimum duration
        // used for each answer.
        totalElapseTime = qsList.size

        killMediaPlayer()
        mViewMvc.showDotsLottieAnimation()
        // targetCompleted and totalPoint are both the number of submitted questions.
        mViewModel.submitAssignTarget(
            targetCompleted = totalQstCount, correctAnswers = totCorrectAnsCnt,
            totalPoint = qsList.size, answerRequest = submitAnswerReq
        )

    }

    private fun submitAllGeneral(resultType: Boolean) {
        // assignId 0 marks this as a target that is not tied to an assignment.
        submitAnswerReq = SubmitAnswerReq(
            targetId = targetId,
            targetSlug = mViewModel.getTargetSlug(),
            assignId = 0,
            answers = ArrayList(),
            ipAddress = mViewModel.getUserEnvironment(),
            repeat = isTargetRepeated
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
                    duration = mViewModel.getQuestionMinTime(),
                    type = questionRes.templateType.id,
                    result = isCorrect,
                    isRevision = questionRes.isRevision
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
            targetCompleted = totalQstCount, correctAnswers = totCorrectAnsCnt,
            totalPoint = qsList.size, answerRequest = submitAnswerReq
        )
    }

    private fun onSubmitAllSelfAssessmentQuestion(resultType: Boolean) {
        killMediaPlayer()
        // Self assessment always uses the full question list, never the skip-all list.
        val assessQuest = mViewModel.questionList
        selfAssessmentTotalTime = assessQuest.size.toLong()
        totalElapseTime = assessQuest.size
        // The counts are reset so that every question lands in exactly one bucket: correct +
        // incorrect = questionList.size.
        totCorrectAnsCnt = 0
        totIncAnsCnt = 0
        for (question in assessQuest) {
            if (resultType || mViewModel.isAlwaysCorrectQst(question.templateType))
                totCorrectAnsCnt++
            else
                totIncAnsCnt++
        }
        // selfAssessSubmitReq is lateinit and must already be assigned before this runs, or the
        // property access throws.
        selfAssessSubmitReq.time = selfAssessmentTotalTime
        selfAssessSubmitReq.correctAnswers = totCorrectAnsCnt
        selfAssessSubmitReq.wrongAnswers = totIncAnsCnt
        // Runs after the request's correct and wrong counts are filled in.
        getSelfAssessmentLevel()
        selfAssessmentHelper.selfAssessmentResultRequest = selfAssessSubmitReq
        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitSelfAssessment(selfAssessSubmitReq)
    }

    /**
     * Only a message is shown here; no answers are built or submitted.
     */
    private fun onSubmitAllTestingQuestion() {
        killMediaPlayer()
        Toast.makeText(this, "Questions finished!", Toast.LENGTH_LONG).show()
    }

    /**
     * Revise-review answers are keyed by reviewId. Every question earns honey points, with no
     * revision filter and no halving for repeated targets.
     */
    private fun onSubmitAllReviseReviewsQuestion(resultType: Boolean) {
        killMediaPlayer()
        reviseReviewSubmitReq = ReviseReviewSubmitReq()
        val reviseQuestionList = mViewModel.questionList
        for (reviseQst in reviseQuestionList) {
            val isCorrect = if (resultType) true else mViewModel.isAlwaysCorrectQst(reviseQst.templateType)
            reviseReviewSubmitReq.honeyPoints += calculateSkipAllHoneyPoint(reviseQst.templateType, isCorrect)
            val isReviseReviewAns = ReviseReviewAnswer(
                reviewId = reviseQst.reviewId,
                duration = mViewModel.getQuestionMinTime(),
                result = isCorrect
            )
            reviseReviewSubmitReq.answers.add(isReviseReviewAns)
        }
        totalQstCount = reviseQuestionList.size
        totCorrectAnsCnt = reviseReviewSubmitReq.answers.count { it.result }
        honeyPoint = reviseReviewSubmitReq.honeyPoints
        totalElapseTime = reviseQuestionList.size
        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitReviseReview(reviseReviewSubmitReq)
    }

    private fun onSubmitAllTrainingQuestion(resultType: Boolean) {
        killMediaPlayer()
        trainSubmitReqAnswers = SubmitTrainingReq()
        val trainQstList = mViewModel.questionList
        // Taken before the loop so that totalQstCount includes revision questions, even though
        // those are left out of the request.
        val originalQuestionCount = trainQstList.size
        for (trainQst in trainQstList) {

            // Revision questions add no honey points, no answer and no elapsed time, but they
            // still move the correct/incorrect counters and are part of totalQstCount.
            if (trainQst.isRevision.not()) {
                // Training passes resultType straight through instead of asking
                // isAlwaysCorrectQst, and always uses the full question list.
                trainSubmitReqAnswers.honeyPoints += calculateSkipAllHoneyPoint(trainQst.templateType, resultType)
                trainSubmitReqAnswers.answers.add(
                    AnswerTestReq(
                        questionId = trainQst.questionId,
                        duration = 1,
                        type = trainQst.templateType.id,
                        result = resultType,
                        readAlter = false,
                        answerResults = ArrayList(
                            getTrainingQstAnswerResults(
                                resultType, trainQst.data
                            )
                        )
                    )
                )
                totalElapseTime++
            }
            // These counters are added onto their current values rather than reset first, and
            // every question moves them the same way because resultType is fixed for the whole
            // run.
            if (resultType) {
                totTargetCorrectAns++
                totCorrectAnsCnt++
                correctStreak++
            } else {
                totIncAnsCnt++
                correctStreak = 0
            }
        }
        // Same rounded-up halving for repeated targets as the other submissions.
        trainSubmitReqAnswers.honeyPoints =
            if (isTargetRepeated) ceil(trainSubmitReqAnswers.honeyPoints / 2.0).toInt() else trainSubmitReqAnswers.honeyPoints
        totalQstCount = originalQuestionCount
        honeyPoint = trainSubmitReqAnswers.honeyPoints
        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitTrainingQuestions(trainSubmitReqAnswers)
    }

    /**
     * Builds the per-answer results reported for one training question. Choose and matching
     * templates produce entries; any other template produces an empty list.
     */
    private fun getTrainingQstAnswerResults(correctAns: Boolean, data: QuestionTemp): List<AnswerResult> {
        return if (data is QuestionTempChoose) {
            // Picks the first answer whose correct flag equals the question's result. A correct
            // run reports the first right option and a wrong run reports the first wrong option.
            // If no option matches, the list is empty.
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

    private fun onSubmitAllWrongQuestion(resultType: Boolean) {
        killMediaPlayer()
        // The answer list starts empty and is filled below; the request also carries the user
        // environment value.
        wrongQstSubmitReqAnswers = WrongQuestionsSubmitReq(ArrayList(), mViewModel.getUserEnvironment())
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
                    duration = mViewModel.getQuestionMinTime(),
                    type = questionRes.templateType.id,
                    result = isCorrect,
                    isRevision = questionRes.isRevision
                )
            )
        }
        // Repeated targets get half the honey points, rounded up, as in the other target
        // submissions.
        wrongQstSubmitReqAnswers.honeyPoints =
            if (isTargetRepeated) ceil(wrongQstSubmitReqAnswers.honeyPoints / 2.0).toInt()
            else wrongQstSubmitReqAnswers.honeyPoints

        totalQstCount = qsList.size
        totCorrectAnsCnt = wrongQstSubmitReqAnswers.answers.count { it.result }
        honeyPoint = wrongQstSubmitReqAnswers.honeyPoints
        totalElapseTime = qsList.size

        // Unlike the target submissions, this method shows no dots animation before sending.
        submitWrongQuestionAnswer(wrongQstSubmitReqAnswers)
    }

    private fun onSubmitAllLessonReviseQuestion(resultType: Boolean) {
        killMediaPlayer()
        // The lesson id is stored in the request; answers are added below.
        lessonReviseQuestionsSubmitReq =
            LessonReviseQuestionsSubmitReq(lessonId, ArrayList(), mViewModel.getUserEnvironment())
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
                    duration = mViewModel.getQuestionMinTime(),
                    type = questionRes.templateType.id,
                    result = isCorrect,
                    isRevision = questionRes.isRevision
                )
            )
        }
        // Rounded-up halving of honey points when the target is repeated.
        lessonReviseQuestionsSubmitReq.honeyPoints =
            if (isTargetRepeated) ceil(lessonReviseQuestionsSubmitReq.honeyPoints / 2.0).toInt()
            else lessonReviseQuestionsSubmitReq.honeyPoints

        totalQstCount = qsList.size
        totCorrectAnsCnt = lessonReviseQuestionsSubmitReq.answers.count { it.result }
        honeyPoint = lessonReviseQuestionsSubmitReq.honeyPoints
        totalElapseTime = qsList.size

        // Like the wrong-question path, this hands off without showing the dots animation here.
        submitLessonReviseAnswers(lessonReviseQuestionsSubmitReq)
    }

}
