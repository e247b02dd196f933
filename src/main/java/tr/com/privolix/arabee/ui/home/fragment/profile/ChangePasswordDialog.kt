/*
 * Runs the change-password dialog: onCreateView builds the view and registers this dialog as its
 * listener, and onViewCreated then starts collecting the view model's flows. A save click sends an
 * UpdatePasswordRequest to the view model. The loading-state flow drives the spinner and whether
 * the dialog can be dismissed, and the result flow shows either the success screen or an error
 * message. The close and got-it clicks both navigate up.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.auth.UpdatePasswordRequest
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.ui.common.LoadingState
import tr.com.privolix.arabee.ui.home.fragment.profile.view.ChangePasswordViewNewV3
import tr.com.privolix.arabee.ui.home.fragment.profile.view.ChangePasswordViewNewV3Impl
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.ChangePasswordViewModel
import tr.com.privolix.arabee.utilities.functions.getStringResourceByName
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class ChangePasswordDialog : Hilt_ChangePasswordDialog(), ChangePasswordViewNewV3.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment styles must be set before the dialog is built, so this is done in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogResizeTheme)
    }

    private val mViewModel: ChangePasswordViewModel by viewModels()
    /**
     * Assigned in onCreateView; any access before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mView: ChangePasswordViewNewV3

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mView = ChangePasswordViewNewV3Impl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts here rather than in onCreate because the collectors touch mView, which
        // exists only after onCreateView.
        observeViewModel()
        sendFirebaseScreenNames("changePasswordScreen")
    }


    private fun observeViewModel() {
        launchInStart(this) {
            mViewModel.loadingState.launchCollectLatest(this) {
                // The dialog can be dismissed by back or outside taps only in IDLE; in any other
                // state, LOADING included, it stays open.
                isCancelable = it == LoadingState.IDLE
                mView.setLoadingViews(it == LoadingState.LOADING)
            }

            mViewModel.changePwd.launchCollectLatest(this) {
                // A Body whose body is null matches neither branch and is ignored.
                if (it is BaseRes.Body && it.body != null) {
                    mView.showSuccessScreen()
                } else if (it is BaseRes.Error) {
                    // The lambda shows the string resource named by the error's errorKey in the
                    // view's error text.
                    handleGeneralError(it.toUiError(), true) { context ->
                        mView.setErrorViewText(getStringResourceByName(context, it.errorKey))
                    }

                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onCloseClicked() {
        // The action runs only when clickDelayed() returns non-null.
        clickDelayed()?.run {
            safeNavigateUp()
        }
    }

    override fun onSaveClicked(currentPwd: String, newPwd: String) {
        clickDelayed()?.run {
            view?.hideSoftInput()
            // The request takes the new password first and the current one second.
            mViewModel.updatePassword(UpdatePasswordRequest(newPwd, currentPwd))
        }
    }

    override fun onGotItClicked() {
        clickDelayed()?.run {
            safeNavigateUp()
        }
    }

}
