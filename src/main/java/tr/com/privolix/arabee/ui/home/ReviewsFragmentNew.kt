/*
 * Shows the review list and routes its actions. On create it asks the activity-scoped view model's
 * reviewsManager to load reviews and favorites from the database. It then builds a
 * ReviewsViewNewImpl with itself as listener and observes the manager's LiveData to push counts,
 * filtered lists, favorites and the active filter into the view. Clicks become navigation, with
 * offline mode sending quiz starts to a dialog instead. Favorite toggles go through the view
 * model, and handleOneSignalInApp is started via launchInResume so in-app message actions map onto
 * the handlers at the bottom.
 */
package tr.com.privolix.arabee.ui.home

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.HomeNavNewDirections
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewDb
import tr.com.privolix.arabee.oneSignal.InAppAction
import tr.com.privolix.arabee.ui.home.view.ReviewsViewNew
import tr.com.privolix.arabee.ui.home.view.ReviewsViewNewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.utilities.audio.AudioHelper
import tr.com.privolix.arabee.utilities.audio.AudioHelperImpl
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.launchInResume
import tr.com.privolix.arabee.utilities.functions.openLink
import tr.com.privolix.arabee.utilities.functions.runOnHomeAct
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp

@AndroidEntryPoint
class ReviewsFragmentNew : Hilt_ReviewsFragmentNew(), ReviewsViewNew.Listener, InAppActionsHandlers {

    private lateinit var mView: ReviewsViewNew
    /**
     * Scoped to the activity through activityViewModels, so the review state outlives this
     * fragment's view and is shared with other fragments of the same activity.
     */
    private val mViewModel: HomeViewModelNew by activityViewModels()

    /**
     * Lazy, so the helper is only built when the first sound plays; it is tied to this fragment's
     * lifecycle.
     */
    private val audioHelper by lazy { AudioHelperImpl(lifecycle) }
    /**
     * Makes the zero-volume check run at most once per fragment instance.
     */
    private var isFirstLowVolume = true
    /**
     * Set in onCreate and cleared in onViewCreated, so it is true only for the first view of this
     * instance; a view rebuilt after returning from the back stack sees false.
     */
    private var isInitCreate = false

    override val inAppScreenTrigger = "review"

    private fun getInOfflineMode() = mViewModel.isInOfflineMode()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isInitCreate = true

