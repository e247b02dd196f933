/*
 * Declares the contract between a chat-dialogue question view and its controller. The view handles
 * its own clicks and exposes operations for adding chat cards, building and refreshing answer
 * cards, animating them, toggling translations, highlighting and resetting answers, and showing
 * the user's avatar. Its nested Listener is how the view reports back: template start, result
 * checks, sound playback and hint requests.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.chatdialogue

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.dialogue.AnswerBodyInterDialogue
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.utilities.audio.AudioHelper

interface InterDialogueView : View.OnClickListener {

    /**
     * Callbacks the view sends to its controller. The view calls these; the controller implements
     * them.
     */
    interface Listener {
        fun templateStarted()
        fun checkQstResult()
        /**
         * The caller passes an AudioHelper.AudioListener so it can receive playback events for
         * this URL.
         */
        fun playSoundUrl(
            url: String,
            isAutoPlay: Boolean,
            audioListener: AudioHelper.AudioListener
        )

        fun showHint(hintStep: Int, y: Int)
    }

    fun templateViewStarted()
    fun addChatCard(item: AnswerBodyInterDialogue)
    fun showHintLayout()
    fun hideHintLayout()
    fun endChatView()
    fun addAnswerViews(answerCount: Int)
    fun updateAnswers(nextItems: List<AnswerBodyInterDialogue>)
    fun updateAnswersViews(nextItems: List<AnswerBodyInterDialogue>)
    fun slideFromStartAnim(view: View, onEnd: () -> Unit)
    fun slideToStartAnim(view: View, onEnd: () -> Unit)
    fun toggleAnswersTranslations(showTranslate: Boolean)
    fun answerCardAnimation(step: Int)
    fun activateAnswerCard(ansCard: View)
    fun highlightAnswers()
    fun removeHighLightAnswers()
    fun resetCards()
    fun resetSelectedAnswer()
    fun exitAnswers()
    fun resetResultFlags()
    fun setUserProfileAvatar(userAvatar: UserAvatar)
}
