/*
 * Audio listener that ignores the prepare and start events and runs the optional callback only
 * when playback completes. A null callback makes completion a no-op.
 */
package tr.com.privolix.arabee.ui.question

import tr.com.privolix.arabee.utilities.audio.AudioHelper

class QuestionsActivityPlayAudioListener internal constructor(
    private val onFinishError: (() -> Unit)?
) : AudioHelper.AudioListener {
    override fun onAudioPrepare() {
    }

    override fun onAudioStarted() {
    }

    override fun onAudioCompleted() {
        onFinishError?.let {
            it()
        }
    }
}
