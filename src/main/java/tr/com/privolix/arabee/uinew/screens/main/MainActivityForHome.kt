/*
 * Hosts the home screen's Compose UI inside an Android activity. In onCreate it sets edge-to-edge
 * system bar styles, takes any saved navigation state from the injected NavControllerState, and
 * builds the composition around a NavHostController kept in a field. Locale changes from
 * LanguageUtils rerun observeLocale and drive the Arabic flag passed to the theme.
 * recreateSmoothly replaces the activity with a new instance.
 */
package tr.com.privolix.arabee.uinew.screens.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.di.AppEntryPoints
import tr.com.privolix.arabee.uinew.LanvoVexAppForHome
import tr.com.privolix.arabee.uinew.common.NavControllerState
import tr.com.privolix.arabee.uinew.screens.main.viewmodel.AppViewModel
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.theme.surfaceContainerLowestLight
import tr.com.privolix.arabee.uinew.theme.surfaceDark
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@AndroidEntryPoint
class MainActivityForHome : Hilt_MainActivityForHome() {

    /**
     * Assigned during composition, so reading it before setContent runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController

    @Inject
    lateinit var navControllerState: NavControllerState

    internal val appViewModel: AppViewModel by viewModels()

    /**
     * Resolved through the Hilt entry point on first access rather than by field injection.
     */
    internal val languageUtils: LanguageUtils by lazy {
        EntryPointAccessors
            .fromApplication(applicationContext, AppEntryPoints::class.java)
            .getLanguageUtils()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the bar styles are in place when the window is set up; the
        // second argument of each light style is the scrim used in dark mode.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                Color.Transparent.toArgb(), Color.Transparent.toArgb()
            ),
            navigationBarStyle = SystemBarStyle.light(
                surfaceContainerLowestLight.toArgb(), surfaceDark.copy(alpha = 0.3f).toArgb(),
            ),
        )
        super.onCreate(savedInstanceState)

        // Read once per onCreate outside setContent, so recomposition does not fetch it again.
        val savedState = navControllerState.getStateWithClearCurrent()

        setContent {
            val uiState by appViewModel.uiState.collectAsStateWithLifecycle()
            // Starts as null and gets the current locale only when a saved navigation state is
            // restored.
            val previousLocaleState = remember { mutableStateOf<LocaleEnum?>(null) }
            navController = rememberNavController()
            // Restore the saved navigation state, if any
            if (savedState != null) {
                previousLocaleState.value = languageUtils.locale
                navController.restoreState(savedState)
            }

            val localeState = languageUtils.localeState.collectAsState()
            val isArabicState = remember { mutableStateOf(languageUtils.isCurrentLocaleArabic()) }
            // Keyed on the locale value, so the effect restarts on each locale change; uiState is
            // captured as it was when the effect launched.
            LaunchedEffect(localeState.value) {
                observeLocale(
                    activity = this@MainActivityForHome,
                    isArabicState = isArabicState,
                    localeState = localeState,
                    uiState = uiState
                )
            }

            LanvoVexTheme(isArabic = isArabicState.value) {
                LanvoVexAppForHome(navController = navController)
            }
        }
    }

    /**
     * Clears the manual-change flag first, then starts a new instance and finishes this one, so
     * the new instance goes through onCreate again.
     */
    internal fun recreateSmoothly() {
        languageUtils.clearManualChangeFlag()
        startActivity(Intent(this, MainActivityForHome::class.java))
        finish()
    }
}
