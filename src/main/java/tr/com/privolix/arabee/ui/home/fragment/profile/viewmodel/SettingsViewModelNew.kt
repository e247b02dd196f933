/*
 * Backs the settings and profile screen. On creation it loads the profile only if the shared
 * helper holds none, and reads all progress from the local database. Server results are passed to
 * the screen through rendezvous channels exposed as flows. Restoring a purchase, resetting
 * progress, changing the learning language and accepting an invite each mark a user config state
 * and then refetch three user resources. The loader is hidden once apiFetched reports true.
 * initPurchaseHelper must run before restorePurchase can succeed, because only the billing
 * callbacks set the connection flag and the purchase to restore.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel

import android.content.Context
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.auth.LogOutRequest
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.payment.AcceptInviteResponse
import tr.com.privolix.arabee.datamodule.domain.payment.ConfirmInviteCodeRequest
import tr.com.privolix.arabee.datamodule.domain.payment.RestorePayRequest
import tr.com.privolix.arabee.datamodule.domain.payment.RestorePayResponse
import tr.com.privolix.arabee.datamodule.domain.syllabus.UserAllProgress
import tr.com.privolix.arabee.datamodule.domain.user.MonthProgress
import tr.com.privolix.arabee.datamodule.domain.user.ResetProgress
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfile
import tr.com.privolix.arabee.datamodule.domain.user.UpdateProfileReq
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.datamodule.reopository.AuthRepo
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datamodule.reopository.PaymentRepo
import tr.com.privolix.arabee.model.common.InitCourseModel
import tr.com.privolix.arabee.model.home.UserConfigType
import tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel
import tr.com.privolix.arabee.usecase.GetMonthProgressUseCase
import tr.com.privolix.arabee.utilities.NullableMutableStateFlow
import tr.com.privolix.arabee.utilities.UserProfileHelper
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.functions.LiveDataInterceptorCallback
import tr.com.privolix.arabee.utilities.functions.intercept
import tr.com.privolix.arabee.utilities.payment.BillingServiceState
import tr.com.privolix.arabee.utilities.payment.PurchaseHelper

@HiltViewModel
class SettingsViewModelNew @Inject constructor(
    private val authRepo: AuthRepo,
    internal val paymentRepo: PaymentRepo,
    private val databaseRepo: DatabaseRepo,
    private val analyticsUtils: AnalyticsUtils,
    private val userProfileHelper: UserProfileHelper,
    private val getMonthProgressUseCase: GetMonthProgressUseCase
) : UserViewModel() {

    /**
     * Set only by onConnectionStarted. While it is false, restorePurchase returns false without
     * making a request.
     */
    private var paymentServiceConnected = false
    /**
     * Holds the latest purchase from the history callback. A null callback clears it.
     */
    private var restorePurchasedItem: Purchase? = null
    /**
     * Assigned only in initPurchaseHelper. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var purchaseHelper: PurchaseHelper

    private val _allProgress = NullableMutableStateFlow<UserAllProgress?>()
    val allProgress = _allProgress.asLiveData()

    val userProfileState: StateFlow<UserProfile?> = userProfileHelper.userProfileState

    /*Api Responses*/
    internal val _userProfileApi = Channel<BaseRes<UserProfile>>()
    /**
     * Each value goes to one collector. Because these channels are unbuffered, send suspends until
     * the screen collects, so the coroutines below hide the loader before sending.
     */
    val userProfileApi = _userProfileApi.receiveAsFlow()

    internal val _updateProfile = Channel<BaseRes<UpdateProfile>>()
    val updateProfile = _updateProfile.receiveAsFlow()

    internal val _resetProgress = Channel<BaseRes<ResetProgress>>()
    val resetProgress = _resetProgress.receiveAsFlow()

    /**
     * Kept private and exposed through getMonthProgress_2. Values are produced only by
     * getMonthProgress.
     */
    private val _monthProgress = Channel<BaseRes<MonthProgress>>()
    private val monthProgress = _monthProgress.receiveAsFlow()

    internal val _purchaseRestored = Channel<BaseRes<RestorePayResponse>>()
    val purchaseRestored = _purchaseRestored.receiveAsFlow()

    internal val _confirmInvite = Channel<BaseRes<AcceptInviteResponse>>()
    val confirmInvite = _confirmInvite.receiveAsFlow()

    internal val _updateProfileDataCalled = Channel<Boolean>()
    val updateProfileDataCalled = _updateProfileDataCalled.receiveAsFlow()

    /**
     * The init block runs before purchaseHelperListener further down is initialized. That is
     * harmless because the listener is read only in initPurchaseHelper, after construction.
     */
    init {
        initUserProfile()
        initAllProgress()
        viewModelScope.launch {
            apiFetched.intercept(object : LiveDataInterceptorCallback<Boolean> {
                override fun callback(value: Boolean) {
                    // A false value is ignored, so the loader stays visible until the interceptor
                    // delivers true.
                    if(value) hideLoader()
                }
            })
        }
    }


    fun getMonthProgress_2() = monthProgress

    /**
     * Falls back to English while no profile is loaded.
     */
    fun getUserLang() = userProfileState.value?.learningLanguage ?: LocaleEnum.English
    fun getAdminUser() = dataStoreManager.storedUser.isAdmin
    fun getGuestUser() = dataStoreManager.storedUser.isGuest
    fun getCoursesObject(): InitCourseModel? = dataStoreManager.coursesObj
    fun getUserSubInfo() = dataStoreManager.userSubInfo
    fun getCurrentLocale(): LocaleEnum = languageUtils.locale

    private fun initUserProfile() {
        // Skips the network call when the shared helper already holds a profile.
        if (userProfileState.value == null) {
            fetchUserProfile()
        }
    }

    private fun initAllProgress() {
        viewModelScope.launch {
            val allProgress = databaseRepo.getAllProgress()
            _allProgress.value = allProgress
        }
    }

    fun initPurchaseHelper(context: Context) {
        purchaseHelper = PurchaseHelper(context, purchaseHelperListener, viewModelScope)
    }

    fun getBusinessLink() = languageUtils.getBusinessLink()
    fun getTermsLink() = languageUtils.getTermsLink()
    fun getPrivacyLink() = languageUtils.getPrivacyLink()
    fun getHelpLink() = languageUtils.getHelpLink()
    fun getShareLink() = languageUtils.getShareLink()
    fun getFBLink() = languageUtils.getFBLink()
    fun getIGLink() = languageUtils.getIGLink()


    private val purchaseHelperListener = object : PurchaseHelper.PurchaseHelperListener {
        override fun onConnectionStarted(billingServiceState: BillingServiceState) {
            // Any state other than CONNECTED clears the flag, so a dropped connection makes later
            // restore attempts return false.
            if (billingServiceState == BillingServiceState.CONNECTED) {
                paymentServiceConnected = true
                purchaseHelper.getUserPurchasedDetails()
            } else {
                paymentServiceConnected = false
            }
        }

        override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: List<Purchase>?
        ) {

        }

        // Overwrites the previous value on every call.
        override fun onPurchaseHistoryFetched(purchasedItem: Purchase?) {
            restorePurchasedItem = purchasedItem
        }

        override fun onProductDetailsResponse(products: List<ProductDetails>) {}
    }

    /**
     * Returns true only when a restore request was launched. It returns false when billing is not
     * connected, when no purchase is stored, or when the stored purchase has no products. For
     * example, a purchase with products [a, b] sends product b with that purchase's token.
     */
    fun restorePurchase(): Boolean {
        if (paymentServiceConnected) {
            restorePurchasedItem?.let {
                if (it.products.isNotEmpty()) {
                    val pId = it.products.last()
                    val restorePayRequest = RestorePayRequest(pId, it.purchaseToken)
                    launchWithLoading(viewModelScope) { scope, loader ->
                        scope.launch {
                            val taskResult =
                                paymentRepo.submitRestorePurchase(authToken, restorePayRequest)
                            // On success, the config update and refetch run in their own
                            // coroutine, so hiding the loader and sending the result do not wait
                            // for them.
                            taskResult.body?.let {
                                scope.launch {
                                    userConfigManger.updatingState(UserConfigType.PaymentRestore)
                                    fetchUserData()
                                }
                            }
                            loader.hide()
                            _purchaseRestored.send(taskResult)

                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    fun submitLogOut(androidId: String) {
        viewModelScope.launch {
            authRepo.submitLogOut(authToken, LogOutRequest(androidId))
        }
    }

    fun submitResetProgress() {
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                // The result is sent before fetchUserData starts.
                val taskResult = userRepo.submitResetProgress(authToken)
                val data = taskResult.body
                // When the reset succeeds with changed true, the loader is not hidden here. It is
                // left to the apiFetched interceptor once the refetch completes. Any other outcome
                // hides it directly.
                if (data != null && data.changed) {
                    userConfigManger.updatingState(UserConfigType.ResetProgress)
                    _resetProgress.send(taskResult)
                    fetchUserData()
                } else {
                    loader.hide()
                    _resetProgress.send(taskResult)
                }
            }

        }
    }

    fun firebaseRateAppEvent() = analyticsUtils.events.rateUsEvent()

    fun updateSoundEffects(value: Boolean) { dataStoreManager.soundEffects = value }

    fun updateAutoplaySound(value: Boolean) { dataStoreManager.soundAutoPlay = value }

    /**
     * When isUpdateCall is true, a true value is also sent on updateProfileDataCalled, after the
     * profile result has been delivered.
     */
    fun fetchUserProfile(isUpdateCall: Boolean = false) {
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                val taskResult = getUserProfileUseCase.invoke()
                taskResult.body?.let {
                    // Applies the fetched learning language only when the call succeeded.
                    languageUtils.updateLanguage(it.learningLanguage)
                }
                loader.hide()
                _userProfileApi.send(taskResult)
                if(isUpdateCall){
                    _updateProfileDataCalled.send(true)
                }
            }
        }
    }

    fun updateUserProfile(userProfileRequest: UpdateProfileReq) {
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                // Local state is updated only when the server returned a body. The raw result is
                // sent either way.
                val taskResult = userRepo.submitUpdateUserInfo(authToken, userProfileRequest)
                taskResult.body?.let {
                    handleUpdateProfile(userProfileRequest)
                }
                loader.hide()
                _updateProfile.send(taskResult)
            }
        }
    }

    /**
     * Only the non-null fields of the request are applied. A language change also marks ChangeLang
     * and refetches user data in a separate coroutine.
     */
    private fun handleUpdateProfile(userProfileRequest: UpdateProfileReq) {
        userProfileRequest.fullName?.let {
            userProfileHelper.updateUserName(it)
        }
        userProfileRequest.learningLanguage?.let {
            userProfileHelper.updateLearningLang(it)
            viewModelScope.launch {
                userConfigManger.updatingState(UserConfigType.ChangeLang)
                fetchUserData()
            }
        }
    }

    fun confirmClassJoin(requestBody: ConfirmInviteCodeRequest) {
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                val taskResult =
                    paymentRepo.submitConfirmInviteCode(authToken, requestBody)
                // Passes the error only when the call failed. On success the cast gives null.
                loader.hide(false, taskResult as? BaseRes.Error)
                taskResult.body?.let {
                    // On success the profile fetch is launched with isUpdateCall true, so it runs
                    // alongside the refetch started after the result is sent.
                    fetchUserProfile(true)
                }
                _confirmInvite.send(taskResult)
                taskResult.body?.let {
                    // Marked only after the invite result has been collected, because the send
                    // above suspends until then.
                    userConfigManger.updatingState(UserConfigType.InviteToSchool)
                    fetchUserData()
                }
            }
        }
    }

    private fun fetchUserData() {
        // The count of 3 matches the three requests below and has to be set before they start.
        // Adding or removing a request here means changing the number.
        setRequiredApiCount(3)
        getUserProfileTask()
        getUserMeta()
        getUserSyllabus()
    }


    fun getMonthProgress() {
        viewModelScope.launch {
            // Each call sends exactly one result and suspends until a collector of
            // getMonthProgress_2 receives it.
            _monthProgress.send(getMonthProgressUseCase.invoke())
        }
    }


}
