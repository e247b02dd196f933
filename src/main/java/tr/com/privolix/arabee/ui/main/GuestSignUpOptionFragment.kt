/*
 * A screen of guest sign-up choices: social sign-up, sign-up by email, login, terms and privacy
 * links, and a news subscription toggle. onCreateView builds a GuestSignUpOptionViewImpl and
 * registers this fragment as its listener, so user actions come back through the on...Clicked and
 * onSubscribeChanged callbacks. Each click callback acts only when clickDelayed() returns
 * non-null. The isFromSignIn flag, read from the arguments in onCreate, decides whether close and
 * login go back up the stack or leave by another route.
 */
package tr.com.privolix.arabee.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.common.BaseFragment
import tr.com.privolix.arabee.ui.main.view.GuestSignUpOptionView
import tr.com.privolix.arabee.ui.main.view.GuestSignUpOptionViewImpl
import tr.com.privolix.arabee.ui.main.viewmodel.MainViewModelNew
import tr.com.privolix.arabee.utilities.functions.openLink
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toggleStatusBarMode

@AndroidEntryPoint
class GuestSignUpOptionFragment: BaseFragment(), GuestSignUpOptionView.Listener {

    /**
     * Assigned in onCreateView and released in onDestroyView, so listener callbacks can only reach
     * it between those two calls.
     */
    private lateinit var mView: GuestSignUpOptionView

    /**
     * Scoped to the hosting activity, so any fragment of the same activity that asks through
     * activityViewModels gets this same instance and sees the subscribe choice.
     */
    private val mViewModel: MainViewModelNew by activityViewModels()

    /**
     * Stays false when there are no arguments or the key is absent; for example, opening with
     * FROM_GUEST_SIGN_IN = true makes both close and login navigate up.
     */
    private var isFromSignIn = false

    companion object {
        const val FROM_GUEST_SIGN_IN = "FROM_GUEST_SIGN_IN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity.toggleStatusBarMode(
            isLight = true,
            lightColorResId = R.color.colorWhite
        )
        arguments?.let {
            isFromSignIn = it.getBoolean(FROM_GUEST_SIGN_IN, false)
        }
        // Registered with this fragment as lifecycle owner, so the callback follows the fragment's
        // lifecycle; the system back button then behaves exactly like the close button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (isEnabled) {
                onCloseClicked()
            }
        }
        // All three fade-through transitions share one duration taken from the same integer
        // resource.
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
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mView = GuestSignUpOptionViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen name is sent again when the user comes back from a
        // screen pushed on top.
        sendFirebaseScreenNames("createAccountScreen")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the view wrapper is released here; a fresh one is built and assigned by the next
        // onCreateView.
        mView.destroyView()
    }

    /**
     * Coming from sign-in, this pops back to that screen; otherwise it finishes the whole hosting
     * activity.
     */
    override fun onCloseClicked() {
        clickDelayed()?.let {
            if (isFromSignIn) {
                safeNavigateUp()
            } else {
                runBaseActivity {
                    finish()
                }
            }
        }
    }

    /**
     * Uses the default dialogType of 0 for the social auth screen.
     */
    override fun onSignUpOptionsClicked() {
        clickDelayed()?.let {
            safeNavigate(GuestSignUpOptionFragmentDirections.actionGuestSignUpOptionFragmentToSocialAuthFragmentNew())
        }
    }

    override fun onSignUpWithEmailClicked() {
        clickDelayed()?.let {
            safeNavigate(GuestSignUpOptionFragmentDirections.actionGuestSignUpOptionFragmentToGuestSignUpWithEmailFragment())
        }
    }

    /**
     * Coming from sign-in, it returns there rather than stacking a second login screen; otherwise
     * it opens login with FROM_GUEST_SIGNUP left at its default of true.
     */
    override fun onLoginClicked() {
        clickDelayed()?.let {
            if (isFromSignIn) {
                safeNavigateUp()
            } else {
                safeNavigate(GuestSignUpOptionFragmentDirections.actionGuestSignUpOptionFragmentToLoginFragmentNew())
            }
        }
    }

    /**
     * The link comes from languageUtils, and the activity given by runBaseActivity is the context
     * passed to openLink.
     */
    override fun onTermsClicked() {
        clickDelayed()?.let {
            runBaseActivity {
                openLink(this, languageUtils.getTermsLink(), sentryUser)
            }
        }
    }

    override fun onPrivacyPolicyClicked() {
        clickDelayed()?.let {
            runBaseActivity {
                openLink(this, languageUtils.getPrivacyLink(), sentryUser)
            }
        }
    }

    /**
     * Not gated by clickDelayed(), so every toggle, however quick, reaches the view model.
     */
    override fun onSubscribeChanged(subscribe: Boolean) {
        mViewModel.setSubscribeNews(subscribe)
    }
}
