/*
 * Wraps a Google Play BillingClient so callers can connect, look up subscription and one-time
 * product details, launch purchases and acknowledge them. Query and purchase results go back
 * through the optional PurchaseHelperListener. The constructor starts a connection at once, and
 * each public request goes through executeServiceRequest. That method runs the request immediately
 * when the client is connected; otherwise it reconnects and runs the request only after setup
 * succeeds. Queries and acknowledgement run as coroutines in the caller's scope, with the billing
 * calls moved to Dispatchers.IO, while purchase outcomes arrive separately through the listener
 * registered on the client.
 */
package tr.com.privolix.arabee.utilities.payment

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.utilities.functions.createAlertDialog

/**
 * When purchaseHelperListener is null, requests still run but their results are dropped.
 */
class PurchaseHelper(
    context: Context,
    private val purchaseHelperListener: PurchaseHelperListener?,
    private val coroutineScope: CoroutineScope
) {

    /**
     * onConnectionStarted is called for setup success, setup failure and later disconnection
     * alike, carrying the matching BillingServiceState.
     */
    interface PurchaseHelperListener {
        fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: List<Purchase>?
        )

        fun onConnectionStarted(billingServiceState: BillingServiceState)
        fun onProductDetailsResponse(products: List<ProductDetails>)
        fun onPurchaseHistoryFetched(purchasedItem: Purchase?)
    }

    /**
     * Forwards every purchase update unchanged, including cancellations and errors; purchases may
     * be null.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            purchaseHelperListener?.onPurchasesUpdated(billingResult, purchases)
        }

    /**
     * Attach the client to billing service
     * Responds to purchase events
     */
    private val mBillingClient: BillingClient =
        BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .build()

    /**
     * Connecting here lets early requests find the client ready; a request made before setup
     * finishes makes executeServiceRequest call startConnection again.
     */
    init {
        startConnection()
    }

    /**
     * Establish a connection to the billing client
     */
    private fun startConnection(onConnectedHandler: OnConnectedHandler? = null) {
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On a non-OK setup result the pending handler is never invoked, so the request
                // that asked for the connection is silently dropped after LOST is reported.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchaseHelperListener?.onConnectionStarted(BillingServiceState.CONNECTED)
                    onConnectedHandler?.connected()
                } else
                    purchaseHelperListener?.onConnectionStarted(BillingServiceState.LOST)
            }

            // Only reports the state; reconnection happens lazily on the next request through
            // executeServiceRequest.
            override fun onBillingServiceDisconnected() {
                purchaseHelperListener?.onConnectionStarted(BillingServiceState.DISCONNECTED)
            }
        })
    }

    /**
     *  Fetch Existing Subscriptions
     */
    fun getUserPurchasedDetails() {
        executeServiceRequest {
            // The query runs in the caller's scope, so cancelling that scope abandons it without
            // any callback.
            coroutineScope.launch {
                val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                val purchasesResult = withContext(Dispatchers.IO) {
                    mBillingClient.queryPurchasesAsync(params.build())
                }
                // Only the first subscription purchase in the list is reported; an empty list is
                // reported as null.
                if (purchasesResult.purchasesList.isNotEmpty()) {
                    val purchase = purchasesResult.purchasesList[0]
                    purchaseHelperListener?.onPurchaseHistoryFetched(purchase)
                } else {
                    purchaseHelperListener?.onPurchaseHistoryFetched(null)
                }
            }
        }
    }

    /**
     * Generate list of products
     * @param productIds products to query, lifetime ones as in-app products, the rest as subscriptions
     * @return list of products
     */
    private fun generateProducts(productIds: List<ProductSimpleInfo>): MutableList<QueryProductDetailsParams.Product> {
        // Products keep the order of productIds.
        val products = mutableListOf<QueryProductDetailsParams.Product>()
        for (productId in productIds) {

            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId.productId)
                .setProductType(if (productId.isLifeTime) BillingClient.ProductType.INAPP else BillingClient.ProductType.SUBS)
                .build()
            products.add(product)
        }
        return products
    }

    /**
     * Fetch product details
     * Results are provided through PurchaseHelperListener.onProductDetailsResponse
     */
    @Throws(IllegalArgumentException::class)
    fun getPurchasesDetails(productIds: List<ProductSimpleInfo>) {
        // Thrown synchronously, before any connection attempt.
        if (productIds.isEmpty()) throw IllegalArgumentException("Product list cannot be empty.")
        executeServiceRequest {
            coroutineScope.launch {
                val products = arrayListOf<ProductDetails>()
                // Subscriptions and lifetime products are queried in separate calls, one after the
                // other in this coroutine, each containing a single product type. For example, ids
                // monthly(sub), yearly(sub) and lifetime(in-app) give a SUBS query with two
                // products, then an INAPP query with one. Subscription details come first in the
                // combined list.
                productIds.filter { !it.isLifeTime }.apply {
                    if (isNotEmpty()) {
                        val productDetailsResult = getProductsDetails(this)
                        // A non-OK response skips this batch without notice, and the other batch
                        // is still delivered.
                        if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            productDetailsResult.productDetailsList?.let {
                                if (it.isNotEmpty())
                                    products.addAll(it)
                            }
                        }
                    }
                }
                productIds.filter { it.isLifeTime }.apply {
                    if (isNotEmpty()) {
                        val productDetailsResult = getProductsDetails(this)
                        if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            productDetailsResult.productDetailsList?.let {
                                if (it.isNotEmpty())
                                    products.addAll(it)
                            }
                        }
                    }
                }
                // Called exactly once per request with the merged list, which may be empty if both
                // queries failed or returned nothing.
                purchaseHelperListener?.onProductDetailsResponse(products)
            }
        }
    }

    /**
     * Suspends on the billing library's coroutine query while running on the IO dispatcher.
     */
    private suspend fun getProductsDetails(products: List<ProductSimpleInfo>): ProductDetailsResult {
        val params = QueryProductDetailsParams.newBuilder().setProductList(generateProducts(products))
        return withContext(Dispatchers.IO) {
            mBillingClient.queryProductDetails(params.build())
        }
    }


    /**
     * Launch purchase flow, need result (success, failure) in PurchasesUpdatedListener
     */
    fun launchBillingFLow(activity: Activity, productDetails: ProductDetails) {
        // The try covers only work done synchronously. When a reconnect is needed, the block runs
        // later inside the setup callback, outside this try.
        try {
            executeServiceRequest {
                // Always a single-item list. Subscriptions use the offer token of the first
                // subscription offer, or an empty string when there are no offers or the token is
                // empty. One-time products get no offer token.
                val productDetailsParamsList = listOf(
                    if (productDetails.productType == BillingClient.ProductType.SUBS)
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            // For One-time product, "setOfferToken" method shouldn't be called.
                            // For subscriptions, to make a purchase, please use the first object
                            // from the offer token from the list of offer details.
                            .setOfferToken(
                                if (!productDetails.subscriptionOfferDetails.isNullOrEmpty() &&
                                    productDetails.subscriptionOfferDetails!![0].offerToken.isNotEmpty()
                                ) productDetails.subscriptionOfferDetails!![0].offerToken else ""
                            )
                            .build()
                    else
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            // For One-time product, "setOfferToken" method shouldn't be called.
                            // For subscriptions, to make a purchase, please use
                            // the first object from the offer token from the list of offer details.
                            .setProductDetails(productDetails)
                            .build()
                )
                val params =
                    BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                // The returned BillingResult is ignored here; the purchase outcome arrives via
                // purchasesUpdatedListener and onPurchasesUpdated.
                mBillingClient.launchBillingFlow(activity, params.build())
            }
        } catch (e: Exception) {
            // Shows the connection error message to the user, then logs the stack trace.
            createAlertDialog(activity, activity.getString(R.string.connection_error_msg))
            e.printStackTrace()
        }
    }

    /**
     * Acknowledge a purchase
     * @param purchase the purchase to acknowledge
     */
    fun acknowledgePurchase(purchase: Purchase) {
        executeServiceRequest {
            coroutineScope.launch {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                // The acknowledgement result is discarded, so the caller gets no confirmation
                // either way.
                withContext(Dispatchers.IO) {
                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
                }
            }
        }
    }

    /**
     * Declared as a fun interface so request bodies can be passed as lambdas.
     */
    fun interface OnConnectedHandler {
        fun connected()
    }

    /**
     * When connected, the handler runs synchronously on the calling thread. Otherwise each call
     * starts its own connection attempt carrying its own handler, and the handler runs only if
     * that setup returns OK.
     */
    private fun executeServiceRequest(onConnectedHandler: OnConnectedHandler) {
        if (mBillingClient.connectionState == BillingClient.ConnectionState.CONNECTED) {
            onConnectedHandler.connected()
        } else {
            startConnection(onConnectedHandler)
        }
    }
}
