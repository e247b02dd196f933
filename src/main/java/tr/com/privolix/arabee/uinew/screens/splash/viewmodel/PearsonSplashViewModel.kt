/*
 * Decides where the Pearson splash screen goes next when it receives its navigate event.
 * handleEvent routes that event to pearsonSplashNavigate, which reads the login and onboarding
 * flags from DataStoreManager inside viewModelScope and emits exactly one effect. The state stays
 * the constant State object passed to the base class.
 */
package tr.com.privolix.arabee.uinew.screens.splash.viewmodel

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.uinew.base.BaseViewModelNew
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils

@HiltViewModel
class PearsonSplashViewModel @Inject constructor(
    analyticsUtils: AnalyticsUtils,
    private val dataStoreManager: DataStoreManager
) : BaseViewModelNew<PearsonSplashContract.Event, PearsonSplashContract.State, PearsonSplashContract.Effect>(
    analyticsUtils,
    PearsonSplashContract.State
) {

    override fun handleEvent(event: PearsonSplashContract.Event) {
        when (event) {
            PearsonSplashContract.Event.PearsonSplashNavigate -> {
                pearsonSplashNavigate()
            }
        }
    }

    private fun pearsonSplashNavigate() {
        viewModelScope.launch {
            if (dataStoreManager.loggedIn) {
                setEffect { PearsonSplashContract.Effect.UserLogged }
            } else {
                // Only users who are not logged in reach this branch, and onboarding is requested
                // only if it has not been seen; for example, onBoardingSeen false gives
                // StartNavigate(true).
                val showOnBoarding = !dataStoreManager.onBoardingSeen
                setEffect { PearsonSplashContract.Effect.StartNavigate(showOnBoarding) }
            }
        }
    }
}
