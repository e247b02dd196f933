/*
 * Loads the user's referral inviter info once, when the view model is created, and exposes it as
 * LiveData along with accessors for the coupon and a localized invite message. The init block
 * launches a coroutine that reads the auth token from DataStoreManager, asks PaymentRepo for the
 * info and stores the result in the private state flow that backs the LiveData.
 */
package tr.com.privolix.arabee.ui.home.viewModel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.payment.ReferralInviterInfo
import tr.com.privolix.arabee.datamodule.reopository.PaymentRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.ui.common.BaseViewModel
import tr.com.privolix.arabee.utilities.MutableResStateFlow
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@HiltViewModel
class InviteFriendViewModel @Inject constructor(
    private val paymentRepo: PaymentRepo,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel() {

    /**
     * Filled by Hilt field injection after the constructor runs, unlike the constructor
     * dependencies.
     */
    @Inject
    lateinit var languageUtils: LanguageUtils
    private val _inviterInfo: MutableStateFlow<BaseRes<ReferralInviterInfo>> = MutableResStateFlow()
    /**
     * Read-only LiveData view of the state flow, so only this class can set the result.
     */
    val inviterInfo = _inviterInfo.asLiveData()


    init {
        fetchInviterInfo()
    }

    /**
     * Gets user own referral coupon code
     *
     * @return Referral coupon code
     * */
    fun getInviterCoupon(): String? {
        // Reads the LiveData value, so this gives null for any non-Body state and also before the
        // LiveData holds a value.
        return when (val value = inviterInfo.value) {
            is BaseRes.Body -> value.body?.coupon
            else -> null
        }
    }

    private fun fetchInviterInfo() {
        viewModelScope.launch {
            // The token is read when the coroutine runs, so the request uses whatever token is
            // stored at that moment.
            val token = dataStoreManager.authToken
            val res = paymentRepo.getReferralInviterInfo(token)
            // The whole response, whatever BaseRes variant the repo returns, replaces the previous
            // state.
            _inviterInfo.value = res
        }
    }

    /**
     * Gets invite message that asks user to invite a friend
     *
     * @return Invite message for current language
     * */
    fun getInviteMessage(): String {
        return languageUtils.getInviteMessage()
    }
}
