/*
 * Sets the contract for the chat-dialogue question view. It builds the dialogue from a
 * QuestionRes, switches translations, runs a stepped hint overlay and exposes question and answer
 * media arrays. Listener receives close, submit, translate and audio requests, and is told when
 * the hint overlay closes.
 */
package tr.com.privolix.arabee.ui.question.mvc

import android.view.View

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers
import tr.com.privolix.arabee.utilities.audio.AudioHelper

interface QuestionsChatView : ObservableViewMvc<QuestionsChatView.Listener>, View.OnClickListener,
    ViewBindingTriggers {

    fun getQuestionMedia(): Array<String>


    fun getAnswerMedia(): Array<String>


    fun toggleTranslationBtn(transToggle: Boolean)


    fun disableTranslationBtn()


    fun resetResultAnswersFlags()


    fun setLoadingView()

    fun setInterDialogueQstViews(
        question: QuestionRes,
        transFlag: Boolean,
        hintFlag: Boolean
    )


    fun checkQuestionResult(result: Boolean)

    fun setUserProfileInfo(userProfile: UserProfile)


    fun showHintLayout()


    /**
     * hintStep selects which hint bubble is shown, and y is the vertical position used to place
     * the first bubble.
     */
    fun showHintStepView(hintStep: Int, y: Int)


    fun onHintLayoutClicked(clickedHint: Int)


    fun hideHintLayout()


    interface Listener {
        fun onCloseClicked()


        fun onSubmitClicked(result: Boolean)


        fun onTranslateClicked()


        // The caller plays the url and reports playback events to audioListener.
        fun onPlayAudio(url: String, audioListener: AudioHelper.AudioListener)

        fun removeAudioListener()


        fun hiddenHintLayout()


    }
}
