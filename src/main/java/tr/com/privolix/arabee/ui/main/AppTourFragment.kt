/*
 * Shows the onboarding tour, unless the activity-scoped MainViewModelNew reports the user as
 * logged in, in which case it opens HomeActivityNew instead. AppTourViewImpl builds the layout and
 * reports skip taps back through the Listener interface, and a skip navigates to the main fragment
 * with the onboarding flag set. For users who are not logged in, the fragment also registers a
 * back-press callback that needs two presses within 2000 ms to leave the screen.
 */
package tr.com.privolix.arabee.ui.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.common.BaseFragment
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.main.view.AppTourView
import tr.com.privolix.arabee.ui.main.view.AppTourViewImpl
import tr.com.privolix.arabee.ui.main.viewmodel.MainViewModelNew
import tr.com.privolix.arabee.utilities.functions.goToActivity
import tr.com.privolix.arabee.utilities.functions.safeNavigate

@AndroidEntryPoint
class AppTourFragment : BaseFragment(), AppTourView.Listener {

    private lateinit var mView: AppTourView
    private var doubleBackToExitPressedOnce = false
    private val mViewModel by activityViewModels<MainViewModelNew>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check runs in onCreate, before onCreateView builds the tour view, so the redirect
        // is decided before any tour layout is inflated.
        if (mViewModel.loggedIn) {
            runBaseActivity {
                goToActivity(this, HomeActivityNew::class.java)
            }
        } else
            onCustomBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = AppTourViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onSkipClicked() {
        // No argument is passed, so FROMONBOARDING keeps its default of true.
        val action = AppTourFragmentDirections.actionAppTourFragment2ToMainFragmentNew()
        safeNavigate(action)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseScreenNames("onBoardingScreen")
    }

    private fun onCustomBackPressed() {

        // Passing the fragment as LifecycleOwner ties the callback to this fragment's lifecycle
        // rather than the activity's.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Handle the back button event
            if (isEnabled) {

                // Exit app on double tap
                if (doubleBackToExitPressedOnce) {
                    // The callback is disabled before the back press is re-dispatched, so the
                    // dispatcher skips it and falls through to the next handler; otherwise it
                    // would receive its own call again.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                } else {
                    // The first press only arms the flag and shows the toast, so a second press
                    // within 2000 ms exits.
                    doubleBackToExitPressedOnce = true
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.click_back_exit),
                        Toast.LENGTH_SHORT
                    ).show()

                    //set the flag back to false after 2 seconds
                    Handler(Looper.getMainLooper()).postDelayed({
                        // After 2000 ms the flag resets, so a press that comes later is again
                        // treated as a first press.
                        doubleBackToExitPressedOnce = false
                        isEnabled = true
                    }, 2000)
                }
            }
        }
    }
}
