/*
 * Lets the user ask for a password reset by email and moves on to a check-email screen once the
 * request is accepted. A separate view object, built in onCreateView, reports clicks back through
 * its Listener interface, and this fragment forwards a checked, lowercased address to the shared
 * view model. The fragment then collects the view model's forgotPassword stream and either
 * navigates or shows an error. That error path can resend the same stored address.
 */
package tr.com.privolix.arabee.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.google.android.material.transition.MaterialFadeThrough

import dagger.hilt.android.AndroidEntryPoint

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.auth.ResetPasswordRequest
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.ui.main.view.ForgotPasswordViewNew
import tr.com.privolix.arabee.ui.main.view.ForgotPasswordViewNewImpl
import tr.com.privolix.arabee.ui.main.viewmodel.MainViewModelNew
import tr.com.privolix.arabee.utilities.functions.isEmailValid
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class ForgotPasswordFragmentNew : Hilt_ForgotPasswordFragmentNew(),
    ForgotPasswordViewNew.Listener {

    private lateinit var mView: ForgotPasswordViewNew
    /**
     * Scoped to the host activity, so this fragment shares one MainViewModelNew instance with the
     * other fragments of that activity.
     */
    private val mViewModel: MainViewModelNew by activityViewModels()

    /**
     * Holds the lowercased address last submitted, so the error path can resend the same request;
     * it stays empty until onNextClicked accepts an address.
     */
    private var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter, exit and reenter all use the same fade-through with the same duration resource.
        enterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        exitTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        reenterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built again each time the view is created and is released in onDestroyView.
        mView = ForgotPasswordViewNewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        sendFirebaseScreenNames("profilePasswordResetScreen")
    }

    private fun observeViewModel() {
        launchInStart(this) {
            mViewModel.forgotPassword.launchCollectLatest(this) { res ->
                (res as? BaseRes.Body)?.body?.let { goNext() } ?: run {
                    (res as? BaseRes.Error)?.let {
                        // An unknown user still continues to the check-email screen
                        if (it.errorKey.equals("user_not_found", true)) {
                            goNext()
                        } else {
                            // The block passed here sends the reset again with the stored email.
                            handleGeneralError(it.toUiError()) {
                                mViewModel.resetEmail(ResetPasswordRequest(email))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun goNext() {
        safeNavigate(
            ForgotPasswordFragmentNewDirections.actionForgotPasswordFragmentNewToCheckEmailDialogNew()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onCloseClicked() {
        // Returns without navigating when clickDelayed() yields null.
        clickDelayed() ?: return

        safeNavigateUp()
    }

    override fun onNextClicked(email: String) {
        // An invalid address only shows an inline error and sends no request.
        if (!isEmailValid(email)) {
            mView.setEmailError(getString(R.string.error_invalid_email))
        } else {
            this.email = email.lowercase()
            mViewModel.resetEmail(ResetPasswordRequest(this.email))
        }
    }

}
