/*
 * Fills the shared question-media header of a question template and keeps it in step with a single
 * ExoPlayer and the sound-button animations. setMediaViewsNew is the entry point. It shows or
 * hides the video, image, sound, text and translation views, records which kinds were present, and
 * sets the has* flags and isSoundWithQstText that resetMediaLottie and toggleMediaTranslations
 * later read. resetMediaFlags clears those flags and releases the player, and setBarQuestionText
 * fixes the bar text once its layout is measured. Subclasses supply root, mediaBinding and the
 * template type, and may override the empty hooks such as playHeaderMediaSound.
 */
package tr.com.privolix.arabee.ui.question.mvc.template

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer

import com.airbnb.lottie.LottieAnimationView

import java.io.File

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutQstMediaBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.QuestionBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.AnswerResult
import tr.com.privolix.arabee.utilities.functions.checkTextIsHaveArabicLanguageAndAnotherLanguageCharacter
import tr.com.privolix.arabee.utilities.functions.getVideoPathStorage
import tr.com.privolix.arabee.utilities.functions.loadQstImage
import tr.com.privolix.arabee.utilities.functions.stripHtml

@androidx.annotation.OptIn(UnstableApi::class)
abstract class BaseTemplateViewMvc : TemplateViewMvc {

    /**
     * Answer results collected by the template; resetMediaFlags empties this list together with
     * the media flags.
     */
    override val selectedAnswerResults = ArrayList<AnswerResult>()

    /**
     * Built for each video in setMediaViewsNew, and released and set to null only by stopVideo.
     */
    private var player: ExoPlayer? = null
    /**
     * Labels of the media kinds present, always added in the order Video, Image, Sound, Text,
     * Translations; each setMediaViewsNew call replaces it with a new list.
     */
    private var questionMedia = ArrayList<String>()
    private var hasVideo = false
    private var hasSound = false
    /**
     * Together with hasImage, this picks which of the two sound-button variants is used;
     * resetMediaLottie must see the same value that setup used.
     */
    private var isSoundWithQstText = false
    private var hasImage = false
    private var hasText = false
    private var hasTranslation = false

    /**
     * Throws if root is null, so it is usable only once the subclass has its view.
     */
    protected val rootContext get() = root!!.context

    override fun pauseMediaVideo() {
        // Only template type "8" pauses here; every other type leaves the player untouched.
        if (getTemplateType() == "8") {
            player?.let {
                player?.playWhenReady = false
            }
        }
    }

    override fun resumeMediaVideo() {
        if (getTemplateType() == "8") {
            player?.let {
                // Seeking to 0 restarts the video from the beginning instead of continuing; with
                // no player both calls are skipped.
                player?.seekTo(0)
            }
            player?.playWhenReady = true
        }
    }

    /**
     * The base version does nothing and never invokes onFinishError, so a sound animation started
     * by the buttons is reset only when an override calls back.
     */
    override fun playHeaderMediaSound(
        url: String,
        onFinishError: () -> Unit
    ) {}

    override fun destroyView() {}

    override fun flipInnerAutoAndTriggerAutoPlay() {}

    override fun resetViews() {}

    override fun getQuestionMedia(): Array<String> {
        // Returns a new array, so callers cannot change the stored list.
        return questionMedia.toTypedArray()
    }

    protected fun updateQuestionText(text: String) {
        mediaBinding?.questionText?.text = text
    }

    protected fun setLargeImageSize() {
        // Assigning the changed params back to the view makes it lay out again with the new
        // height.
        mediaBinding?.rlQstImage?.layoutParams.apply {
            this?.height = rootContext.resources.getDimension(R.dimen._173sdp).toInt()
        }.also {
            mediaBinding?.rlQstImage?.layoutParams = it
        }
    }

    protected fun resetMediaFlags() {
        // The player is released only while hasVideo is still true, so this must run before the
        // flag is cleared.
        if (hasVideo) stopVideo()
        hasVideo = false
        hasSound = false
        hasText = false
        hasImage = false
        hasTranslation = false
        // isSoundWithQstText and questionMedia are not reset here; the next setMediaViewsNew call
        // overwrites both.
        selectedAnswerResults.clear()
    }

