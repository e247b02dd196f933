/*
 * Declares the matching template's view contract: the view also handles drag events, and reports
 * results, sound playback, translation state and answer-button state back to its listener.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.matching

import android.view.View
import tr.com.privolix.arabee.classes.MyQstTextView

interface MatchingViewMvc : View.OnDragListener {

    interface Listener {
        fun checkQstResult(result: Boolean)
        fun playSoundUrl(url: String, onFinishError: () -> Unit)
        fun setCheckMatchingAnswerBtn()
        fun disableTranslations(isDisabled: Boolean)
        fun setDisableMatchingAnswerBtn()
    }

    fun resizeCards()
    fun displayBtnAnswer()
    fun setHiddenAnsText(tvQst: MyQstTextView, text: String?)
}
