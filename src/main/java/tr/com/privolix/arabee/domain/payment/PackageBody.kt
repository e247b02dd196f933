/*
 * Describes one purchasable package, pairing fixed fields with price fields declared var so they
 * can be changed after construction.
 */
package tr.com.privolix.arabee.domain.payment

import com.android.billingclient.api.ProductDetails
import tr.com.privolix.arabee.utilities.payment.BillingPeriodType

/**
 * productDetails is null unless passed in; as a data class, equality and copy also cover the
 * mutable price fields.
 */
data class PackageBody(
    val id: Long,
    val periodInMonth: Int,
    val mostPopular: Boolean,
    val productId: String,
    val description: PkgBodyDescription,
    var totalPrice: Double,
    var symbol: String,
    val currencyCode: String,
    val packageOrder: Int,
    var pricePerUnit: Float,
    val isLifeTime: Boolean,
    var productDetails: ProductDetails? = null,
    val periodUnit: String,
    var subBillingPeriod: Pair<Int, BillingPeriodType>,
)
