/*
 * Contract for an invite-a-friend screen view: listeners receive back and share-invite-code taps,
 * and setInviteStats pushes referral statistics in for display.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.payment.ReferralInviterInfo
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface InviteFriendView : ObservableViewMvc<InviteFriendView.Listener>, View.OnClickListener,
    ViewBindingTriggers {
    interface Listener {
        fun onBackClicked()
        fun onShareInviteCodeClicked()
    }

    fun setInviteStats(referralInviterInfo: ReferralInviterInfo)
}
