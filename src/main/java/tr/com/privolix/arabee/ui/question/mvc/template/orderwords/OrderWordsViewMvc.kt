/*
 * Declares the view contract for a word-ordering question, in which tapped answer tiles move into
 * an answer area and can be taken back out. Its Listener receives check-button state changes,
 * sound requests and the checked result.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.orderwords

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.AnswerBody

interface OrderWordsViewMvc  : View.OnClickListener {
    interface Listener {
        fun setCheckOrderAnswerBtn()
        fun setEmptyOrderAnswerBtn()
        fun playSoundUrl(url: String)
        fun checkQstResult(result: Boolean, outputText: String, sound: String, translations: String)
    }

    fun initWordsTypeViews()

    fun addAnswerItem(
        oldView: View,
        ans: AnswerBody,
        mainOldView: View
    )

    fun removeAnsView(qstView: View)

    fun displayOrderOutput()

    fun displayOrderAnswer()
}
