/*
 * Builds the invite-a-friend screen from its binding and shows a loading share button and a
 * shimmer until referral stats arrive, then fills in the registered-user and earned-week counts.
 * Clicks on the close area and the share button go through onClick, which sends a back or share
 * event to every registered listener. The binding lives from construction until destroyView.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentInviteFriendBinding
import tr.com.privolix.arabee.datamodule.domain.payment.ReferralInviterInfo
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class InviteFriendViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
) :
    BaseObservableViewMvc<InviteFriendView.Listener>(),
    InviteFriendView {

    private var _binding: FragmentInviteFriendBinding? = null
    /**
     * Throws once destroyView has cleared _binding, so it is only read during init, while the
     * binding is known to exist.
     */
    private val binding get() = _binding!!

    init {
        _binding = FragmentInviteFriendBinding.inflate(inflater, parent, false)
        rootView = binding.root
        binding.rlClose.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        // The share button stays in its loading state until setInviteStats turns it off.
        binding.btnShare.showLoading(true)
    }


    override fun setInviteStats(referralInviterInfo: ReferralInviterInfo) {
        // The safe call makes a late stats result after destroyView do nothing instead of
        // crashing.
        _binding?.apply {
            shimmerStats.isVisible = false
            llFriendsCount.isVisible = true
            llTotalFreeWeeks.isVisible = true
            ivRegisteredUsersCount.text = referralInviterInfo.registeredUsersCount.toString()
            ivWeeksCount.text = referralInviterInfo.weeksEarnedCount.toString()
            btnShare.showLoading(false)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlClose -> for (listener in listeners) {
                listener.onBackClicked()
            }
            R.id.btnShare -> for (listener in listeners) {
                listener.onShareInviteCodeClicked()
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }

}
