/*
 * Declares the audio playback contract: callers play a URL or raw resource, then pause, resume or
 * stop it, and get prepare, start and completion callbacks through AudioListener.
 */
package tr.com.privolix.arabee.utilities.audio

import android.content.Context

interface AudioHelper {

    interface AudioListener {
        fun onAudioPrepare()
        fun onAudioStarted()
        fun onAudioCompleted()
    }

    fun setOnAudioEndListener(onFinishError: () -> Unit)
    fun playSound(
        context: Context,
        audioUrl: String,
        listener: AudioListener?
    )

    fun killMediaPlayer()
    fun resumeAudio(context: Context)
    fun pauseAudio()
    fun showToastsVolume(context: Context)
    fun playAudioFromResources(context: Context, resourceId: Int)
    fun removeAudioListener()
}