    @androidx.annotation.OptIn(UnstableApi::class)
    protected fun setMediaViewsNew(
        qstBody: QuestionBody,
        isSoundWithQstText: Boolean,
        isAutoPlay: Boolean,
        enabledTranslation: Boolean,
        videoPlayerListener: VideoPlayerListener?,
        hasLargeQuestionFontMeta: Boolean = false
    ) {
        // Stored for resetMediaLottie, which repeats the same choice of sound-button variant.
        this.isSoundWithQstText = isSoundWithQstText
        questionMedia = ArrayList()
        mediaBinding?.let { binding ->
            binding.exoPlayerView.setShutterBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorWhite
                )
            )
            // Keeps the last frame on screen across player resets instead of showing the white
            // shutter.
            binding.exoPlayerView.setKeepContentOnPlayerReset(true)

            // Clears any animation and background left from the previous question before the sound
            // branch decides which button to show.
            binding.ivSoundWithQstTextLottie.pauseAnimation()
            binding.ivQstSoundLottie.pauseAnimation()
            binding.rlQstSoundLottie.setBackgroundResource(R.drawable.bg_audio_order)
            binding.rlSoundWithQstTextLottie.setBackgroundResource(R.drawable.bg_audio_order)

            if (qstBody.video.isNotEmpty()) {
                questionMedia.add("Video")
                hasVideo = true
                binding.flVideo.visibility = View.VISIBLE
                // A new player is built on every call; calling resetMediaFlags first releases one
                // left from a previous question.
                player = ExoPlayer.Builder(binding.root.context).build()
                binding.playerControlView.player = player
                setExoPlayer(qstBody.video, videoPlayerListener)
            } else binding.flVideo.visibility = View.GONE
            if (qstBody.image.isNotEmpty()) {
                questionMedia.add("Image")
                binding.rlQstImage.visibility = View.VISIBLE
                hasImage = true
                loadQstImage(binding.root.context, binding.ivQstImage, qstBody.image)
            } else binding.rlQstImage.visibility = View.GONE

