/*
 * Declares the order-characters view contract: the view handles clicks itself, builds answer,
 * answer-group and space-group views, moves answers into the selected answer, and reports
 * check-button state, sound requests and the result to its listener.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.ordercharacter

import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.classes.MyQstTextView
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.AnswerBody

interface OrderCharactersViewMvc : View.OnClickListener {

    interface Listener {

        fun playSoundUrl(url: String, onFinishError: () -> Unit)
        fun setEmptyOrderAnswerBtn()
        fun setCheckOrderAnswerBtn()
        fun checkQstResult(result: Boolean, outputText: String, sound: String?, translations: String?)
    }

    fun initCharacterTypeViews()

    fun displayOrderOutput()

    fun createAnsView(): View

    fun displayOrderAnswer()

    fun addAnswerItem(oldView: MyQstTextView, ans: AnswerBody)
    fun addToSelectedAns(ans: AnswerBody)

    fun createAnswerGroupView(): ViewGroup
    fun createSpaceGroupView(): ViewGroup
}
