/*
 * Shows referral statistics and shares the user's invite code. onCreateView builds an
 * InviteFriendViewImpl and registers this fragment as its listener. onViewCreated then observes
 * the view model's inviterInfo, passing a body to the view or an error to the shared handler.
 * Sharing puts the coupon into a message template and sends it with an ACTION_SEND intent. If that
 * launch throws, the text is copied to the clipboard instead.
 */
package tr.com.privolix.arabee.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.payment.ReferralInviterInfo
import tr.com.privolix.arabee.ui.home.view.InviteFriendView
import tr.com.privolix.arabee.ui.home.view.InviteFriendViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.InviteFriendViewModel
import tr.com.privolix.arabee.utilities.functions.copyToClipboardWithToast
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class InviteFriendFragment : Hilt_InviteFriendFragment(), InviteFriendView.Listener {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var mView: InviteFriendView
    private val mViewModel: InviteFriendViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assignFadeTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = InviteFriendViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("inviteFriendScreen")
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so mView is
        // not touched after onDestroyView.
        mViewModel.inviterInfo.observe(viewLifecycleOwner) {
            (it as? BaseRes.Body<ReferralInviterInfo>)?.body?.let { info -> mView.setInviteStats(info) }
            // A Body whose body is null is ignored; only Error results reach handleGeneralError,
            // which gets an empty lambda.
            if (it is BaseRes.Error) {
                handleGeneralError(it.toUiError()) { }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mView is reassigned on the next onCreateView, so destroying the current view here leaves
        // nothing stale behind.
        mView.destroyView()
    }

    override fun onBackClicked() {
        // Navigation happens only when clickDelayed returns a non-null value.
        if (clickDelayed() != null) {
            safeNavigateUp()
        }
    }

    override fun onShareInviteCodeClicked() {
        if (clickDelayed() != null) {
            // If the view model has no coupon, nothing is shared or copied.
            val inviterCoupon = mViewModel.getInviterCoupon() ?: return
            // The placeholder {0} becomes the coupon; for example, "Use {0}" with coupon AB12
            // gives "Use AB12".
            var inviteText = mViewModel.getInviteMessage().replace(
                "{0}",
                inviterCoupon
            )

            // An empty template is still empty after replacement, so the bundled string resource
            // is used instead, with the same {0} substitution.
            if (inviteText.isEmpty()) {
                inviteText = requireContext().getString(R.string.share_invite_code_coupon)
                    .replace("{0}", inviterCoupon)
            }

            // startActivity throws when no app handles plain-text ACTION_SEND; the catch then
            // copies the same invite text to the clipboard and shows a toast.
            try {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, inviteText)
                startActivity(sendIntent)
            } catch (ex: Exception) {
                copyToClipboardWithToast(
                    requireActivity(),
                    "Invitation Code Copied",
                    inviteText
                )
            }

        }
    }

}
