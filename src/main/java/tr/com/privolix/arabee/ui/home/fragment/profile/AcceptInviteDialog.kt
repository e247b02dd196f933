/*
 * Shows a bottom sheet where the user types an invite code, then reports whether the code was
 * accepted. The view built in onCreateView sends close and submit clicks back to this fragment.
 * Submit stores the text in codeString and passes it to the view model's checkInviteCode. Once the
 * view exists, two view model flows are collected: loadingState blocks cancelling and shows
 * progress, and inviteResponse either opens the confirm dialog or passes the error to the hosting
 * BaseActivity.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.payment.AcceptInviteResponse
import tr.com.privolix.arabee.ui.common.BaseActivity
import tr.com.privolix.arabee.ui.common.BaseBottomSheetDialogFragment
import tr.com.privolix.arabee.ui.common.LoadingState
import tr.com.privolix.arabee.ui.home.fragment.profile.view.AcceptInviteView
import tr.com.privolix.arabee.ui.home.fragment.profile.view.AcceptInviteViewImpl
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.AcceptInviteViewModel
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class AcceptInviteDialog : BaseBottomSheetDialogFragment(), AcceptInviteView.Listener {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var mView: AcceptInviteView

    private val mViewModel: AcceptInviteViewModel by viewModels()
    /**
     * The success handler reads the submitted code from here, not from the response, when it
     * builds the navigation arguments.
     */
    private var codeString: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the resizable bottom sheet style before onCreateDialog builds the dialog.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.ResizableBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = AcceptInviteViewImpl(inflater, container)
        // Registering the listener before returning the root lets the view call onCloseClicked and
        // onSubmitClicked on this fragment.
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        // Opens the keyboard on the code field as soon as the sheet appears.
        forceShowKeyboard(mView.codeInput)
    }

    private fun observeViewModel() =
        launchInStart(this) {
            mViewModel.loadingState.launchCollectLatest(this) { loading ->
                isCancelable = loading == LoadingState.IDLE
                mView.setLoadingViews(loading == LoadingState.LOADING)
            }

            // A Body with a non-null body navigates onward. An Error goes to the activity, whose
            // custom handler reopens the keyboard and shows the error key. A Body with a null
            // body, any other result, or a missing BaseActivity does nothing.
            mViewModel.inviteResponse.launchCollectLatest(this) { res ->
                (res as? BaseRes.Body)
                    ?.body
                    ?.let { handleAcceptInvitationApply(it) }
                    ?: (res as? BaseRes.Error)?.let { error ->
                        (activity as? BaseActivity)?.handleGeneralErrorOnBase(
                            errorModel = error.toUiError(),
                            isCustomHandle = true
                        ) {
                            handleAcceptInvitationFailure(error.errorKey)
                        }
                    }
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The behaviour is only reachable once the dialog is shown, so it is configured in the
        // show listener; expanding it keeps the input fully visible.
        dialog.setOnShowListener {
            val bsd: BottomSheetDialog = it as BottomSheetDialog
            bsd.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // to disable the drag
            bsd.behavior.isDraggable = false
        }
        return dialog
    }

    private fun forceShowKeyboard(view: View) {
        activity?.let {
            // Posting delays the keyboard request until the view has finished its current layout
            // pass.
            view.post {
                val inputMethodManager =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.showSoftInput(view, 0)
            }
        }

    }

    override fun onCloseClicked(v: View) {
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Uses the clicked view's window token to hide the keyboard before the sheet closes.
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
        }

        dismiss()
    }

    override fun onSubmitClicked() {
        // When clickDelayed() returns null, the click is dropped.
        clickDelayed() ?: return
        mView.codeInput.apply {
            this.text?.let {
                // Only codes of two or more characters are sent; for example "A" (length 1) is
                // ignored with no message.
                if (it.toString().length > 1) {
                    activity?.let {
                        val imm =
                            it.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        imm?.hideSoftInputFromWindow(this.windowToken, 0)
                    }
                    // Saved before the request so the success handler can pass it to the confirm
                    // dialog.
                    codeString = it.toString()
                    mViewModel.checkInviteCode(
                        codeString
                    )
                }
            }
        }
    }

    private fun handleAcceptInvitationApply(data: AcceptInviteResponse) {
        // The school name comes from the response; the code comes from codeString.
        safeNavigate(
            AcceptInviteDialogDirections.actionAcceptInviteDialogToConfirmInviteDialog(
                data.schoolName, codeString
            )
        )
    }

    /**
     * The sheet stays open so the user can correct the code and submit again.
     */
    private fun handleAcceptInvitationFailure(errorKey: String) {
        forceShowKeyboard(mView.codeInput)
        mView.setInviteFailureMsg(errorKey)
    }
}
