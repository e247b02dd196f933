/*
 * Declares the click-handling contract for the character tracing question and the callbacks it
 * sends to its listener.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.tracingcharacter

import android.view.View

interface TraceCharacterView : View.OnClickListener {
    interface Listener {
        fun disableTranslations(isDisabled: Boolean)
        fun playSoundUrl(url: String, onFinishError: () -> Unit)
        fun checkQstResult(result: Boolean)
    }
}