        assignFadeTransition()
        // Registered with this fragment as owner, so the callback is dropped when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (isEnabled) safeNavigateUp()
        }
        // Loading here rather than in onCreateView means returning from child screens does not
        // reload the lists; the observers below receive the results.
        mViewModel.reviewsManager.getReviewsFromDb()
        mViewModel.reviewsManager.getFavoriteReviewsFromDb()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The question count is read once at construction, so a later change only shows when the
        // view is recreated.
        mView = ReviewsViewNewImpl(
            inflater,
            container,
            mViewModel.reviewsManager.reviewQuizProps.reviewQuestionCount
        )
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Postpone the enter transition only when the view is recreated, not on the first creation
        if (!isInitCreate) {
            postponeEnterTransition()
            // Starting on the first pre-draw guarantees the postponed transition is always
            // released.
            view.doOnPreDraw { startPostponedEnterTransition() }
        }
        isInitCreate = false
        sendFirebaseScreenNames("reviewScreen")
        observeViewModel()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so observers detach in onDestroyView and a recreated view
        // gets a single fresh set.
        mViewModel.reviewsManager.allReviews.observe(viewLifecycleOwner) {
            mView.setReviewsCountBasedViews(it.size)
        }

        mViewModel.reviewsManager.filteredReviews.observe(viewLifecycleOwner) { mView.setReviews(it) }

        mViewModel.reviewsManager.filteredFavReviews.observe(viewLifecycleOwner) { mView.setFavoriteReviews(it) }

        mViewModel.reviewsManager.activeFilter.observe(viewLifecycleOwner) {
            // A null filter leaves the icon as it was.
            if (it != null) mView.setFilterIconActive(it)
        }

        mViewModel.toggleFavReview.observe(viewLifecycleOwner) {
            // Empty is the idle state; resetting after handling stops a recreated view from
            // replaying an old result when LiveData redelivers its latest value.
            if (it !is BaseRes.Empty) {
                mView.enableFavToggle()
                mViewModel.resetToggleReviewFav()
            }
        }

        launchInResume(this) { handleOneSignalInApp() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the view release its own resources after the fragment's view teardown.
        mView.destroyView()
    }

    override fun playSoundUrl(cardSound: String, audioListener: AudioHelper.AudioListener?) {
        showToastsVolume()
        audioHelper.playSound(requireActivity(), cardSound, audioListener)
    }

    private fun showToastsVolume() {
        if (isFirstLowVolume) {
            isFirstLowVolume = false
            try {
                val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Only a music-stream volume of exactly 0 shows the toast, and any exception is
                // swallowed so the check never blocks playback.
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                    Toast.makeText(requireActivity(), getString(R.string.low_volume_msg), Toast.LENGTH_SHORT).show()
                }
            } catch (_: Exception) {
            }
        }
    }

    override fun onReviewInfoClicked() {
        // A null from clickDelayed drops the click entirely.
        clickDelayed() ?: return
        safeNavigate(
            ReviewsFragmentNewDirections.actionReviewsFragmentNewToReviewsInfoFragment()
        )
    }

    override fun onStartQuizClicked() {
        clickDelayed() ?: return
        // The offline check only runs once the click passes the gate.
        if (getInOfflineMode()) {
            showOfflineModeDialog()
            return
        }
        safeNavigate(
            ReviewsFragmentNewDirections.actionReviewsFragmentNewToSetUpReviewTestFragment()
        )
    }

    override fun onReviewSearchClicked() {
        clickDelayed() ?: return
        safeNavigate(
            ReviewsFragmentNewDirections.actionReviewsFragmentNewToReviewsSearchFragmentNew()
        )
    }

    override fun onReviewFilterClicked() {
        clickDelayed() ?: return
        safeNavigate(
            ReviewsFragmentNewDirections.actionReviewsFragmentNewToReviewFilterFragment()
        )
    }

    override fun onReviewToggleFavClicked(reviewDb: ReviewDb) {
        // The current offline flag travels with the request, and the answer comes back through the
        // toggleFavReview observer.
        mViewModel.toggleReviewFavItem(reviewDb, getInOfflineMode())
    }

    override fun handleOneSignalInApp() {
        // ActionRateApp and ActionRateLater both end in rateApp, and ActionReviews does nothing
        // because reviewScreen is empty on this screen.
        analyticsUtils.oneSignal.setInAppClickHandler(this) {
            when (it) {
                is InAppAction.ActionRateApp -> rateApp()
                is InAppAction.ActionSignUp -> guestSignUp()
                is InAppAction.ActionAcademicLogin -> academicLogin()
                is InAppAction.ActionCourses -> coursesScreen()
                is InAppAction.ActionOpenPriceScreen -> paymentScreen()
                is InAppAction.ActionReviews -> reviewScreen()
                is InAppAction.ActionAssignments -> assignmentsScreen()
                is InAppAction.ActionRateLater -> rateApp()
                is InAppAction.None -> {}
            }
        }
    }

    override fun rateApp() {
        analyticsUtils.oneSignal.rateCountTag()
    }

    override fun guestSignUp() {
        runBaseActivity { goToActivityWithIntentWithoutFinish(this, MainActivity.getGuestSignUpIntent(this)) }
    }

    override fun academicLogin() {
        val academicUrl = mViewModel.academicLoginUrl
        // With an empty URL nothing is opened.
        if (academicUrl.isNotEmpty())
            runBaseActivity { openLink(this, academicUrl, sentryUser) }
    }

    override fun paymentScreen() {
        // Premium users are never sent to the payment screen.
        if (!mViewModel.premiumUser) safeNavigate(HomeNavNewDirections.actionToPaymentFragmentNew())
    }

    override fun reviewScreen() {}

    override fun assignmentsScreen() {
        // Only app-link student users are switched to the assignment tab.
        if (mViewModel.appLinkStudentUser) {
            runOnHomeAct { setFragment(R.id.assignment_nav) }
        }
    }

    override fun coursesScreen() {
        safeNavigate(HomeNavNewDirections.actionToCoursesFragment())
    }

    private fun showOfflineModeDialog() {
        safeNavigate(HomeNavNewDirections.actionToOfflineModeDialog())
    }
}