            if (qstBody.sound.isNotEmpty()) {
                questionMedia.add("Sound")
                hasSound = true
                // An image or the sound-with-text option selects the inline button next to the
                // question text, otherwise the standalone button is used; with both an image and a
                // sound, for example, the inline button is shown.
                if (hasImage || isSoundWithQstText) {
                    binding.ivQstSound.visibility = View.GONE
                    binding.ivQstSoundLottie.visibility = View.GONE
                    binding.rlQstSoundLottie.visibility = View.GONE

                    // A click starts the animation and hands the sound to playHeaderMediaSound,
                    // whose completion callback returns the button to idle through
                    // resetMediaLottie.
                    binding.ivSoundWithQstText.setOnClickListener {
                        startSoundLottie(
                            binding.ivSoundWithQstTextLottie,
                            binding.ivSoundWithQstText,
                            binding.rlSoundWithQstTextLottie
                        )
                        playHeaderMediaSound(qstBody.sound){
                            resetMediaLottie()
                        }
                    }
                    // Auto play goes through the click handler, so animation and playback start
                    // together.
                    if (isAutoPlay) binding.ivSoundWithQstText.performClick()
                } else {
                    binding.ivSoundWithQstText.visibility = View.GONE
                    binding.ivSoundWithQstTextLottie.visibility = View.GONE
                    binding.rlSoundWithQstTextLottie.visibility = View.GONE

                    // Text is centered only in the standalone-button and no-sound layouts; the
                    // inline layout keeps its current alignment.
                    binding.questionText.textAlignment = View.TEXT_ALIGNMENT_CENTER

                    binding.ivQstSound.setOnClickListener {
                        startSoundLottie(binding.ivQstSoundLottie, binding.ivQstSound, binding.rlQstSoundLottie)
                        playHeaderMediaSound(qstBody.sound){
                            resetMediaLottie()
                        }
                    }
                    if (isAutoPlay) binding.ivQstSound.performClick()
                }
            } else {
                (binding.clQuestion.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    marginStart = binding.clQuestion.context.resources
                        .getDimension(R.dimen.margin_16).toInt()
                }.also {
                    // Assigning the params back applies a fixed start margin to the question block
                    // when there is no sound.
                    binding.clQuestion.layoutParams = it
                }
                binding.ivSoundWithQstText.visibility = View.GONE
                binding.ivSoundWithQstTextLottie.visibility = View.GONE
                binding.rlSoundWithQstTextLottie.visibility = View.GONE

                binding.ivQstSound.visibility = View.GONE
                binding.ivQstSoundLottie.visibility = View.GONE
                binding.rlQstSoundLottie.visibility = View.GONE

                binding.questionText.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            if (qstBody.text.isNotEmpty()) {
                questionMedia.add("Text")
                hasText = true
                binding.llQstDetails.visibility = View.VISIBLE
                binding.tvQstText.setHasLarge(hasLargeQuestionFontMeta)
                binding.tvQstText.text = qstBody.text
            } else binding.llQstDetails.visibility = View.GONE
            if (qstBody.translations.isNotEmpty()) {
                questionMedia.add("Translations")
                hasTranslation = true
                binding.tvQstTextTrans.text = qstBody.translations
                // The translation's visibility follows the caller's current setting rather than
                // always showing.
                toggleMediaTranslations(enabledTranslation)
            } else {
                binding.vQstLine.visibility = View.GONE
                binding.tvQstTextTrans.visibility = View.GONE
            }
            // The bar text is set last; its line breaks are adjusted on the next draw.
            setBarQuestionText(qstBody.questionText)
        }
    }

    /**
     * Returns whichever sound button setMediaViewsNew showed to its idle state, using the same
     * image/with-text condition; nothing changes when the question had no sound.
     */
    protected fun resetMediaLottie() {
        mediaBinding?.let { binding ->
            if (hasImage || isSoundWithQstText) {
                if(hasSound){
                    binding.ivSoundWithQstTextLottie.pauseAnimation()
                    binding.ivSoundWithQstTextLottie.visibility = View.GONE
                    binding.rlSoundWithQstTextLottie.setBackgroundResource(R.drawable.bg_audio_order)
                    binding.ivSoundWithQstText.visibility = View.VISIBLE
                }
            } else {
                if(hasSound){
                    binding.ivQstSoundLottie.pauseAnimation()
                    binding.ivQstSoundLottie.visibility = View.GONE
                    binding.rlQstSoundLottie.setBackgroundResource(R.drawable.bg_audio_order)
                    binding.ivQstSound.visibility = View.VISIBLE
                }
            }
        }
    }

    protected fun toggleMediaTranslations(showTranslate: Boolean) {
        mediaBinding?.let { binding ->
            if (showTranslate && hasTranslation) {
                binding.vQstLine.visibility = View.VISIBLE
                binding.tvQstTextTrans.visibility = View.VISIBLE
            } else {
                binding.vQstLine.visibility = View.GONE
                binding.tvQstTextTrans.visibility = View.GONE
            }
        }
    }

    protected fun animateMediaViews() {
        mediaBinding?.root?.also { layoutMedia ->
            val mediumAnimateTime = layoutMedia.context.resources
                .getInteger(android.R.integer.config_mediumAnimTime)
                .toLong()
            // Fades in from fully transparent to opaque over the platform's medium animation time,
            // after a delay of the same length.
            layoutMedia.alpha = 0f
            layoutMedia.animate()
                .alpha(1f)
                .setDuration(mediumAnimateTime)
                .setStartDelay(mediumAnimateTime)
                .start()
        }
    }

    private fun startSoundLottie(
        ivSoundLottie: LottieAnimationView?,
        ivSound: ImageView?,
        rlSoundLottie: RelativeLayout?
    ) {
        ivSoundLottie?.playAnimation()
        ivSoundLottie?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift while
        // the animation plays.
        ivSound?.visibility = View.INVISIBLE
        rlSoundLottie?.setBackgroundResource(android.R.color.transparent)
    }

    /**
     * A released player cannot be reused, so the field is cleared and the next video needs a new
     * player.
     */
    private fun stopVideo() {
        player?.playWhenReady = false
        player?.stop()
        player?.seekTo(0)
        player?.release()
        player = null
    }

    @androidx.annotation.OptIn(UnstableApi::class)
    private fun setExoPlayer(videoURL: String, videoPlayerListener: VideoPlayerListener?) {
        // A copy stored on the device is preferred; the link is used, and onVideoLoadedLink
        // called, only when no file exists at the derived path.
        val videoPath = getVideoPathStorage(rootContext, videoURL)
        val videoFile = File(videoPath)
        val fileURI = if (videoFile.exists()) {
            println("video loaded from storage")
            Uri.fromFile(videoFile)
        } else {
            println("video loaded from link")
            videoPlayerListener?.onVideoLoadedLink(videoURL)
            videoURL.toUri()
        }
        val mediaItem = MediaItem.fromUri(fileURI)
        // Does nothing while player is null, which is why setMediaViewsNew builds the player
        // before calling this.
        player?.apply {
            addMediaItem(mediaItem)
            prepare()
            addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    videoPlayerListener?.onVideoError()
                }

                override fun onPlayWhenReadyChanged(
                    playWhenReady: Boolean,
                    reason: Int
                ) {
                    // Media3 gives this reason for changes made through setPlayWhenReady,
                    // including the tap toggle below and pauseMediaVideo, so onVideoStarted fires
                    // whatever the new value is.
                    if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
                        videoPlayerListener?.onVideoStarted()
                    }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        videoPlayerListener?.onVideoEnded()
                    }
                }
            })
            mediaBinding?.exoPlayerView?.player = this
            // Tapping the video restarts it once it has ended; otherwise it toggles between
            // playing and paused.
            mediaBinding?.exoPlayerView?.videoSurfaceView?.setOnClickListener {
                player?.apply {
                    if (playbackState == Player.STATE_ENDED) {
                        seekTo(0)
                        playWhenReady = true
                    } else {
                        playWhenReady = !playWhenReady
                    }
                }
            }
        }
    }

    private fun setBarQuestionText(qstText: String) {
        mediaBinding?.let { binding ->
            val multiLanguageHaveHtml =
                checkTextIsHaveArabicLanguageAndAnotherLanguageCharacter(stripHtml(qstText).toString())
            // Text that mixes Arabic with another script is first shown without HTML, so its line
            // breaks are measured on plain text; once the layout is known, the original qstText is
            // restored or rewritten.
            binding.questionText.text = if (multiLanguageHaveHtml) stripHtml(qstText).toString() else qstText
            binding.questionText.viewTreeObserver?.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener removes itself, so the adjustment runs only on the first
                        // draw after the text is set.
                        binding.questionText.viewTreeObserver?.removeOnPreDrawListener(this)
                        if (multiLanguageHaveHtml && binding.questionText.lineCount > 1) {
                            // Finds the first "(" and ")" in the displayed, HTML-stripped text,
                            // which is the text the layout measured.
                            val subStringStart = binding.questionText.text?.indexOf("(") ?: -1
                            val subStringEnd = binding.questionText.text?.indexOf(")") ?: -1
                            if (subStringStart != -1 && subStringEnd != -1) {
                                // Keep the text as is when the parenthesised part fits on one line,
                                // otherwise break the line before the opening parenthesis
                                var barText: String? = null
                                var fromIndex = -1
                                // getLineStart(lineCount) is the end of the text, so the last line
                                // is checked too. Take lines starting at 0 and 20 in 35
                                // characters. With "(" at 15 and ")" at 25 no line matches, so
                                // "<br>" is inserted; with "(" at 22 and ")" at 30 the second line
                                // matches and qstText is kept.
                                for (lineNo in 1..binding.questionText.lineCount) {
                                    val toIndex = binding.questionText.layout.getLineStart(lineNo)
                                    if (fromIndex <= subStringStart
                                        && subStringStart < toIndex
                                        && (subStringEnd >= fromIndex && subStringEnd <= toIndex)
                                    ) {
                                        barText = qstText
                                        break
                                    }
                                    fromIndex = toIndex
                                }
                                // replace inserts "<br>" before every "(" in qstText, not only the
                                // first.
                                binding.questionText.text = barText ?: qstText.replace("(", "<br>(")
                            } else binding.questionText.text = qstText
                        } else if (binding.questionText.lineCount == 1) {
                            if (multiLanguageHaveHtml)
                                // For single-line mixed text, the original qstText replaces the
                                // stripped version, and the view then shrinks to its content
                                // width.
                                binding.questionText.text = qstText
                            binding.questionText.layoutParams?.apply {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                            }.also {
                                binding.questionText.layoutParams = it
                            }
                        }
                        // Returning true lets the current draw go ahead.
                        return true
                    }
                }
            )
        }
    }
}
