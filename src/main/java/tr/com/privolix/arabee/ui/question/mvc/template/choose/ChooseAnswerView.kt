/*
 * Contract between a choose-answer card view and its owner: the view reports taps through
 * ChooseAnswerClickListener by card index. The owner supplies answer data, sets the checked state
 * and requests the result backgrounds.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.choose

import android.view.View

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.AnswerBody
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface ChooseAnswerView : View.OnClickListener, ViewBindingTriggers {

    interface ChooseAnswerClickListener {
        fun cardClicked(index: Int)
        fun playCardSound(index: Int)
    }

    val root: View
    var checkedAnswer: Boolean
    fun setViewData(index: Int, item: AnswerBody)
    fun resetAnswerFlags()
    fun setCorrectSelectedAnswerBg()
    fun setWrongSelectedAnswerBg()
    fun changeSquareTripleSize(hasQstImage: Boolean)
    fun resetSoundsLottie()
}
