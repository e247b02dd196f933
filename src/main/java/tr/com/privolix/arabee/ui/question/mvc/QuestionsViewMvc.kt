/*
 * Declares the contract between the question screen's view and the code that controls it. The
 * controller drives the view through its methods: building the layout for each question template,
 * moving the progress bars, switching the translation and report buttons, controlling media and
 * showing results. It also reads back the picked answers and flags. The view reports user actions
 * and audio requests upward through Listener, which it registers via ObservableViewMvc. Because it
 * also extends View.OnClickListener, an implementation receives clicks on its own widgets
 * directly.
 */
package tr.com.privolix.arabee.ui.question.mvc

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempChoose
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempDialogue
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempLetterTrace
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMatching
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMultiSelect
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempOrder
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempSoundMatch
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempView
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.AnswerResult
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc

interface QuestionsViewMvc : ObservableViewMvc<QuestionsViewMvc.Listener>, View.OnClickListener{


    /**
     * Callbacks the view raises toward its observer; audio playback is requested through them
     * rather than performed in the view contract itself.
     */
    interface Listener {

        fun onTranslateClicked()

        /**
         * Delivers the overall outcome flag together with the per-answer results in a single call.
         */
        fun onSubmitClicked(result : Boolean, answerResults:ArrayList<AnswerResult>)

        fun onCloseClicked()

        fun clearAudioListener()

        /**
         * The callback is nullable, so a caller can request playback without registering anything
         * to run on finish or error.
         */
        fun playAudio(audioName: String, onFinishError: (() -> Unit)?)

        fun playAudioFromRes(resourceId: Int)

        fun killMediaPlayer()

        /**
         * Unlike playAudio, this takes a non-null callback, so registering it always supplies a
         * handler.
         */
        fun setAudioEndListener(onFinishError: () -> Unit)

        fun onDisableTranslateCalled()

        fun onReportClicked()

        /**
         * The flag carries whether the skipped question counts as correct; onSkipAllClicked
         * carries the same for every remaining question.
         */
        fun onSkipClicked(correct: Boolean)

        fun onSkipAllClicked(allCorrect: Boolean)

        fun showToastsVolume()

        fun showWrongAnswerDialogue()

        fun videoLoadedFromLink(videoURL: String)
    }

    fun setQstBtnMargins(isNormal: Boolean, isWithChangeBottomMarginForTvOutputResult: Boolean)
    fun resetResultAnswersFlags()
    fun resetBottomBtnColor()
    fun setQstBtnElevation()
    fun resetQstBtnElevation()
    fun setQstProgressLayoutElevation()
    fun resetQstProgressElevation()
    fun resetAllViews()
    fun disableNext()
    fun enableNext()
    /**
     * These getters let the controller pull answer state back out of the view instead of receiving
     * it through a callback.
     */
    fun getPickedAnswersResults():ArrayList<AnswerResult>
    fun getCheckedAnswerFlag():Boolean
    fun resetResultLottie()
    /**
     * The text, sound and translation arguments are nullable, so a result can be shown without any
     * of them.
     */
    fun checkQuestionResult(result:Boolean,outputText:String?,sound:String?,translations:String?)
    fun getResultFlag():Boolean
    fun addDoneBtnListener()
    fun showDotsLottieAnimation()
    fun pauseDotsLottieAnimation()
    fun disableTranslationBtn(isDisabled: Boolean)
    fun toggleTranslationBtn(transFlag: Boolean)
    fun showTranslationBtn(transFlag : Boolean)
    fun getAnswerMedia():Array<String>
    fun getQuestionMedia():Array<String>
    fun setQstTemplateView(view: View, withAnim: Boolean)
    fun setQuestionTemplateTag(order: String)
    /**
     * Identifies the current question by id, type, environment and its index in the sequence.
     */
    fun setQuestionId(questionId: Long, questionType: String, environment: String, questionIndex: Int)
    /**
     * There is one setter per question template class, each taking the template object plus
     * entry-animation and translation flags.
     */
    fun setChooseQstViews(question: QuestionTempChoose, animateQstEntry: Boolean, enabledTranslation: Boolean)
    /**
     * The sound template needs extra inputs: a speech-recognition switch, a speech mark, a
     * revise-reviews mode and an offline flag.
     */
    fun setSoundQstViews(question: QuestionTempSoundMatch, isSpeechToRecognition: Boolean, speechMark: Int, isReviseReviews: Boolean, animateQstEntry: Boolean, enabledTranslation: Boolean, offlineMode: Boolean)
    fun setDialogueQstViews(question: QuestionTempDialogue, animateQstEntry: Boolean, enabledTranslation: Boolean)
    /**
     * Three setters share QuestionTempOrder, so the method chosen, not the data type, decides
     * which ordering layout is built.
     */
    fun setOrderLettersQstViews(question: QuestionTempOrder, animateQstEntry: Boolean, enabledTranslation: Boolean)
    fun setOrderWordsQstViews(question: QuestionTempOrder, animateQstEntry: Boolean, enabledTranslation: Boolean)
    fun setOrderFillQstViews(question: QuestionTempOrder, animateQstEntry: Boolean, enabledTranslation: Boolean)
    fun setMultiSelectQstViews(question: QuestionTempMultiSelect, animateQstEntry: Boolean, enabledTranslation: Boolean)
    fun setMatchingQstViews(question: QuestionTempMatching, animateQstEntry: Boolean, enabledTranslation: Boolean)
    fun setViewQstViews(question: QuestionTempView, animateQstEntry: Boolean, enabledTranslation: Boolean)
    fun setTraceCharQstViews(question: QuestionTempLetterTrace, animateQstEntry: Boolean, enabledTranslation: Boolean)
    fun showReportBtn(show: Boolean)
    fun animateStreakTextColor(startTextColor: Int, endTextColor: Int)
    /**
     * The streaked variant takes the streak count in addition to the layout weight used by
     * increaseTopProgressBar.
     */
    fun increaseTopProgressBarStreaked(layoutWeight: Float, streakCount: Int)
    fun increaseTopProgressBar(layoutWeight: Float)
    fun playAudioFromResources(resourceId: Int)
    fun stopQstVideo()
    fun autoPlayStarted()
    fun autoPlayPaused()
    fun toggleDialogueAutoPlay()
    fun pauseViewTempVideo()
    fun resumeViewTempVideo()
    fun setLoadingView()
    fun activateTestSkip()
    fun deactivateTestSkip()
    fun isStreakMissed():Boolean
    fun startAgainTask()
    fun toggleTemplateTranslations(showTranslate: Boolean)
    fun disableClickListeners()
}
