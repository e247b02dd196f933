/*
 * Declares the contract for a dialogue question view, which also acts as a View.OnClickListener.
 * Its nested Listener sends events out to the host: sound playback and completion, autoplay start
 * and stop, the result check, the start of step two, and the state of the done and order-answer
 * buttons.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.dialogue

import android.view.View
import androidx.cardview.widget.CardView
import tr.com.privolix.arabee.classes.MyQstTextView
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.dialogue.AnswerBodyDialogue

interface DialogueViewMvc : View.OnClickListener {

    interface Listener {
        fun hasScrollableContent(isStepTwo: Boolean)
        fun playSoundUrl(url: String, onFinishError: () -> Unit)
        fun stopSound()
        fun checkQstResult(result: Boolean)
        fun stepTwoStarted()
        fun setBtnDoneEnabled()
        fun startAutoPlay()
        fun stopAutoPlay()
        fun setEmptyOrderAnswerBtn()
        fun setCheckOrderAnswerBtn()
        fun setSoundCompletionListener(onFinishError: () -> Unit)
        fun disableTranslations(isDisabled: Boolean)
    }

    fun renderSentences(enabledTranslation: Boolean)
    fun displayOrderAnswer()
    fun isSvViewVisible(view: View?): Boolean
    fun resetAllCardsBgs()
    fun displayNextItemPosition()
    /**
     * Declared as a member extension, so it can only be called on a String inside an
     * implementation's scope. It also accepts a null receiver.
     */
    fun String?.replaceHtml(): String
    fun checkAnswerResult()
    fun addCharacterFillSentence()
    fun addCharacterSentence(dia: AnswerBodyDialogue)
    /**
     * isForFill and translateFlag let the same builder produce cards for fill sentences as well as
     * for ordinary sentences.
     */
    fun createCardView(
        sen: AnswerBodyDialogue,
        charName: String?,
        charIcon: String?,
        translateFlag: Boolean,
        isForFill: Boolean): View
    fun getPersonIconRes(characterIcon: String): Int
    fun autoPlayCards()
    fun cardsPlayFinished()
    fun scrollToIndexOfCards(index: Int)
    fun resetCard(cvDialogueAnswer: CardView)
    fun activateCard(cvDialogueAnswer: CardView)
    fun addQstViews()
    fun addAnswerItem(oldView: MyQstTextView, ansString: String)
}
