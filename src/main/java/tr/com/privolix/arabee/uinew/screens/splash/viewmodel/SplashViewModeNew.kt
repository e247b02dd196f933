/*
 * Drives the splash screen. Two seconds after creation it fetches initial parameters, compares app
 * versions to choose between an update prompt and the notification-permission check, and once
 * permission is checked either loads start-up data for a logged-in user or navigates on. A
 * separate collector on syncManager.isSyncing keeps syncState current, and getUserApis reads it to
 * defer start-up data requests while a sync runs. Outcomes reach the screen either as state
 * (fetchState, update URL, forceUpdate) or as one-shot effects.
 */
package tr.com.privolix.arabee.uinew.screens.splash.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.protocol.User
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.general.InitialParams
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.sync.manager.SyncManager
import tr.com.privolix.arabee.sync.manager.SyncWorkerState
import tr.com.privolix.arabee.uinew.base.BaseViewModelNew
import tr.com.privolix.arabee.usecase.GetInitialParamsUseCase
import tr.com.privolix.arabee.usecase.GetStartUpDataUseCase
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.functions.CancellableCallResult
import tr.com.privolix.arabee.utilities.functions.getAppVersionName
import tr.com.privolix.arabee.utilities.functions.convertVersionToInt
import tr.com.privolix.arabee.utilities.functions.toUiError
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@HiltViewModel
class SplashViewModeNew @Inject constructor(
    private val getInitialParamsUseCase: GetInitialParamsUseCase,
    private val getStartUpDataUseCase: GetStartUpDataUseCase,
    private val dataStoreManager: DataStoreManager,
    languageUtils: LanguageUtils,
    analyticsUtils: AnalyticsUtils,
    syncManager: SyncManager,
) : BaseViewModelNew<SplashContract.Event, SplashContract.State, SplashContract.Effect>(
    analyticsUtils,
    initialState(dataStoreManager, languageUtils)
) {

    // Set when the start-up data was requested during a sync; the request is replayed once syncing ends.
    private var userAPisCalled = false

    /**
     * Written only by the isSyncing collector and read by getUserApis.
     */
    private var syncState: SyncWorkerState = SyncWorkerState.NotSyncing

    init {
        viewModelScope.launch {
            syncManager.isSyncing.collect {
                syncState = if (it) {
                    SyncWorkerState.Syncing
                } else {
                    // Replay happens only on a Syncing to not-syncing transition with a pending
                    // request, and the flag is cleared before getUserApis runs.
                    if (syncState == SyncWorkerState.Syncing && userAPisCalled) {
                        userAPisCalled = false
                        getUserApis()
                    }
                    SyncWorkerState.NotSyncing
                }
            }
        }
        viewModelScope.launch {
            // Runs in its own coroutine, so the sync collector is already subscribed while this
            // waits.
            delay(2000)
            getInitialParameters()
        }
    }

    override fun handleEvent(event: SplashContract.Event) {
        when (event) {
            // Lets the screen run the same initial-parameter fetch again.
            SplashContract.Event.FetchInitialParams -> getInitialParameters()
            SplashContract.Event.RecheckGooglePlayUpdate -> setEffect { SplashContract.Effect.AppUpdate }
            SplashContract.Event.OnCheckNotificationPermission -> setEffect { SplashContract.Effect.CheckNotificationPermission }
            SplashContract.Event.OnPermissionChecked -> checkUserLogged()
            SplashContract.Event.FetchDate -> getUserApis()
        }
    }

    private fun getInitialParameters() {
        // Loading is set before the coroutine starts, so the screen shows it at once.
        setState { copy(fetchState = SplashContract.FetchState.IsLoading(true)) }
        viewModelScope.launch {
            val res = getInitialParamsUseCase()
            // A Body whose body is null emits no effect and changes no state here.
            if (res is BaseRes.Body) res.body?.let { checkAppUpdates(it) }

            // When offline, the version check is skipped and the flow goes straight to the
            // permission check.
            if (res is BaseRes.Offline
            ) setEffect { SplashContract.Effect.CheckNotificationPermission }
            if (res is BaseRes.Error) setState {
                copy(
                    fetchState = SplashContract.FetchState.InitialParamsError(
                        res.toUiError()
                    )
                )
            }
        }
    }

    private fun checkAppUpdates(body: InitialParams) {
        // Versions are compared as integers. For example, latest 120, minimum 110 and current 105
        // give an update with forceUpdate true, while current 115 gives an optional update.
        val appLatestStandardVersion = convertVersionToInt(body.androidPlatform.appVersion)
        val appLatestMinStandardVersion = convertVersionToInt(body.androidPlatform.minVersion)
        val clientCurrentStandardVersion = convertVersionToInt(getAppVersionName())
        if (
            appLatestStandardVersion > clientCurrentStandardVersion
        ) {
            setState {
                copy(
                    updateStoreUrl = body.androidPlatform.updateStoreUrl,
                    forceUpdate = clientCurrentStandardVersion < appLatestMinStandardVersion,
                )
            }
            setEffect { SplashContract.Effect.AppUpdate }
        } else {
            // A client at or above the latest version skips the update prompt.
            setEffect { SplashContract.Effect.CheckNotificationPermission }
        }
    }

    /**
     * This is reached from OnPermissionChecked. A logged-out user navigates without loading
     * start-up data.
     */
    private fun checkUserLogged() {
        if (dataStoreManager.loggedIn) {
            getUserApis()
        } else {
            setEffect { SplashContract.Effect.PearsonSplashNavigate }
        }
    }

    /**
     * Public, and also reached from the FetchDate event, checkUserLogged and the sync replay.
     */
    fun getUserApis() {
        viewModelScope.launch {
            // While syncing, the request is only recorded and the use case is not called.
            if (syncState == SyncWorkerState.Syncing) {
                userAPisCalled = true
                return@launch
            }
            val result = getStartUpDataUseCase()
            if (result is CancellableCallResult.Success)
                setEffect { SplashContract.Effect.PearsonSplashNavigate }

            if (result is CancellableCallResult.Cancel)
                // A Cancel result keeps the user on the splash screen with a FetchDateError
                // carrying the use case's errorKey.
                setState { copy(fetchState = SplashContract.FetchState.FetchDateError(ApiUtils.ErrorModel("getStartUpDataUseCase", result.errorKey))) }
        }
    }

    companion object{
        /**
         * Runs as an argument to the superclass constructor, before any instance member exists, so
         * it lives in the companion. When no stored user exists, the Sentry user keeps null id,
         * email and username.
         */
        private fun initialState(dataStoreManager: DataStoreManager, languageUtils: LanguageUtils): SplashContract.State {
            val userData = dataStoreManager.sentryUser
            val user = User()
            user.id = userData?.id?.toString()
            user.email = userData?.email
            user.username = userData?.fullName
            return SplashContract.State(
                sentryUser = user,
                reportLink = languageUtils.getReportLink(languageUtils.locale))
        }
    }

}
