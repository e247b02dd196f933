/*
 * Scans QR codes with the camera and submits each decoded text as a redeem code, then reacts to
 * the outcome. On view creation the camera permission is checked: a grant starts the camera, and a
 * denial shows a dialog that can open the app's system settings. Scanned text goes to the view
 * model's getCoupon, and results come back through couponResponse. A non-premium success navigates
 * to the payment graph, and a failure shows an invalid-code dialog. Premium coupons finish through
 * userConfigManger, which shows a success message or the invitation dialog. While callingQRApi is
 * set, new scans are ignored, and apiQRCallingFinish is called on success navigation or when the
 * error dialog is acknowledged.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.payment.CouponApplyResponse
import tr.com.privolix.arabee.datamodule.domain.payment.CouponType
import tr.com.privolix.arabee.datamodule.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.datamodule.domain.user.UserMeta
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.model.home.UserConfigState
import tr.com.privolix.arabee.model.home.UserConfigType
import tr.com.privolix.arabee.ui.common.BaseFragment
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.home.fragment.profile.view.QrCodeScannerNew
import tr.com.privolix.arabee.ui.home.fragment.profile.view.QrCodeScannerNewImpl
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.RedeemCodeViewModel
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.goToActivityBringToTop
import tr.com.privolix.arabee.utilities.functions.toUiError

class RedeemCodeQrCodeScannerFragment : BaseFragment(), QrCodeScannerNew.Listener {

    /**
     * Assigned in onCreateView, so the permission callback and checkCameraPermission only work
     * after the view exists.
     */
    private lateinit var mView: QrCodeScannerNew
    private val mViewModel: RedeemCodeViewModel by viewModels()
    /**
     * Holds the last non-blank scanned code so the success and failure analytics events can report
     * it; it stays empty until the first scan.
     */
    private var redeemCode = ""
    /**
     * Registered as a property initializer, which satisfies the activity-result rule that
     * registration must happen before the fragment is started. A denial shows the explanation
     * dialog but does not request the permission again.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                mView.startCamera()
            } else {
                requestPermission()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment is both the constructor argument and the registered listener, so scan,
        // close and permission events from the view come back to the overrides below.
        mView = QrCodeScannerNewImpl(inflater, container, this).also {
            it.registerListener(this)
        }
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("couponQrCodeScreen")
        // Runs after onCreateView has set mView, which startCamera needs.
        checkCameraPermission()
        observeViewModel()
    }

    private fun observeViewModel() {
        // These three observers react only to errors, and each retry lambda reissues the fetch for
        // the same data.
        mViewModel.userProfile.observe(viewLifecycleOwner) { res: BaseRes<UserProfile> ->
            (res as? BaseRes.Error)?.let {
                handleGeneralError(it.toUiError()) { mViewModel.getUserProfileTask() }
            }
        }
        mViewModel.userMeta.observe(viewLifecycleOwner) { res: BaseRes<UserMeta> ->
            (res as? BaseRes.Error)?.let {
                handleGeneralError(it.toUiError()) { mViewModel.getUserMeta() }
            }
        }
        mViewModel.userSyllabus.observe(viewLifecycleOwner) { res: BaseRes<SyllabusRes> ->
            (res as? BaseRes.Error)?.let {
                handleGeneralError(it.toUiError()) { mViewModel.getUserSyllabus() }
            }
        }
        launchInStart(this) {
            // A Body with a non-null body is applied, and an Error goes to the general handler; a
            // null body or any other variant is ignored.
            mViewModel.couponResponse.launchCollectLatest(this) { res ->
                val couponAppliedResponse = (res as? BaseRes.Body)?.body
                val error = res as? BaseRes.Error
                if (couponAppliedResponse != null) {
                    handleCouponVoucherApply(couponAppliedResponse)
                } else if (error != null) {
                    // This callback reports the failure and shows the invalid-code dialog instead
                    // of retrying, as the observers above do.
                    handleGeneralError(error.toUiError(), true) {
                        handleCouponVoucherFailure()
                    }
                }
            }
            mViewModel.userConfigManger.collectConfig(this) {
                // Only a COMPLETED PremiumCoupon config acts here; the explicit cast reads
                // isInvitation from the premium type.
                if (it.state == UserConfigState.COMPLETED && it.type is UserConfigType.PremiumCoupon) {
                    showSuccessPremiumMsg((it.type as UserConfigType.PremiumCoupon).isInvitation)
                }
            }
        }
    }

    private fun handleCouponVoucherApply(couponAppliedResponse: CouponApplyResponse) {
        // A null added value counts as a failure, just like false.
        if (couponAppliedResponse.added == true) {
            // Premium coupons are completed through the user config flow instead
            if (couponAppliedResponse.couponType != CouponType.Premium) {
                mViewModel.firebaseApplyCodeSuccessEvent(redeemCode)
                // Releases the scan guard before leaving the screen.
                mViewModel.apiQRCallingFinish()
                safeNavigate(RedeemCodeQrCodeScannerFragmentDirections.actionRedeemCodeQrCodeScannerFragmentToPaymentNav())
            }
        } else {
            handleCouponVoucherFailure()
        }
    }

    private fun handleCouponVoucherFailure() {
        mViewModel.firebaseApplyCodeFailedEvent(redeemCode)
        shoeErrorMsg()
    }

    private fun shoeErrorMsg() {
        // Because the dialog cannot be cancelled, pressing OK is its only exit and the only point
        // where apiQRCallingFinish releases the guard. requireActivity throws when the fragment is
        // detached, and that exception is swallowed here.
        try {
            AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.invalid_code))
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                    mViewModel.apiQRCallingFinish()
                    dialog.dismiss()
                }.create().show()
        } catch (_: Exception) {
        }
    }

    private fun showSuccessPremiumMsg(isInvitation: Boolean) {
        // An invitation coupon opens the invite dialog; any other premium coupon shows the success
        // message, whose OK button returns to HomeActivityNew.
        if (isInvitation) {
            safeNavigate(RedeemCodeQrCodeScannerFragmentDirections.actionRedeemCodeQrCodeScannerFragmentToInviteCodeDialog())
        } else {
            try {
                AlertDialog.Builder(requireActivity())
                    .setMessage(getString(R.string.success_payment_msg))
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { _: DialogInterface, _: Int ->
                        goToActivityBringToTop(
                            requireActivity(),
                            HomeActivityNew::class.java
                        )
                    }.create().show()
            } catch (_: Exception) {
                // Dialog could not be shown, go home directly
                goToActivityBringToTop(
                    requireActivity(),
                    HomeActivityNew::class.java
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the scanner view release its resources when the fragment's view goes away.
        mView.destroyView()
    }

    override fun onCloseClicked() {
        // Navigates up only when clickDelayed returns non-null.
        clickDelayed()?.let {
            safeNavigateUp()
        }
    }

    override fun getQrCode(barcode: String?) {
        // Drops scans while a coupon request is in progress, so one code held in front of the
        // camera cannot fire repeated requests.
        if (mViewModel.callingQRApi) return
        // Null, empty or whitespace-only results such as "  " are ignored and leave redeemCode
        // unchanged.
        if (!barcode.isNullOrBlank()) {
            redeemCode = barcode
            mViewModel.getCoupon(barcode, true)
        }
    }

    override fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The outcome arrives in the requestPermissionLauncher callback, which starts the
            // camera or shows the explanation dialog.
            requestPermissionLauncher.launch(
                Manifest.permission.CAMERA
            )
        } else {
            mView.startCamera()
        }
    }

    override fun requestPermission() {
        // Inside this block the receiver is the activity, which serves as the dialog context and
        // supplies the package name.
        runBaseActivity {
            try {
                val alertDialog = AlertDialog.Builder(this)
                alertDialog.setMessage(R.string.allow_access_to_the_camera)
                    .setPositiveButton(
                        R.string.ok
                    ) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }
                    .setNegativeButton(
                        R.string.settings
                    ) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        // A "package:" URI built from this app's package name opens this app's own
                        // details screen, where the user can grant the camera permission by hand.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", this@runBaseActivity.packageName, null)
                        }
                        ContextCompat.startActivity(this, intent, null)
                    }.create().show()
            } catch (_: Exception) {
            }
        }
    }
}
