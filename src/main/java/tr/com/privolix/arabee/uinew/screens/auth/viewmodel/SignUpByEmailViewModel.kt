/*
 * Runs a three-step email sign-up flow (name, email, password) as a view model that turns UI
 * events into state changes and one-shot effects. handleEvent sends each event to a private
 * handler. Forward and back moves rebuild screenData through createScreenData, which also passes a
 * screen name to sendFirebaseScreenNames. The email step asks the repository whether the address
 * exists before moving on. The final step submits the sign-up with the stored auth token, saves
 * the sign data, then loads the user profile before emitting completion. Network steps first set a
 * loading fetchState, then replace it with NoFetch or an error state.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.auth.SignUpRequest
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.reopository.AuthRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.uinew.base.BaseViewModelNew
import tr.com.privolix.arabee.usecase.GetUserProfileUseCase
import tr.com.privolix.arabee.usecase.SetSignDataUseCase
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.functions.toUiError
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@HiltViewModel
class SignUpByEmailViewModel @Inject constructor(
    private val authRepo: AuthRepo,
    private val setSignDataUseCase: SetSignDataUseCase,
    private val dataStoreManager: DataStoreManager,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    languageUtils: LanguageUtils,
    analyticsUtils: AnalyticsUtils
) : BaseViewModelNew<SignUpByEmailContract.Event, SignUpByEmailContract.State, SignUpByEmailContract.Effect>(
    analyticsUtils,
    SignUpByEmailContract.State(
        locale = languageUtils.locale
    )
) {

    /**
     * The position in this list is the screen index used by createScreenData, so only indices 0 to
     * 2 are valid and screenCount is always 3.
     */
    private val screenOrder = listOf(
        SignUpByEmailTypeScreen.NameScreen,
        SignUpByEmailTypeScreen.EmailScreen,
        SignUpByEmailTypeScreen.PasswordScreen
    )

    /**
     * Building the first screen here also sends the name-screen analytics call as soon as the view
     * model is created.
     */
    init {
        //Start screen 0
        setState { copy(screenData = createScreenData(0)) }
    }

    override fun handleEvent(event: SignUpByEmailContract.Event) {

        when (event) {

            is SignUpByEmailContract.Event.OnNextNameClick ->
                onNextNameClick(event.name)

            is SignUpByEmailContract.Event.OnNexEmailClick ->
                checkEmailExistence(event.email)

            is SignUpByEmailContract.Event.OnSingUpClick ->
                onSingUpClick(event.signUpRequest)

            SignUpByEmailContract.Event.BackToEmailScreen ->
                backToEmailScreen()

            SignUpByEmailContract.Event.BackToNameScreen ->
                backToNameScreen()

            // An error state stays until the UI reports it was dismissed, which resets fetchState
            // to NoFetch.
            SignUpByEmailContract.Event.OnErrorDismissed ->
                setState { copy(fetchState = SignUpByEmailContract.FetchState.NoFetch) }
        }
    }

    private fun onNextNameClick(name: String) {
        // The name is kept in state while moving to the email screen, index 1.
        setState { copy(screenData = createScreenData(1), name = name) }
    }

    private fun checkEmailExistence(email: String) {

        // Loading is set before the coroutine starts, so the UI shows it at once.
        setState { copy(fetchState = SignUpByEmailContract.FetchState.IsLoading(true)) }

        viewModelScope.launch {

            // A Body with a null body, or any other BaseRes variant, leaves the state as it is.
            when (val res = authRepo.checkEmailExistence(email)) {

                is BaseRes.Body -> res.body?.let { check ->
                    if (check.exists) {
                        // An existing email keeps the user on the email screen; EmailExists is
                        // sent as a one-shot effect rather than stored in state.
                        setState { copy(fetchState = SignUpByEmailContract.FetchState.NoFetch) }
                        setEffect { SignUpByEmailContract.Effect.EmailExists }
                    } else {
                        // The email is stored only after the check passes, together with the move
                        // to the password screen, index 2.
                        setState {
                            copy(
                                fetchState = SignUpByEmailContract.FetchState.NoFetch,
                                screenData = createScreenData(2),
                                email = email
                            )
                        }
                    }
                }

                is BaseRes.Error ->
                    setState {
                        copy(
                            fetchState = SignUpByEmailContract.FetchState.CheckEmailExistenceError(
                                res.toUiError()
                            )
                        )
                    }

                else -> Unit
            }
        }
    }

    private fun onSingUpClick(signUpRequest: SignUpRequest) {
        setState { copy(fetchState = SignUpByEmailContract.FetchState.IsLoading(true)) }
        viewModelScope.launch {
            when (val response =
                authRepo.submitGuestSignUp(
                    dataStoreManager.authToken,
                    signUpRequest
                )) {
                is BaseRes.Body -> {
                    // The sign data is saved first, then the profile is fetched in the same
                    // coroutine, so loading stays set until both finish.
                    response.body?.run {
                        setSignDataUseCase.invoke(this, false)
                        getUserProfileTask()
                    }
                }

                is BaseRes.Error -> setState {
                    copy(
                        fetchState = SignUpByEmailContract.FetchState.SingUpByEmailError(
                            response.toUiError()
                        )
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Runs inside the sign-up coroutine; only a profile body with content leads to
     * SingUpCompleted.
     */
    private suspend fun getUserProfileTask() {
        when (val res = getUserProfileUseCase.invoke()) {

            is BaseRes.Body -> res.body?.let {
                setState { copy(fetchState = SignUpByEmailContract.FetchState.NoFetch) }
                setEffect { SignUpByEmailContract.Effect.SingUpCompleted }
            }

            is BaseRes.Error -> setState {
                // A profile failure after a successful sign-up gets its own error state, separate
                // from SingUpByEmailError.
                copy(fetchState = SignUpByEmailContract.FetchState.UserProfileError(res.toUiError()))
            }

            else -> Unit
        }
    }


    /**
     * Going back only changes screenData; the name and email already in state stay as they are.
     */
    private fun backToEmailScreen() {
        setState { copy(screenData = createScreenData(1)) }
    }

    private fun backToNameScreen() {
        setState { copy(screenData = createScreenData(0)) }
    }

    /**
     * For example, index 1 gives screenIndex 1, screenCount 3 and EmailScreen; an index outside 0
     * to 2 throws when screenOrder is read.
     */
    private fun createScreenData(screenIndex: Int): SignUpByEmailScreen {

        when (screenIndex) {
            0 -> sendFirebaseScreenNames("profileNameScreen")
            1 -> sendFirebaseScreenNames("profileEmilScreen")
            2 -> sendFirebaseScreenNames("profilePasswordScreen")
        }

        return SignUpByEmailScreen(
            screenIndex = screenIndex,
            screenCount = screenOrder.size,
            screen = screenOrder[screenIndex]
        )
    }
}
