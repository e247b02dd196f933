/*
 * Runs the splash screen's startup sequence, driven by the view model's isUpdateNeeded value: true
 * starts a Play Store update check, false goes straight to the notification permission step.
 * Immediate updates go through the Play Core update manager and report back through
 * updateFlowResultLauncher. When an immediate update is unavailable or fails to start, an alert
 * dialog offers the store page instead. At each exit point, forceUpdate decides whether declining
 * closes the host activity or continues to the permission step, which ends in jump().
 */
package tr.com.privolix.arabee.ui.main

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.ui.common.BaseFragment
import tr.com.privolix.arabee.ui.main.view.SplashView
import tr.com.privolix.arabee.ui.main.view.SplashViewImpl
import tr.com.privolix.arabee.ui.main.viewmodel.SplashViewModel
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.toUiError
import tr.com.privolix.arabee.utilities.functions.toggleStatusBarMode

class SplashFragment : BaseFragment(), SplashView.Listener {

    internal val mViewModel: SplashViewModel by viewModels()
    private lateinit var mView: SplashView
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Registered at construction, as the Activity Result API requires before the fragment starts;
     * startImmediateUpdate routes the Play update intent through it so the outcome comes back
     * here.
     */
    private val updateFlowResultLauncher=
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // Update accepted; nothing more to do here
                }
                // Cancelling a forced update closes the host activity, while an optional one moves
                // on to the permission step.
                Activity.RESULT_CANCELED -> {
                    if (mViewModel.forceUpdate) {
                        runBaseActivity {
                            finish()
                        }
                    }else{
                        checkNotificationPermission()
                    }
                }
                // A failed forced update falls back to the store page, which also finishes the
                // activity.
                RESULT_IN_APP_UPDATE_FAILED -> {
                    if (mViewModel.forceUpdate) {
                        openGooglePlay()
                    }
                    else{
                        checkNotificationPermission()
                    }
                }
                else ->{
                    // Any other result code restarts the update check from the beginning.
                    checkGooglePlayUpdate()
                }
            }
        }

    /**
     * Opens the view model's store URL in a new task and then finishes the host activity, so the
     * splash does not continue once the store opens.
     */
    private fun openGooglePlay() {
        val intent = Intent("android.intent.action.VIEW", Uri.parse(mViewModel.appUrl))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        runBaseActivity {
            finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = SplashViewImpl(inflater, container)
        mView.registerListener(this)
        // Created here rather than at declaration because it needs requireContext, which only
        // works once the fragment is attached.
        appUpdateManager = AppUpdateManagerFactory.create(requireContext())
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("splashScreenActivity")
        observeViewModel()
    }

    private fun observeViewModel() {
        // Only errors are handled: the general error handler gets a retry that requests the
        // initial parameters again, and successful results are ignored here.
        mViewModel.initialData.observe(viewLifecycleOwner) { res ->
            res?.let { (res as? BaseRes.Error)?.let { err ->
                handleGeneralError(err.toUiError()) {
                    mViewModel.getInitialParameters()
                }
            }}
        }

        // A null value leaves the sequence waiting; only a definite true or false starts the
        // update or permission branch.
        mViewModel.isUpdateNeeded.observe(viewLifecycleOwner) { isUpdateNeeded ->
            if(isUpdateNeeded == true) checkGooglePlayUpdate()
            else if(isUpdateNeeded == false) checkNotificationPermission()
        }

        // Reached through jump() for logged-in users: a non-null body opens the Pearson dialog,
        // and an error offers a retry of getUserApis.
        mViewModel.apiFetched.observe(viewLifecycleOwner) { res ->
            (res as? BaseRes.Body)?.body?.let {
                showPearsonDialog()
            }
            (res as? BaseRes.Error)?.let { err ->
                handleGeneralError(err.toUiError()) {
                    mViewModel.getUserApis()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        mView.destroyView()
    }

    /**
     * Fetches update info asynchronously; an immediate update starts only when one is available
     * and that type is allowed, otherwise the manual dialog is shown.
     */
    private fun checkGooglePlayUpdate(){
        var appUpdateInfoTask : Task<AppUpdateInfo>?=null
        appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnFailureListener {
            // The failure path shows the dialog only while resumed, since the dialog needs
            // requireContext; the success path has no such check.
            if(isResumed) showUpdateDialog()
        }
        appUpdateInfoTask.addOnSuccessListener {  appUpdateInfo ->
            if(appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)){
                startImmediateUpdate(appUpdateInfo)
            }else{
                showUpdateDialog()
            }
        }
    }

    private fun startImmediateUpdate(appUpdateInfo: AppUpdateInfo) {
        try{
            // The starter adapts Play Core's intent sender call to the Activity Result launcher,
            // copying the fill-in intent and flags and ignoring the request code and options,
            // because the launcher delivers the result itself.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
                    val intentSenderRequest = IntentSenderRequest.Builder(intent)
                        .setFillInIntent(fillInIntent)
                        .setFlags(flagsValues, flagsMask)
                        .build()
                    updateFlowResultLauncher.launch(intentSenderRequest)
                },
                20
            )
        }
        catch (e: Exception){
            // Any exception while starting the flow falls back to the manual update dialog.
            showUpdateDialog()
        }
    }

    private fun showUpdateDialog() {
        // Without a store URL there is nothing to open, so no dialog appears; an optional update
        // continues the flow from here.
        if(mViewModel.appUrl.isNullOrEmpty()) {
            if (!mViewModel.forceUpdate) checkNotificationPermission()
            return
        }
        // The dialog is not cancelable, so the user must pick a button; with forceUpdate the
        // negative button reads exit and finishes the activity, otherwise it reads later and
        // continues to the permission step.
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.new_version_available))
            .setMessage(getString(R.string.update_message))
            .setCancelable(false)
            .setPositiveButton(R.string.update) { _, _ ->
                openGooglePlay()
            }
            .setNegativeButton(if(mViewModel.forceUpdate) R.string.exit else R.string.later){ _, _ ->
                if (mViewModel.forceUpdate) {
                    runBaseActivity {
                        finish()
                    }
                }else{
                    checkNotificationPermission()
                }
            }
            .create()
            .show()
    }

    /**
     * Last step of every path that reaches the permission check: logged-in users fetch their APIs
     * first, and apiFetched then opens the Pearson dialog; other users open it directly.
     */
    private fun jump(){
        if(mViewModel.userLogged)
            mViewModel.getUserApis()
        else showPearsonDialog()
    }

    private fun checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so earlier
        // versions go straight to jump.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    jump()
                }
                // True after an earlier denial, so the reason is explained before asking again.
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    showRationalPermissionDialog()
                }
                else -> {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            jump()
        }
    }

    private fun showRationalPermissionDialog() {
        try {
            // Tracks whether OK closed the dialog, so the dismiss listener calls jump only for
            // cancel or back; after OK, the permission callback calls jump instead, so it runs
            // once either way.
            var okClicked = false
            val dialog = AlertDialog.Builder(requireContext())
                .setMessage(R.string.grant_notification_permission)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    okClicked = true
                    dialog.dismiss()
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
            dialog.setOnDismissListener {
                if (!okClicked) {// Cancelled
                    jump()
                }
            }
            dialog.show()
        } catch (e: Exception) {
            // If the dialog cannot be shown, startup continues without the explanation.
            jump()
        }
    }

    /**
     * The grant result is ignored: granted or denied, startup continues through jump.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            jump()
        }

    private fun showPearsonDialog(){
        // Waits 300 ms, then navigates only if still resumed, so leaving the screen during the
        // delay skips navigation; the status bar is switched to white before the Pearson dialog
        // opens.
        lifecycleScope.launch {
            delay(300L)
            if(isResumed){
                activity.toggleStatusBarMode(true, R.color.colorWhite, true, animDuration = 150)
                safeNavigate(SplashFragmentDirections.actionSplashFragmentToPearsonSplashDialog())
            }
        }
    }
}
