/*
 * Same single-player playback as AudioHelperImpl, but built by Hilt with the application Context,
 * so callers pass no Context. It keeps its own companion-held MediaPlayer, shared by every
 * AudioHelperImplNew but separate from AudioHelperImpl's. playSound chooses a stored file or the
 * stream URL and drives AudioListenerNew callbacks, and killMediaPlayer stops and releases before
 * each new clip. The class never registers itself as a lifecycle observer, so onStateChanged runs
 * only if an owner adds it.
 */
package tr.com.privolix.arabee.utilities.audio

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.IOException

import javax.inject.Inject

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.utilities.functions.getAudioPathStorage

/**
 * The application Context outlives screens, so holding it in this instance does not pin an
 * activity.
 */
class AudioHelperImplNew @Inject constructor(
    @ApplicationContext private val context: Context
) :
    AudioHelperNew, LifecycleEventObserver {

    companion object {
        /**
         * Separate from AudioHelperImpl's player, so the two helpers can play at the same time.
         */
        private var mediaPlayer: MediaPlayer? = null
    }

    /**
     * Cleared after onAudioCompleted so the same listener is not completed twice through this
     * field.
     */
    private var audioListener: AudioHelperNew.AudioListenerNew? = null
    private var isSoundPaused = false
    private var isFirstLowVolume = true

    /**
     * listener of media player, call from view when needed
     */
    override fun setOnAudioEndListener(onFinishError: () -> Unit) {
        try {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                // Replaces playSound's completion listener, so the AudioListenerNew then gets no
                // onAudioCompleted on natural end; does nothing unless a clip is playing now.
                mediaPlayer!!.setOnCompletionListener { onFinishError.invoke() }
            }
        } catch (ignored: Exception) {
        }
    }


    // play selected audio from link and call listener fun in view
    override fun playSound(
        audioUrl: String,
        listener: AudioHelperNew.AudioListenerNew?
    ) {
        showToastsVolume()
        try {
            // Completes and clears the previous listener before the new one is stored.
            killMediaPlayer()
            audioListener = listener
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setOnPreparedListener(null)
            // load data from storage or get it from link
            try {
                // A clip already saved at the path getAudioPathStorage gives plays from disk;
                // otherwise audioUrl is streamed.
                val file = File(getAudioPathStorage(context, audioUrl))
                if (file.exists()) {
                    //here we have the file
                    println("audio loaded from storage")
                    mediaPlayer?.setDataSource(file.absolutePath)
                } else {
                    println("audio loaded from link")
                    mediaPlayer?.setDataSource(audioUrl)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // terminate when any error happens while loading audio
                listener?.let {
                    it.onAudioCompleted()
                    audioListener = null
                }
                // Returns without preparing; the unprepared player stays in mediaPlayer until the
                // next play or kill.
                return
            }
            // load data asynchronous and react on events
            try {
                mediaPlayer?.setAudioAttributes(
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                mediaPlayer?.prepareAsync()
                // Fires as soon as preparation is requested, so callers can show loading until
                // onAudioStarted arrives from the prepared callback.
                listener?.onAudioPrepare()
                mediaPlayer?.setOnPreparedListener { mp ->
                    listener?.onAudioStarted()
                    mp.start()
                }
                mediaPlayer?.setOnCompletionListener {
                    // The listener is captured here, so removeAudioListener does not stop this
                    // callback.
                    listener?.onAudioCompleted()
                    audioListener = null
                }
            } catch (e: IOException) {
                e.printStackTrace()
                listener?.let {
                    it.onAudioCompleted()
                    audioListener = null
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            listener?.let {
                it.onAudioCompleted()
                audioListener = null
            }
        }
    }

    /**
     * to terminate media player when user navigate out of screen or return to it again
     */
    override fun killMediaPlayer() {
        try {
            if (audioListener != null) {
                audioListener?.onAudioCompleted()
                audioListener = null
            }
            if (mediaPlayer != null) {
                // The reference survives release; later pause and resume calls fall into their
                // catch blocks.
                mediaPlayer!!.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            audioListener = null
        }
    }

    override fun resumeAudio() {
        showToastsVolume()

        try {
            if (mediaPlayer != null && isSoundPaused) {
                mediaPlayer?.start()
                isSoundPaused = false
            }
        } catch (ignored: Exception) {
        }
    }

    override fun pauseAudio() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause()
                    isSoundPaused = true
                }
            }
        } catch (ignored: Exception) {

        }
    }

    @SuppressLint("ServiceCast")
    override fun showToastsVolume() {
        // Cleared before the check, so a nonzero volume on the first call still disables every
        // later check.
        if (isFirstLowVolume) {
            // to show toast for first time only
            isFirstLowVolume = false
            try {
                val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                val currentVolume = audio!!.getStreamVolume(AudioManager.STREAM_MUSIC)
                // to show toast when volume is zero
                if (currentVolume == 0) {
                    // The toast is built with the application Context, so it needs no activity.
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.low_volume_msg),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (ignored: Exception) {
            }
        }
    }

    override fun playAudioFromResources(resourceId: Int) {
        showToastsVolume()
        try {
            killMediaPlayer()
            mediaPlayer = null
            // create returns null on failure, handled by the safe call; this clip gets no
            // listener.
            mediaPlayer = MediaPlayer.create(context, resourceId)
            mediaPlayer?.start()
        } catch (ignored: Exception) {
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Runs only if this object was added to a Lifecycle elsewhere.
            Lifecycle.Event.ON_DESTROY, Lifecycle.Event.ON_PAUSE -> {
                killMediaPlayer()
            }

            else -> {}
        }
    }

    override fun removeAudioListener() {
        // Detaches without notifying, so the next killMediaPlayer skips onAudioCompleted.
        audioListener = null
    }
}
