/*
 * Declares the contract between the leaderboard screen and its controller. The controller pushes
 * leaderboard data with the user's avatar and status, or switches to the alternate states (user
 * not in the leaderboard, account needed, offline). The view reports league, avatar,
 * create-account and start actions back through Listener.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.View

import tr.com.privolix.arabee.datamodule.domain.user.LeaderboardInfoRes
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.enums.UserStatus
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface LeaderboardView : ObservableViewMvc<LeaderboardView.Listener>, View.OnClickListener,
    ViewBindingTriggers {
    interface Listener {
        fun showLeagueChangeDialog(unlock: Boolean, leagueId: Long)
        fun onLeaderboardAvatarClicked()
        fun onCreateAccountClick()
        fun onLetsStartClick()
    }

    fun leaderboard(
        leaderboard: LeaderboardInfoRes,
        userAvatar: UserAvatar,
        userStatus: UserStatus
    )

    fun setUserAvatarStatus(userAvatar: UserAvatar, userStatus: UserStatus)

    fun showUserNotInLeaderboardView()

    fun showUserNeedAccountView()

    fun updateNetworkStatus(isOffline: Boolean)
}
