/*
 * Runs the leaderboard screen: the fragment builds a LeaderboardViewImpl, registers itself for its
 * clicks, and feeds it from an activity-scoped home view model and a nav-graph-scoped leaderboard
 * view model. When started, it collects the offline flag, the leaderboard result and the user
 * profile. Going online loads the leaderboard, or shows the account prompt for guests; going
 * offline clears it. Each loaded leaderboard is checked against the stored league id, and a change
 * is saved before the league-change dialog opens.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.common.error
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.enums.UserStatus
import tr.com.privolix.arabee.ui.home.view.LeaderboardView
import tr.com.privolix.arabee.ui.home.view.LeaderboardViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.ui.home.viewModel.LeaderboardViewModel
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.runOnHomeAct
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class LeaderboardFragment : Hilt_LeaderboardFragment(), LeaderboardView.Listener {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var mView: LeaderboardView
    private val mHomeViewModel: HomeViewModelNew by activityViewModels()
    /**
     * Scoped to the leaderboard_nav graph, so destinations in that graph share this instance
     * rather than each getting its own.
     */
    internal val mViewModel: LeaderboardViewModel by hiltNavGraphViewModels(R.id.leaderboard_nav)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assignFadeTransition()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The user id and admin flag are read only here, so later changes to them do not reach an
        // existing view.
        mView = LeaderboardViewImpl(inflater, container, mViewModel.getUserId(), mHomeViewModel.adminUser)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("leaderboardScreen")
        observeViewModel()
    }

    private fun observeViewModel() {
        launchInStart(this) {
            mHomeViewModel.inOfflineMode.launchCollectLatest(this) { isOffline ->
                mView.updateNetworkStatus(isOffline)
                // A guest is never sent a leaderboard request; the prompt is shown straight away.
                if (!isOffline) {
                    if (mViewModel.getGuestUser()) {
                        mView.showUserNeedAccountView()
                    } else {
                        mViewModel.getLeaderboardInfo()
                    }
                } else {
                    mViewModel.clearLeaderboard()
                }
            }
            // Body and error are checked separately, so a result carrying both would render the
            // board and also handle the error.
            mViewModel.leaderboard.launchCollectLatest(this) { res ->
                res.body?.let { leaderboardEntity ->
                    mView.leaderboard(leaderboardEntity, mViewModel.getCurrentAvatar(), mViewModel.getCurrentStatus())
                    navToChangeDialog(leaderboardEntity.leagueId)
                }
                // Only the two known error keys map to dedicated views; any other key goes through
                // the general error handler with an empty callback.
                res.error?.let { errorRes ->
                    when (errorRes.errorKey) {
                        "user_not_in_leaderboard" -> mView.showUserNotInLeaderboardView()
                        "guest_user_not_allowed" -> mView.showUserNeedAccountView()
                        else -> handleGeneralError(errorRes.toUiError()) { }
                    }
                }
            }
            mViewModel.userProfileState.launchCollectLatest(this) { userProfile ->
                userProfile?.let {
                    mView.setUserAvatarStatus(UserAvatar.createAvatar(it.avatar), UserStatus.createStatus(it.avatarStatus))
                }
            }

        }
    }

    internal suspend fun navToChangeDialog(leagueId: Long) {
        // An unchanged league returns early, so reloading the same leaderboard opens no dialog.
        if (leagueId == mViewModel.getUserLeagueId()) return

        delay(300)

        // The stored id must be read before setNewUserLeagueId runs: stored 3 and loaded 5 gives
        // an upgrade, saves 5, then opens the dialog with unlock true.
        val isLeagueUpgrade = leagueId > mViewModel.getUserLeagueId()

        // Saving before navigating makes a repeated emission of the same league hit the early
        // return above.
        mViewModel.setNewUserLeagueId(leagueId)

        showLeagueChangeDialog(isLeagueUpgrade, leagueId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onLetsStartClick() {
        // A null result from clickDelayed ends the handler without switching tabs.
        clickDelayed() ?: return
        // copy keeps the other goToTarget fields and only turns on targetFlag.
        mHomeViewModel.goToTarget = mHomeViewModel.goToTarget.copy(targetFlag = true)
        runOnHomeAct {
            setFragment(R.id.syllabus_nav)
        }
    }

    override fun onCreateAccountClick() {
        // With no attached activity the click does nothing.
        activity?.also { act ->
            goToActivityWithIntentWithoutFinish(act, MainActivity.getGuestSignUpIntent(act))
        }
    }

    override fun showLeagueChangeDialog(unlock: Boolean, leagueId: Long) {
        // The generated action takes leagueId first and the unlock flag second.
        safeNavigate(LeaderboardFragmentDirections.actionLeaderboardFragmentToLeaderboardLeagueChangeDialog(
                leagueId, unlock
        ))
    }

    override fun onLeaderboardAvatarClicked() {
        clickDelayed() ?: return
        // Reached only through the view's avatar click, and gated by clickDelayed like the start
        // button.
        safeNavigate(LeaderboardFragmentDirections.actionLeaderboardFragmentToAvatarStatusPickerDialog())
    }

}
