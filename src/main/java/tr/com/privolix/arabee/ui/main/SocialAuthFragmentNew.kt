/*
 * A dialog fragment that lets the user sign up or sign in with Facebook or Google, then sends the
 * provider token to the shared activity view model. The dialogType read from the arguments in
 * onCreate decides, in every token callback, whether a sign-in or a sign-up request is sent.
 * Facebook results arrive through the CallbackManager registered in onCreate. Google results take
 * a longer path: the activity-result launcher, then Firebase credential sign-in, then a refreshed
 * Firebase ID token. Once the view exists, view-model streams are observed: errors re-enable the
 * buttons and show dialogs or retry prompts, while a fetched profile or apiFetched moves on to the
 * success screen or the home activity.
 */
package tr.com.privolix.arabee.ui.main

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.auth.SocialSignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SocialSignupRequest
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.ui.common.CustomBottomSheetDialog
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.main.view.SocialAuthViewNew
import tr.com.privolix.arabee.ui.main.view.SocialAuthViewNewImpl
import tr.com.privolix.arabee.ui.main.viewmodel.MainViewModelNew
import tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel
import tr.com.privolix.arabee.utilities.functions.createAlertDialog
import tr.com.privolix.arabee.utilities.functions.getAndroidId
import tr.com.privolix.arabee.utilities.functions.goToActivityWithClearStack
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class SocialAuthFragmentNew : Hilt_SocialAuthFragmentNew(), SocialAuthViewNew.Listener {
    /**
     * Assigned in onCreateView. The Facebook, Google and dismiss callbacks all call into it, so
     * they rely on the view having been created.
     */
    lateinit var mView: SocialAuthViewNew
    private val mViewModel by activityViewModels<MainViewModelNew>()
    /**
     * Starts as SIGN_UP and is overwritten from the "dialogType" argument. Only SIGN_UP (0) and
     * SIGN_IN (1) trigger a request in the token callbacks; any other value sends nothing, and
     * goToNextStep treats it like sign-in.
     */
    private var dialogType = SIGN_UP

    private var mCallbackManager: CallbackManager? = null
    private var mAuth: FirebaseAuth? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * Declared as a property initializer, so it is registered before the fragment starts, as the
     * Activity Result API requires.
     */
    private val googleAuthActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        try {
            val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
            // getResult throws ApiException when the Google sign-in failed or was cancelled, and
            // the catch block then re-enables the buttons. A null account does nothing.
            val account = task.getResult(ApiException::class.java)
            account?.let { firebaseAuthWithGoogle(it) }
        } catch (e: ApiException) {
            mView.enableButtons()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.EditableBottomSheetTheme)
        arguments?.let {
            dialogType = it.getInt("dialogType", SIGN_UP)
        }
        // With cancelling turned off, the dialog closes only through onCloseClicked, navigation or
        // an explicit dismiss.
        isCancelable = false
        initializeFacebook()
        initializeGoogle()
    }

    private fun initializeFacebook() {
        // The same CallbackManager is passed to logInWithReadPermissions in onFacebookClicked, so
        // this must run before any Facebook click.
        mCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {

            override fun onSuccess(loginResult: LoginResult) {
                if (dialogType == SIGN_IN)
                    // The raw Facebook access token is sent as is. Google, by contrast, goes
                    // through Firebase before a token is sent.
                    socialSignInTask(loginResult.accessToken.token,"facebook")
                else if (dialogType == SIGN_UP) {
                    socialSignUpTask(loginResult.accessToken.token,"facebook")
                }
            }

            override fun onCancel() {
                mView.enableButtons()
            }

            override fun onError(error: FacebookException) {
                mView.enableButtons()
                Toast.makeText(requireActivity(), error.message, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun initializeGoogle() {
        mAuth = FirebaseAuth.getInstance();
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        runBaseActivity {
            // onGoogleClicked dereferences mGoogleSignInClient with !!, so it relies on this block
            // having run.
            mGoogleSignInClient = GoogleSignIn.getClient(it, gso)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view receives dialogType, so its layout can differ between sign-in and sign-up.
        mView = SocialAuthViewNewImpl(inflater, container,dialogType)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        launchInStart(this) {
            // Only Error results are handled here. Success moves on through the userProfile and
            // apiFetched observers.
            mViewModel.signInBody.launchCollectLatest(this){
                when(it){
                    is BaseRes.Error -> {
                        mView.enableButtons()
                        when {
                            // Error keys are compared case-insensitively: an already registered
                            // email offers a switch to sign-in, an unknown user is told to sign
                            // up, and any other key goes to the general error handler with an
                            // empty retry.
                            it.errorKey.equals("email_already_registered",true) -> {
                                showErrorDialog()
                            }
                            it.errorKey.equals("user_not_found",true) -> {
                                showNoUserDialog()
                            }
                            else -> handleGeneralError(it.toUiError(), true){}
                        }
                    }
                    else -> {}
                }
            }
        }

        mViewModel.initialData.observe(viewLifecycleOwner){
            when(it){
                is BaseRes.Error -> {
                    // Each retry block casts the view model to UserViewModel and calls the fetch
                    // that matches the stream that failed.
                    handleGeneralError(it.toUiError(), block = {
                        (mViewModel as UserViewModel).getInitialParameters()
                    })
                }
                else -> {}
            }
        }

        mViewModel.userProfile.observe(viewLifecycleOwner){
            when(it){
                is BaseRes.Body -> {
                    if (it.body != null) {
                        // Only sign-up leaves on the profile result, hiding the loader first.
                        // Sign-in waits for apiFetched.
                        if(dialogType == SIGN_UP) {
                            mViewModel.hideLoader()
                            safeNavigate(SocialAuthFragmentNewDirections.actionSocialAuthFragmentNewToGuestSuccessFragmentNew())
                        }
                    }
                }
                is BaseRes.Error -> {
                    handleGeneralError(it.toUiError(), block = {
                        (mViewModel as UserViewModel).getUserProfileTask()
                    })
                }
                else -> {}
            }
        }

        mViewModel.userMeta.observe(viewLifecycleOwner){
            when(it){
                is BaseRes.Error -> {
                    handleGeneralError(it.toUiError(), block = {
                        (mViewModel as UserViewModel).getUserMeta()
                    })
                }
                else -> {}
            }
        }

        mViewModel.userSyllabus.observe(viewLifecycleOwner){
            when(it){
                is BaseRes.Error -> {
                    handleGeneralError(it.toUiError(), block = {
                        (mViewModel as UserViewModel).getUserSyllabus()
                    })
                }
                else -> {}
            }
        }

        mViewModel.batchData.observe(viewLifecycleOwner){
            when(it){
                is BaseRes.Error -> {
                    handleGeneralError(it.toUiError(), block = {
                        (mViewModel as UserViewModel).submitBatchData()
                    })
                }
                else -> {}
            }
        }

        mViewModel.apiFetched.observe(viewLifecycleOwner) {
            // A null or false value is ignored; only true advances.
            it?.let {
                if (it)
                    goToNextStep()
            }
        }
    }

    private fun goToNextStep() {
        // Sign-up goes to the guest success screen. Otherwise the home activity opens with the
        // back stack cleared, so the user cannot return to this dialog.
        if (dialogType == SIGN_UP)
            safeNavigate(SocialAuthFragmentNewDirections.actionSocialAuthFragmentNewToGuestSuccessFragmentNew())
        else
            runBaseActivity { goToActivityWithClearStack(it, HomeActivityNew::class.java) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // super runs first, then the custom view is torn down.
        mView.destroyView()
    }

    companion object {
        /**
         * The Facebook read permission requested in onFacebookClicked.
         */
        private const val EMAIL = "email"
        const val SIGN_UP = 0
        const val SIGN_IN = 1
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The buttons are re-enabled whenever the dialog goes away.
        mView.enableButtons()
    }

    internal fun showErrorDialog() {
        // Declared lateinit so the button lambdas can refer to the dialog before it is assigned.
        // They only run after show, by which time it is set.
        lateinit var dialog: CustomBottomSheetDialog
        val title = getString(R.string.already_have_account)
        val message = getString(R.string.please_signin)
        val okText = getString(R.string.sign_in)
        val cancelText = getString(R.string.cancel)
        dialog = CustomBottomSheetDialog.customBottomSheetInstance(title, message, null, okText, {
            dialog.dismiss()
            // The error dialog is dismissed before navigating to the login screen.
            onLoginClicked()
        }, cancelText, {
            dialog.dismiss()
        }, true)
        // showNoUserDialog uses the same tag.
        dialog.show(parentFragmentManager, "failed_social_login")

    }

    private fun onLoginClicked() {
        safeNavigate(SocialAuthFragmentNewDirections.actionSocialAuthFragmentNewToLoginFragmentNew())
    }

    override fun onCloseClicked() {
       // The action runs only when clickDelayed returns a non-null value.
       clickDelayed()?.let {
           dismiss()
       }
    }

    override fun onFacebookClicked() {
        clickDelayed()?.let {
            // The login result is delivered to the callback registered in initializeFacebook.
            mCallbackManager?.let { callbackManager ->
                LoginManager.getInstance().logInWithReadPermissions(this, callbackManager, listOf(EMAIL))
            }
        }
    }

    override fun onGoogleClicked() {
        clickDelayed()?.let {
            val signInIntent = mGoogleSignInClient!!.signInIntent
            googleAuthActivityResultLauncher.launch(signInIntent)
        }
    }

    private fun socialSignInTask(token: String,provider: String) {
        runBaseActivity {
            // The request carries the Android id, lang, the lowercased provider name and the
            // token. socialSignUpTask builds the same fields into a sign-up request.
            mViewModel.signInWithSocialAuthApi(SocialSignInRequest(getAndroidId(it),lang,provider.lowercase(),token))
        }
    }

    private fun socialSignUpTask(token: String,provider: String) {
        runBaseActivity {
            mViewModel.signUpWithSocialAuthApi(SocialSignupRequest(getAndroidId(it),lang,provider.lowercase(),token))
        }
    }

    internal fun showNoUserDialog(){
        lateinit var dialog: CustomBottomSheetDialog
        val title = getString(R.string.no_user_credentials)
        val message = getString(R.string.please_signup)
        val okText = getString(R.string.ok)
        // There is a single OK button that just closes the dialog. The user is left to choose
        // sign-up on their own.
        dialog = CustomBottomSheetDialog.customBottomSheetInstanceSingleBtn(title,message,null,okText,{
            dialog.dismiss()
        },true,true)
        dialog.show(parentFragmentManager, "failed_social_login")
    }

    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        // The credential is built from the Google ID token alone; the access token argument is
        // null.
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        mAuth?.signInWithCredential(credential)
            ?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // After Firebase sign-in, getIdToken(true) forces a fresh Firebase ID token.
                    // That token, not the Google one, is what the backend receives.
                    val firebaseAuth = FirebaseAuth.getInstance()
                    firebaseAuth.currentUser?.let {
                        it.getIdToken(true)
                            .addOnCompleteListener { task1 ->
                                if (task1.isSuccessful) {
                                    // If the token is null, no request is sent and the buttons are
                                    // not re-enabled here.
                                    val token: String? = task1.result.token
                                    token?.let {
                                        if (dialogType == SIGN_IN)
                                            socialSignInTask(it,"google")
                                        else if (dialogType == SIGN_UP) {
                                            socialSignUpTask(it,"google")
                                        }
                                    }
                                }
                            }
                            .addOnFailureListener {
                                // A failed token fetch re-enables the buttons and shows the
                                // connection error.
                                mView.enableButtons()
                                runBaseActivity {
                                    createAlertDialog(it, getString(R.string.connection_error_msg))
                                }
                            }
                    }
                } else {
                    // A failed Firebase credential sign-in follows the same path as a failed token
                    // fetch: the buttons are re-enabled and a connection error is shown.
                    mView.enableButtons()
                    runBaseActivity {
                        createAlertDialog(it, getString(R.string.connection_error_msg))
                    }
                }
            }
    }
}
