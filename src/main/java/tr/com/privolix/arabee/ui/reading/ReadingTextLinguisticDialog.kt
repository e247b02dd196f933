/*
 * Shows the linguistic content of the currently selected text answer in a dialog and plays its
 * audio on request. The dialog takes no arguments and reads the answer from a view model shared
 * across the reading navigation graph. Before its own sound starts, it pauses media playback held
 * in an activity-scoped view model. A separate view object owns the layout and reports clicks back
 * through its listener interface.
 */
package tr.com.privolix.arabee.ui.reading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.home.viewModel.PlaybackViewModel
import tr.com.privolix.arabee.ui.reading.view.ReadingTextLinguisticView
import tr.com.privolix.arabee.ui.reading.view.ReadingTextLinguisticViewImpl
import tr.com.privolix.arabee.ui.reading.viewmodel.ReadingViewModel
import tr.com.privolix.arabee.utilities.audio.AudioHelper
import tr.com.privolix.arabee.utilities.audio.AudioHelperImpl
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp

@AndroidEntryPoint
class ReadingTextLinguisticDialog : Hilt_ReadingTextLinguisticDialog(),
    ReadingTextLinguisticView.Listener {
    // region VARIABLES
    private lateinit var mView: ReadingTextLinguisticView
    private val playbackViewModel: PlaybackViewModel by activityViewModels()
    /**
     * Scoped to the reading_nav graph, so it still holds the answer selected on earlier screens of
     * that graph.
     */
    private val mViewModel: ReadingViewModel by hiltNavGraphViewModels(R.id.reading_nav)
    /**
     * Built on first use and tied to the fragment's lifecycle.
     */
    private val audioHelper: AudioHelper by lazy { AudioHelperImpl(lifecycle) }
    // endregion

    // region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ReadingTextLinguisticViewImpl(inflater, container).apply {
        // mView must be assigned here, because it is lateinit and onViewCreated, playAudio and
        // onDestroyView read it afterwards.
        this@ReadingTextLinguisticDialog.mView = this
        registerListener(this@ReadingTextLinguisticDialog)
    }.rootView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no selected answer, the view is left without linguistic content.
        mViewModel.selectedTextAnswer?.let(mView::setLinguistic)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }
    // endregion

    // region OVERRIDE
    override fun onCloseClicked() = safeNavigateUp()

    override fun playAudio(audioListener: AudioHelper.AudioListener) {
        // Pause the shared media playback before playing the linguistic audio
        if (playbackViewModel.isPlaying.value == true) playbackViewModel.playPauseMedia()
        // If no answer is selected, no sound plays, but the shared playback may already have been
        // paused.
        mViewModel.selectedTextAnswer
            ?.let { audioHelper.playSound(requireActivity(), it.linguistic.audio, audioListener) }
    }
    // endregion
}
