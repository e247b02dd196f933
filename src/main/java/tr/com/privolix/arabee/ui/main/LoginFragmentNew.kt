/*
 * Hosts a login-choice screen: onCreate reads four Boolean origin flags from the arguments, and
 * onCreateView builds a LoginViewNew and registers this fragment as its listener. Each listener
 * callback then becomes a navigation action built by LoginFragmentNewDirections. The origin flags
 * decide where close and create-account lead: a settings origin finishes the host activity, signup
 * origins close this screen, and a learning origin forwards straight to the learning path. Most
 * handlers act only when clickDelayed() returns non-null. The QR option requests the camera
 * permission when it is missing, and a denial shows a dialog that can open the app's system
 * settings.
 */
package tr.com.privolix.arabee.ui.main

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.main.view.LoginViewNew
import tr.com.privolix.arabee.ui.main.view.LoginViewNewImpl
import tr.com.privolix.arabee.utilities.functions.openLink
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toggleStatusBarMode

@AndroidEntryPoint
class LoginFragmentNew : Hilt_LoginFragmentNew(), LoginViewNew.Listener {

    /**
     * Origin flags are false unless the matching argument is true; they are set only in onCreate
     * and read later by the click handlers.
     */
    private var isFromSignUp = false
    private var isFromSettings = false
    private var isFromSignUpEmail = false
    private var isFromLearning = false
    /**
     * Assigned in onCreateView, so nothing may touch it before then; onDestroyView passes the
     * teardown on to it.
     */
    private lateinit var mView: LoginViewNew


    /**
     * Argument keys a caller puts into this fragment's Bundle; a missing key reads as false.
     */
    companion object {
        private const val FROM_GUEST_SIGNUP = "FROM_GUEST_SIGNUP"
        private const val FROM_SETTINGS = "FROM_SETTINGS"
        private const val FROM_SIGNUP_EMAIL = "FROM_SIGNUP_EMAIL"
        private const val FROM_LEARNING = "FROM_LEARNING"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity.toggleStatusBarMode(true, R.color.colorWhite)
        arguments?.let {
            isFromSignUp = it.getBoolean(FROM_GUEST_SIGNUP, false)
            isFromSettings = it.getBoolean(FROM_SETTINGS, false)
            isFromSignUpEmail = it.getBoolean(FROM_SIGNUP_EMAIL, false)
            isFromLearning = it.getBoolean(FROM_LEARNING, false)
        }

        // The callback is bound to this fragment's lifecycle, so it only handles back presses
        // while the fragment is started and is removed on destroy. A back press then follows the
        // same path as the close button, including the settings-origin finish.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) { if (isEnabled) onCloseClicked() }
        // All three transitions share the same duration resource, so fading in, out and back stays
        // consistent.
        enterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        exitTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        reenterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        // Opened from learning, the screen forwards at once to the learning path with
        // LANGUAGE_UPDATED set to true, before any view has been built.
        if (isFromLearning) {
            val action = LoginFragmentNewDirections.actionLoginFragmentNewToLearningPathFragmentNewV3(true)
            safeNavigate(action)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view calls back into this fragment through the Listener methods below.
        mView = LoginViewNewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseScreenNames("loginScreen")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    /**
     * From settings the whole host activity is finished rather than popping the back stack; every
     * other origin navigates up.
     */
    override fun onCloseClicked() {
        clickDelayed()?.run {
            if (isFromSettings) {
                runBaseActivity { finish() }
            } else {
                safeNavigateUp()
            }
        }
    }

    /**
     * run yields Unit?, and "?: Unit" turns a null from clickDelayed into a silent no-op that
     * still matches the listener's Unit return type.
     */
    override fun onSignOptionsClicked() = clickDelayed()?.run {
        val action = LoginFragmentNewDirections.actionLoginFragmentNewToSocialAuthFragmentNew()
        safeNavigate(action)
    } ?: Unit

    override fun onSignInWithEmailClicked() = clickDelayed()?.run {
        val action = LoginFragmentNewDirections.actionLoginFragmentNewToLoginWithEmailFragmentNew()
        safeNavigate(action)
    } ?: Unit

    /**
     * Navigation goes straight to the scanner only when the camera permission is already granted;
     * otherwise the result launcher below decides.
     */
    override fun onSignInWithQRClicked() {
        clickDelayed()?.run {
            if (
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                val action =
                    LoginFragmentNewDirections.actionLoginFragmentNewToQrCodeScannerFragmentNew()
                safeNavigate(action)
            }
        }
    }

    /**
     * Arriving from a signup flow, create-account just closes this screen, since that flow is
     * already underneath. From settings it opens the guest signup option with the defaults
     * ON_BACK_GOTO 1 and FROM_GUEST_SIGN_IN true. Otherwise it opens the learning path with
     * LANGUAGE_UPDATED false.
     */
    override fun onCreateAccountClicked() {
        if (isFromSignUp || isFromSignUpEmail) {
            onCloseClicked()
        } else if (isFromSettings) {
            clickDelayed()?.run {
                val action =
                    LoginFragmentNewDirections.actionLoginFragmentNewToGuestSignUpOptionFragment()
                safeNavigate(action)
            }
        } else {
            clickDelayed()?.run {
                val action = LoginFragmentNewDirections.actionLoginFragmentNewToLearningPathFragmentNewV3(false)
                safeNavigate(action)
            }
        }
    }

    /**
     * The link comes from languageUtils and is opened with the host activity as context.
     */
    override fun onTermsClicked() = clickDelayed()?.run {
        runBaseActivity { openLink(this, languageUtils.getTermsLink(), sentryUser) }
    } ?: Unit

    override fun onPrivacyPolicyClicked() = clickDelayed()?.run {
        runBaseActivity { openLink(this, languageUtils.getPrivacyLink(), sentryUser) }
    } ?: Unit

    /**
     * Registered in a property initializer, so registration happens during construction, as
     * registerForActivityResult requires, before the fragment reaches STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                val action =
                    LoginFragmentNewDirections.actionLoginFragmentNewToQrCodeScannerFragmentNew()
                safeNavigate(action)
            } else {
                // A denial does not request again; it explains the need through the dialog
                // instead.
                requestCameraPermission()
            }
        }

    /**
     * OK only dismisses the dialog, while Settings dismisses it and opens this app's detail page,
     * where the user can grant the camera.
     */
    override fun requestCameraPermission() = runBaseActivity {
        try {
            AlertDialog.Builder(this)
                .setMessage(R.string.allow_access_to_the_camera)
                .setPositiveButton(R.string.ok) { d, _ -> d.dismiss() }
                .setNegativeButton(R.string.settings) { d, _ ->
                    d.dismiss()

                    // The package-scheme URI built from the app's own packageName points the
                    // settings screen at this app.
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
                        val uri: Uri = Uri.fromParts("package", packageName, null)
                        it.data = uri
                        ContextCompat.startActivity(this, it, null)
                    }

                }
                .create()
                .run {
                    show()
                }
        } catch (e: Exception) {
        }
    }
}
