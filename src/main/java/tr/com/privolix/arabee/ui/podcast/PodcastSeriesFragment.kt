/*
 * Shows the list of podcast series and opens a series' episodes with a shared-element transition.
 * PodcastSeriesViewImpl builds the layout in onCreateView and reports back and series clicks
 * through the Listener methods, so mView must exist before observeViewModel runs. The
 * nav-graph-scoped PodcastViewModel supplies the series list, the onboarding flag and any last
 * played episode. The activity-scoped PlaybackViewModel receives that episode for playback and
 * reports the player height used for list padding. isInitCreate carries state from onCreate to
 * onViewCreated so that the enter transition is postponed only when the view is rebuilt.
 */
package tr.com.privolix.arabee.ui.podcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.material.transition.MaterialElevationScale
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastEpisode
import tr.com.privolix.arabee.services.podcast.PodcastMediaType
import tr.com.privolix.arabee.ui.common.BaseFragment
import tr.com.privolix.arabee.ui.home.viewModel.PlaybackViewModel
import tr.com.privolix.arabee.ui.podcast.view.PodcastSeriesView
import tr.com.privolix.arabee.ui.podcast.view.PodcastSeriesViewImpl
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp

@AndroidEntryPoint
class PodcastSeriesFragment: BaseFragment(), PodcastSeriesView.Listener {

    /**
     * Scoped to the podcast_nav graph, so this state is kept while navigating to episodes and back
     * within that graph.
     */
    private val mViewModel: PodcastViewModel by hiltNavGraphViewModels(R.id.podcast_nav)

    // True only between onCreate and the first onViewCreated
    private var isInitCreate = false
    /**
     * Activity-scoped so the player state outlives this fragment.
     */
    private val playbackViewModel by activityViewModels<PlaybackViewModel>()

    private lateinit var mView: PodcastSeriesView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isInitCreate = true
        assignFadeTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mView = PodcastSeriesViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When returning to this screen, wait for the first draw before running the enter transition
        if (!isInitCreate) {
            postponeEnterTransition()
            view.doOnPreDraw {
                startPostponedEnterTransition()
            }
        }
        isInitCreate = false

        // Checked on every view creation, so the onboarding dialog opens each time the flag reads
        // true.
        if (mViewModel.getPodcastOnBoarding()) {
            safeNavigate(
                PodcastSeriesFragmentDirections
                    .actionPodcastSeriesFragmentToPodcastOnBoardingDialog()
            )
        }
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseScreenNames("seriesScreen")
    }

    private fun observeViewModel() {
        mViewModel.seriesList.observe(viewLifecycleOwner){ seriesList ->
            if (!seriesList.isNullOrEmpty()) {
                mView.setSeriesList(seriesList)
            }
        }

        launchInStart(this) {
            mViewModel.lastPlayedEpisode.launchCollectLatest(this) { prevEpisode ->
                if (prevEpisode != null) {
                    // The episode is cleared before playback starts, so a later collection does
                    // not hand the same episode to the player again.
                    mViewModel.emptyLastPlayedEpisode()
                    setLastPlayedEpisode(prevEpisode)
                }
            }

            playbackViewModel.mediaControlsHeight.launchCollectLatest(this) { playerHeight ->
                if (playerHeight > 0) {
                    mView.setListBottomPadding(playerHeight)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }


    override fun onBackClicked() {
        // A null result from clickDelayed drops the click.
        clickDelayed()?.let {
            safeNavigateUp()
        }
    }

    override fun onSeriesClicked(view: View, seriesId: Long, seriesTitle: String) {
        clickDelayed()?.let {
            // Exit and reenter transitions are set only on this path, so the list scales out on
            // leaving and scales back in on return.
            exitTransition = MaterialElevationScale(false).apply {
                duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            }
            reenterTransition = MaterialElevationScale(true).apply {
                duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            }
            // The clicked view becomes the shared element under its own transitionName.
            val extras = FragmentNavigatorExtras(view to view.transitionName)
            val action =
                PodcastSeriesFragmentDirections
                    .actionPodcastSeriesFragmentToPodcastEpisodesFragment(seriesId)
            safeNavigate(action, extras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to fragment destruction rather than view destruction, so the connection survives
        // trips to the episodes screen.
        playbackViewModel.stopPodcastConnection()
    }
    private fun setLastPlayedEpisode(prevEpisode: PodcastEpisode) {
        val mediaItem = mViewModel.createLastPlayedEpisodeMediaItem(requireActivity(), prevEpisode)
        // With a null media item nothing is played; otherwise playback is set with
        // lastPlayedEpPosition as the position.
        if (mediaItem != null){
            playbackViewModel.setPlaybackMediaItem(
                mediaItem, PodcastMediaType.Podcast(
                    prevEpisode.id, prevEpisode.seriesId, false,
                    playbackViewModel.lastPlayedEpPosition)
            )
        }
    }

}
