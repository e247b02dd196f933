/*
 * Drives in-app purchases for a screen: loads the server's payment packages, joins them with the
 * Play store's product details into priced packages, and sends each purchase result to the server
 * for confirmation or restore. Control starts when the billing connection reports CONNECTED
 * through the listener, which fetches packages; their product IDs are queried in the store, and
 * the store's answer comes back through the same listener to build the final list. A launched
 * purchase returns via onPurchasesUpdated and goes to either the confirm or the cancel request.
 * The payment transaction ID is kept in the data store across these steps, and each result is
 * published as LiveData backed by a state flow. initLogger and initPurchaseHelper must run before
 * any package, purchase or logging call, since those use the late-initialised helper and logger.
 */
package tr.com.privolix.arabee.ui.payment.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.Calendar
import java.util.Currency
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.roundToLong
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.payment.BillingPeriodType
import tr.com.privolix.arabee.datamodule.domain.payment.ConfirmPayRequest
import tr.com.privolix.arabee.datamodule.domain.payment.ConfirmPayResponse
import tr.com.privolix.arabee.datamodule.domain.payment.InitPaymentRequest
import tr.com.privolix.arabee.datamodule.domain.payment.InitPaymentResponse
import tr.com.privolix.arabee.datamodule.domain.payment.PaymentPackage
import tr.com.privolix.arabee.datamodule.domain.payment.PaymentStatus
import tr.com.privolix.arabee.datamodule.domain.payment.RestorePayRequest
import tr.com.privolix.arabee.datamodule.domain.payment.RestorePayResponse
import tr.com.privolix.arabee.datamodule.domain.user.UserMeta
import tr.com.privolix.arabee.datamodule.reopository.PaymentRepo
import tr.com.privolix.arabee.model.datastore.StoredPaymentOffer
import tr.com.privolix.arabee.model.home.UserConfigType
import tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel
import tr.com.privolix.arabee.utilities.MutableResStateFlow
import tr.com.privolix.arabee.utilities.NullableMutableStateFlow
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.payment.BillingServiceState
import tr.com.privolix.arabee.utilities.payment.FinalPackage
import tr.com.privolix.arabee.utilities.payment.FinalPaymentPackages
import tr.com.privolix.arabee.utilities.payment.ProductSimpleInfo
import tr.com.privolix.arabee.utilities.payment.PurchaseHelper
import tr.com.privolix.arabee.utilities.payment.getBillingPeriodType

