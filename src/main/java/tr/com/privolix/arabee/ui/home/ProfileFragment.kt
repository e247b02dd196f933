/*
 * Shows the user's profile screen and routes its taps. The fragment builds a ProfileViewImpl with
 * guest and premium flags taken from the activity-scoped home view model, asks the
 * nav-graph-scoped ProfileViewModel to start loading, then collects that view model's flows and
 * pushes each usable value into the view. Taps come back through the ProfileView.Listener
 * callbacks. Each callback is first debounced by clickDelayed, and every one except settings shows
 * an offline-mode dialog instead of acting while offline.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.HomeNavNewDirections
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.ui.home.view.ProfileView
import tr.com.privolix.arabee.ui.home.view.ProfileViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.ui.home.viewModel.ProfileViewModel
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInResume
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), ProfileView.Listener {

    /**
     * Scoped to the profile_nav graph, so destinations in that graph share one instance for as
     * long as the graph stays on the back stack.
     */
    internal val mViewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.profile_nav)
    private val homeViewModel: HomeViewModelNew by activityViewModels()

    /**
     * Evaluated on every read, so each tap checks the current offline state rather than one cached
     * when the fragment was created.
     */
    private val inOfflineMode
        get() = homeViewModel.isInOfflineMode()
    lateinit var mView: ProfileView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assignFadeTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The guest and premium flags are read only here, so a later change takes effect only when
        // the view is rebuilt.
        mView = ProfileViewImpl(inflater, container, isGuest = homeViewModel.guestUser, isPremium = homeViewModel.premiumUser)
        // Loading is requested before observeViewModel attaches its collectors in onViewCreated.
        mViewModel.getIntiData()
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("profileScreen")
        observeViewModel()
    }

    private fun observeViewModel() {
        launchInResume(this) {
            // Null emissions are skipped, so the view keeps whatever details it last showed.
            mViewModel.userProfileState.launchCollectLatest(this) { personalDetails ->
                personalDetails?.let {
                    mView.setPersonalDetails(it)
                }
            }

            mViewModel.profileStats.launchCollectLatest(this) { profileStats ->
                profileStats?.let {
                    mView.setProfileStats(it)
                }
            }

            // A Body fills the month view and an Error shows the general error with a retry that
            // reloads the current month. Any other BaseRes state leaves the view unchanged.
            mViewModel.monthProgress.launchCollectLatest(this) { res ->
                (res as? BaseRes.Body)?.body?.let { mView.setMonthProgress(it) }
                if (res is BaseRes.Error) {
                    // Retry reloads the month progress
                    handleGeneralError(res.toUiError()) {
                        mViewModel.getMonthProgress()
                    }
                }
            }

            // Both userMeta and dayStreakChallenge call setDayStreakChallenge, so whichever flow
            // emits last decides what is shown.
            mViewModel.userMeta.launchCollectLatest(this) { res ->
                (res as? BaseRes.Body)?.body?.let { meta ->
                    mView.setDayStreakChallenge(meta.dayStreakChallenge)
                }
            }

            mViewModel.dayStreakChallenge.launchCollectLatest(this) { state ->
                state?.let {
                    mView.setDayStreakChallenge(it)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the view release its own resources once the fragment's view is torn down.
        mView.destroyView()
    }

    override fun onSettingsClicked() {
        // A null result from clickDelayed ends the handler without acting. This is the only
        // callback that navigates even in offline mode.
        clickDelayed() ?: return
        safeNavigate(ProfileFragmentDirections.actionProfileFragmentToSettingsNav())
    }

    override fun onAccountDetailsClicked() {
        clickDelayed() ?: return
        if (inOfflineMode) {
            showOfflineModeDialog()
        } else {
            safeNavigate(ProfileFragmentDirections.actionProfileFragmentToPersonalDetailsDialog())
        }
    }

    override fun onSetGoalClicked() {
        clickDelayed() ?: return
        if (inOfflineMode) {
            showOfflineModeDialog()
        } else {
            safeNavigate(ProfileFragmentDirections.actionProfileFragmentToStreakDialog2())
        }
    }

    override fun getPreviousMonthProgress() {
        clickDelayed() ?: return
        if (inOfflineMode) {
            showOfflineModeDialog()
        } else {
            mViewModel.getPreviousMonthProgress()
        }
    }

    override fun getNextMonthProgress() {
        clickDelayed() ?: return
        if (inOfflineMode) {
            showOfflineModeDialog()
        } else {
            mViewModel.getNextMonthProgress()
        }
    }

    override fun onCreateAccountClicked() {
        clickDelayed() ?: return
        if (inOfflineMode) {
            showOfflineModeDialog()
        } else {
            // Inside runBaseActivity, this is the activity, which supplies both the context and
            // the guest sign-up intent for MainActivity.
            runBaseActivity { goToActivityWithIntentWithoutFinish(this, MainActivity.getGuestSignUpIntent(this)) }
        }
    }

    override fun onLoginClicked() {
        clickDelayed() ?: return
        if (inOfflineMode) {
            showOfflineModeDialog()
        } else {
            runBaseActivity { goToActivityWithIntentWithoutFinish(this, MainActivity.getGuestShowLoginIntent(this)) }
        }
    }

    private fun showOfflineModeDialog() {
        // Uses a direction from the home navigation graph's generated class rather than
        // ProfileFragmentDirections.
        safeNavigate(HomeNavNewDirections.actionToOfflineModeDialog())
    }
}
