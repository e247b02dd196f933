/*
 * Hosts the home screen. It builds a HomeActViewImpl over the fragment manager and forwards the
 * view's listener callbacks to the playback view model. It mirrors view-model state into the view:
 * the student flag, the assignment badge, offline mode, play state, position, metadata and prepare
 * state. On creation it sets a fade-through exit transition, syncs the Firebase messaging token
 * and OneSignal id into the view model, and may jump to a screen named by an int extra. Navigation
 * goes through the view's NavController and fires only when the current destination owns the
 * requested action.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.google.android.material.transition.platform.MaterialFadeThrough
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import kotlinx.coroutines.Job
import tr.com.privolix.arabee.HomeNavNewDirections
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.services.podcast.PrepareMediaState
import tr.com.privolix.arabee.ui.common.basemvc.LifecycleJobOwner
import tr.com.privolix.arabee.ui.common.basemvc.LifecycleStates
import tr.com.privolix.arabee.ui.home.view.HomeActView
import tr.com.privolix.arabee.ui.home.view.HomeActViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.ui.home.viewModel.PlaybackViewModel
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart

@AndroidEntryPoint
class HomeActivityNew : Hilt_HomeActivityNew(), HomeActView.Listener, LifecycleJobOwner {

    private lateinit var mView: HomeActView

    private val mViewModel by viewModels<HomeViewModelNew>()

    internal val playbackViewModel by viewModels<PlaybackViewModel>()

    override val lifecycleJobs: HashMap<LifecycleStates, Job> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this runs ahead of
        // super.onCreate and setContentView.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        val transition = MaterialFadeThrough().apply {
            // Excluding the status and navigation bar backgrounds keeps the system bars out of the
            // fade.
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }
        window?.apply {
            exitTransition = transition
        }
        super.onCreate(savedInstanceState)

        // The view gets the supportFragmentManager and the view model's go-to target, and this
        // activity registers as its listener before the view is attached.
        mView = HomeActViewImpl(
            LayoutInflater.from(this),
            null,
            supportFragmentManager,
            mViewModel.getGoToTargetScreen()
        ).apply { registerListener(this@HomeActivityNew) }
        setContentView(mView.rootView)

        initOneSignal()
        mViewModel.fetchOneSignalParams()
        handleSavedNavScreen()
        observeViewModel()
    }

    private fun observeViewModel() {
        with(mViewModel) {

            // Null values are skipped, so the tab and badge change only once the LiveData carries
            // a real Boolean.
            isStudentUser.observe(this@HomeActivityNew) { it?.let { mView.showAssignmentTab(it) } }

            isAssignmentBadge.observe(this@HomeActivityNew) { it?.let { mView.showAssignmentTabBadge(it) } }

            // All playback and network flows are collected inside the single scope that
            // launchInStart provides.
            launchInStart {
                inOfflineMode.launchCollectLatest(this) {
                    mView.updateNetworkStatus(it)
                }

                playbackViewModel.isPlaying.launchCollectLatest(this) {
                    mView.changePlayPauseIcon(it)
                }

                playbackViewModel.curPlayerPosition.launchCollectLatest(this) {
                    mView.updateSeekbar(it)
                }

                playbackViewModel.playbackMetadata.launchCollectLatest(this) {
                    it?.let { mView.setPlaybackMetaData(it) }
                }

                // Success re-reads isPlaying so the icon replaces the loading state with the
                // current play state. Failed forces the paused icon, and Empty and null leave the
                // view unchanged.
                playbackViewModel.prepareState.launchCollectLatest(this) {
                    it?.let {
                        when (it) {
                            PrepareMediaState.Preparing -> {
                                mView.setPlaybackItemLoading()
                            }
                            PrepareMediaState.Success -> {
                                mView.changePlayPauseIcon(playbackViewModel.isPlaying.value)
                            }
                            PrepareMediaState.Failed -> {
                                mView.changePlayPauseIcon(false)
                            }
                            PrepareMediaState.Empty -> {}
                        }
                    }
                }
            }
        }
    }

    private fun initOneSignal() {
        // The OneSignal id is read once here and captured by the asynchronous token callback
        // below.
        val oneSignalId = analyticsUtils.oneSignal.getOnesignalId()
        val tokens = mViewModel.analyticsTokens
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token: String ->
            if (token.isEmpty()) {
                println("error in fireBase token")
            } else {
                println("error in fireBase token no $token")
                // The view model is updated only when the stored Firebase or OneSignal token
                // differs, ignoring case, from the current one. A stored "abc" against a current
                // "ABC" triggers no update.
                if ((token.isNotEmpty() || oneSignalId.isNotEmpty()) &&
                    (!tokens.firebaseToken.equals(token, true) || !tokens.onesignalToken.equals(oneSignalId, true))
                ) {
                    mViewModel.setFirebaseToken(token, oneSignalId)
                }
            }
        }
        // The flag is set before the language tag is sent, so the tag goes out at most once per
        // stored flag value.
        if (!mViewModel.getOnesignalLanguageSent()) {
            mViewModel.setOnesignalLanguageSent(true)
            analyticsUtils.oneSignal.userLanguageTag(lang)
        }
    }

    private fun handleSavedNavScreen() {
        // If the extras or the key are absent, the result is -1, which matches no case, so no
        // navigation happens.
        val intentNavScreen = intent.extras?.getInt(SAVED_NAV_SCREEN, -1) ?: -1
        when (intentNavScreen) {
            COURSES -> navigateToScreen(HomeNavNewDirections.actionToCoursesFragment())
            // Assignments and reviews switch the view's fragment directly instead of using a
            // navigation action.
            ASSIGNMENTS -> setFragment(R.id.assignment_nav)
            REVIEWS -> setFragment(R.id.reviews_nav)
            PAYMENT -> navigateToScreen(HomeNavNewDirections.actionToPaymentFragmentNew())
            SETTING_SCREEN -> navigateToScreen(HomeFragmentDirections.actionHomeFragmentToSettingsNav())
        }
    }

    // Navigates only if the current destination has the given action.
    private fun NavController.navigateToSavedDest(
        navDirections: NavDirections
    ) {
        runOnUiThread {
            val currentDest = currentDestination
            // The lookup happens inside the posted block, so it uses the destination current when
            // the block runs. This avoids navigate failing on an action the destination lacks.
            if (currentDest != null && currentDest.getAction(navDirections.actionId) != null) {
                navigate(navDirections)
            }
        }
    }

    /**
     * Posts to the UI thread, so callers on any thread can switch the view's fragment.
     */
    fun setFragment(id: Int) {
        runOnUiThread {
            mView.setFragment(id)
        }
    }

    private fun navigateToScreen(navDirections: NavDirections) =
        with(mView.navController) { navigateToSavedDest(navDirections) }

    override fun onPlaybackDriveModeClicked() {
        // The dialog opens only when clickDelayed returns non-null and the media has prepared
        // successfully.
        clickDelayed()?.apply {
            if (playbackViewModel.prepareState.value == PrepareMediaState.Success) {
                navigateToScreen(HomeNavNewDirections.actionToMediaControllerDialog())
            }
        }
    }

    override fun onPlaybackPlayPauseClicked() {
        playbackViewModel.playPauseMedia()
    }

    /**
     * Stores the measured height of the controls, then seeds them with the current play state and
     * the initial position from the view model.
     */
    override fun onPlaybackControlsRendered(viewHeight: Int) {
        playbackViewModel.setMediaControlsHeight(viewHeight)

        mView.setInitialPlaybackControls(
            playbackViewModel.isPlaying.value,
            playbackViewModel.getInitialPos()
        )
    }

    companion object {
        /**
         * Key of the int extra that handleSavedNavScreen reads; the screen codes below are its
         * accepted values.
         */
        const val SAVED_NAV_SCREEN = "SAVED_NAV_SCREEN"

        // Saved Screens
        const val SETTING_SCREEN = 1
        const val REVIEWS = 2
        const val PAYMENT = 3
        const val ASSIGNMENTS = 4
        const val COURSES = 5
    }
}
