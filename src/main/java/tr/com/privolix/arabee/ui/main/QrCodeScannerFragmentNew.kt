/*
 * Runs a QR-code login screen. It asks for camera permission and starts the scanner view once
 * permission is granted. Each scanned code is sent with the device's Android ID to a view model
 * shared across the host activity. The fragment then watches that view model's sign-in result and
 * its follow-up loads, and shows an error dialog with a retry action when any of them fails. When
 * apiFetched becomes true, it opens the home activity with a cleared back stack.
 */
package tr.com.privolix.arabee.ui.main

import android.Manifest
import android.app.AlertDialog
import android.content.Context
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
import androidx.fragment.app.activityViewModels
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.auth.QrSignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SignInBody
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.general.InitialParams
import tr.com.privolix.arabee.datamodule.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.datamodule.domain.user.BatchDataRes
import tr.com.privolix.arabee.datamodule.domain.user.UserMeta
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.home.fragment.profile.view.QrCodeScannerNew
import tr.com.privolix.arabee.ui.home.fragment.profile.view.QrCodeScannerNewImpl
import tr.com.privolix.arabee.ui.main.viewmodel.MainViewModelNew
import tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel
import tr.com.privolix.arabee.utilities.functions.getAndroidId
import tr.com.privolix.arabee.utilities.functions.goToActivityWithClearStack
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class QrCodeScannerFragmentNew : Hilt_QrCodeScannerFragmentNew(),
    QrCodeScannerNew.Listener {

    /**
     * Scoped to the host activity, so sign-in and load state are shared with that activity's other
     * fragments and are not reset when this fragment is recreated.
     */
    private val mViewModel: MainViewModelNew by activityViewModels()
    /**
     * Assigned in onCreateView, so the permission callback and checkCameraPermission may only
     * touch it after the view has been created.
     */
    private lateinit var mView: QrCodeScannerNew

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment starts. A denial does not ask again; it shows the explanation dialog
     * instead.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            mView.startCamera()
        } else {
            requestPermission()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter, exit and reenter all use the same large motion duration, so the fade-through
        // looks the same in every direction.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view wrapper receives this fragment, and registerListener must follow so that
        // scanner callbacks such as getQrCode and onCloseClicked reach this class.
        mView = QrCodeScannerNewImpl(inflater, container, this)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, because both permission branches can end in
        // mView.startCamera().
        checkCameraPermission()
        observeViewModel()
    }

    private fun observeViewModel(){
        mViewModel.observeLoader()
        launchInStart(this){
            // Keeps only the latest sign-in result while the lifecycle is started. Only Error
            // results are handled here; a successful sign-in is picked up later through
            // apiFetched.
            mViewModel.signInBody.launchCollectLatest(this) { baseRes ->
                if(baseRes is BaseRes.Error<SignInBody>){
                    // Keys are compared in lower case, so "WRONG_PASSWORD" and "user_not_found"
                    // both go to the invalid-code dialog. Any other key shows a general error
                    // whose retry action does nothing.
                    when(baseRes.errorKey.lowercase()){
                        "wrong_password".lowercase() -> {
                            handleInvalidQRCode()
                        }
                        "user_not_found".lowercase() -> {
                            handleInvalidQRCode()
                        }
                        else -> {
                            handleGeneralError(baseRes.toUiError())
                            {/* It's empty intentionally */}
                        }
                    }
                }
            }
        }
        // Each observer below reacts only to an Error state, and its dialog's retry action repeats
        // the call that produced that result.
        mViewModel.initialData.observe(viewLifecycleOwner) {
            if(it is BaseRes.Error<InitialParams?>){
                handleGeneralError(it.toUiError()) {
                    (mViewModel as UserViewModel).getInitialParameters()
                }
            }
        }
        mViewModel.userProfile.observe(viewLifecycleOwner){
            if(it is BaseRes.Error<UserProfile>){
                handleGeneralError(it.toUiError()) {
                    mViewModel.getUserProfileTask()
                }
            }
        }
        mViewModel.userMeta.observe(viewLifecycleOwner) {
            if(it is BaseRes.Error<UserMeta>){
                handleGeneralError(it.toUiError()) {
                    mViewModel.getUserMeta()
                }
            }
        }
        mViewModel.userSyllabus.observe(viewLifecycleOwner){
            if(it is BaseRes.Error<SyllabusRes>){
                handleGeneralError(it.toUiError()) {
                    mViewModel.getUserSyllabus()
                }
            }
        }
        mViewModel.batchData.observe(viewLifecycleOwner){
            if(it is BaseRes.Error<BatchDataRes>){
                handleGeneralError(it.toUiError()) {
                    mViewModel.submitBatchData()
                }
            }
        }
        mViewModel.apiFetched.observe(viewLifecycleOwner){
            // Compared with true, so a null or false value never triggers navigation.
            if(it == true){
                goToHome()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen name is logged again when the user comes back from
        // the settings page.
        sendFirebaseScreenNames("qrLoginScreen")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the scanner view's
        // resources are released here, not in onDestroy.
        mView.destroyView()
    }

    override fun onCloseClicked() {
        // Navigates up only when clickDelayed() returns a non-null value, which the ?.run call
        // enforces.
        clickDelayed()?.run {
            safeNavigateUp()
        }
    }

    override fun getQrCode(barcode: String?) {
        // Scans that arrive while a QR sign-in call is in flight are dropped, so repeated frames
        // of the same code do not send duplicate requests. A null barcode is passed through
        // unchanged.
        if(mViewModel.isCallingQRApi) return
        runBaseActivity{
            mViewModel.signInWithQR(
                QrSignInRequest(
                    getAndroidId(this),
                    barcode
                )
            )
        }
    }

    override fun checkCameraPermission() {
        // If permission is already granted, the camera starts at once. Otherwise the system prompt
        // opens and its answer arrives in requestPermissionLauncher.
        if(ContextCompat.checkSelfPermission(requireContext(),Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }else {
            mView.startCamera()
        }
    }

    override fun requestPermission() {
        runBaseActivity {
            try {
                val alertDialogBuilder = AlertDialog.Builder(this)
                alertDialogBuilder.setMessage(R.string.allow_access_to_the_camera)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                    }.setNegativeButton(R.string.settings) { dialog, _ ->
                        dialog.dismiss()
                        // The dialog never re-requests permission itself. The Settings button
                        // opens this app's details page so the user can grant camera access by
                        // hand.
                        openSettings(this)
                    }.create().show()
            } catch (e: Exception) {

            }
        }
    }

    private fun openSettings(context: Context){
        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a package-scheme URI from the context's package name so the settings screen opens
        // for this app.
        val uri = Uri.fromParts("package", context.packageName, null)
        i.data = uri
        ContextCompat.startActivity(context,i,null)
    }

    fun handleInvalidQRCode() {
        runBaseActivity {
            try {
                val alertDialogBuilder = AlertDialog.Builder(this)
                alertDialogBuilder.setMessage(getString(R.string.the_user_does_not_exist))
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                        // OK hands control back to the view model through apiQRCallingFinish.
                        // getQrCode ignores new scans while isCallingQRApi is set.
                        mViewModel.apiQRCallingFinish()
                    }.create().show()
            } catch (e: Exception) {

            }
        }
    }

    private fun goToHome(){
        runBaseActivity{
            // Clearing the stack means pressing back on the home screen does not return to this
            // scanner.
            goToActivityWithClearStack(this, HomeActivityNew::class.java)
        }
    }

}
