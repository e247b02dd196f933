/*
 * Shows a bottom sheet that asks the user to confirm deleting their account and hands the
 * confirmation to DeleteAccountViewModel. The view is built in onCreateView and the listener is
 * registered there, so mView exists before onViewCreated starts collecting view-model state. The
 * loading stream sets whether the sheet can be dismissed and whether loading views show. The
 * delete result either signs the user out and moves to the success dialog, or passes the error to
 * the base activity's general error handler.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.ui.common.BaseActivity
import tr.com.privolix.arabee.ui.common.LoadingState
import tr.com.privolix.arabee.ui.home.fragment.profile.view.DeleteAccountView
import tr.com.privolix.arabee.ui.home.fragment.profile.view.DeleteAccountViewImpl
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.DeleteAccountViewModel
import tr.com.privolix.arabee.uinew.utils.getGoogleLoginAuth
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class DeleteAccountDialog : Hilt_DeleteAccountDialog(), DeleteAccountView.Listener {

    /**
     * Assigned in onCreateView; using it earlier throws, because it is lateinit.
     */
    lateinit var mView: DeleteAccountView
    private val mViewModel: DeleteAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = DeleteAccountViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("deleteAccountScreen")
        observeViewModel()
    }

    private fun observeViewModel() {
        launchInStart(this) {
            mViewModel.loadingState.launchCollectLatest(this) { loadingState ->
                isCancelable = loadingState == LoadingState.IDLE
                mView.setLoadingViews(loadingState == LoadingState.LOADING)
            }
            mViewModel.deleteResponse.launchCollectLatest(this) { res ->
                when (res) {
                    is BaseRes.Body -> {
                        // A body with deleted false does nothing, so the sheet stays open with no
                        // message.
                        if (res.body.deleted) {
                            // Signs out of Google, then runs unAuthUseCase as a coroutine in this
                            // fragment's lifecycleScope; navigation below does not wait for it.
                            runBaseActivity { activity ->
                                getGoogleLoginAuth(activity).signOut()
                                lifecycleScope.launch { activity.unAuthUseCase() }
                            }
                            safeNavigate(DeleteAccountDialogDirections.actionDeleteAccountDialogToDeleteSuccessDialog())
                        }
                    }

                    is BaseRes.Error -> {
                        (activity as? BaseActivity)?.handleGeneralErrorOnBase(res.toUiError()) {}
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the view's timer before the view itself is torn down.
        mView.destroyTimer()
        mView.destroyView()
    }

    override fun onCloseClicked() {
        dismiss()
    }

    override fun onDeleteConfirmClicked() {
        // A null result from clickDelayed ignores the tap, so submitDeleteAccount is not called.
        if (clickDelayed() == null) return
        mViewModel.submitDeleteAccount()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // Expands the sheet fully when shown instead of opening at its collapsed height.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
