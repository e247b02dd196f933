/*
 * Shows the episodes of one podcast series and routes taps on them to downloading, playback,
 * payment or back navigation. The series id is read from the arguments in onCreate and used to
 * request episodes from a view model scoped to the podcast navigation graph, so the episode list
 * and download state are shared with the other screens of that graph. onCreateView builds the view
 * with the same id, and onViewCreated postpones the shared-element enter transition until an
 * episode list for this series arrives. Play state and media control height come from an
 * activity-scoped view model and are pushed into the view as they change.
 */
package tr.com.privolix.arabee.ui.podcast

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.android.material.transition.MaterialContainerTransform
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.HomeNavNewDirections
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastEpisode
import tr.com.privolix.arabee.services.podcast.PodcastMediaType
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.ui.home.viewModel.PlaybackViewModel
import tr.com.privolix.arabee.ui.podcast.view.PodcastEpisodesView
import tr.com.privolix.arabee.ui.podcast.view.PodcastEpisodesViewImpl
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class PodcastEpisodesFragment: PodcastBaseFragment(), PodcastEpisodesView.Listener {

    /**
     * Stays 0 when the fragment has no arguments, and it is set in onCreate before onCreateView
     * passes it to the view.
     */
    private var seriesId = 0L

    /**
     * Assigned in onCreateView, so observers and listener callbacks rely on running only after
     * that point.
     */
    private lateinit var mView: PodcastEpisodesView

    private val playbackViewModel: PlaybackViewModel by activityViewModels()
    private val homeViewModel: HomeViewModelNew by activityViewModels()
    /**
     * Read on every access, so each click checks the offline state at that moment rather than a
     * value captured at creation.
     */
    private val inOfflineMode get() = homeViewModel.isInOfflineMode()

    /**
     * Scoped to the podcast_nav graph, so the same instance, with its episode list and download
     * progress, is reused by every fragment of that graph while it stays on the back stack.
     */
    private val mViewModel: PodcastViewModel by hiltNavGraphViewModels(R.id.podcast_nav)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assignFadeTransition()
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.fragment_container
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
        }

        arguments?.let {
            seriesId = it.getLong(SERIES_ID)
        }

        // Requested in onCreate, so the fetch runs once per fragment instance rather than each
        // time the view is recreated.
        mViewModel.getSeriesEpisodes(seriesId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = PodcastEpisodesViewImpl(inflater, container, seriesId)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with startPostponedEnterTransition in the episode list observer; if no list for
        // this series arrives, the transition stays postponed.
        postponeEnterTransition()
        // The header is filled only when the view model already holds this series; otherwise it is
        // left unset.
        mViewModel.getSelectedSeries(seriesId)?.let {
            mView.setSeriesInfo(it)
        }
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseScreenNames("episodeScreen")
    }

    private fun observeViewModel() {
        mViewModel.episodeList.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                // The list is shown only if at least one episode belongs to this series, because
                // the shared view model may still hold another series' episodes.
                if (list.any { it.seriesId == seriesId }) {
                    mView.setEpisodesList(list, mViewModel.getDownloadEpMap(), getCurrentPlayingPodcastState())
                    startPostponedEnterTransition()
                }
            }
        }

        mViewModel.downloadEpProgressMap.observe(viewLifecycleOwner) { map ->
            if (!map.isNullOrEmpty()) {
                mView.updateDownloadMap(map)
            }
        }

        mViewModel.failedAssetNoSpace.observe(viewLifecycleOwner) {
            // The flag is reset before showing the dialog, so one failure gives one message even
            // if the observer fires again on a recreated view.
            if (it == true) {
                mViewModel.resetFailedAssetConnect()
                showNoSpaceMessage()
            }
        }

        // A result that carries a URL is simply cleared, an error is cleared and then shown, and a
        // body without a URL is left as it is.
        mViewModel.episodeUrl.observe(viewLifecycleOwner) { res ->
            val url = (if (res is BaseRes.Body) res.body else null)?.url
            if (!url.isNullOrEmpty()) {
                mViewModel.emptyEpUrl()
            } else {
                if (res is BaseRes.Error) {
                    mViewModel.emptyEpUrl()
                    handleGeneralError(res.toUiError()) {}
                }
            }
        }

        launchInStart(this) {
            playbackViewModel.isPlaying.launchCollectLatest(this) {
                mView.changePlayPauseIcon(it)
            }

            playbackViewModel.mediaControlsHeight.launchCollectLatest(this) {
                // A zero or negative height leaves the list padding unchanged.
                if (it > 0) mView.setListBottomPadding(it)
            }
        }
    }

    private fun getCurrentPlayingPodcastState(): Pair<Int, Boolean>? {
        // An index of -1 means nothing is playing, so the result is null; otherwise the pair holds
        // the index and the current playing flag.
        val posState = mViewModel.getCurrentPlayingIndex().let {
            // For example, index 3 while playing gives Pair(3, true).
            if (it != -1) Pair(it, playbackViewModel.isPlaying.value) else null
        }
        return posState
    }

    override fun onBackClicked() {
        // Navigation happens only when clickDelayed returns a non-null value.
        clickDelayed()?.let { safeNavigateUp() }
    }

    override fun onDownloadEpisodeClicked(position: Int, episode: PodcastEpisode, clickPerformed: () -> Unit) {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
            } else {
                // clickPerformed runs before the URL request, and only when online.
                clickPerformed()
                mViewModel.getEpisodeUrl(requireActivity(), episode, position)
            }
        }
    }

    override fun onPlayPauseClicked(position: Int, episode: PodcastEpisode) {
        // True builds a new media item for this episode, false toggles the current playback, and
        // null does nothing.
        when (mViewModel.canPlayNewEpisode(episode.id)) {
            true -> mViewModel.createNewEpisodeMediaItem(requireActivity(), episode)?.let {
                // Playback is set only if createNewEpisodeMediaItem returned a non-null item, and
                // the media type carries this episode's id and series id.
                playbackViewModel.preSetPlaybackMediaItem()
                playbackViewModel.setPlaybackMediaItem(
                    it,
                    PodcastMediaType.Podcast(episode.id, episode.seriesId, true, 0L)
                )
            }

            false -> playbackViewModel.playPauseMedia()

            else -> {}
        }
    }

    override fun onLockedEpisodeCLicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
            } else {
                // A locked episode opens the payment flow when online; offline, it shows the
                // offline dialog instead.
                safeNavigate(PodcastEpisodesFragmentDirections.actionPodcastEpisodesFragmentToPaymentNav())
            }
        }
    }

    private fun showOfflineModeDialog() {
        val action = HomeNavNewDirections.actionToOfflineModeDialog()
        safeNavigate(action)
    }

    private fun showNoSpaceMessage() {
        // Any exception while building or showing the dialog is swallowed, so the message is
        // simply not shown.
        try {
            AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.no_space_msg))
                .setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                .create().show()
        } catch (e: Exception) {}
    }

    companion object {
        /**
         * Argument key under which the series id read in onCreate is passed.
         */
        private const val SERIES_ID = "selectedSeriesId"
    }
}
