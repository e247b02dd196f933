package tr.com.privolix.arabee.ui.question

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.ceil
import kotlin.math.max
import tr.com.privolix.arabee.datamodule.domain.syllabus.AnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.jumpTest.JumpQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewAnswer
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.AnswerResult
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.AnswerTestReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.SubmitTrainingReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.wrongQuestion.WrongQuestionsSubmitReq
import tr.com.privolix.arabee.model.common.QuestionType
import tr.com.privolix.arabee.ui.question.fragment.ReportFragment
import tr.com.privolix.arabee.ui.question.mvc.QuestionsViewMvc

@AndroidEntryPoint
class QuestionsActivity : AppCompatActivity(), QuestionsViewMvc.Listener, ReportFragment.ReportListener {
    private lateinit var mViewMvc: QuestionsViewMvc
    /**
     * Time for the current question; every answer handler adds it to totalElapseTime and resets it
     * to 0.
     */
    private var qstElapseTime: Int = 0
    private var totIncAnsCnt: Int = 0
    private var totCorrectAnsCnt: Int = 0
    private lateinit var selfAssessSubmitReq: SelfAssessSubmitReq
    private var totalElapseTime: Int = 0
    private lateinit var trainSubmitReqAnswers: SubmitTrainingReq
    private lateinit var questionType: QuestionType
    private lateinit var wrongQstSubmitReqAnswers: WrongQuestionsSubmitReq
    private lateinit var lessonReviseQuestionsSubmitReq: LessonReviseQuestionsSubmitReq
    private lateinit var jumpQuestionsSubmitReq: JumpQuestionsSubmitReq
    private var honeyPoint: Int = 0
    private var correctStreak: Int = 0
    private var totTargetCorrectAns: Int = 0
    private var isTargetRepeated: Boolean = false
    /**
     * Self-assessment reports this separate total rather than totalElapseTime, narrowed to Int for
     * the completion event.
     */
    private var selfAssessmentTotalTime: Long = 0
    private var targetId: Long = 0
    private lateinit var reviseReviewSubmitReq: ReviseReviewSubmitReq

