/*
 * Inflates the linguistic dialog layout and fills it from a TextAnswer, making visible only the
 * sections whose data is non-empty. Clicks on the close icon, and on the text row when audio
 * exists, go through onClick to every listener. For audio, the view hands each listener an
 * AudioListener whose three callbacks switch among the static speaker icon, a progress bar and a
 * Lottie animation. destroyView stops the animation and drops the binding, and any binding access
 * after that throws.
 */
package tr.com.privolix.arabee.ui.reading.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.DialogTextLinguisticBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextAnswer
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.utilities.audio.AudioHelper

class ReadingTextLinguisticViewImpl(

    inflater: LayoutInflater,
    parent: ViewGroup?

) : BaseObservableViewMvc<ReadingTextLinguisticView.Listener>(), ReadingTextLinguisticView {

    private var _binding: DialogTextLinguisticBinding? = null
    /**
     * checkNotNull turns any access after destroyView into an IllegalStateException instead of a
     * silent null.
     */
    private val binding get() = checkNotNull(_binding)

    init {
        _binding = DialogTextLinguisticBinding.inflate(inflater, parent, false)
        rootView = binding.root

        // Only the close icon is wired here; the text row gets its click listener in
        // setLinguistic, and only when the answer has audio.
        binding.ivClose.setOnClickListener(this)
    }

    override fun setLinguistic(linguistic: TextAnswer) {
        binding.tvText.text = linguistic.text
        // An empty audio string leaves clAudio untouched and gives the text row no click listener,
        // so no playback can be requested.
        if (linguistic.linguistic.audio.isNotEmpty()) {
            binding.clAudio.visibility = View.VISIBLE
            binding.llText.setOnClickListener(this)
        }
        if (linguistic.linguistic.synonym.isNotEmpty()) {
            binding.llSynonym.visibility = View.VISIBLE
            binding.tvSynonym.text = linguistic.linguistic.synonym
        }
        if (linguistic.linguistic.opposite.isNotEmpty()) {
            binding.llOpposite.visibility = View.VISIBLE
            binding.tvOpposite.text = linguistic.linguistic.opposite
        }
        if (linguistic.linguistic.singular.isNotEmpty()) {
            binding.llSingular.visibility = View.VISIBLE
            binding.tvSingular.text = linguistic.linguistic.singular
        }
        if (linguistic.linguistic.synonym.isNotEmpty()) {
            binding.llSynonym.visibility = View.VISIBLE
            binding.tvSynonym.text = linguistic.linguistic.synonym
        }
        if (linguistic.linguistic.sentences.isNotEmpty()) {
            binding.llSentences.visibility = View.VISIBLE
            // List fields are shown as one comma-separated line, so a list of a and b becomes "a,
            // b"; an empty list leaves the section untouched.
            binding.tvSentences.text = linguistic.linguistic.sentences.joinToString(", ")
        }
        if (linguistic.linguistic.partsOfSpeech.isNotEmpty()) {
            binding.llPartsOfSpeech.visibility = View.VISIBLE
            binding.tvPartsOfSpeech.text = linguistic.linguistic.partsOfSpeech.joinToString(", ")
        }
        if (linguistic.linguistic.translations.isNotEmpty()) {
            binding.llTranslations.visibility = View.VISIBLE
            binding.tvTranslations.text = linguistic.linguistic.translations.joinToString(", ")
        }
    }

    override fun onClick(v: View?) {
        // Dispatch is by view id; a null view or any other id does nothing.
        when (v?.id) {
            R.id.ivClose -> {
                listeners.forEach {
                    it.onCloseClicked()
                }
            }
            R.id.llText -> {
                listeners.forEach {
                    // Each listener gets its own AudioListener, but all of them drive the same
                    // binding views.
                    it.playAudio(object : AudioHelper.AudioListener {
                        // While loading, only the progress bar is visible and the animation is
                        // stopped.
                        override fun onAudioPrepare() {
                            binding.ivWordSound.visibility = View.INVISIBLE
                            binding.pbLoading.visibility = View.VISIBLE
                            binding.ivWordSoundLottie.visibility = View.INVISIBLE
                            binding.ivWordSoundLottie.cancelAnimation()
                        }

                        // Once playback starts, the spinner is replaced by the running Lottie
                        // animation.
                        override fun onAudioStarted() {
                            binding.ivWordSound.visibility = View.INVISIBLE
                            binding.pbLoading.visibility = View.INVISIBLE
                            binding.ivWordSoundLottie.visibility = View.VISIBLE
                            binding.ivWordSoundLottie.playAnimation()
                        }

                        // Returns to the static speaker icon, the same state as before any
                        // playback.
                        override fun onAudioCompleted() {
                            binding.ivWordSound.visibility = View.VISIBLE
                            binding.pbLoading.visibility = View.INVISIBLE
                            binding.ivWordSoundLottie.visibility = View.INVISIBLE
                            binding.ivWordSoundLottie.cancelAnimation()
                        }
                    })
                }
            }
        }
    }

    override fun destroyView() {
        // The animation is cancelled before the binding is cleared, because it cannot be reached
        // afterwards.
        binding.ivWordSoundLottie.cancelAnimation()
        _binding = null
    }

}
