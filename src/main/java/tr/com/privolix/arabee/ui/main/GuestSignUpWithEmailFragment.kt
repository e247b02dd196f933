/*
 * Runs a guest sign-up in three steps, name, email and password, inside one
 * GuestSignUpWithEmailView, and the fragment listens to that view. Each step checks its input and
 * stores it in a field of the fragment. The email step asks the activity-scoped view model whether
 * the address is taken. The password step sends a sign-up request built from all the stored
 * values. Results come back through view model flows and the userProfile LiveData: a loaded
 * profile moves on to the success screen, and errors go to handleGeneralError with a retry action.
 */
package tr.com.privolix.arabee.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.auth.CheckEmailBody
import tr.com.privolix.arabee.datamodule.domain.auth.SignUpRequest
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.ui.common.CustomBottomSheetDialog
import tr.com.privolix.arabee.ui.main.view.GuestSignUpWithEmailView
import tr.com.privolix.arabee.ui.main.view.GuestSignUpWithEmailViewImpl
import tr.com.privolix.arabee.ui.main.viewmodel.MainViewModelNew
import tr.com.privolix.arabee.utilities.functions.getAndroidId
import tr.com.privolix.arabee.utilities.functions.isEmailValid
import tr.com.privolix.arabee.utilities.functions.isPasswordValid
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class GuestSignUpWithEmailFragment : Hilt_GuestSignUpWithEmailFragment(),
    GuestSignUpWithEmailView.Listener {

    private lateinit var mView: GuestSignUpWithEmailView
    /**
     * Scoped to the host activity, so its flows and LiveData are shared with the activity rather
     * than owned by this fragment.
     */
    private val mViewModel: MainViewModelNew by activityViewModels()

    /**
     * Filled in one step at a time; requestSignUp reads all three, including on retry after an
     * error.
     */
    private var name = ""
    private var email = ""
    private var password = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so the system back button goes through
        // onBackClicked and steps back through the screens.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (isEnabled) onBackClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = GuestSignUpWithEmailViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // Runs after the observers are attached.
        mView.checkCurrentScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    private fun observeViewModel() {
        mViewModel.observeLoader()

        launchInStart(this) {
            mViewModel.checkEmail.launchCollectLatest(this) { res ->
                val body = (res as? BaseRes.Body)?.body
                if (body != null) handleCheckEmail(body)
                else (res as? BaseRes.Error)?.let {
                    // Email-check errors get an empty retry action, while sign-up errors below
                    // retry requestSignUp with the stored fields.
                    handleGeneralError(it.toUiError()) {}
                }
            }
            // Only errors are handled here; this screen navigates only when userProfile delivers a
            // body.
            mViewModel.signUpData.launchCollectLatest(this) { res ->
                (res as? BaseRes.Error)?.let {
                    handleGeneralError(it.toUiError()) { requestSignUp() }
                }
            }
        }

        mViewModel.userProfile.observe(viewLifecycleOwner) { res ->
            if ((res as? BaseRes.Body)?.body != null) {
                // Hides the loader before navigating to the success screen.
                mViewModel.hideLoader()
                safeNavigate(GuestSignUpWithEmailFragmentDirections.actionGuestSignUpWithEmailFragmentToGuestSuccessFragmentNew())
            } else (res as? BaseRes.Error)?.let {
                handleGeneralError(it.toUiError()) { mViewModel.getUserProfileTask() }
            }
        }
    }

    private fun handleCheckEmail(body: CheckEmailBody) {
        // A taken address stops the email spinner, clears the stored email and offers a sign-in
        // dialog; a free address moves on to the password screen.
        if (body.exists) {
            mView.stopLoadingEmail()
            email = ""

            // Declared before it is assigned so the button lambdas can capture the dialog and
            // dismiss it.
            var dialog: CustomBottomSheetDialog? = null
            dialog = CustomBottomSheetDialog.customBottomSheetInstance(
                getString(R.string.already_have_account), getString(R.string.please_signin), null,
                confirmBtnTitle = getString(R.string.sign_in),
                confirmBtnOnClick = {
                    dialog?.dismiss()
                    onLoginClicked()
                },
                cancelBtnTitle = getString(R.string.cancel),
                cancelBtnOnClick = { dialog?.dismiss() },
                preferredConfirm = true,
                cancelable = true
            )
            dialog.show(parentFragmentManager, "already_have_account")
        } else mView.goToNextScreen()
    }

    private fun onLoginClicked() {
        // The navigation runs only when clickDelayed() returns non-null.
        clickDelayed()?.let {
            safeNavigate(GuestSignUpWithEmailFragmentDirections.actionGuestSignUpWithEmailFragmentToLoginFragmentNew())
        }
    }

    override fun onBackClicked() {
        // Screen index 0 is the name step; for example, back from index 2 shows index 1, and back
        // from 0 leaves the fragment.
        if (mView.getCurrentScreen() > 0) mView.goToBeforeScreen()
        else safeNavigateUp()
    }

    override fun onNextNameClicked(name: String?) {
        clickDelayed()?.let {
            // Null or empty input is ignored without showing an error.
            if (!name.isNullOrEmpty()) {
                hideKeyboard()
                this.name = name
                mView.goToNextScreen()
            }
        }
    }

    override fun onNextEmailClicked(email: String?) {
        clickDelayed()?.let {
            if (!email.isNullOrEmpty()) {
                hideKeyboard()
                // A malformed address shows an error. A valid one is stored and checked, and the
                // screen advances only later, in handleCheckEmail.
                if (!isEmailValid(email)) mView.setEmailError()
                else {
                    this.email = email
                    mViewModel.checkEmailExistence(email)
                }
            }
        }
    }

    override fun onSignUpClicked(password: String?) {
        clickDelayed()?.let {
            if (!password.isNullOrEmpty()) {
                hideKeyboard()
                // A password that fails isPasswordValid shows an error and sends no request.
                if (!isPasswordValid(password)) mView.setPasswordError()
                else {
                    this.password = password
                    requestSignUp()
                }
            }
        }
    }

    override fun sendScreenNames(screenName: String) = sendFirebaseScreenNames(screenName)

    private fun requestSignUp() {
        // With no attached activity the request is skipped, since getAndroidId needs it.
        activity?.let {
            // Lowercasing the email with Locale.ENGLISH gives the same result on every device
            // locale; a Turkish locale, for example, would otherwise turn "I" into a dotless "ı".
            mViewModel.guestSignUp(
                SignUpRequest(
                    email.lowercase(Locale.ENGLISH), name, lang, password, getAndroidId(it),
                    mViewModel.isSubscribed()
                )
            )
        }
    }

    /**
     * Does nothing when no view has focus; otherwise closes the keyboard using the focused view's
     * window token.
     */
    private fun hideKeyboard() = runBaseActivity {
        currentFocus?.let {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
