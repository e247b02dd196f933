/*
 * Declares the Context-free audio contract used with an injected application Context: play a URL
 * or resource, pause, resume, stop, and receive AudioListenerNew callbacks.
 */
package tr.com.privolix.arabee.utilities.audio

interface AudioHelperNew {

    interface AudioListenerNew {
        fun onAudioPrepare()
        fun onAudioStarted()
        fun onAudioCompleted()
    }

    fun setOnAudioEndListener(onFinishError: () -> Unit)
    fun playSound(
        audioUrl: String,
        listener: AudioListenerNew?
    )

    fun killMediaPlayer()
    fun resumeAudio()
    fun pauseAudio()
    fun showToastsVolume()
    fun playAudioFromResources(resourceId: Int)
    fun removeAudioListener()
}
