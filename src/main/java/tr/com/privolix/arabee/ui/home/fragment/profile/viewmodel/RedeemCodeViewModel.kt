package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.payment.CouponApplyRequest
import tr.com.privolix.arabee.datamodule.domain.payment.CouponApplyResponse
import tr.com.privolix.arabee.datamodule.domain.payment.CouponType
import tr.com.privolix.arabee.datamodule.reopository.PaymentRepo
import tr.com.privolix.arabee.model.home.UserConfigType
import tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.functions.intercept

@HiltViewModel
class RedeemCodeViewModel @Inject constructor(
    private val paymentRepo: PaymentRepo,
    private val analyticsUtils: AnalyticsUtils
) : UserViewModel() {

    var callingQRApi = false
        private set

    /**
     * A rendezvous channel: each result reaches one collector once and is not replayed to later
     * collectors, unlike a state flow.
     */
    private val _couponResponse: Channel<BaseRes<CouponApplyResponse>> = Channel()
    val couponResponse: Flow<BaseRes<CouponApplyResponse>> = _couponResponse.receiveAsFlow()

    init {
        // Hide the loader once the user data requests have all completed
        viewModelScope.launch {
            apiFetched.intercept {
                if (it)
                    hiddenLoaderState()
            }
        }
    }

    fun getCoupon(couponString: String, isQrScan: Boolean) {
        if (isQrScan)
            // Stays true until apiQRCallingFinish is called; a manual entry leaves it as it was.
            callingQRApi = true
        launchWithLoading(viewModelScope) { scope, loader ->
            scope.launch {
                val res = paymentRepo.submitCoupon(
                    getAuthToken(), CouponApplyRequest(couponString)
                )
                (res as? BaseRes.Body<CouponApplyResponse>)?.body?.let {
                    // For Premium the loader stays up here; the init collector hides it once the
                    // three user-data requests below report done.
                    if (it.couponType == CouponType.Premium) {
                        scope.launch {
                            userConfigManger.updatingState(UserConfigType.PremiumCoupon(it.isInvitation))
                            fetchUserData()
                        }
                    } else {
                        loader.hide()
                    }
                }
                // Sent for every response type, and before the Premium refresh has finished.
                _couponResponse.send(res)
            }
        }
    }

    fun firebaseApplyCodeSuccessEvent(couponCode: String, couponSource: String = "Manual") {
        analyticsUtils.events.applyCodeEvent(
            couponSource,
            couponCode,
            "Success"
        )
    }

    fun firebaseApplyCodeFailedEvent(couponCode: String, couponSource: String = "Manual") {
        analyticsUtils.events.applyCodeEvent(
            couponSource,
            couponCode,
            "Error"
        )
    }

    private fun fetchUserData() {
        // Must equal the number of requests started below, or apiFetched never reports completion
        // and the loader stays visible.
        setRequiredApiCount(3)
        getUserProfileTask()
        getUserMeta()
        getUserSyllabus()
    }

    fun apiQRCallingFinish() {
        callingQRApi = false
    }
}
