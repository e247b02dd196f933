/*
 * Declares the contract for the view question template: a click listener that builds answer cards
 * from answer bodies, switches single cards between active and idle looks, resets all cards, and
 * reports video, audio, scrolling and result events to its listener.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.view

import android.view.View
import androidx.cardview.widget.CardView
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.view.AnswerBodyView

interface ViewTempViewMvc : View.OnClickListener {

    interface Listener {
        fun disableTranslations(isDisabled: Boolean)
        fun checkQstResult(result: Boolean)
        fun playSoundUrl(url: String, onFinishError: () -> Unit)
        fun onVideoStarted()
        fun onVideoEnded()
        fun onVideoError()
        fun onVideoLoadedLink(videoURL: String)
        fun hasScrollableContent()
        fun pauseQstAudio()
    }

    fun initAnswerCards(
        answers: List<AnswerBodyView>,
        enabledTranslation: Boolean
    )

    fun activateCard(cardView: CardView)

    fun resetCard(cardView: CardView)
    fun resetAllCardsBgs()

}
