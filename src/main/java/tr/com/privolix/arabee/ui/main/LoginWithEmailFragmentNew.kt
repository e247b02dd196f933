/*
 * Runs the email-or-username sign-in screen. The layout and its widgets live in a separate view
 * object, which reports button taps back through the Listener interface, and this fragment sends
 * valid credentials to a view model shared with the activity. The view object is created in
 * onCreateView and released in onDestroyView, so mView can only be used between those two calls.
 * Once sign-in starts, several view-model streams are watched. Each error offers a retry that
 * reruns the matching request, and apiFetched turning true opens the home activity with a cleared
 * back stack.
 */
package tr.com.privolix.arabee.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.auth.SignInRequest
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.main.view.LoginWithEmailViewNew
import tr.com.privolix.arabee.ui.main.view.LoginWithEmailViewNewImpl
import tr.com.privolix.arabee.ui.main.viewmodel.MainViewModelNew
import tr.com.privolix.arabee.utilities.functions.getAndroidId
import tr.com.privolix.arabee.utilities.functions.goToActivityWithClearStack
import tr.com.privolix.arabee.utilities.functions.isPasswordValid
import tr.com.privolix.arabee.utilities.functions.isUsernameOrEmailValid
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class LoginWithEmailFragmentNew : Hilt_LoginWithEmailFragmentNew(),
    LoginWithEmailViewNew.Listener {

    private lateinit var mView: LoginWithEmailViewNew
    /**
     * Scoped to the host activity, so this fragment shares one MainViewModelNew instance with the
     * activity and its other fragments.
     */
    private val mViewModel by activityViewModels<MainViewModelNew>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter, exit and reenter all use the same fade-through with the large motion duration
        // from resources.
        enterTransition =
            MaterialFadeThrough().apply {
                duration =
                    resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            }
        exitTransition =
            MaterialFadeThrough().apply {
                duration =
                    resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            }
        reenterTransition =
            MaterialFadeThrough().apply {
                duration =
                    resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mView must be assigned here, before the listener is registered and before onViewCreated
        // starts observing, because both steps use it.
        mView = LoginWithEmailViewNewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("loginEmailScreen")
        observeViewModel()
    }

    private fun observeViewModel() {
        mViewModel.observeLoader()

        launchInStart(this) {
            // Only error results are handled here; nothing in this collector reacts to a
            // successful sign-in response.
            mViewModel.signInBody.launchCollectLatest(this) { res ->
                if (res is BaseRes.Error) {
                    // Both sides are lowercased, so keys such as "WRONG_PASSWORD" or
                    // "User_Not_Found" also match. These two keys only show the inline login
                    // error. Any other key hides the loading state and goes to general error
                    // handling with an empty retry.
                    if (res.errorKey.lowercase() == "wrong_password".lowercase() || res.errorKey.lowercase() == "user_not_found".lowercase()) {
                        mView.showTvLoginError()
                    } else {
                        mView.showLoading(false)
                        handleGeneralError(res.toUiError()) {}
                    }
                }
            }
        }

        // These LiveData observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed. Each retry lambda reruns the request behind the stream that failed.
        mViewModel.initialData.observe(viewLifecycleOwner) { res ->
            if (res is BaseRes.Error) {
                handleGeneralError(res.toUiError()) {
                    mViewModel.getInitialParameters()
                }
            }
        }

        mViewModel.userProfile.observe(viewLifecycleOwner) { res ->
            if (res is BaseRes.Error) {
                handleGeneralError(res.toUiError()) {
                    mViewModel.getUserProfileTask()
                }
            }
        }

        mViewModel.userMeta.observe(viewLifecycleOwner) { res ->
            if (res is BaseRes.Error) {
                handleGeneralError(res.toUiError()) { mViewModel.getUserMeta() }
            }
        }

        mViewModel.userSyllabus.observe(viewLifecycleOwner) { res ->
            if (res is BaseRes.Error) {
                handleGeneralError(res.toUiError()) { mViewModel.getUserSyllabus() }
            }
        }

        mViewModel.batchData.observe(viewLifecycleOwner) { res ->
            if (res is BaseRes.Error) {
                handleGeneralError(res.toUiError()) { mViewModel.submitBatchData() }
            }
        }

        mViewModel.apiFetched.observe(viewLifecycleOwner) {
            // Comparing with true treats both null and false as not yet fetched.
            if (it == true) goToHomeActivity()
        }
    }

    private fun goToHomeActivity() {
        runBaseActivity {
            goToActivityWithClearStack(this, HomeActivityNew::class.java)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the view object release what it holds once the fragment's view is gone.
        mView.destroyView()
    }

    override fun onCloseClicked() {
        // The elvis return ends the handler whenever clickDelayed() yields null, so a rejected tap
        // does nothing.
        clickDelayed() ?: return
        safeNavigateUp()
    }

    override fun onForgotPasswordClicked() {
        clickDelayed() ?: return
        safeNavigate(LoginWithEmailFragmentNewDirections.actionLoginWithEmailFragmentNewToForgotPasswordFragmentNew())
    }

    override fun onLoginClicked(userName: String, password: String) {
        clickDelayed() ?: return

        // Both fields are checked on every tap so that both errors can appear at once, while
        // cancel records only the password result. For example, an empty password with an invalid
        // username shows both errors and does not sign in. A valid username with an invalid
        // password shows only the password error and also does not sign in.
        var cancel = false
        // Check for a valid password, if the user entered one.
        if (password.isEmpty()) {
            mView.setPasswordError(getString(R.string.error_field_required))
            cancel = true
        } else if (password.isNotEmpty() && !isPasswordValid(password)) {
            mView.setPasswordError(getString(R.string.error_invalid_password))
            cancel = true
        }

        // Check for a valid username or email address.
        if (!isUsernameOrEmailValid(userName)) {
            mView.setEmailErrorView(getString(R.string.error_field_required))
        } else if (!cancel) {
            signIn(userName, password)
            hideKeyboard()
        }
    }

    private fun hideKeyboard() {
        runBaseActivity {
            // Uses the activity's focused view for its window token; if nothing has focus, the
            // keyboard is left as it is.
            val view = currentFocus
            if (view != null) {
                val inputManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    private fun signIn(userName: String, password: String) {
        runBaseActivity {
            // The username is lowercased before it is sent, while the password is sent exactly as
            // typed, together with the device's Android ID and lang.
            mViewModel.signInWithEmail(
                SignInRequest(
                    getAndroidId(this),
                    userName.lowercase(),
                    password,
                    lang
                )
            )
        }
    }
}
