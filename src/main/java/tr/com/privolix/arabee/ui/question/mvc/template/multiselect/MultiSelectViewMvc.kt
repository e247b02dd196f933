/*
 * Declares the multi-select view contract, whose listener gets sound requests, answer-button
 * state, translation disabling and the checked result with its output text and sound.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.multiselect

interface MultiSelectViewMvc {

    interface Listener {
        fun playSoundUrl(url: String, onFinishError: () -> Unit)
        fun onCheckedNotCompletedAns()
        fun setCheckChooseFromManyAnswerBtn()
        fun setEmptyChooseFromManyAnswerBtn()
        fun checkQstResult(result: Boolean, outputText: String, translations: String?, sound: String?)
        fun disableTranslations(isDisabled: Boolean)
    }

    fun displayBtnAnswer()
}
