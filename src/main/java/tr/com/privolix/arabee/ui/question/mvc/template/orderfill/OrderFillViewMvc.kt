/*
 * Declares the view contract for an order-fill question template, which handles its own clicks and
 * builds answer and fill views. Its Listener lets the host toggle the check button, play a sound
 * URL with an optional failure callback, and receive the checked result.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.orderfill

import android.view.View
import tr.com.privolix.arabee.classes.MyQstTextView
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.AnswerBody

interface OrderFillViewMvc : View.OnClickListener {
    interface Listener {
        fun setCheckOrderAnswerBtn()
        fun setEmptyOrderAnswerBtn()
        fun playSoundUrl(url: String,  onFinishError: (()->Unit)? = null)
        fun checkQstResult(result: Boolean, outputText: String, sound: String, translations: String)
    }
    fun initFillTypeViews()

    fun createAnsView(): View

    fun addToSelectedAns(ans: AnswerBody)

    fun createAnsFillView(): View

    fun addAnswerLayViews()

    fun addAnswerItem(
        oldView: MyQstTextView,
        ans: AnswerBody
    )

    fun displayOrderAnswer()

    fun displayOrderOutput()

}
