package tr.com.privolix.arabee.ui.question

import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentQuizSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionList
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempChoose
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempDialogue
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempLetterTrace
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMatching
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMultiSelect
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempOrder
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempSoundMatch
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempType
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempView
import tr.com.privolix.arabee.model.common.QuestionType
import tr.com.privolix.arabee.ui.common.CustomBottomSheetDialog
import tr.com.privolix.arabee.ui.question.fragment.ReportFragment
import tr.com.privolix.arabee.ui.question.mvc.QuestionsViewMvc

@AndroidEntryPoint
class QuestionsActivity : BaseActivity(), QuestionsViewMvc.Listener, ReportFragment.ReportListener {

    private lateinit var questionType: QuestionType
    private lateinit var mViewMvc: QuestionsViewMvc
    private var assignmentId: Long = 0
    private var loadingViewShown = false
    private var isOfflineTarget = false
    private var tStart: Long = 0
    private lateinit var selfAssessmentModel: String
    private lateinit var selfAssessmentType: String
    private lateinit var selfAssessmentModelTyping: String
    private lateinit var selfAssessmentTypeTyping: String
    private var targetId: Long = 0

    private var totalQstCount = 0
    private var totalQstCountToPass = 0

    private var assignmentQuizSubmitReq: AssignmentQuizSubmitReq? = null
    private var customDialogInstance: CustomBottomSheetDialog? = null

    private fun handleGetAssignmentQuizQuestions(body: QuestionList) {
        // Assets are downloaded for the initial list, while display order follows the shuffled
        // list returned by setQuestionList.
        val allQuestions = getMViewModel().setInitQuestionList(body.questions)
        val shuffledQuestionList = getMViewModel().setQuestionList(body.questions)

        if (shuffledQuestionList.isNotEmpty()) {
            totalQstCount = shuffledQuestionList.size
            // The pass target is twice the question count: 10 questions need 20. An empty list
            // leaves both counts at their earlier values, which are 0 on first load.
            totalQstCountToPass = shuffledQuestionList.size * 2
        }

        shuffledQuestionList.forEach {
            // Revision questions start with a revisionCount of 1 rather than the default.
            if (it.isRevision) it.revisionCount = 1
        }

        getMViewModel().downloadAssets(
            this,
            allQuestions,
            assignmentId,
            questionType.downloadType
        )
        // Resets the index so display starts from the first shuffled question.
        getMViewModel().qstIndex = 0

        // A new request is made on each load, replacing any earlier one.
        assignmentQuizSubmitReq = AssignmentQuizSubmitReq(
            assignmentId = assignmentId
        )

    }

