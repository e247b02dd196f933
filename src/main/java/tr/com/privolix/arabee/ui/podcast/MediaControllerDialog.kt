/*
 * Shows full-screen media playback controls as a dialog, with the playback state held in a
 * ViewModel scoped to the host activity. onCreateView builds the controller view and registers
 * this dialog as its listener. Each user action then reaches one of the listener methods, which
 * forward it to PlaybackViewModel. Once the view exists, the dialog collects the ViewModel's
 * metadata, position, playing-state and speed flows into the view. Because the ViewModel belongs
 * to the activity, closing the dialog leaves the playback state in place.
 */
package tr.com.privolix.arabee.ui.podcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.home.viewModel.PlaybackViewModel
import tr.com.privolix.arabee.ui.podcast.view.MediaControllerView
import tr.com.privolix.arabee.ui.podcast.view.MediaControllerViewImpl
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart

@AndroidEntryPoint
class MediaControllerDialog : Hilt_MediaControllerDialog(), MediaControllerView.Listener {

    /**
     * Set in onCreateView. If the flows or onDestroyView reach it before then, the lateinit access
     * throws.
     */
    private lateinit var mView: MediaControllerView
    private val playbackViewModel: PlaybackViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog window is created, so the full-screen
        // media theme applies.
        setStyle(
            STYLE_NORMAL,
            R.style.DialogFullScreenMedia
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = MediaControllerViewImpl(inflater, container, "LanvoVex")
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsUtils.events.sendFirebaseScreenName("drivingModeScreen", this::class.java.simpleName)
        observeViewModel()
    }

    private fun observeViewModel() {
        // All four flows are collected in the scope that launchInStart supplies, and each one
        // updates the view independently.
        launchInStart(this) {
            with(playbackViewModel) {
                playbackMetadata.launchCollectLatest(this@launchInStart) {
                    it?.let {
                        // Null metadata and metadata with a duration of zero or less are skipped,
                        // so the view keeps the details it showed last.
                        if (it.duration > 0) {
                            mView.setMediaMetaDataViewDetails(it)
                        }
                    }
                }
                curPlayerPosition.launchCollectLatest(this@launchInStart) {
                    mView.updateSeekbar(it)
                }
                isPlaying.launchCollectLatest(this@launchInStart) {
                    mView.changePlayPauseIcon(it)
                }
                playbackSpeed.launchCollectLatest(this@launchInStart) {
                    // A null speed leaves the speed display unchanged.
                    it?.let {mView.setPlaybackSpeed(it.speedValue)}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is torn down here, while mView is still set, after the fragment's own view
        // teardown.
        mView.destroyView()
    }

    override fun onBackClicked() {
        dismiss()
    }

    override fun fastForward() {
        playbackViewModel.fastForward()
    }

    override fun rewind() {
        playbackViewModel.rewind()
    }

    override fun onPlayPauseMediaClicked() {
        playbackViewModel.playPauseMedia()
    }

    override fun onPlaybackSpeedClicked() {
        playbackViewModel.updatePlaybackSpeed()
    }

    /**
     * Forwards a position the user picked on the view, such as a seekbar drag, to the ViewModel.
     */
    override fun updateDurationFromUser(duration: Long) {
        playbackViewModel.updateDurationFromUser(duration)
    }
}
