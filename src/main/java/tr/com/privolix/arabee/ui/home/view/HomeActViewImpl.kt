/*
 * Drives the home screen's chrome: a bottom navigation bar bound to the NavHostFragment's
 * NavController, an offline banner, and a mini media player inflated lazily for podcast playback.
 * On each navigation destination change, the destination listener decides whether the bar slides
 * up or down and whether the media bar shows. The shared currentState and currentAnimator fields
 * make repeated slides no-ops and let a new slide cancel a running one. The media bar exists only
 * after setPlaybackMetaData gets non-empty metadata and inflates the ViewStub; until then
 * bottomMediaBinding is null and the other media methods do nothing. Media bar clicks and its
 * first laid-out height go to every registered listener.
 */
package tr.com.privolix.arabee.ui.home.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ActivityHomeNewBinding
import tr.com.privolix.arabee.databinding.LayoutBottomBarMediaControlNewBinding
import tr.com.privolix.arabee.services.podcast.PodcastMediaMetaData
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

/**
 * supportFragmentManager must already hold a NavHostFragment under fragment_container, or the cast
 * in init throws; goToTargetScreen selects the syllabus tab once, at construction.
 */
class HomeActViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    supportFragmentManager: FragmentManager,
    goToTargetScreen: Boolean = false,
) : BaseObservableViewMvc<HomeActView.Listener>(), HomeActView {

    private val binding = ActivityHomeNewBinding.inflate(inflater, parent, false)
    /**
     * Null until the media-controls ViewStub is inflated; assigned only by the stub's inflate
     * listener registered in init.
     */
    private var bottomMediaBinding: LayoutBottomBarMediaControlNewBinding? = null
    override val navController: NavController
    /**
     * Pixel height the bar takes when shown; the shown Y position is root height minus this.
     */
    private var bottomNavViewHeight = 0
    /**
     * Starts as SHOWN to match the bar's initial layout, so a slideUp before any slideDown returns
     * at once.
     */
    private var currentState: HomeBottomState = HomeBottomState.SHOWN
    /**
     * Slide animation in progress, cleared when it ends normally; a new slide cancels it first so
     * the new slide starts from a stopped bar.
     */
    private var currentAnimator: ViewPropertyAnimator? = null
    /**
     * A delayed show of the media bar that is posted but has not run yet, kept so a later hide or
     * re-show can remove it from the queue.
     */
    private var pendingShowMediaControls: Runnable? = null

    /**
     * Top-level tabs keep the bar up and the media bar hidden; podcast and reading screens hide
     * the bar and allow the media bar; any other destination hides both.
     */
    private val onDestinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.lessonsFragmentNew,
                R.id.reviewsFragmentNew,
                R.id.homeFragment,
                R.id.leaderboardFragment,
                R.id.profileFragment -> {
                    showBottomMediaControls(false)
                    slideUp(binding.bottomNavigationView)
                }
                R.id.podcastSeriesFragment,
                R.id.podcastEpisodesFragment,
                R.id.readingTextFragment,
                R.id.readingTextLinguisticDialog,
                R.id.mediaControllerDialog -> {
                    showBottomMediaControls(true)
                    slideDown(binding.bottomNavigationView)
                }
                // Opening the assignment screen also clears its tab badge.
                R.id.assignmentFragment -> {
                    showBottomMediaControls(false)
                    showAssignmentTabBadge(false)
                    slideUp(binding.bottomNavigationView)
                }
                else -> {
                    showBottomMediaControls(false)
                    slideDown(binding.bottomNavigationView)
                }
            }
        }

    init {
        setRootView(binding.root)
        bottomNavViewHeight =
            rootContext.resources.getDimensionPixelOffset(R.dimen.bottomNavBarHeight)
        val host: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = host.navController
        binding.bottomNavigationView.setupWithNavController(navController)
        // NavController calls a newly added listener right away when a destination is already
        // current, so the start screen's bar state is applied here.
        navController.addOnDestinationChangedListener(onDestinationChangedListener)
        if (goToTargetScreen) {
            // Selecting the item navigates through setupWithNavController, which then triggers the
            // destination listener.
            binding.bottomNavigationView.selectedItemId = R.id.syllabus_nav
        }
        // The inflate callback runs inside ViewStub.inflate, so bottomMediaBinding is set before
        // setPlaybackMetaData goes on to use it.
        binding.vsMediaControls.setOnInflateListener { _, inflated ->
            bottomMediaBinding = LayoutBottomBarMediaControlNewBinding.bind(inflated)
        }

    }

    /**
     * Clicks are handled by the individual listeners set in setPlaybackMetaData.
     */
    override fun onClick(v: View?) {}

    /**
     * False before the first layout pass; the slides then only toggle visibility instead of
     * animating from unknown positions.
     */
    private val hasRootHeight: Boolean
        get() = binding.root.height > 0

    /**
     * Y where the bar sits while shown and where slideDown begins, e.g. root 2000 px and bar 56 px
     * gives 1944.
     */
    private val downStartY: Float
        get() = (binding.root.height - bottomNavViewHeight).toFloat()

    /**
     * Y just below the root's bottom edge, where the bar is fully off-screen and where slideUp
     * begins.
     */
    private val upStartY: Float
        get() = binding.root.height.toFloat()

    /**
     * Menu.add with equal order 0 puts the new item after existing ones, so profile and reviews
     * are removed and re-added to stay after the new tab.
     */
    override fun showAssignmentTab(show: Boolean) {
        // Swaps the assignment and leaderboard tabs, keeping reviews and profile after them
        if (show) {
            binding.bottomNavigationView.menu.findItem(R.id.leaderboard_nav)?.let {
                binding.bottomNavigationView.menu.removeItem(R.id.leaderboard_nav)
            }
            // Rebuilds only when the assignment tab is missing, so repeated calls with true leave
            // the menu as it is.
            binding.bottomNavigationView.menu.findItem(R.id.assignment_nav)
                ?: binding.bottomNavigationView.apply {
                    menu.findItem(R.id.profile_nav)?.let { menu.removeItem(R.id.profile_nav) }
                    menu.findItem(R.id.reviews_nav)?.let { menu.removeItem(R.id.reviews_nav) }
                    menu.add(
                        0,
                        R.id.assignment_nav,
                        0,
                        R.string.assignment
                    ).setIcon(R.drawable.ic_tbl_assignment_default)
                    menu.add(
                        0,
                        R.id.reviews_nav,
                        0,
                        R.string.review
                    ).setIcon(R.drawable.ic_tbl_reviews_default)

                }
        } else {
            binding.bottomNavigationView.menu.findItem(R.id.assignment_nav)?.let {
                binding.bottomNavigationView.menu.removeItem(R.id.assignment_nav)
            }
            binding.bottomNavigationView.menu.findItem(R.id.leaderboard_nav)
                ?: binding.bottomNavigationView.apply {
                    menu.findItem(R.id.profile_nav)?.let { menu.removeItem(R.id.profile_nav) }
                    menu.findItem(R.id.reviews_nav)?.let { menu.removeItem(R.id.reviews_nav) }
                    menu.add(
                        0,
                        R.id.leaderboard_nav,
                        0,
                        R.string.leaderboard
                    ).setIcon(R.drawable.ic_tbl_leaderboard)
                    menu.add(
                        0,
                        R.id.reviews_nav,
                        0,
                        R.string.review
                    ).setIcon(R.drawable.ic_tbl_reviews_default)
                }
        }
        // Profile is re-added last when a branch removed it, and left in place otherwise.
        binding.bottomNavigationView.menu.findItem(R.id.profile_nav)
            ?: binding.bottomNavigationView.apply {
                menu.add(0, R.id.profile_nav, 0, R.string.profile)
                    .setIcon(R.drawable.ic_tbl_profile)
            }
    }

    override fun showAssignmentTabBadge(show: Boolean) {
        // getOrCreateBadge lets hiding work even before a badge was ever shown.
        binding.bottomNavigationView.getOrCreateBadge(R.id.assignment_nav).isVisible = show
    }

    override fun setFragment(id: Int) {
        binding.bottomNavigationView.selectedItemId = id
    }

    /**
     * true fades the offline container in over 300 ms and hides only its text after 5 seconds,
     * leaving the container visible; false fades the whole container out and sets it GONE when the
     * fade ends.
     */
    override fun updateNetworkStatus(show: Boolean) {
        val view = binding.llOfflineMode

        if (show) {
            // Alpha is reset first, so the fade starts from fully transparent even if an earlier
            // fade was cut short.
            view.alpha = 0f
            view.animate()
                .alpha(1f)
                .setDuration(300)
                .withStartAction {
                    binding.tvOfflineMode.visibility = View.VISIBLE
                    view.visibility = View.VISIBLE
                }
                .start()

            binding.tvOfflineMode.postDelayed({
                binding.tvOfflineMode.visibility = View.GONE
            }, 5000)
        } else {
            view.alpha = 1f
            view.animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction {
                    view.visibility = View.GONE
                }
                .start()
        }
    }


    /**
     * Returns when already HIDDEN, so repeated destination changes don't restart the exit; the
     * state flips before animating, so a slideUp during the exit cancels it.
     */
    private fun slideDown(bottomNav: BottomNavigationView) {
        if (currentState == HomeBottomState.HIDDEN) {
            return
        }
        currentState = HomeBottomState.HIDDEN
        if (currentAnimator != null) {
            currentAnimator?.cancel()
            bottomNav.clearAnimation()
        }

        // Before layout the root height is 0, so the bar is set GONE without animating.
        if (!hasRootHeight) {
            bottomNav.visibility = View.GONE
            return
        }

        // Snaps the bar to its shown position first, so the exit covers exactly
        // bottomNavViewHeight pixels, e.g. 1944 to 2000.
        if (bottomNav.y != downStartY) {
            bottomNav.y = downStartY
        }

        // A ViewPropertyAnimator starts on the next frame without an explicit start call.
        currentAnimator = bottomNav.animate().y(binding.root.height.toFloat())
            .setInterpolator(FastOutLinearInInterpolator())
            .setDuration(EXIT_ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    currentAnimator = null
                    bottomNav.visibility = View.GONE
                }

                // When a slideUp cancels this exit the bar goes GONE here, and slideUp then sets
                // it VISIBLE itself.
                override fun onAnimationCancel(animation: Animator) {
                    bottomNav.visibility = View.GONE
                }
            })
    }

    /**
     * Mirrors slideDown: returns when already SHOWN, or else starts the bar just below the root
     * and eases it up to root height minus bottomNavViewHeight over 225 ms.
     */
    private fun slideUp(bottomNav: BottomNavigationView) {
        if (currentState == HomeBottomState.SHOWN) {
            return
        }
        currentState = HomeBottomState.SHOWN
        if (currentAnimator != null) {
            currentAnimator?.cancel()
            bottomNav.clearAnimation()
        }
        // Before layout it only makes the bar visible and leaves its position to the layout pass.
        if (!hasRootHeight) {
            bottomNav.visibility = View.VISIBLE
            return
        }
        if (bottomNav.y != upStartY) {
            bottomNav.y = upStartY
        }
        // The bar must be made visible here because slideDown leaves it GONE.
        bottomNav.visibility = View.VISIBLE

        currentAnimator = bottomNav.animate()
            .y((binding.root.height - bottomNavViewHeight).toFloat())
            .setInterpolator(LinearOutSlowInInterpolator())
            .setDuration(ENTER_ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    currentAnimator = null
                }
            })
    }

    /**
     * Does nothing until the media bar is inflated. A show needs a non-empty episode title and
     * waits 400 ms, and any pending show is removed first so only one runs. A hide cancels a
     * pending show, so a quick show followed by a hide never pops the bar up.
     */
    private fun showBottomMediaControls(show: Boolean) {
        bottomMediaBinding?.apply {
            if (show) {
                if (root.visibility != View.VISIBLE && tvEpisodesName.text.isNotEmpty()) {
                    pendingShowMediaControls?.let { root.removeCallbacks(it) }
                    val showAction = Runnable {
                        pendingShowMediaControls = null
                        // this is the media binding of the enclosing apply block.
                        slideUpMediaControls(this)
                        root.visibility = View.VISIBLE
                    }
                    pendingShowMediaControls = showAction
                    root.postDelayed(showAction, BOTTOM_MEDIA_CONTROLS_DELAY)
                }
            } else {
                pendingShowMediaControls?.let { root.removeCallbacks(it) }
                pendingShowMediaControls = null
                if (root.visibility == View.VISIBLE) {
                    root.visibility = View.GONE
                }
            }
        }

    }

    /**
     * progress is in milliseconds and is formatted as minutes:seconds in UTC so no zone offset is
     * added, e.g. 125000 gives 02:05.
     */
    override fun updateSeekbar(progress: Long) {
        bottomMediaBinding?.apply {
            sbProgress.progress = progress.toInt()
            tvElapsedTime.text = SimpleDateFormat("mm:ss", Locale.ENGLISH)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(progress)
        }
    }

    /**
     * Plays only the slide_up view animation and does not change visibility, so callers set
     * VISIBLE right after.
     */
    private fun slideUpMediaControls(bottomMediaBinding: LayoutBottomBarMediaControlNewBinding?) {
        bottomMediaBinding?.apply {
            val bottomAnimation = AnimationUtils.loadAnimation(rootContext, R.anim.slide_up)
            root.startAnimation(bottomAnimation)
        }
    }

    /**
     * Skipped until the media bar has been laid out with nonzero height; a position of 0 leaves
     * the seekbar as it is.
     */
    override fun setInitialPlaybackControls(isPlaying: Boolean, initialPlaybackPosition: Long) {
        bottomMediaBinding?.apply {
            if (root.height > 0) {
                changePlayPauseIcon(isPlaying)
                if (initialPlaybackPosition > 0) {
                    updateSeekbar(initialPlaybackPosition)
                }
            }
        }
    }

    override fun changePlayPauseIcon(playing: Boolean) {
        bottomMediaBinding?.apply {
            // Child index 1 while playing, 0 otherwise; index 2 is the loading child set by
            // setPlaybackItemLoading.
            vfPlayPause?.displayedChild = if (playing) MEDIA_PLAY_STATE else MEDIA_PAUSE_STATE
        }
    }

    /**
     * Empty metadata clears the title, which keeps showBottomMediaControls from showing the bar,
     * and switches to the not-loaded progress view, but it does not hide a bar already visible.
     */
    override fun setPlaybackMetaData(metadata: PodcastMediaMetaData) {
        if (metadata.isEmpty()) {
            bottomMediaBinding?.apply {
                tvEpisodesName.text = ""
                setPlaybackProgressAvailable(false)
            }
        } else {
            // A ViewStub has a parent only until it is inflated, so this setup runs once per view.
            if (binding.vsMediaControls.parent != null) {
                binding.vsMediaControls.inflate()
                bottomMediaBinding?.apply {
                    slideUpMediaControls(this)
                    root.visibility = View.VISIBLE
                    root.setOnClickListener {
                        listeners.forEach { listener ->
                            listener.onPlaybackDriveModeClicked()
                        }
                    }
                    flPlayPause.setOnClickListener {
                        listeners.forEach { listener ->
                            listener.onPlaybackPlayPauseClicked()
                        }
                    }
                    // Fires on the next layout pass, reports the height if it is already positive,
                    // and unregisters itself after that first call whether or not it reported.
                    root.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            bottomMediaBinding?.let {
                                if (it.root.height > 0) {
                                    listeners.forEach { listener ->
                                        listener.onPlaybackControlsRendered(
                                            it.root.height
                                        )
                                    }
                                }
                            }

                            bottomMediaBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(
                                this
                            )
                        }
                    })
                }
            }
            bottomMediaBinding?.apply {
                // Duration in milliseconds also becomes the seekbar max, matching the millisecond
                // progress passed to updateSeekbar.
                val hasDuration = metadata.duration > 0
                if (hasDuration) {
                    sbProgress.max = metadata.duration.toInt()
                    tvTotalTime.text =
                        SimpleDateFormat("mm:ss", Locale.ENGLISH)
                            .apply { timeZone = TimeZone.getTimeZone("UTC") }
                            .format(metadata.duration)
                }
                tvEpisodesName.text = metadata.title
                setPlaybackProgressAvailable(hasDuration)
                // Covers metadata that arrives after inflation while the bar is hidden, e.g. after
                // a tab destination hid it.
                if (root.visibility != View.VISIBLE) {
                    slideUpMediaControls(this)
                    root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Switches vsPlaybackProgress between child 0 (not loaded) and 1 (loaded), writing only when
     * the index differs.
     */
    private fun setPlaybackProgressAvailable(show: Boolean) {
        bottomMediaBinding?.apply {
            if (!show) {
                if (vsPlaybackProgress.displayedChild != MEDIA_PROGRESS_NOT_LOADED)
                    vsPlaybackProgress.displayedChild = MEDIA_PROGRESS_NOT_LOADED
            } else {
                if (vsPlaybackProgress.displayedChild != MEDIA_PROGRESS_LOADED)
                    vsPlaybackProgress.displayedChild = MEDIA_PROGRESS_LOADED
            }
        }
    }

    override fun setPlaybackItemLoading() {
        bottomMediaBinding?.apply {
            // Shows child 2 of vfPlayPause until changePlayPauseIcon picks play or pause again.
            vfPlayPause.displayedChild = MEDIA_PREPARE_STATE
        }
    }

    /**
     * Durations and the delay are in milliseconds; the state constants are child indexes in
     * vfPlayPause and vsPlaybackProgress.
     */
    companion object {
        const val ENTER_ANIMATION_DURATION = 225L
        const val EXIT_ANIMATION_DURATION = 175L
        const val BOTTOM_MEDIA_CONTROLS_DELAY = 400L
        private const val MEDIA_PAUSE_STATE = 0
        private const val MEDIA_PLAY_STATE = 1
        private const val MEDIA_PREPARE_STATE = 2
        private const val MEDIA_PROGRESS_NOT_LOADED = 0
        private const val MEDIA_PROGRESS_LOADED = 1
    }
}
