/*
 * Hosts the Compose UI in one activity that picks its first route from boolean intent extras,
 * applies the chosen locale to its base context, and restores any saved navigation state. onCreate
 * sets up the splash screen and system bars before super.onCreate, reads the extras, finishes a
 * plain launch that is not the task root, creates notification channels, then sets content. Inside
 * the content, the locale flow drives observeLocale and the theme's Arabic flag. The companion
 * builds the sign-up and login intents, and recreateSmoothly restarts by launching a fresh
 * instance and finishing this one.
 */
package tr.com.privolix.arabee.uinew.screens.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.di.AppEntryPoints
import tr.com.privolix.arabee.services.notification.NotificationHelper
import tr.com.privolix.arabee.uinew.common.NavControllerState
import tr.com.privolix.arabee.uinew.route.LoginNav
import tr.com.privolix.arabee.uinew.route.Route
import tr.com.privolix.arabee.uinew.screens.main.viewmodel.AppViewModel
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.theme.surfaceContainerLowestLight
import tr.com.privolix.arabee.uinew.theme.surfaceDark
import tr.com.privolix.arabee.utilities.AppLinkHelper
import tr.com.privolix.arabee.utilities.StartUpHelper
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var analyticsUtils: AnalyticsUtils
    /**
     * Built in onCreate from this activity and the injected appLinkHelper, so reading it before
     * onCreate throws.
     */
    private lateinit var startUpHelper: StartUpHelper
    /**
     * Reset to false on every onStart through setMovingToActivityValue.
     */
    private var movingToActivity: Boolean = false

    @Inject
    lateinit var navControllerState: NavControllerState
    /**
     * Assigned during composition inside setContent, so reading it before the first composition
     * throws.
     */
    internal lateinit var navController: NavHostController
    internal val appViewModel by viewModels<AppViewModel>()

    internal val languageUtils: LanguageUtils by lazy {
        EntryPointAccessors.fromApplication(applicationContext, AppEntryPoints::class.java).getLanguageUtils()
    }

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var appLinkHelper: AppLinkHelper

    companion object {
        /**
         * Extra keys read in onCreate; TO_START is public so other classes can set it on their own
         * intents.
         */
        private const val TO_SIGN_UP = "TO_SIGN_UP"
        private const val TO_LOGIN = "TO_LOGIN"
        const val TO_START = "TO_START"

        /**
         * Any of these extras also skips the non-root finish in onCreate, so the intent works on
         * top of an existing task.
         */
        fun getGuestSignUpIntent(context: Context): Intent {
            val bundle = Bundle()
            bundle.putBoolean(TO_SIGN_UP, true)

            return Intent(context, MainActivity::class.java)
                .putExtras(bundle)
        }

        fun getGuestShowLoginIntent(context: Context): Intent {
            val bundle = Bundle()
            bundle.putBoolean(TO_LOGIN, true)

            return Intent(context, MainActivity::class.java)
                .putExtras(bundle)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs after super.attachBaseContext so the activity's resources use the locale chosen by
        // languageUtils.
        languageUtils.setLocaleWithContextWrapper(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // install splashscreen before super.onCreate()
        installSplashScreen()
        // Transparent status bar, and a navigation bar with a light scrim plus a 30% alpha dark
        // scrim.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                Color.Transparent.toArgb(),
                Color.Transparent.toArgb()
            ),
            navigationBarStyle = SystemBarStyle.light(
                surfaceContainerLowestLight.toArgb(),
                surfaceDark.copy(alpha = 0.3f).toArgb()
            )
        )
        super.onCreate(savedInstanceState)


        // Created after super.onCreate, once Hilt has injected appLinkHelper.
        startUpHelper = StartUpHelper(this, appLinkHelper)
        val extras = intent?.extras

        // Comparing with true turns missing extras into false.
        val toSignUp = extras?.getBoolean(TO_SIGN_UP, false) == true
        val toLogin = extras?.getBoolean(TO_LOGIN, false) == true
        val toStart = extras?.getBoolean(TO_START, false) == true

        // Order sets precedence: TO_START beats TO_SIGN_UP, which beats TO_LOGIN. For example,
        // both sign-up and login flags give SignUpOption(false), and no extras give Splash.
        val initRoute = if (toStart) Route.Auth.Start
        else if (toSignUp) Route.Auth.SignUpOption(false)
        else if (toLogin) Route.Auth.LoginType(LoginNav.Settings)
        else Route.Splash()


        // a plain launch on top of an existing task just closes this instance
        if (!isTaskRoot && !toSignUp && !toLogin && !toStart) {
            // Returning here skips channel creation and setContent for the closed instance.
            finish()
            return
        }


        // create channel for notifications
        // bildirim kanaları olusturmamız gerekiyor
        notificationHelper.createNotificationChannel()


        // Read once outside composition so recompositions reuse the same saved state.
        val savedNavState = navControllerState.getStateWithClearCurrent()

        setContent {
            val uiState by appViewModel.uiState.collectAsStateWithLifecycle()
            // Stays null unless saved state exists, and is then passed to mainContent.
            var localeState = remember { mutableStateOf<LocaleEnum?>(null) }
            val navController = rememberNavController()

            // restore the saved navigation state
            if (savedNavState != null) {
                localeState.value = languageUtils.locale
                navController.restoreState(savedNavState)
            }
            // Keeps the activity's field pointing at the controller from the latest composition.
            this.navController = navController
            val localeStateFlow = languageUtils.localeState.collectAsState()
            // Initial value comes from the current locale; the theme reads it on every
            // recomposition.
            var isArabicState = remember { mutableStateOf(languageUtils.isCurrentLocaleArabic()) }

            // Keyed on the locale value, so each locale change cancels and relaunches the effect;
            // uiState is the value captured at launch.
            LaunchedEffect(
                localeStateFlow.value
            ) {
                observeLocale(
                    activity = this@MainActivity,
                    isArabicState = isArabicState,
                    localeStateFlow = localeStateFlow,
                    uiState = uiState
                )
            }

            LanvoVexTheme(
                isArabic = isArabicState.value
            ) {
                mainContent(
                    activity = this@MainActivity,
                    initRoute = initRoute,
                    localeState = localeState
                )
            }
        }
    }

    /**
     * Clears the manual-change flag first, then starts a plain instance whose attachBaseContext
     * applies the current locale and whose route falls back to Splash.
     */
    internal fun recreateSmoothly() {
        languageUtils.clearManualChangeFlag()

        startActivity(Intent(this@MainActivity, MainActivity::class.java))
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Every return to the foreground resets the flag, whatever value it held before.
        setMovingToActivityValue(false)
    }

    private fun setMovingToActivityValue(value: Boolean) {
        movingToActivity = value
    }


}
