/*
 * Contract for a sound-matching question view that runs voice recording and reports check results,
 * sound playback requests and translation state through its Listener.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.soundmatching

import android.view.View

interface SoundMatchingViewMvc : View.OnClickListener {
    interface Listener {
        fun checkQstResult(result: Boolean)
        fun playSoundUrl(url: String, onFinishError: () -> Unit)
        fun disableTranslations(isDisabled: Boolean)
    }

    fun displayOrderAnswer()
    fun startVoiceListening()
    fun startRecordViews()
    fun stopRecordViews()
    fun resetViews()
}
