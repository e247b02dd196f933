/*
 * Hosts the app's entry screen. The companion builders pack boolean flags into intents aimed back
 * at this activity. The start fragment reads these flag keys from the intent to pick its first
 * destination, so the builders and that reader must use the same names. onCreate installs the
 * splash screen, sets a fade-through exit transition, then inflates the root view through a view
 * object it registers as listener for. A StartUpHelper is built from the injected AppLinkHelper
 * only after the superclass onCreate has run.
 */
package tr.com.privolix.arabee.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.material.transition.platform.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tr.com.privolix.arabee.ui.main.view.MainActivityView
import tr.com.privolix.arabee.ui.main.view.MainActivityViewImpl
import tr.com.privolix.arabee.utilities.AppLinkHelper
import tr.com.privolix.arabee.utilities.StartUpHelper

@AndroidEntryPoint
class MainActivityNew: Hilt_MainActivityNew(), MainActivityView.Listener {

   companion object {
      const val TO_SIGN_UP = "TO_SIGN_UP"
      const val TO_LOGIN = "TO_LOGIN"
      const val LOGIN_IN_BACK_STACK = "LOGIN_IN_BACK_STACK"
      /**
       * The stored key string is "LEARNING_DES", not the constant's name, so readers must go
       * through the constant.
       */
      const val TO_LEARNING_DES = "LEARNING_DES"

      fun getGuestSignUpIntent(context: Context): Intent {
         val bundle = Bundle().apply {
            putBoolean(TO_SIGN_UP, true)
         }

         return Intent(context, MainActivityNew::class.java)
            .putExtras(bundle)
      }

      fun getGuestShowLoginIntent(context: Context): Intent{
         val bundle = Bundle().apply {
            putBoolean(TO_LOGIN, true)
         }

         return Intent(context, MainActivityNew::class.java)
            .putExtras(bundle)
      }

      /**
       * loginInBackStack decides whether the learning destination is reached directly or through
       * the login screen opened from learning.
       */
      fun getLearningDestIntent(context: Context, loginInBackStack: Boolean): Intent{
         val bundle = Bundle().apply {
            putBoolean(LOGIN_IN_BACK_STACK, loginInBackStack)
            putBoolean(TO_LEARNING_DES, true)
         }
         return Intent(context, MainActivityNew::class.java)
            .putExtras(bundle)
      }
   }


   @Inject
   lateinit var appLinkHelper: AppLinkHelper

   private lateinit var mView: MainActivityView
   private var startUpHelper: StartUpHelper? = null

   override fun onCreate(savedInstanceState: Bundle?) {
      installSplashScreen()

      // Update exit transition with MaterialFadeThrough.
      window.run {
         // [1] window.requestFeature() must be called before adding content. Because it must be called before
         // [1] setContentView method (in AppCompatActivity) which will be called in super class onCreate method.
         requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
         // Status and navigation bar backgrounds are excluded so only the content fades during the
         // exit.
         exitTransition = MaterialFadeThrough().apply {
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
         }
      }
      super.onCreate(savedInstanceState)

      startUpHelper = StartUpHelper(this, appLinkHelper)

      mView = MainActivityViewImpl(LayoutInflater.from(this), null)
      mView.registerListener(this)
      setContentView(mView.rootView)
   }

}
