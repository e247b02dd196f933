/*
 * Drives a two-step password reset flow: an email entry step followed by a success step. The
 * initial state carries a Sentry user built from stored data and a report link for the current
 * locale, and init points the screen data at the first step. Sending a reset link sets a loading
 * state, then calls the repository inside viewModelScope. The reply either advances to the success
 * step or stores a UI error, which the dismiss event clears back to no-fetch.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.protocol.User
import javax.inject.Inject
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.auth.ResetPasswordRequest
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.reopository.AuthRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.model.datastore.SentryUser
import tr.com.privolix.arabee.uinew.base.BaseViewModelNew
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.functions.toUiError
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@HiltViewModel
class RestorePasswordViewModel @Inject constructor(
    private val authRepo: AuthRepo,
    dataStoreManager: DataStoreManager,
    languageUtils: LanguageUtils,
    analyticsUtils: AnalyticsUtils,

    ) : BaseViewModelNew<RestorePasswordContract.Event, RestorePasswordContract.State, RestorePasswordContract.Effect>(
    analyticsUtils = analyticsUtils,
    initialState = RestorePasswordContract.State(
        sentryUser = createUser(dataStoreManager.sentryUser),
        reportLink = languageUtils.getReportLink(languageUtils.locale))
) {

    /**
     * The indices 0 and 1 used below select EmailScreen and SuccessScreen from this list, so
     * reordering it changes which step each transition shows.
     */
    private val screenOrder: List<RestorePasswordTypeScreen> = listOf(
        RestorePasswordTypeScreen.EmailScreen,
        RestorePasswordTypeScreen.SuccessScreen
    )

    init {
        setState { copy( screenData = createScreenData(0)) }

    }

    /**
     * Packs the index, the total step count (2 here) and the step type; an index outside 0..1
     * throws IndexOutOfBoundsException from the list access.
     */
    private fun createScreenData(screenIndex: Int): RestorePasswordScreen{
        return  RestorePasswordScreen(screenIndex, screenOrder.size, screenOrder[screenIndex])
    }

    override fun handleEvent(event: RestorePasswordContract.Event) {
        when (event) {
            is RestorePasswordContract.Event.OnSendResetLinkClicked -> sendResetLink(event.email)
            RestorePasswordContract.Event.OnErrorDismissed -> onErrorDismissed()
        }
    }

    private fun sendResetLink(email: String) {
        // Loading is set synchronously, before the coroutine starts, so the UI reflects it at
        // once.
        setState { copy(fetchState = RestorePasswordContract.FetchState.IsLoading(true)) }

        //a "user_not_found" error still moves on to the success screen, the same as a successful request.

        viewModelScope.launch {
            when (val res = authRepo.submitResetPwd(ResetPasswordRequest(email = email))) {
                is BaseRes.Error -> {
                    // The match ignores case, so "USER_NOT_FOUND" is treated the same as
                    // "user_not_found".
                    if (res.errorKey.equals("user_not_found", true)) {
                        this@RestorePasswordViewModel.setState { this.copy(fetchState = RestorePasswordContract.FetchState.NoFetch, screenData = createScreenData(1)) }

                    }else{
                        // Any other error keeps the email step and exposes the mapped error until
                        // OnErrorDismissed resets it.
                        this@RestorePasswordViewModel.setState { this.copy(fetchState = RestorePasswordContract.FetchState.RestorePasswordError(res.toUiError())) }
                    }
                }

                is BaseRes.Body -> {
                    if (res.body != null) {
                        this@RestorePasswordViewModel.setState {
                            this.copy(fetchState = RestorePasswordContract.FetchState.NoFetch, screenData = createScreenData(1))
                        }
                    }

                }
                else -> Unit
            }
        }
    }

    private fun onErrorDismissed() {
        setState { copy(fetchState = RestorePasswordContract.FetchState.NoFetch) }
    }

    companion object {
        /**
         * Every field ends up null when no user is stored; the id is converted to a string.
         */
        private fun createUser(user: SentryUser?): User {
            return User().apply {
                id = user?.id?.toString()
                email = user?.email
                username = user?.fullName
            }
        }
    }

}
