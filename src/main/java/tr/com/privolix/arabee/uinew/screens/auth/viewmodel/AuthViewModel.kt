/*
 * Runs the sign-in screen. It turns UI events into State changes and one-shot effects, and it
 * makes the network calls for email, QR and social (Firebase token) sign-in, for social sign-up,
 * and for avatar and status updates. handleEvent is the single entry point. Each branch either
 * updates State through setState, emits an Effect through setEffect, or launches a viewModelScope
 * coroutine that calls AuthRepo or UserRepo and branches on a BaseRes.Body or BaseRes.Error
 * result. Email, QR and social sign-in successes all end in handleSignIn, which replaces the
 * stored session and loads start-up data before emitting UserLogged.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.protocol.User
import javax.inject.Inject
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.auth.QrSignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SignInBody
import tr.com.privolix.arabee.datamodule.domain.auth.SignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SocialSignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SocialSignupRequest
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfileReq
import tr.com.privolix.arabee.datamodule.reopository.AuthRepo
import tr.com.privolix.arabee.datamodule.reopository.UserRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.enums.UserStatus
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.uinew.base.BaseViewModelNew
import tr.com.privolix.arabee.uinew.common.SocialAuthDialogType
import tr.com.privolix.arabee.uinew.common.SocialResultData
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract.Effect
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract.Event
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract.FetchState
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract.State
import tr.com.privolix.arabee.uinew.utils.SocialResult
import tr.com.privolix.arabee.usecase.GetInitialParamsUseCase
import tr.com.privolix.arabee.usecase.GetStartUpDataUseCase
import tr.com.privolix.arabee.usecase.GetUserProfileUseCase
import tr.com.privolix.arabee.usecase.SetSignDataUseCase
import tr.com.privolix.arabee.usecase.UnAuthUseCase
import tr.com.privolix.arabee.utilities.UserProfileHelper
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.functions.CancellableCallResult
import tr.com.privolix.arabee.utilities.functions.toUiError
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

/**
 * The initial State is built inside the superclass call. sentryUser comes from the stored Sentry
 * user, and reportLink and locale come from the current locale in languageUtils. analyticsUtils is
 * handed straight to the base class and is not kept as a field.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    analyticsUtils: AnalyticsUtils,
    private val getInitialParamsUseCase: GetInitialParamsUseCase,
    private val getStartUpDataUseCase: GetStartUpDataUseCase,
    private val languageUtils: LanguageUtils,
    private val authRepo: AuthRepo,
    private val dataStoreManager: DataStoreManager,
    private val unAuthUseCase: UnAuthUseCase,
    private val setSignDataUseCase: SetSignDataUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val userProfileHelper: UserProfileHelper,
    private val userRepo: UserRepo
): BaseViewModelNew<Event, State, Effect>(
    analyticsUtils,
    State(
        sentryUser = User().apply {
            /**
             * If no Sentry user is stored, this block is skipped and the User keeps its unset
             * fields. The numeric id is turned into a String to fit the id property.
             */
            dataStoreManager.sentryUser?.let {
                id = it.id.toString()
                email = it.email
                username = it.fullName
            }
        },
        reportLink = languageUtils.getReportLink(languageUtils.locale),
        locale = languageUtils.locale,
    )
) {

    // Guards against starting a second QR sign-in while one is in progress
    private var isQrCalling = false

    // currentAvatar and currentStatus are read when the view model is built. onSetAvatar
    // compares against these values, which are refreshed after each successful update.
    private var currentAvatar = UserAvatar.createAvatar(userProfileHelper.userProfileState.value?.avatar)

    // If the profile is not loaded yet, the safe call passes null to createStatus, and whatever
    // that returns becomes the baseline that onSetAvatar compares against.
    private var currentStatus = UserStatus.createStatus(userProfileHelper.userProfileState.value?.avatarStatus)

    // This reads through to dataStoreManager on each access, so it reflects a sign-in stored by
    // handleSignIn without any refresh here.
    val loggedIn: Boolean
        get() = dataStoreManager.loggedIn

    // This also reads storedUser on every access instead of caching it.
    val isGuest: Boolean
        get() = dataStoreManager.storedUser.isGuest

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.OnLoginByEmailClick -> onLoginByEmail(event.signInRequest)
            is Event.OnLoginQr -> onLoginQr(event.qrSignInRequest)
            is Event.OnWantToReceiveEmailsCheckedChange -> setState { copy(wantToReceiveEmails = event.want) }
            // Setting NoFetch clears a loading flag and any error variant in a single step.
            Event.OnErrorDismissed -> setState { copy(fetchState = FetchState.NoFetch) }
            Event.OnPrivacyClicked -> setEffect { Effect.OpenPrivacy(languageUtils.getPrivacyLink()) }
            Event.OnTermsClicked -> setEffect { Effect.OpenTerms(languageUtils.getTermsLink()) }
            // socialAuthDialog only shows or hides the dialog. The social error paths for
            // "user_not_found" and "email_already_registered" also reset it to false.
            Event.OnMoreOptionsClicked -> setState { copy(socialAuthDialog = true) }
            Event.OnDismissSocialAuthDialog -> setState { copy(socialAuthDialog = false) }
            // This only turns loading on. The provider flow runs elsewhere, and its outcome comes
            // back as Event.OnSocialResult.
            Event.OnSocialButtonClick -> onSocialButtonClick()
            is Event.OnSocialResult -> onSocialResult(event.socialResultData)
            is Event.OnSetAvatar -> onSetAvatar(event.userAvatar, event.userStatus)
        }
    }

    // Sends only the fields that differ from the current baseline values. For example, if
    // the avatar changed and the status did not, the request carries only avatar. If nothing
    // changed, no request is made and UserProfileUpdated is emitted at once.
    private fun onSetAvatar(userAvatar: UserAvatar, userStatus: UserStatus) {
        var needUpdate = false
        var avatarReq = UpdateProfileReq()
        // This is an equality check against the baseline. Choosing the same avatar again adds
        // nothing to the request.
        if (userAvatar != currentAvatar) {
            avatarReq = avatarReq.copy(avatar = userAvatar.strValue)
            needUpdate = true
        }

        if (userStatus != currentStatus) {
            avatarReq = avatarReq.copy(avatarStatus = userStatus.strValue)
            needUpdate = true
        }
        // Once one field differs, a single request carries every changed field together.
        if (needUpdate)
            updateUserProfile(avatarReq)
        else
            setEffect { Effect.UserProfileUpdated }
    }


    // Sets loading, then sends the request with the stored auth token. On a non-null body, each
    // field that was sent is pushed into userProfileHelper and becomes the new baseline, so
    // repeating the same choice later makes no request. On an error the baselines stay unchanged,
    // so a retry sends the same fields again.
    private fun updateUserProfile(userProfileRequest: UpdateProfileReq) {
        setState { copy(fetchState = FetchState.IsLoading(true)) }
        viewModelScope.launch {
            val result = userRepo.submitUpdateUserInfo(
                token = dataStoreManager.authToken,
                request = userProfileRequest
            )
            (result as? BaseRes.Body)?.body?.let {
                // Fields left null by onSetAvatar were not sent, so they are skipped here and
                // their baseline is kept.
                userProfileRequest.avatar?.let {
                    userProfileHelper.updateUserAvatar(it)
                    currentAvatar = UserAvatar.createAvatar(it)
                }
                userProfileRequest.avatarStatus?.let {
                    userProfileHelper.updateUserAvatarStatus(it)
                    currentStatus = UserStatus.createStatus(it)
                }
                setState { copy(fetchState = FetchState.NoFetch) }
                setEffect { Effect.UserProfileUpdated }
            }

            (result as? BaseRes.Error)?.let {
                setState { copy(fetchState = FetchState.UserProfileError(it.toUiError())) }
            }
        }
    }

    // Canceled and Error both become SocialError under the key "SocialError". For Error, the
    // message falls back to an empty string when the exception has none, and the exception itself
    // is kept in the model. On Success, socialAuthDialogType alone decides between the sign-in
    // call and the sign-up call. Both requests are built from the same fields.
    private fun onSocialResult(socialResultData: SocialResultData) {
        when (socialResultData.socialResult) {
            is SocialResult.Canceled -> setState {
                copy(
                    fetchState = FetchState.SocialError(
                        ApiUtils.ErrorModel(
                            "SocialError",
                            socialResultData.socialResult.reason
                        )
                    )
                )
            }
            is SocialResult.Error -> setState {
                copy(
                    fetchState = FetchState.SocialError(
                        ApiUtils.ErrorModel(
                            "SocialError",
                            socialResultData.socialResult.exception.message ?: "",
                            exception = socialResultData.socialResult.exception
                        )
                    )
                )
            }
            is SocialResult.Success -> {
                when (socialResultData.socialAuthDialogType) {
                    SocialAuthDialogType.SignIn -> {
                        signInWithSocialAuthApi(
                            SocialSignInRequest(
                                deviceId = socialResultData.androidId,
                                language = languageUtils.locale,
                                provider = socialResultData.provider.lowercase(),
                                token = socialResultData.socialResult.firebaseToken,
                            )
                        )
                    }
                    SocialAuthDialogType.SignUp -> {
                        signUpWithSocialAuthApi(
                            SocialSignupRequest(
                                deviceId = socialResultData.androidId,
                                language = languageUtils.locale,
                                provider = socialResultData.provider.lowercase(),
                                token = socialResultData.socialResult.firebaseToken,
                            )
                        )
                    }
                }
            }
        }
    }

    // Passes the currently stored auth token along with the request. On success, the returned body
    // is stored with isGuest = false and the profile is loaded. This path does not go through
    // handleSignIn, so start-up data is not fetched here.
    private fun signUpWithSocialAuthApi(socialSignupRequest: SocialSignupRequest) {
        viewModelScope.launch {
            val result = authRepo.submitGuestSocialSignup(
                token = dataStoreManager.authToken,
                request = socialSignupRequest,
            )
            (result as? BaseRes.Body)?.body?.let {
                setSignDataUseCase.invoke(signInBody = it, isGuest = false)
                getUserProfileTask()
            }
            (result as? BaseRes.Error)?.let {
                // "email_already_registered" emits EmailExists and closes the dialog. Any other
                // key shows SignUpWithSocialError.
                if (it.errorKey == "email_already_registered".lowercase()) {
                    setEffect { Effect.EmailExists }
                    setState { copy(fetchState = FetchState.NoFetch, socialAuthDialog = false) }
                } else {
                    setState { copy(fetchState = FetchState.SignUpWithSocialError(it.toUiError())) }
                }
            }
        }
    }

    // This suspends inside the sign-up coroutine and runs only after setSignDataUseCase has stored
    // the sign data. SingUpCompleted is emitted only when the profile body is non-null.
    private suspend fun getUserProfileTask() {
        val result = getUserProfileUseCase.invoke()
        (result as? BaseRes.Body)?.body?.let {
            setState { copy(fetchState = FetchState.NoFetch) }
            setEffect { Effect.SingUpCompleted }
        }
        (result as? BaseRes.Error)?.let {
            setState { copy(fetchState = FetchState.UserProfileError(it.toUiError())) }
        }
    }

    // Unlike sign-up, this call sends no stored token. A body goes to handleSignIn, and
    // "user_not_found" emits LoginError and closes the dialog. Other errors reuse the
    // EmailLoginError state.
    private fun signInWithSocialAuthApi(socialSignInRequest: SocialSignInRequest) {
        viewModelScope.launch {
            val result = authRepo.submitSocialSignIn(socialSignInRequest)
            (result as? BaseRes.Body)?.body?.let {
                handleSignIn(it)
            }
            (result as? BaseRes.Error)?.let {
                if (it.errorKey == "user_not_found".lowercase()) {
                    setEffect { Effect.LoginError }
                    setState { copy(fetchState = FetchState.NoFetch, socialAuthDialog = false) }
                } else {
                    setState { copy(fetchState = FetchState.EmailLoginError(it.toUiError())) }
                }
            }
        }
    }

    private fun onSocialButtonClick() {
        setState { copy(fetchState = FetchState.IsLoading(true)) }
    }

    private fun onLoginQr(qrSignInRequest: QrSignInRequest) {
        // Returns early while isQrCalling is true, so a repeated QR event causes no second
        // request. The flag is cleared once the call finishes, so the next scanned code is sent.
        if (isQrCalling) return
        // The flag is set before loading is shown and before the launch, so a second event that
        // arrives before the coroutine runs is already rejected.
        isQrCalling = true
        setState { copy(fetchState = FetchState.IsLoading(true)) }
        viewModelScope.launch {
            val result = authRepo.submitQrSignIn(qrSignInRequest)
            (result as? BaseRes.Body)?.body?.let {
                // The flag is cleared only after handleSignIn has finished, including the start-up
                // data load, so scans during that time are ignored.
                handleSignIn(it)
                isQrCalling = false
            }

            (result as? BaseRes.Error)?.let {
                isQrCalling = false
                setState { copy(fetchState = FetchState.QrLoginError(it.toUiError())) }
            }
        }
    }

    private fun onLoginByEmail(signInRequest: SignInRequest) {
        setState { copy(fetchState = FetchState.IsLoading(true)) }
        viewModelScope.launch {
            val result = authRepo.submitSignIn(signInRequest)

            (result as? BaseRes.Body)?.body?.let {
                // On success, loading is not reset here. handleSignIn either emits UserLogged or
                // sets an error state.
                handleSignIn(it)
            }

            (result as? BaseRes.Error)?.let {
                // "wrong_password" and "user_not_found" both lead to the same LoginError effect
                // with loading cleared. Every other key shows EmailLoginError with its details.
                when (it.errorKey) {
                    "wrong_password".lowercase(),
                    "user_not_found".lowercase() -> {
                        setEffect { Effect.LoginError }
                        setState { copy(fetchState = FetchState.NoFetch) }
                    }

                    else -> setState { copy(fetchState = FetchState.EmailLoginError(it.toUiError())) }
                }
            }
        }
    }

    // The order matters here. unAuthUseCase runs first so the previous session is cleared before
    // setSignDataUseCase stores the new body as a non-guest sign-in. The OneSignal language flag
    // is then reset to false. UserLogged is emitted only on CancellableCallResult.Success, and
    // Cancel sets FetchDateError.
    private suspend fun handleSignIn(body: SignInBody) {
        unAuthUseCase.invoke()
        setSignDataUseCase.invoke(body, false)
        dataStoreManager.setOnesignalLanguageSet(false)
        // Initial params only need fetching once; after that only start-up data is loaded
        if (dataStoreManager.initialParamsInitialized) {
            val startUpDataRes = getStartUpDataUseCase.invoke()
            if (startUpDataRes is CancellableCallResult.Success) {
                setEffect { Effect.UserLogged }

            }
            if (startUpDataRes is CancellableCallResult.Cancel) {
                // On this branch, the Cancel result's errorKey is passed as the error model's
                // message.
                setState { copy(fetchState = FetchState.FetchDateError(errorModel = ApiUtils.ErrorModel("getStartUpDataUseCase", startUpDataRes.errorKey))) }
            }
            return
        }
        // The result of getInitialParamsUseCase is not inspected, so start-up data is loaded next
        // either way.
        getInitialParamsUseCase.invoke()
        val startUpDataRes = getStartUpDataUseCase.invoke()
        if (startUpDataRes is CancellableCallResult.Success) {
            setEffect { Effect.UserLogged }
        }
        if (startUpDataRes is CancellableCallResult.Cancel) {
            // Here the error model is built with an empty message instead of the Cancel result's
            // errorKey.
            setState { copy(fetchState = FetchState.FetchDateError(errorModel = ApiUtils.ErrorModel("getStartUpDataUseCase", ""))) }
        }
    }

}
