/*
 * Callbacks a choose-question view calls on its host: result reporting, scrolling, translations,
 * sound playback and the check button.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.choose

interface ChooseViewMvc {
    interface Listener {
        fun checkQstResult(
            result: Boolean,
            outputText: String,
            sound: String
        )

        fun hasScrollableContent()

        fun disableTranslations(isDisabled: Boolean)

        fun playSoundUrl(url: String, onFinishError: () -> Unit)

        fun setCheckMatchingAnswerBtn()
    }
}