@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val paymentRepo: PaymentRepo,
    private val analyticsUtils: AnalyticsUtils
) : UserViewModel() {
    /**
     * True only while a stored offer expiry (in epoch seconds) is set and still ahead of the
     * current time; for example an expiry of 1000 with the clock at 900 s gives true, and an
     * expiry of 0 always gives false.
     */
    val hasDiscount: Boolean
        get() {
            val offerExpireInSecs = paymentOffer.offerExpireInSecs
            return offerExpireInSecs != 0L && offerExpireInSecs > Calendar.getInstance().timeInMillis / 1000
        }

    val paymentOffer: StoredPaymentOffer
        get() {
            return dataStoreManager.paymentOffer
        }

    private lateinit var purchaseHelper: PurchaseHelper
    private lateinit var logger: AppEventsLogger
    private var restorePurchasedItem: Purchase? = null
    var paymentConfirmBody: ConfirmPayRequest? = null
    private var confirmedPackage: FinalPackage? = null
    var selectedPackage: FinalPackage? = null



    /**
     * Kept in the data store rather than in memory: set from the init-payment response, sent with
     * every confirm or failure request, and reset to 0 after a cancel request succeeds.
     */
    private var paymentTransactionId: Long
        get() {
            return dataStoreManager.paymentTransactionId
        }
        set(value) {
            dataStoreManager.paymentTransactionId = value
        }
    private val _initPayment =
        MutableResStateFlow<InitPaymentResponse>()
    val initPayment = _initPayment.asLiveData()
    private val _initPackages = MutableResStateFlow<PaymentPackage>()
    val initPackages = _initPackages.asLiveData()
    private val _packages =
        NullableMutableStateFlow<FinalPaymentPackages>()
    val packages = _packages.asLiveData()
    private val _confirmPayment =
        MutableResStateFlow<ConfirmPayResponse>()
    val confirmPayment = _confirmPayment.asLiveData()
    private val _cancelPayment =
        MutableResStateFlow<ConfirmPayResponse>()
    val cancelPayment = _cancelPayment.asLiveData()
    private val _purchaseRestored = MutableResStateFlow<RestorePayResponse>()
    val purchaseRestored = _purchaseRestored.asLiveData()
    private val _paymentUserMeta =
        MutableResStateFlow<UserMeta>()
    val paymentUserMeta = _paymentUserMeta.asLiveData()
    /**
     * Null until the purchase helper reports its first connection state; restorePurchase treats
     * null like a lost connection.
     */
    private val _billingServiceState = NullableMutableStateFlow<BillingServiceState?>()
    val billingServiceState = _billingServiceState.asLiveData()

    fun initLogger(context: Context) {
        logger = AppEventsLogger.newLogger(context)
    }

    /**
     * Must be called before getPaymentPackages gets a body, since handleGetPackages and
     * launchBillingFlow call into this helper.
     */
    fun initPurchaseHelper(context: Context) {
        purchaseHelper = PurchaseHelper(
            context,
            purchaseHelperListener, viewModelScope
        )
    }

    /**
     * Runs at most one successful fetch: once a package body is stored, later calls, such as those
     * on each reconnect, return at once.
     */
    fun getPaymentPackages() {
        val packageRes = _initPackages.value
        if (packageRes is BaseRes.Body && packageRes.body != null) return
        viewModelScope.launch {
            val res = paymentRepo.getPackages(authToken)
            val body = (res as? BaseRes.Body)?.body
            // A missing body or an empty package list is published as a made-up error with code 0,
            // so observers get one failure case and no product query runs.
            if (res is BaseRes.Error || body == null || body.packages.isEmpty()) {
                _initPackages.value = (res as? BaseRes.Error)
                    ?: BaseRes.Error("GET_PACKAGES", "failed", 0, Exception(), 0L)
                return@launch
            }
            // Starts the store queries before the packages are published; initFinalPackages later
            // reads the stored body, so it builds nothing unless that body is already in place
            // when the store answers.
            handleGetPackages(body)
            _initPackages.value = res
        }
    }

    /**
     * Saves the server's transaction ID only when the response carries a body; a failed call keeps
     * the previous ID.
     */
    fun initializePayment(request: InitPaymentRequest) {
        viewModelScope.launch {
            val res = paymentRepo.submitInitPayment(authToken, request)
            val responseBody = (res as? BaseRes.Body)?.body
            if (responseBody != null) {
                paymentTransactionId = responseBody.transactionId
            }
            _initPayment.value = res
        }
    }

    fun emptyInitPayment() {
        _initPayment.value = BaseRes.Empty()
    }


    /**
     * Stores the discount data, asks the helper for existing purchases (answered through
     * onPurchaseHistoryFetched) and for product details of every package (answered through
     * onProductDetailsResponse), then loads user meta.
     */
    private fun handleGetPackages(body: PaymentPackage) {
        dataStoreManager.setPackagesDiscount(body)
        purchaseHelper.getUserPurchasedDetails()
        val list = body.packages.map { item ->
            ProductSimpleInfo(item.productId, item.isLifeTime)
        }
        if (list.isNotEmpty()) {
            purchaseHelper.getPurchasesDetails(list)
        }
        getPaymentUserMeta()
    }

    fun getPaymentUserMeta() {
        viewModelScope.launch {
            _paymentUserMeta.value = getUserMetaUseCase()
        }
    }

    /**
     * Joins each server package with the store product of the same ID, compared ignoring case;
     * packages with no store product are left out of the final list. The price, symbol and period
     * are written into the server package objects themselves, so handlePurchase later reads these
     * filled-in values.
     */
    private fun initFinalPackages(products: List<ProductDetails>) {
        if (products.isEmpty()) return
        val body = _initPackages.value
        val packageBody = (body as? BaseRes.Body)?.body
        if (packageBody != null) {
            val finalPackages = ArrayList<FinalPackage>()
            packageBody.packages.forEach { packageBodyItem ->
                val productDetail = products.firstOrNull {
                    it.productId.equals(packageBodyItem.productId, true)
                }
                if (productDetail != null) {
                    var price = 0L
                    // Subscriptions take the currency and price from the first pricing phase of
                    // their first offer; other products use the one-time offer. A missing value
                    // leaves the symbol as it was and the price at 0.
                    if (productDetail.productType == BillingClient.ProductType.SUBS) {
                        val currency =
                            if (!productDetail.subscriptionOfferDetails.isNullOrEmpty()) {
                                productDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                                    0
                                )?.priceCurrencyCode ?: ""
                            } else ""
                        if (currency.isNotEmpty()) {
                            packageBodyItem.symbol = if (!productDetail.subscriptionOfferDetails.isNullOrEmpty()) {
                                productDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                                    0
                                )?.priceCurrencyCode ?: ""
                            } else ""
                        }
                        price = if (!productDetail.subscriptionOfferDetails.isNullOrEmpty()) {
                            productDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                                0
                            )?.priceAmountMicros ?: 0L
                        } else 0L
                    } else {
                        val currency =
                            if (null != productDetail.oneTimePurchaseOfferDetails) {
                                productDetail.oneTimePurchaseOfferDetails?.priceCurrencyCode
                            } else ""
                        if (currency?.isNotEmpty() == true) {
                            packageBodyItem.symbol = if (null != productDetail.oneTimePurchaseOfferDetails) {
                                productDetail.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
                            } else ""
                        }
                        price = productDetail.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0
                    }
                    // Store prices come in micros: 59,990,000 becomes 59.99.
                    packageBodyItem.totalPrice = price / 1000000.0
                    if (packageBodyItem.periodInMonth == 1) {
                        packageBodyItem.pricePerUnit = packageBodyItem.totalPrice.toFloat()
                    } else {
                        val pricePerMonth =
                            packageBodyItem.totalPrice / (packageBodyItem.periodInMonth)
                        packageBodyItem.pricePerUnit =
                            ((pricePerMonth * 100).roundToLong() / 100f).toFloat()
                    }
                    val period =
                        productDetail.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                            0
                        )?.billingPeriod ?: ""
                    // Split the billing period (e.g. "P1M") into its count and unit; a leading 'T' marks a trial
                    var periodType = BillingPeriodType.Month
                    val numberBuilder = StringBuilder()
                    var isTrial = false
                    // For "P1M": 'P' comes before any digit, so it only sets isTrial (false here);
                    // '1' is collected; 'M' then picks the period type. A letter seen after the
                    // digits does not change isTrial.
                    for (c in period) {
                        if (c.isWhitespace()) continue
                        if (c.isLetter()) {
                            if (numberBuilder.isEmpty()) {
                                isTrial = c == 'T' || c == 't'
                                continue
                            }
                            periodType =
                                getBillingPeriodType(c, isTrial)
                        } else if (c.isDigit()) {
                            numberBuilder.append(c)
                        }
                    }
                    // An empty or unparsable count, as for one-time products with no billing
                    // period, falls back to 1 with the Month type.
                    val billingPeriod = runCatching {
                        numberBuilder.toString().toInt()
                    }.getOrDefault(1)
                    packageBodyItem.subBillingPeriod = Pair(billingPeriod, periodType)
                    finalPackages.add(
                        FinalPackage(
                            packageBodyItem,
                            productDetail,
                        )
                    )
                }
            }
            val finalPaymentPackages = FinalPaymentPackages(
                finalPackages,
                packageBody.packagesDescription,
            )
            _packages.value = finalPaymentPackages
        }
    }

    /**
     * Receives every callback from the purchase helper; all four feed this view model's flows or
     * fields.
     */
    private val purchaseHelperListener = object : PurchaseHelper.PurchaseHelperListener {

        override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: List<Purchase>?
        ) {
            // The purchase outcome is reported to analytics before any branching, so cancelled and
            // failed results are counted too.
            analyticsUtils.events.sendFirebasePurchaseStatus(
                billingResult.responseCode == BillingClient.BillingResponseCode.OK,
                billingResult.responseCode
            )
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
                purchases.forEach { purchase ->
                    handlePurchase(purchase, billingResult.responseCode)
                }
            } else {
                cancelPayment(
                    ConfirmPayRequest(
                        paymentTransactionId, JsonObject(), "", "", 0.0,
                        PaymentStatus.Failure, billingResult.responseCode
                    )
                )
            }
        }

        override fun onProductDetailsResponse(products: List<ProductDetails>) {
            initFinalPackages(products)
        }

        override fun onPurchaseHistoryFetched(purchasedItem: Purchase?) {
            // Kept for restorePurchase; null means there is nothing to restore.
            restorePurchasedItem = purchasedItem
        }

        override fun onConnectionStarted(billingServiceState: BillingServiceState) {
            _billingServiceState.value = billingServiceState
            // Only CONNECTED loads packages; other states are only published.
            if (billingServiceState == BillingServiceState.CONNECTED) {
                getPaymentPackages()
            }
        }

    }

    /**
     * The checkout event is logged first; if no package or product details are selected, nothing
     * is logged and no billing flow starts.
     */
    fun launchBillingFlow(activity: Activity) {
        if (selectedPackage?.let { it.productDetails?.productType } == BillingClient.ProductType.SUBS) {
            logSubscribeInitEvent()
        } else {
            logPurchaseInitEvent()
        }
        selectedPackage?.productDetails?.let {
            purchaseHelper.launchBillingFLow(activity, it)
        }
    }

    /**
     * Matches the package by the purchase's first product ID, ignoring case. A purchased but
     * unacknowledged item is acknowledged even when no package matches; the server confirm request
     * is sent only on a match.
     */
    private fun handlePurchase(purchase: Purchase, responseCode: Int) {
        val mainBody = _initPackages.value
        val packageBody = (mainBody as? BaseRes.Body)?.body
        val foundPackage =
            packageBody?.packages?.firstOrNull {
                it.productId.equals(
                    purchase.products[0],
                    true
                )
            }
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                purchaseHelper.acknowledgePurchase(purchase)
            }
        }
        foundPackage?.let {
            // Remembered so handleConfirmPayment can log and update properties for it after the
            // server call returns; this lookup compares IDs exactly, unlike the one above.
            confirmedPackage =
                _packages.value?.finalPackages?.firstOrNull { finalPackage ->
                    finalPackage.packageBody.productId == foundPackage.productId
                }
            confirmPayment(
                ConfirmPayRequest(
                    paymentTransactionId,
                    JsonParser.parseString(purchase.originalJson) as JsonObject,
                    foundPackage.productId,
                    foundPackage.symbol,
                    foundPackage.totalPrice,
                    PaymentStatus.Success,
                    responseCode
                )
            )
        }
    }

    /**
     * The request stays in paymentConfirmBody until the server returns a body, so after a failed
     * call the last unconfirmed request is still available.
     */
    fun confirmPayment(request: ConfirmPayRequest) {
        paymentConfirmBody = request
        viewModelScope.launch {
            val res = paymentRepo.submitConfirmPayment(authToken, request)
            if ((res as? BaseRes.Body)?.body != null) {
                paymentConfirmBody = null
                handleConfirmPayment()
            }
            sendFirebasePurchaseConfirmStatus(res)
            _confirmPayment.value = res
        }
    }

    /**
     * The purchase and subscribe loggers read confirmedPackage themselves, so they must run before
     * it is cleared below; with no confirmed package, only the data store update and the last
     * purchase date run.
     */
    private fun handleConfirmPayment() {
        dataStoreManager.setConfirmPaymentData()
        confirmedPackage?.let { fPackage ->
            analyticsUtils.properties.setUserProductId(fPackage.packageBody.productId)
            if (fPackage.packageBody.isLifeTime) {
                logPurchaseEvent()
            } else {
                logSubscribeEvent()
            }
            viewModelScope.launch {
                userConfigManger.updatingState(UserConfigType.PaymentConfirm)
                handleUserData()
            }
        }
        confirmedPackage = null
        analyticsUtils.properties.lastPurchaseDateProperty(
            Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis
        )
    }

    private fun handleUserData() {
        // The required count of 3 matches the three user requests started next.
        setRequiredApiCount(3)
        getUserProfileTask()
        getUserMeta()
        getUserSyllabus()
    }

    /**
     * Uses the same confirm endpoint as a success, carrying a Failure status; only a response with
     * a body clears the stored transaction ID.
     */
    private fun cancelPayment(confirmPaymentBody: ConfirmPayRequest) {
        viewModelScope.launch {
            val res = paymentRepo.submitConfirmPayment(authToken, confirmPaymentBody)
            if ((res as? BaseRes.Body)?.body != null) {
                paymentTransactionId = 0
            }
            sendFirebasePurchaseConfirmStatus(res)
            _cancelPayment.value = res
        }
    }

    /**
     * Returns false without a request when billing is not connected or no previous purchase was
     * found; true only means the restore request was started, and its result arrives through
     * purchaseRestored.
     */
    fun restorePurchase(): Boolean {
        if (_billingServiceState.value.let { it == null || it == BillingServiceState.LOST || it == BillingServiceState.DISCONNECTED }) return false
        // Uses the last product ID of the stored purchase; with no stored purchase the lookup
        // gives null and the method returns false.
        val productId = restorePurchasedItem?.products?.getOrNull(
            (restorePurchasedItem?.products?.size ?: 1) - 1
        ) ?: return false
        val restoreBody = RestorePayRequest(
            productId,
            restorePurchasedItem?.purchaseToken ?: "",
        )
        withLoader {
            viewModelScope.launch {
                val res = paymentRepo.submitRestorePurchase(authToken, restoreBody)
                // The loader is told to stop before the result is checked, and gets the error when
                // the response is one.
                it.loaderCall(false, res as? BaseRes.Error)
                if ((res as? BaseRes.Body)?.body != null) {
                    userConfigManger.updatingState(UserConfigType.PaymentRestore)
                    handleUserData()
                }
                _purchaseRestored.value = res
            }
        }
        return true
    }

    /**
     * Clearing both results to Empty keeps an observer that attaches later from acting on an old
     * confirm or cancel response.
     */
    fun emptyConfirmResponse() {
        _confirmPayment.value = BaseRes.Empty()
        _cancelPayment.value = BaseRes.Empty()
    }

    fun emptyRestorePurchase() {
        _purchaseRestored.value = BaseRes.Empty()
    }

    /**
     * Error code 200 with no body is treated as received but not valid. Traced: a body gives
     * (true, true, ""); an error with code 500 gives (false, false, ""); an error with code 200
     * gives (true, false, the exception message); Empty gives (false, false, "").
     */
    private fun <T> sendFirebasePurchaseConfirmStatus(response: BaseRes<T>) {
        val body = (response as? BaseRes.Body)?.body
        val status =
            body == null && ((response as? BaseRes.Error) == null || (response as BaseRes.Error).code != 200)
        val receipt = body != null
        val validity =
            if (body == null && (response as? BaseRes.Error)?.code == 200) (response as BaseRes.Error).exception?.localizedMessage
                ?: "" else ""
        analyticsUtils.events.sendConfirmRequestPaymentEvent(!status, receipt, validity)
    }

    /**
     * Sends the confirm event with the analytics method's default arguments.
     */
    fun sendFirebaseConfirmMsgShown() {
        analyticsUtils.events.sendConfirmRequestPaymentEvent()
    }

    /**
     * Uses the one-time offer fields, so it is meant for lifetime packages; handleConfirmPayment
     * picks it for those.
     */
    private fun logPurchaseEvent() {
        confirmedPackage?.productDetails?.let { product ->
            val params = Bundle()
            params.putString(
                AppEventsConstants.EVENT_PARAM_CURRENCY,
                product.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
            )
            params.putString("productId", product.productId)
            params.putString(
                "price",
                product.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
            )
            logger.logPurchase(
                BigDecimal.valueOf(
                    product.oneTimePurchaseOfferDetails?.priceAmountMicros?.toDouble() ?: 0.0
                ),
                Currency.getInstance(product.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""),
                params
            )
        }
    }

    /**
     * Reads price, currency and formatted price from the first pricing phase of the first
     * subscription offer, with 0.0 or an empty string when any part is missing.
     */
    private fun logSubscribeEvent() {
        confirmedPackage?.productDetails?.let { product ->
            val price =
                product.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                    0
                )?.priceAmountMicros?.toDouble() ?: 0.0
            val params = Bundle()
            params.putString(
                AppEventsConstants.EVENT_PARAM_CURRENCY,
                product.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                    0
                )?.priceCurrencyCode ?: ""
            )
            params.putString("productId", product.productId)
            params.putString(
                "price",
                product.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                    0
                )?.formattedPrice ?: ""
            )
            logger.logEvent(
                AppEventsConstants.EVENT_NAME_SUBSCRIBE,
                price,
                params
            )
        }
    }

    /**
     * Called from launchBillingFlow for subscription products, before the store flow opens.
     */
    private fun logSubscribeInitEvent() {
        selectedPackage?.let {
            it.productDetails?.let { product ->
                val price =
                    product.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                        0
                    )?.priceAmountMicros?.toDouble()
                val params = Bundle()
                params.putString(
                    AppEventsConstants.EVENT_PARAM_CURRENCY,
                    product.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                        0
                    )?.priceCurrencyCode ?: ""
                )
                params.putString("productId", product.productId)
                params.putString(
                    "price",
                    product.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                        0
                    )?.formattedPrice ?: ""
                )
                logger.logEvent(
                    AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT,
                    price ?: 0.0,
                    params
                )
            }
        }
    }

    /**
     * Logs the same checkout event name, with fields read the same way as logSubscribeInitEvent;
     * it runs for every selected product that is not a subscription.
     */
    private fun logPurchaseInitEvent() {
        selectedPackage?.let {
            it.productDetails?.let { product ->
                val price =
                    product.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                        0
                    )?.priceAmountMicros?.toDouble()
                val params = Bundle()
                params.putString(
                    AppEventsConstants.EVENT_PARAM_CURRENCY,
                    product.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                        0
                    )?.priceCurrencyCode ?: ""
                )
                params.putString("productId", product.productId)
                params.putString(
                    "price",
                    product.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                        0
                    )?.formattedPrice ?: ""
                )
                logger.logEvent(
                    AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT,
                    price ?: 0.0,
                    params
                )
            }
        }
    }

    /**
     * Only reports the tap; it does not select a package or start billing.
     */
    fun sendFirebaseOnSubClicked(productId: String) {
        analyticsUtils.events.subscribeNowClickedEvent(productId)
    }

}
