package tr.com.privolix.arabee.ui.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentLeaderboardBinding
import tr.com.privolix.arabee.datamodule.domain.user.LeaderboardInfoRes
import tr.com.privolix.arabee.enums.LeaderboardLeague
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.enums.UserStatus
import tr.com.privolix.arabee.enums.intLevelToLeaderboardLeague
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.home.adapter.LeaderboardAdapter

/**
 * The leaderboard tab: one ViewFlipper state at a time (loading, the league table, not ranked yet,
 * guest, offline). The league buttons are for admins, who preview the league change dialogs with
 * them.
 */
class LeaderboardViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    userId: Long,
    adminUser: Boolean,
) : BaseObservableViewMvc<LeaderboardView.Listener>(), LeaderboardView,
    LeaderboardAdapter.LeaderboardListener {

    private var _binding: FragmentLeaderboardBinding? = null
    private val binding get() = _binding!!

    private val rvAdapter = LeaderboardAdapter(arrayListOf(), userId, this)

    /**
     * The league of the last table shown; the admin buttons step from it.
     */
    private var leagueId = LeaderboardLeague.Bronze.leagueId

    init {
        _binding = FragmentLeaderboardBinding.inflate(inflater, parent, false)
        setRootView(binding.root)

        binding.incLeaderboardScore.rvLeaderboard.apply {
            adapter = rvAdapter
            layoutManager = LinearLayoutManager(rootContext, LinearLayoutManager.VERTICAL, false)
        }
        binding.incLeaderboardNeedAccount.btnCreateAccount.setOnClickListener(this)
        binding.incLeaderboardOut.btnStart.setOnClickListener(this)

        val adminVisibility = if (adminUser) View.VISIBLE else View.GONE
        binding.btnNLeague.visibility = adminVisibility
        binding.btnPLeague.visibility = adminVisibility
        binding.btnNLeague.setOnClickListener(this)
        binding.btnPLeague.setOnClickListener(this)

        showScreenState(binding.incLeaderboardLoading.root)
    }

    /**
     * The states are found by their place in the flipper, so the order of its children in the
     * layout does not matter.
     */
    private fun showScreenState(state: View) {
        binding.vfLeaderboardScreenState.apply {
            val index = indexOfChild(state)
            if (index >= 0 && displayedChild != index) displayedChild = index
        }
    }

    override fun leaderboard(
        leaderboard: LeaderboardInfoRes,
        userAvatar: UserAvatar,
        userStatus: UserStatus
    ) {
        val league = intLevelToLeaderboardLeague(leaderboard.leagueId)
        leagueId = league.leagueId
        binding.collapseTopBar.setDayLeft(leaderboard.daysLeft)
        binding.incLeaderboardScore.apply {
            tvLeagueName.text = rootContext.getString(league.leagueName)
            setLeagues(llLeagues, league)
        }
        rvAdapter.updateLists(leaderboard.users, userAvatar, userStatus)
        showScreenState(binding.incLeaderboardScore.root)
    }

    /**
     * One badge per league, the user's own at full strength and the rest faded; the strip scrolls
     * to the user's league.
     */
    private fun setLeagues(llLeagues: LinearLayout, userLeague: LeaderboardLeague) {
        llLeagues.removeAllViews()
        val size = rootContext.resources.getDimensionPixelSize(R.dimen.icon_size_48)
        LeaderboardLeague.entries.forEach { league ->
            ImageView(rootContext).apply {
                layoutParams = LinearLayout.LayoutParams(size, size)
                setImageResource(league.leagueImage)
                alpha = if (league == userLeague) 1f else 0.4f
                llLeagues.addView(this)
                if (league == userLeague) {
                    binding.incLeaderboardScore.hsvLeagues.post {
                        _binding?.incLeaderboardScore?.hsvLeagues?.smoothScrollTo(left, 0)
                    }
                }
            }
        }
    }

    override fun setUserAvatarStatus(userAvatar: UserAvatar, userStatus: UserStatus) {
        rvAdapter.updateUserAvatar(userAvatar, userStatus)
    }

    override fun showUserNotInLeaderboardView() {
        showScreenState(binding.incLeaderboardOut.root)
    }

    override fun showUserNeedAccountView() {
        showScreenState(binding.incLeaderboardNeedAccount.root)
    }

    /**
     * Back online, the loader shows until the fragment's fetch answers.
     */
    override fun updateNetworkStatus(isOffline: Boolean) {
        showScreenState(
            if (isOffline) binding.incLeaderboardOffline.root
            else binding.incLeaderboardLoading.root
        )
    }

    override fun onUserAvatarClicked() {
        for (listener in listeners) {
            listener.onLeaderboardAvatarClicked()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCreateAccount -> listeners.forEach { it.onCreateAccountClick() }
            R.id.btnStart -> listeners.forEach { it.onLetsStartClick() }
            // Diamond and Bronze are the ends: the buttons stay on them there.
            R.id.btnNLeague -> listeners.forEach {
                it.showLeagueChangeDialog(true, minOf(leagueId + 1, LeaderboardLeague.Diamond.leagueId))
            }
            R.id.btnPLeague -> listeners.forEach {
                it.showLeagueChangeDialog(false, maxOf(leagueId - 1, LeaderboardLeague.Bronze.leagueId))
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