    /**
     * The dialog is kept in a field so that its button callback can dismiss it.
     */
    private fun showNotQuestionMsg(function: () -> Unit) {
        val customDialog = CustomBottomSheetDialog.customBottomSheetInstanceSingleBtn(
            this.getString(R.string.oops),
            this.getString(R.string.unexpected_error),
            null,
            getString(R.string.quit),
            {
                // The dialog is dismissed before the callback runs, so the callback never runs
                // with the sheet still on screen.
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
     * Both fields are lateinit and must be set before this is called. Unknown codes pass through
     * unchanged.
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
     * Clears the current question and disables Next, so nothing can be answered while assets load.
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

    private fun displayQuestion(question: QuestionRes, withAnimation: Boolean = true) {
        // Animation can only be turned off when this call follows the loading layout; on a direct
        // call it is always on, whatever withAnimation says.
        val finalWithAnimation = if (!loadingViewShown) true else withAnimation

        // ya offline degil hazir de degil indirme baslamadiysa indirme baslat
        if (!isOfflineTarget && (getMViewModel().downloadNextGroup || !getMViewModel().qstAssetsDownloaded(question.questionId)) && !getMViewModel().isDownloading) {
            getMViewModel().downloadAssets(
                this,
                getMViewModel().initQuestionList,
                targetId,
                questionType.downloadType
            )
        }

        // offline degil ama de indirilmediyse
        if (!isOfflineTarget && !getMViewModel().qstAssetsDownloaded(question.questionId)) {
            mViewMvc.deactivateTestSkip()
            showLoadingLayout()
            return
        }

        loadingViewShown = false

        setTimer()


        // Revision questions do not advance the progress bar, so repeating a question does not
        // count as new progress.
        if (!question.isRevision)
            updateQstProgressBar(null)

        mViewMvc.showTranslationBtn(getMViewModel().toggledTranslation)
        mViewMvc.resetQstProgressElevation()
        mViewMvc.addDoneBtnListener()
        mViewMvc.resetResultAnswersFlags()

        // Runs after the timer and progress bar updates, so those still change when the index is
        // already past the end of the list.
        if (getMViewModel().qstIndex >= getMViewModel().questionList.size) {
            return
        }

        // The start time is taken only once the question is actually going to be shown, not while
        // loading.
        tStart = System.currentTimeMillis()
        mViewMvc.resetBottomBtnColor()
        // The increment comes after the bounds check, so from here on qstIndex is the 1-based
        // position of the question on screen. With 5 questions, the first one shows index 1.
        getMViewModel().qstIndex++

        mViewMvc.stopQstVideo()

        if (getMViewModel().isUserAdmin) {
            // Admins see the reviewId for ReviseReview and the questionId for every other type,
            // along with the 1-based index.
            if (questionType is QuestionType.ReviseReview) mViewMvc.setQuestionId(
                question.reviewId, "reviewId",
                getMViewModel().userEnvironment, getMViewModel().qstIndex
            )
            else mViewMvc.setQuestionId(
                question.questionId, "questionId",
                getMViewModel().userEnvironment, getMViewModel().qstIndex
            )
        }

        if (getMViewModel().userViewMode)
            mViewMvc.activateTestSkip()
        mViewMvc.resetAllViews()

        val qstData = question.data
        // There is no else branch, so a data type not listed here shows nothing after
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
                // An order question whose templateType is none of these three sets no tag and
                // shows nothing.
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
        }
    }

    private fun displayViewQuestion(question: QuestionTempView, animateQstEntry: Boolean) {
        mViewMvc.setViewQstViews(
            question,
            animateQstEntry,
            getMViewModel().toggledTranslation
        )
    }

    private fun displayTraceCharQuestion(question: QuestionTempLetterTrace, animateQstEntry: Boolean) {
        mViewMvc.setTraceCharQstViews(
            question,
            animateQstEntry,
            getMViewModel().toggledTranslation
        )
    }

    private fun displayOrderFillQuestion(question: QuestionTempOrder, animateQstEntry: Boolean) {
        mViewMvc.setOrderFillQstViews(
            question,
            animateQstEntry,
            getMViewModel().toggledTranslation
        )
    }

    private fun displayMatchingQuestion(question: QuestionTempMatching, animateQstEntry: Boolean) {
        mViewMvc.setMatchingQstViews(
            question,
            animateQstEntry,
            getMViewModel().toggledTranslation
        )
    }

    private fun displayMultiSelectQuestion(question: QuestionTempMultiSelect, animateQstEntry: Boolean) {
        mViewMvc.setMultiSelectQstViews(
            question,
            animateQstEntry,
            getMViewModel().toggledTranslation
        )
    }

    private fun displayDialogueQuestion(question: QuestionTempDialogue, animateQstEntry: Boolean) {
        mViewMvc.setDialogueQstViews(
            question,
            animateQstEntry,
            getMViewModel().toggledTranslation
        )
    }

    private fun displaySoundQuestion(question: QuestionTempSoundMatch, animateQstEntry: Boolean) {
        mViewMvc.setSoundQstViews(
            question,
            getMViewModel().isSpeechToRecognition,
            getMViewModel().speechMark,
            questionType is QuestionType.ReviseReview,
            animateQstEntry,
            getMViewModel().toggledTranslation,
            isOfflineTarget
        )
    }

    private fun displayChooseQuestion(question: QuestionTempChoose, animateQstEntry: Boolean) {
        mViewMvc.setChooseQstViews(
            question,
            animateQstEntry,
            getMViewModel().toggledTranslation
        )
    }

    private fun displayOrderLettersQuestion(
        question: QuestionTempOrder,
        withAnimation: Boolean
    ) {
        mViewMvc.setOrderLettersQstViews(question, withAnimation, getMViewModel().toggledTranslation)
    }

    private fun displayOrderWordsQuestion(
        question: QuestionTempOrder,
        withAnimation: Boolean
    ) {
        mViewMvc.setOrderWordsQstViews(question,withAnimation,getMViewModel().toggledTranslation)
    }

}
