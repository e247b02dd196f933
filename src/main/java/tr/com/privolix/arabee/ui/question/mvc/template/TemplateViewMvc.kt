/*
 * Contract for a question template view. It exposes the root view, the media header binding, the
 * media labels of the question and its answers, and the selected answer results. It also gives
 * commands to reset, toggle translations, play header sound, pause or resume video, handle the
 * check button and read result flags.
 */
package tr.com.privolix.arabee.ui.question.mvc.template

import android.view.View

import tr.com.privolix.arabee.databinding.LayoutQstMediaBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.AnswerResult
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface TemplateViewMvc : ViewBindingTriggers {
    val root: View?
    val mediaBinding: LayoutQstMediaBinding?
    fun getAnswerMedia(): Array<String>
    val selectedAnswerResults: ArrayList<AnswerResult>
    fun getQuestionMedia(): Array<String>

    fun getTemplateType(): String

    fun resetViews()
    fun flipInnerAutoAndTriggerAutoPlay()
    fun resetResultFlags()
    fun toggleTranslations(showTranslate: Boolean)

    fun playHeaderMediaSound(url: String, onFinishError: () -> Unit)

    fun pauseMediaVideo()
    fun resumeMediaVideo()

    fun onCheckBtnClicked()

    fun getCheckedAnswerFlag(): Boolean
    fun getResultFlag(): Boolean
}
