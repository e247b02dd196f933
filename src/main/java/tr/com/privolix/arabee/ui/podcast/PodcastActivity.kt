/*
 * Hosts the podcast screen and a bottom media-control bar, which appears the first time the view
 * model reports a positive track duration. The bar is inflated from a ViewStub, and its inflate
 * listener stores the nullable bottomMediaBinding. Position and play-state observers update the
 * bar through that binding, so any update that comes before inflation is dropped. Once the bar is
 * laid out with a non-zero height, it reports that height to the view model, applies the current
 * play state and shows the initial position.
 */
package tr.com.privolix.arabee.ui.podcast

import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.navigation.findNavController
import com.google.android.material.transition.platform.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import tr.com.privolix.arabee.PodcastNavDirections
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ActivityPodcastBinding
import tr.com.privolix.arabee.databinding.LayoutBottomBarMediaControlNewBinding

@AndroidEntryPoint
class PodcastActivity : Hilt_PodcastActivity() {
    private lateinit var binding: ActivityPodcastBinding
    private var bottomMediaBinding: LayoutBottomBarMediaControlNewBinding? =
        null
    private val mViewModel: PodcastViewModel by viewModels()

    companion object {
        private const val isMediaPausing = 0
        private const val isMediaPlaying = 1
    }

    /**
     * The window feature is requested before super.onCreate and setContentView because
     * requestFeature must come before any content is added. The status and navigation bar
     * backgrounds are excluded so they do not fade.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        /*--------- Animation----------*/
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        val fade = MaterialFadeThrough()
        fade.excludeTarget(android.R.id.statusBarBackground, true)
        fade.excludeTarget(android.R.id.navigationBarBackground, true)
        window.enterTransition = fade
        window.allowEnterTransitionOverlap = true

        super.onCreate(savedInstanceState)

        this.binding=ActivityPodcastBinding.inflate(LayoutInflater.from(this), null, false)

        // Runs when vsMediaControls.inflate() is called in viewBottomBarMediaControlAndSetDate, so
        // bottomMediaBinding stays null until then.
        binding.vsMediaControls.setOnInflateListener { stub, inflated ->
            bottomMediaBinding = LayoutBottomBarMediaControlNewBinding.bind(inflated)
        }
        setContentView(binding.root)


        observeViewModel()
    }


    private fun observeViewModel() {

        // A change in either connection or series list reruns the same check, which proceeds only
        // when isConnectedWithSeries() returns true.
        mViewModel.isConnected().observe(this) {
            if (mViewModel.isConnectedWithSeries()) {
                mViewModel.checkLestPlayedEpisode(
                    this
                )
            }
        }
        mViewModel.getSeriesList().observe(this) {
            if (mViewModel.isConnectedWithSeries()) {
                mViewModel.checkLestPlayedEpisode(
                    this
                )
            }
        }

        mViewModel.curSongDuration.observe(this) {
            if (it != null && it > 0) {
                viewBottomBarMediaControlAndSetDate(it)
            }

        }
        mViewModel.curPlayerPosition.observe(this) {
            // The !! throws if a null position is posted.
            updateSeekbar(it!!)
        }
        mViewModel.isPlaying().observe(this) {
            changePlayPauseIcon(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends the hardware volume keys to the music stream while this screen is resumed.
        volumeControlStream = AudioManager.STREAM_MUSIC
    }

    private fun openDrivingMode() {
        // Navigates only when clickDelayed() returns non-null.
        if (clickDelayed() != null) {
            findNavController(R.id.nav_host_fragment_podcast).navigate(
                PodcastNavDirections.actionToMediaControllerDialog()
            )
        }
    }

    private fun changePlayPauseIcon(state: Boolean?) {
        if (state != null) {
            // The constants are child indexes of the vsPlayPause switcher: true shows child 1 and
            // false shows child 0. A null state leaves the icon as it is.
            val playPauseState = if (state) isMediaPlaying else isMediaPausing
            bottomMediaBinding?.vsPlayPause?.displayedChild = playPauseState
        }

    }
    private fun updateSeekbar(progress: Long) {
        bottomMediaBinding?.apply {
            sbProgress.progress = progress.toInt()
            // The Long is milliseconds, shown as total minutes and seconds.
            tvElapsedTime.text = formatMillis(progress)
        }

    }

    /**
     * Example: 125000 ms is 125 seconds, shown as 02:05. Minutes do not wrap at an hour, so
     * 3725000 ms shows as 62:05.
     */
    private fun formatMillis(millis: Long): String {
        val totalSeconds = millis / 1000
        return String.format(Locale.ENGLISH, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    private fun viewBottomBarMediaControlAndSetDate(duration: Long) {
        // A ViewStub's parent becomes null once it has been inflated, so this block runs only for
        // the first duration. Later calls only refresh the max, the total time and the title.
        if (binding.vsMediaControls.parent != null) {
            binding.vsMediaControls.inflate()

            bottomMediaBinding?.apply {
                val slideUp =
                    AnimationUtils.loadAnimation(this@PodcastActivity, R.anim.slide_up)
                root.startAnimation(slideUp)
                //set click on root view
                root.setOnClickListener {
                    openDrivingMode()
                }
                //handle btn play btn pause with ViewModel
                flPlayPause.setOnClickListener {
                    mViewModel.playPauseMedia()
                }
                //listener to detect when view rendered to get the view height
                root.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        onControlRendered()
                        // Removing the listener after its first call stops onControlRendered from
                        // running on every later layout pass.
                        bottomMediaBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }
        bottomMediaBinding?.apply {
            // The seekbar counts in milliseconds, the same unit updateSeekbar uses for progress.
            sbProgress.max = duration.toInt()
            tvTotalTime.text = formatMillis(duration)
            mViewModel.curPlayingPodcast?.let {
                tvEpisodesName.text = it.title
            }

        }

    }

    private fun onControlRendered() {

        bottomMediaBinding?.apply {
            // Nothing is applied until the bar has a measured, non-zero height.
            if (root.height > 0) {
                changePlayPauseIcon(mViewModel.isPlaying().value)

                mViewModel.setMediaControlsHeight(root.height)

                val podCastInitialPos = mViewModel.initialPos
                // An initial position of zero or less is skipped, so the seekbar keeps whatever
                // the position observer has set.
                if (podCastInitialPos > 0) {
                    updateSeekbar(podCastInitialPos)
                }
            }
        }
    }


}
