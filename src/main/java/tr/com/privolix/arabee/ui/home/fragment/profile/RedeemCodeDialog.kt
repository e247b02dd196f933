/*
 * A bottom-sheet dialog where the user types a coupon code and submits it to RedeemCodeViewModel,
 * or opens a QR scanner instead. Clicks arrive through the RedeemCodeView.Listener callbacks. The
 * dialog collects the view model's loading state and coupon result to lock cancelling and drive
 * the loading views. It then navigates to payment on an added non-Premium coupon, or marks the
 * input as an error on failure. mView is built in onCreateView, so it exists before onViewCreated
 * starts observing and showing the keyboard. Profile, meta and syllabus results are watched only
 * for errors, and each retry refetches its own data.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.common.error
import tr.com.privolix.arabee.datamodule.domain.payment.CouponApplyResponse
import tr.com.privolix.arabee.datamodule.domain.payment.CouponType
import tr.com.privolix.arabee.ui.common.LoadingState
import tr.com.privolix.arabee.ui.home.fragment.profile.view.RedeemCodeView
import tr.com.privolix.arabee.ui.home.fragment.profile.view.RedeemCodeViewImpl
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.RedeemCodeViewModel
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class RedeemCodeDialog
    : Hilt_RedeemCodeDialog(), RedeemCodeView.Listener {

    private val mViewModel: RedeemCodeViewModel by viewModels()
    // This is assigned in onCreateView, so reading it before that throws
    // UninitializedPropertyAccessException.
    lateinit var mView: RedeemCodeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or it has no effect
        // on the sheet.
        setStyle(STYLE_NORMAL, R.style.ResizableBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mView = RedeemCodeViewImpl(inflater, container)
        // Registering the dialog routes the view's cancel, submit and QR clicks to the listener
        // overrides below.
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        sendFirebaseScreenNames("enterCouponScreen")
        forceShowKeyboard(mView.getCouponInput())
    }


    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val d = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once the sheet is shown it opens fully and cannot be dragged, so swiping cannot dismiss
        // it; dismissal is controlled only through isCancelable.
        d.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.isDraggable = false
        }
        return d
    }

    /**
     * Observers
     */

    private fun observeViewModel() {
        // Success values are ignored here; only an error triggers handleGeneralError, whose retry
        // refetches the profile.
        mViewModel.userProfile.observe(viewLifecycleOwner) {
            it.error?.let { e ->
                handleGeneralError(
                    errorModel = e.toUiError()
                ) {
                    mViewModel.getUserProfileTask()
                }
            }
        }
        mViewModel.userMeta.observe(viewLifecycleOwner) {
            it.error?.let { e ->
                handleGeneralError(
                    errorModel = e.toUiError()
                ) {
                    mViewModel.getUserMeta()
                }
            }
        }
        mViewModel.userSyllabus.observe(viewLifecycleOwner) {
            it.error?.let { e ->
                handleGeneralError(
                    errorModel = e.toUiError()
                ) {
                    mViewModel.getUserSyllabus()
                }
            }
        }

        launchInStart(this) {
            mViewModel.loadingState.launchCollectLatest(this) {
                // Any state other than IDLE, including LOADING, blocks back-press and outside-tap
                // dismissal.
                this@RedeemCodeDialog.isCancelable = it == LoadingState.IDLE
                mView.setLoadingViews(it == LoadingState.LOADING)
            }
            mViewModel.couponResponse.launchCollectLatest(this) { res ->
                val body = if (res is BaseRes.Body) res.body else null
                // A result that is not a Body, or a Body whose body is null, is treated as a
                // failure.
                if (body != null) {
                    handleCouponVoucherApply(body)
                } else {
                    // The cancel lock and loading views are reset here directly rather than
                    // through loadingState.
                    this@RedeemCodeDialog.isCancelable = true
                    mView.setLoadingViews(false)
                    res.error?.let { e ->
                        handleGeneralError(
                            errorModel = e.toUiError()
                        ) {
                            // The retry action does not resend the coupon; it logs the failure and
                            // flags the input.
                            handleCouponVoucherFailure()
                        }
                    }
                }
            }
        }
    }

    private fun forceShowKeyboard(view: View) {
        activity?.let { activity ->
            view.post {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as? InputMethodManager
                imm?.showSoftInput(view, 0)
            }
        }
    }

    /**
     * Listener */

    override fun onCancelClicked(edtCouponCode: TextInputEditText) {
        activity?.let { activity ->
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as? InputMethodManager
            imm?.hideSoftInputFromWindow(edtCouponCode.windowToken, 0)
        }
        // The keyboard is hidden first, while the input's window token is still valid.
        dismiss()
    }

    override fun onSubmitClicked() {
        // A null from clickDelayed ends the handler before anything is read or sent.
        clickDelayed() ?: return
        mView.getCouponInput().run {
            // The code needs at least two characters: "A" is silently ignored, while "AB" is sent.
            if (text != null && text.toString().length > 1) {
                activity?.let { activity ->
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as? InputMethodManager
                    imm?.hideSoftInputFromWindow(windowToken, 0)
                }
                // Locale.ROOT keeps case mapping independent of the device locale, so "abi1"
                // always becomes "ABI1".
                mViewModel.getCoupon(
                    couponString = text.toString().uppercase(Locale.ROOT),
                    isQrScan = false
                )
            }
        }
    }

    override fun onQrCodeClicked() {
        clickDelayed() ?: return
        safeNavigate(
            RedeemCodeDialogDirections.actionRedeemCodeDialogToRedeemCodeQrCodeScannerFragment()
        )
    }

    /**
     * Handlers
     */

    private fun handleCouponVoucherApply(resp: CouponApplyResponse) {
        if (resp.added) {
            // An added Premium coupon takes neither path, so no event is logged and the dialog
            // stays open.
            if (resp.couponType != CouponType.Premium) {
                // The event logs the raw input text, not the uppercased string that was submitted.
                mView.getCouponInput().text?.toString()?.let { mViewModel.firebaseApplyCodeSuccessEvent(it) }
                safeNavigate(RedeemCodeDialogDirections.actionRedeemCodeDialogToPaymentNav())
            }
        } else {
            handleCouponVoucherFailure()
        }
    }

    private fun handleCouponVoucherFailure() {
        // A null text skips the event, but the input is still put into its error state.
        mView.getCouponInput().text?.toString()?.let { mViewModel.firebaseApplyCodeFailedEvent(it) }
        mView.setInputError()
    }

}