    /**
     * Testing questions keep no counters; they only advance, with a toast once the list is
     * exhausted.
     */
    private fun onSubmitTestingQuestion() {
        updateQstProgressBar(true)
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            killMediaPlayer()
            Toast.makeText(this, "Questions finished!", Toast.LENGTH_LONG).show()
        } else {
            // Audio from the previous question is stopped before the next one is shown or the run
            // ends.
            killMediaPlayer()
            displayQuestion(mViewModel.getCurrentQuestion())
        }
        mViewMvc.addDoneBtnListener()
    }

    private fun onSubmitReviseReviewsQuestion(result: Boolean) {
        updateQstProgressBar(true)
        killMediaPlayer()
        // qstIndex has already moved past the answered question, so it is read one behind.
        val question = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        val answerReq = ReviseReviewAnswer(
            question.reviewId,
            max(qstElapseTime, mViewModel.getQuestionMinTime()),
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

    private fun onSubmitPlacementTestQuestion(result: Boolean) {
        // The time is copied before the field is zeroed so the event below reports this question's
        // time.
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
        // Quitting fills the top bar, marks the group as not passed and returns early, skipping
        // the group switch and the next question.
        if (mViewModel.shouldQuitPlacementTest(totIncAnsCnt)) {
            mViewMvc.increaseTopProgressBar(1f)
            mViewModel.setCurrentGroupStats(totCorrectAnsCnt, totIncAnsCnt, false)
            submitPlacementTest()
            return
        }
        // Both counters are zeroed when a group ends, so the quit check and the next action in
        // submitPlacementTest see counts for the current group only.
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

    private fun onSubmitTrainingQuestion(result: Boolean, answerResults: ArrayList<AnswerResult>) {
        val question = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        val answerReq = AnswerTestReq(
            questionId = question.questionId,
            elapsedTime = qstElapseTime,
            templateType = question.templateType.id,
            isCorrect = result,
            existedCorrectAnswer = false
        )
        answerReq.answerResults.addAll(answerResults)
        trainSubmitReqAnswers.answers.add(answerReq)
        totalElapseTime += qstElapseTime
        qstElapseTime = 0
        if (result) {
            // Training counts a correct answer both in the target total reported in the completion
            // event and in the plain total; a wrong answer resets the streak.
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

    private fun submitTrainAnswer() {
        // A repeated target earns half the honey, rounded up: a total of 7 gives ceil(3.5) = 4.
        honeyPoint =
            (if (isTargetRepeated) ceil(mViewModel.getTotalHoney() / 2.0).toInt() else mViewModel.getTotalHoney())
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

    private fun submitPlacementTest() {
        val nextAction = mViewModel.getPlacementTestNextAction(totIncAnsCnt)
        mViewModel.firebasePlacementTestCompleteEvent(nextAction)
        guestSignCallWithSubmitPT()
    }

    private fun submitReviseReviews() {
        honeyPoint =
            (if (isTargetRepeated) ceil(mViewModel.getTotalHoney() / 2.0).toInt() else mViewModel.getTotalHoney())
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

    private fun submitSelfAssessment() {
        // The result fields are filled before the request is handed to the helper and submitted.
        selfAssessSubmitReq.time = selfAssessmentTotalTime
        selfAssessSubmitReq.correctAnswers = totCorrectAnsCnt
        selfAssessSubmitReq.wrongAnswers = totIncAnsCnt
        getSelfAssessmentLevel()
        getSelfAssessmentHelper().setSelfAssessmentResultRequest(selfAssessSubmitReq)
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

    private fun onSubmitWrongQuestion(result: Boolean) {
        val qst = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        if (result) {
            totTargetCorrectAns++
        }
        val answerReq = AnswerReq(
            qst.questionId,
            max(qstElapseTime, mViewModel.getQuestionMinTime()),
            qst.templateType.id,
            result,
            qst.isRevision
        )
        // The total takes the raw time, while the answer record carries the clamped one.
        totalElapseTime += qstElapseTime
        qstElapseTime = 0
        wrongQstSubmitReqAnswers.answers.add(answerReq)

        var targetResult: Boolean
        targetResult = result
        // Once a question has been revised twice, the progress bar treats it as passed even when
        // this answer is wrong.
        if (qst.revisionCount >= 2) {
            targetResult = true
        }
        // Honey is earned only on the first attempt, so re-queued copies add nothing.
        if (!qst.isRevision) {
            mViewModel.calculateHoneyPoint(qst.templateType, result)
        }
        // Each wrong answer re-queues the question and raises revisionCount until it reaches 2, so
        // starting from 0 a question is shown at most three times.
        if (qst.revisionCount < 2 && !result) {
            qst.revisionCount += 1
            qst.isRevision = true
            mViewModel.addQstToList(qst)
        }
        // This is reached only when revisionCount is already 2 or more on a first attempt, because
        // the block above sets isRevision in every other wrong case; it re-queues without raising
        // the count.
        if (!qst.isRevision && !result) {
            //Add to questions list for revise later
            qst.isRevision = true
            mViewModel.addQstToList(qst)
        }

        if (result) totCorrectAnsCnt++
        else totIncAnsCnt++

        killMediaPlayer()
        // This runs after the re-queue step, so the event carries the raised revisionCount.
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
                (if (isTargetRepeated) ceil(mViewModel.getTotalHoney() / 2.0).toInt() else mViewModel.getTotalHoney())
            wrongQstSubmitReqAnswers.honeyPoints = honeyPoint
            submitWrongQuestionAnswer(wrongQstSubmitReqAnswers)

        } else {
            // The Done listener is re-attached only when another question follows; finishing goes
            // straight to submission.
            displayQuestion(mViewModel.getCurrentQuestion())
            mViewMvc.addDoneBtnListener()
        }
    }

    private fun onSubmitLessonReviseQuestion(result: Boolean) {
        val qst = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        if (result) {
            totTargetCorrectAns++
        }
        val answerReq = AnswerReq(
            qst.questionId,
            max(qstElapseTime, mViewModel.getQuestionMinTime()),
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
        // Same revision rules as the wrong-question flow: re-queue until revisionCount reaches 2,
        // honey only on the first attempt.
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
                if (isTargetRepeated) ceil(mViewModel.getTotalHoney() / 2.0).toInt() else mViewModel.getTotalHoney()
            lessonReviseQuestionsSubmitReq.honeyPoints = honeyPoint
            submitLessonReviseAnswers(lessonReviseQuestionsSubmitReq)

        } else {
            displayQuestion(mViewModel.getCurrentQuestion())
            mViewMvc.addDoneBtnListener()
        }
    }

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
            max(qstElapseTime, mViewModel.getQuestionMinTime())
        )
        // The event gets the clamped time, but the raw time is summed, and that sum is sent as
        // elapsedTime.
        totalElapseTime += qstElapseTime
        qstElapseTime = 0
        mViewModel.calculateHoneyPoint(qst.templateType, result)
        
        if (result) totCorrectAnsCnt++
        else totIncAnsCnt++
        
        updateQstProgressBar(result)
        //Loop back if qst list is not ended yet
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            honeyPoint =
                if (isTargetRepeated) ceil(mViewModel.getTotalHoney() / 2.0).toInt() else mViewModel.getTotalHoney()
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
}
