package tr.com.privolix.arabee.ui.question

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.ceil
import kotlin.math.max
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.syllabus.AnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentQuizSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.AnswerResult
import tr.com.privolix.arabee.model.common.QuestionResultType
import tr.com.privolix.arabee.model.common.QuestionType
import tr.com.privolix.arabee.ui.common.CustomBottomSheetDialog
import tr.com.privolix.arabee.ui.question.fragment.ReportFragment
import tr.com.privolix.arabee.ui.question.fragment.WrongAnswerDialog
import tr.com.privolix.arabee.ui.question.mvc.QuestionsViewMvc
import tr.com.privolix.arabee.utilities.audio.AudioHelper

@AndroidEntryPoint
class QuestionsActivity : AppCompatActivity(), QuestionsViewMvc.Listener,
    ReportFragment.ReportListener {

    private lateinit var mViewMvc: QuestionsViewMvc
    private var customDialogInstance: CustomBottomSheetDialog? = null

    private var questionType: QuestionType? = null

    // NO OF BACK TO BACK CORRECT ANSWERS
    private var correctStreak = 0

    private var totCorrectAnsCnt = 0
    private var totIncAnsCnt = 0
    private var totTargetCorrectAns = 0

    // ELAPSE TIME OF EACH QUESTION
    private var qstElapseTime = 0
    private var totalElapseTime = 0

    // TOTAL SELF ASSESS TIME
    private var selfAssessmentTotalTime = 0L

    // TOTAL HONEY POINTS
    private var honeyPoint = 0

    private var finishedQstCount = 0
    /**
     * Denominator for the top progress bar; every ratio divides by it.
     */
    private var totalQstCountToPass = 0

    private var lessonId: Long = 0L
    private var levelId: Long = 0L

    // ASSIGNMENT
    private var assignmentId = 0L

    /**
     * When true, the honey total is halved, rounding up, before submission.
     */
    private var isTargetRepeated = false

    private lateinit var submitAnswerReq: SubmitAnswerReq
    private lateinit var assignmentQuizSubmitReq: AssignmentQuizSubmitReq

    private var reportMsg: String = ""

    private fun updateQstProgressBar(result: Boolean?) {
        // A null result advances the bar only while below totalQstCountToPass; true always
        // advances; false never moves it.
        if (result == null) {
            if (finishedQstCount < totalQstCountToPass) {
                finishedQstCount++
            }
        }
        if (result != null && result) {
            finishedQstCount++
        }
        // Float division, so a zero total gives NaN or Infinity rather than an exception. Example:
        // 3 of 10 finished gives 0.3.
        mViewMvc.increaseTopProgressBar(finishedQstCount.toFloat() / totalQstCountToPass)
    }

    private fun updateQstTrainingProgressBar() {
        finishedQstCount++
        mViewMvc.increaseTopProgressBarStreaked(
            finishedQstCount.toFloat() / totalQstCountToPass,
            correctStreak
        )
    }

    override fun submitReport(message: String?) {
        reportMsg = message ?: ""
        // qstIndex is one past the question on screen, so step back, clamping at 0 when nothing
        // has been shown.
        var cIndex = mViewModel.qstIndex - 1
        if (cIndex < 0) cIndex = 0
        if (mViewModel.questionList.isNotEmpty()) {
            var type = ""
            // Revise-review items are reported by reviewId with type "review"; all others by
            // questionId with type "question".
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

    override fun onSubmitClicked(result: Boolean, answerResults: ArrayList<AnswerResult>) {
        // Notifies the view model before the type-specific handler advances counters and the
        // question index.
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

    override fun onSkipClicked(correct: Boolean) {
        // Skipping acts only in userViewMode; otherwise the click is ignored.
        if (mViewModel.userViewMode) {
            when (questionType) {
                is QuestionType.Training -> {

                    // Training needs per-answer results, so they are rebuilt from the current
                    // question's data as if answered with the given correctness.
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

    override fun onSkipAllClicked(allCorrect: Boolean) {
        if (mViewModel.userViewMode)
            handleSkipAll(allCorrect)
    }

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

    private fun showFailedQuestionResult() {
        // Audio is stopped before leaving for the result screen so playback does not outlive the
        // question.
        killMediaPlayer()
        navHandleResultScreen(
            QuestionResultType.FailedJumpResult(
                1, 12, lessonId, levelId, questionType is QuestionType.JumpLevelQuestions
            )
        )
    }

    override fun onReportClicked() {
        ReportFragment.reportFragmentInstance(this)
            .show(supportFragmentManager, "report_fragment")
    }

    override fun onCloseClicked() {
        // A null from clickDelayed() abandons the close flow without showing the dialog.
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
            positiveTitle = getString(R.string.quit),
            positiveClick = {
                customDialogInstance?.dismiss()
                navHandleCloseConfirmed()
            },
            negativeTitle = getString(R.string.cancel),
            negativeClick = {
                customDialogInstance?.dismiss()
            },
            false)
        // Kept in a field so the button callbacks can dismiss the dialog they belong to.
        customDialogInstance = dialog
        customDialogInstance?.show(supportFragmentManager, "close_question")
    }

    override fun playAudio(audioName: String, onFinishError: (() -> Unit)?) {
        // Finish and error both call the same callback, so the caller carries on whether or not
        // the sound played.
        audioHelper.playSound(this, audioName, object : AudioHelper.AudioListener {
            override fun onFinish() {
                onFinishError?.invoke()
            }

            override fun onError() {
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
        // The raw time goes into both totals, then is reset so the next question starts from 0.
        selfAssessmentTotalTime += elapseTime.toLong()
        totalElapseTime += elapseTime
        qstElapseTime = 0
        // Passes true so the bar advances whatever the self-assessed result.
        updateQstProgressBar(true)
        killMediaPlayer()
        val currentQuestion = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        val isInTesting = this.questionType is QuestionType.Testing
        // Testing questions send no analytics event.
        if (!isInTesting)
            mViewModel.firebaseQstResultEvent(
                mViewMvc.questionMedia,
                mViewMvc.answerMedia,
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
        // The done listener is re-added even after the final submit.
        mViewMvc.addDoneBtnListener()
    }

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
        // correctAns is taken before revisionCount is bumped. Once revisionCount reaches 2 the bar
        // advances even on a wrong answer: counts 0 and 1 that fail re-queue, and the attempt
        // after that always counts.
        if (currentQuestion.revisionCount >= 2) correctAns = true
        // Honey is scored only on a question's first attempt, never on a revision copy.
        if (!currentQuestion.isRevision)
            mViewModel.calculateHoneyPoint(currentQuestion.templateType, result)
        // A wrong answer re-queues this question while revisionCount is below 2 and bumps the
        // count, so the session grows and the end check below only fires once the re-added copies
        // are answered.
        if (currentQuestion.revisionCount < 2 && !result) {
            currentQuestion.revisionCount += 1
            currentQuestion.isRevision = true
            mViewModel.addQstToList(currentQuestion)
        }
        // Runs only when the block above did not: a wrong answer with revisionCount already at 2
        // or more is queued once more without raising the count.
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
            mViewMvc.questionMedia,
            mViewMvc.answerMedia,
            questionType,
            result,
            answer.questionId,
            currentQuestion.templateType,
            currentQuestion.revisionCount,
            currentQuestion.order,
            answer.elapsedTime
        )
        updateQstProgressBar(correctAns)
        // qstIndex already points past the answered question, so reaching the list size means
        // nothing is left, re-queued copies included.
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            // A repeated target earns half the honey, rounded up: 7 becomes ceil(3.5) = 4.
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

        // Unlike assignments, quiz answers are never re-queued and every answer is scored for
        // honey.
        mViewModel.calculateHoneyPoint(currentQuestion.templateType, result)

        if (result)
            totCorrectAnsCnt += 1
        else
            totIncAnsCnt += 1

        killMediaPlayer()

        mViewModel.firebaseQstResultEvent(
            mViewMvc.questionMedia,
            mViewMvc.answerMedia,
            questionType,
            result,
            answer.questionId,
            currentQuestion.templateType,
            currentQuestion.revisionCount,
            currentQuestion.order,
            answer.elapsedTime
        )
        // A wrong quiz answer leaves the bar where it is.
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
        // Testing sessions skip the analytics event; the answer is still recorded and counted.
        if (this.questionType !is QuestionType.Testing) {
            mViewModel.firebaseQstResultEvent(
                mViewMvc.questionMedia,
                mViewMvc.answerMedia,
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
            // General submits carry no assignmentId, unlike the assignment path.
            submitAnswerReq.honeyPoints = honeyPoint
            submitAnswer(submitAnswerReq)
        } else {
            val nextQuestion = mViewModel.getCurrentQuestion()
            displayQuestion(nextQuestion)
            mViewMvc.addDoneBtnListener()
        }
    }

}
