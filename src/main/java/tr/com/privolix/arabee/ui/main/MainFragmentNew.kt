/*
 * Runs the welcome screen. On creation it darkens the status bar and installs a
 * press-twice-to-exit back handler. It then reads the host activity's intent extras to decide
 * whether to jump straight to learning, sign-up, login or splash. The two buttons navigate to
 * learning or login, each only when clickDelayed returns a non-null value. Every navigation here
 * goes through safeNavigate with the MainFragmentNewDirections builders.
 */
package tr.com.privolix.arabee.ui.main

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.main.view.MainViewNew
import tr.com.privolix.arabee.ui.main.view.MainViewNewImpl
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.toggleStatusBarMode

@AndroidEntryPoint
class MainFragmentNew : Hilt_MainFragmentNew(), MainViewNew.Listener {

   private lateinit var mView: MainViewNew
   /**
    * True for two seconds after a first back press; a second press inside that window hands back
    * handling on to the activity.
    */
   private var doubleBackToExitPressedOnce = false

   companion object {
      private const val FROM_ONBOARDING = "FROM_ONBOARDING"
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

      (activity as Activity).toggleStatusBarMode(isLight = false, animDuration = 0L)

      // The callback is registered with this fragment as lifecycle owner, so it is active only
      // while the fragment is at least started.
      handleBackButton()

      checkIntentParams()
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      mView = MainViewNewImpl(inflater, container)
      mView.registerListener(this)

      return mView.rootView
   }

   override fun onResume() {
      super.onResume()
      (activity as Activity).toggleStatusBarMode(isLight = false, animDuration = 0L)
      sendFirebaseScreenNames("welcomeScreen")
   }

   override fun onDestroyView() {
      super.onDestroyView()
      mView.destroyView()
   }

   override fun onStartLearningClicked() {
      // A null result from clickDelayed ends the click without navigating.
      clickDelayed() ?: return
      safeNavigate(
         MainFragmentNewDirections.actionMainFragmentNewToLearningPathFragmentNewV3(
            languageUpdated = false
         )
      )
   }

   override fun onLoginClicked() {
      clickDelayed() ?: return
      safeNavigate(
         MainFragmentNewDirections.actionMainFragmentNewToLoginFragmentNew(
            fromSettings = false,
            fromLearning = false
         )
      )
   }

   private fun handleBackButton() {
      requireActivity().onBackPressedDispatcher.addCallback(this) {
         if (isEnabled) {
            if (doubleBackToExitPressedOnce) {
               isEnabled = false
               // Disabling first keeps the dispatcher from routing this press back into the same
               // callback, so the next handler or the activity's default back behaviour runs.
               requireActivity().onBackPressedDispatcher.onBackPressed()
               return@addCallback
            }

            doubleBackToExitPressedOnce = true
            val text = getString(R.string.click_back_exit)
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

            // After 2000 ms the flag resets, so a later press starts a new exit sequence with
            // another toast.
            Handler(Looper.getMainLooper()).postDelayed({
               doubleBackToExitPressedOnce = false
               isEnabled = true
            }, 2000)
         }
      }
   }

   private fun checkIntentParams() {
      val extras: Bundle? = this.activity?.intent?.extras
      val toSignUp: Boolean = extras?.getBoolean(MainActivityNew.TO_SIGN_UP, false) ?: false
      val toGuestUpdateLogin: Boolean = extras?.getBoolean(MainActivityNew.TO_LOGIN, false) ?: false
      val toLearningDest: Boolean = extras?.getBoolean(MainActivityNew.TO_LEARNING_DES, false) ?: false
      val loginInBackStack: Boolean =
         extras?.getBoolean(MainActivityNew.LOGIN_IN_BACK_STACK, false) ?: false

      val fromOnBoarding: Boolean = arguments?.getBoolean(FROM_ONBOARDING, false) ?: false

      // Flags are checked in priority order: with both TO_LEARNING_DES and TO_SIGN_UP true, only
      // the learning path runs.
      if (toLearningDest) {
         goTOLearningDest(loginInBackStack)
      } else if (toSignUp) {
         goToSignUp()
      } else if (toGuestUpdateLogin) {
         goToLogin()
      } else {
         // A plain launch with no flags goes to splash, unless the fragment's own arguments mark
         // it as reached from onboarding, in which case it stays here.
         if (!fromOnBoarding)
            goToSplash()
      }

   }

   private fun goTOLearningDest(loginInBackStack: Boolean) {
      // false goes straight to the learning path with languageUpdated true; true opens login
      // flagged as coming from learning.
      if (!loginInBackStack) {
         safeNavigate(
            MainFragmentNewDirections.actionMainFragmentNewToLearningPathFragmentNewV3(
               languageUpdated = true
            )
         )
      } else {
         safeNavigate(
            MainFragmentNewDirections.actionMainFragmentNewToLoginFragmentNew(
               fromSettings = false,
               fromLearning = true
            )
         )
      }
   }

   private fun goToSplash() {
      safeNavigate(MainFragmentNewDirections.actionMainFragmentNewToSplashFragment())
   }

   private fun goToLogin() {
      // This route passes fromSettings true, unlike the login button, which passes false for both
      // flags.
      safeNavigate(
         MainFragmentNewDirections.actionMainFragmentNewToLoginFragmentNew(
            fromSettings = true,
            fromLearning = false
         )
      )
   }

   private fun goToSignUp() {
      safeNavigate(
         MainFragmentNewDirections.actionMainFragmentNewToGuestSignUpOptionFragment()
      )
   }
}
