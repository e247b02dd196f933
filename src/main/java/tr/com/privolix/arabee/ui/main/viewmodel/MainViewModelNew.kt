/*
 * Runs the guest, email, QR and social sign-in calls, the sign-up calls, the password reset and
 * the email check for the main screen, and hands each response to the UI through channels exposed
 * as flows. Every entry point runs inside the inherited launchWithLoading, calls AuthRepo, hides
 * the loader and then sends the response, so collectors get errors as well as successes.
 * Successful sign-ins store the sign data and then start several follow-up fetches, setting
 * requiredApiCount to the number of fetches before any of them starts. Several properties read and
 * write persisted values in dataStoreManager.
 */
package tr.com.privolix.arabee.ui.main.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.auth.CheckEmailBody
import tr.com.privolix.arabee.datamodule.domain.auth.GuestSignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.QrSignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.ResetPasswordBody
import tr.com.privolix.arabee.datamodule.domain.auth.ResetPasswordRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SignInBody
import tr.com.privolix.arabee.datamodule.domain.auth.SignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SignUpRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SocialSignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SocialSignupRequest
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetRes
import tr.com.privolix.arabee.datamodule.reopository.AuthRepo
import tr.com.privolix.arabee.model.common.InitCourseModel
import tr.com.privolix.arabee.model.datastore.GoToTarget
import tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel
import tr.com.privolix.arabee.usecase.GetLeaderboardUseCase
import tr.com.privolix.arabee.usecase.GetMonthProgressUseCase
import tr.com.privolix.arabee.usecase.SetSignDataUseCase
import tr.com.privolix.arabee.usecase.UnAuthUseCase
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@HiltViewModel
class MainViewModelNew @Inject constructor(
    private val authRepo: AuthRepo,
    private val analyticsUtils: AnalyticsUtils,
    private val setSignDataUseCase: SetSignDataUseCase,
    private val unAuthUseCase: UnAuthUseCase,
    private val getLeaderboardUseCase: GetLeaderboardUseCase,
    private val getMonthProgressUseCase: GetMonthProgressUseCase,
    languageUtils: LanguageUtils
) : UserViewModel() {

    /**
     * The factory hands the locale helper to the constructor; UserViewModel holds it.
     */
    init {
        // This runs before any sign-in can start, so languageUtils is already set when
        // handleSignIn calls updateLanguage.
        this.languageUtils = languageUtils
    }

    /**
     * Set to true when a QR sign-in starts and cleared only by apiQRCallingFinish, so the caller
     * must call that after handling the result or the flag stays true.
     */
    var isCallingQRApi = false
        private set
    /**
     * A default Channel has no buffer, so each send suspends until a collector receives it, and
     * each response reaches only one collector.
     */
    private val _guestSignIn = Channel<BaseRes<SignInBody>>()
    val guestSignIn = _guestSignIn.receiveAsFlow()
    private val _signInBody = Channel<BaseRes<SignInBody>>()
    val signInBody = _signInBody.receiveAsFlow()
    private val _forgotPassword = Channel<BaseRes<ResetPasswordBody>>()
    val forgotPassword = _forgotPassword.receiveAsFlow()
    private val _checkEmail = Channel<BaseRes<CheckEmailBody>>()
    val checkEmail = _checkEmail.receiveAsFlow()
    private val _signUpData = Channel<BaseRes<SignInBody>>()
    val signUpData = _signUpData.receiveAsFlow()
    /**
     * Starts as opted in and is held only in memory, unlike the dataStoreManager-backed properties
     * below.
     */
    private var subscribeNews = true

    /**
     * These getters read dataStoreManager on every access, so they return the latest stored value
     * rather than a copy taken at creation.
     */
    val loggedIn: Boolean get() = dataStoreManager.loggedIn
    val coursesObject: InitCourseModel? get() = dataStoreManager.coursesObj
    var goToTarget: GoToTarget
        get() = dataStoreManager.getGoToTarget()
        set(value) {
            dataStoreManager.setGoToTarget(value)
        }
    var onesignalLanguageSent: Boolean
        get() = dataStoreManager.onesignalLanguageSent
        set(value) {
            dataStoreManager.setOnesignalLanguageSet(value)
        }
    val defaultLang: LocaleEnum get() = dataStoreManager.defaultLang

    internal fun guestSignIn(request: GuestSignInRequest) {
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                val res = authRepo.submitGuestSignIn(request)
                // Only an error result is passed to the loader; the response is still sent below
                // in both cases, so collectors must check its type.
                loader.hide(false, res as? BaseRes.Error)
                // handleGuestSignIn runs only when the response carries a body.
                res.body?.let {
                    handleGuestSignIn(it)
                }
                _guestSignIn.send(res)
            }
        }
    }

    private fun handleGuestSignIn(body: SignInBody) {
        // The second argument is true here and false in the email, QR, social and sign-up flows.
        setSignDataUseCase(body, true)
        // requiredApiCount is the number of requests checkAllFetched waits for
        if (!dataStoreManager.initialParamsInitialized) getInitialParameters {
            requiredApiCount = 4
            submitBatchData()
            getUserProfileTask()
            getUserMeta()
            getUserSyllabus()
        }
        else {
            requiredApiCount = 4
            submitBatchData()
            getUserProfileTask()
            getUserMeta()
            getUserSyllabus()
        }
    }

    /**
     * Returns null if the syllabus is not loaded, has no body or has no targets.
     */
    fun getFirstTargetBody(): TargetRes? = userSyllabus.value?.body?.targets?.firstOrNull()
    fun firebaseOnBoardingCompleteEvent(lang: LocaleEnum, selectedPath: String) {
        analyticsUtils.events
            .onBoardingCompleteEvent(lang.value, selectedPath)
    }

    internal fun signInWithQR(request: QrSignInRequest) {
        // The flag is set before the launch, so it is already true when this method returns,
        // before the request finishes.
        isCallingQRApi = true
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                val res = authRepo.submitQrSignIn(request)
                loader.hide(false, res as? BaseRes.Error)
                res.body?.let { handleSignIn(it) }
                _signInBody.send(res)
            }
        }
    }

    internal fun signInWithEmail(request: SignInRequest) {
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                val res = authRepo.submitSignIn(request)
                loader.hide(false, res as? BaseRes.Error)
                res.body?.let { handleSignIn(it) }
                _signInBody.send(res)
            }
        }
    }

    private suspend fun handleSignIn(body: SignInBody) {
        // Prior auth state is cleared before the new sign data is stored.
        unAuthUseCase()
        setSignDataUseCase(body, false)
        // After any sign-in, onesignalLanguageSent reads false.
        dataStoreManager.setOnesignalLanguageSet(false)
        languageUtils.updateLanguage(body.learningLanguage)
        if (!dataStoreManager.initialParamsInitialized) getInitialParameters {
            // Six here: the four guest fetches plus getLeaderboard and getMonthProgress. Each of
            // those two lowers the counter by one when it finishes, so if both finish first the
            // counter drops from 6 to 4.
            requiredApiCount = 6
            submitBatchData()
            getUserProfileTask()
            getUserMeta()
            getUserSyllabus()
            getLeaderboard()
            getMonthProgress()
        }
        else {
            requiredApiCount = 6
            submitBatchData()
            getUserProfileTask()
            getUserMeta()
            getUserSyllabus()
            getLeaderboard()
            getMonthProgress()
        }
    }

    private fun getMonthProgress() {
        viewModelScope.launch {
            // The result is not used; only completion matters. The counter is decremented before
            // checkAllFetched so the check sees this request as done.
            val res = getMonthProgressUseCase()
            requiredApiCount -= 1
            checkAllFetched()
        }
    }

    private fun getLeaderboard() {
        viewModelScope.launch {
            val res = getLeaderboardUseCase()
            requiredApiCount -= 1
            checkAllFetched()
        }
    }

    internal fun resetEmail(request: ResetPasswordRequest) {
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                val res = authRepo.submitResetPwd(request)
                // No error is passed to the loader here; the response goes to the channel
                // unchanged.
                loader.hide()
                _forgotPassword.send(res)
            }
        }
    }

    internal fun checkEmailExistence(email: String) {
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                val res = authRepo.checkEmailExistence(email)
                loader.hide()
                _checkEmail.send(res)
            }
        }
    }

    internal fun guestSignUp(request: SignUpRequest) {
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                // Sends the current authToken from the base class with the request.
                val res = authRepo.submitGuestSignUp(authToken, request)
                loader.hide(false, res as? BaseRes.Error)
                res.body?.let { handleSignUp(it) }
                _signUpData.send(res)
            }
        }
    }

    /**
     * Unlike handleSignIn, this sets no counter and only refreshes the profile task after storing
     * the sign data.
     */
    private fun handleSignUp(body: SignInBody) {
        setSignDataUseCase(body, false)
        getUserProfileTask()
    }

    fun signInWithSocialAuthApi(request: SocialSignInRequest) {
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                val res = authRepo.submitSocialSignIn(request)
                loader.hide(false, res as? BaseRes.Error)
                res.body?.let { handleSignIn(it) }
                _signInBody.send(res)
            }
        }
    }

    fun signUpWithSocialAuthApi(request: SocialSignupRequest) {
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                val res = authRepo.submitGuestSocialSignup(authToken, request)
                loader.hide(false, res as? BaseRes.Error)
                res.body?.let { handleSignUp(it) }
                // The send runs in its own coroutine, so the outer block ends without waiting for
                // a collector. This response goes to signInBody, not signUpData.
                scope.launch {
                    _signInBody.send(res)
                }
            }
        }
    }

    /**
     * Clears the flag set by signInWithQR.
     */
    fun apiQRCallingFinish() {
        isCallingQRApi = false
    }

    fun isSubscribed(): Boolean = subscribeNews

    fun setSubscribeNews(subscribe: Boolean) {
        subscribeNews = subscribe
    }
}
