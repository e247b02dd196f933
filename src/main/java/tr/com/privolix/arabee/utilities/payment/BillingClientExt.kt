/*
 * Extensions over Play Billing types. They check BillingResult codes and whether a product query
 * returned anything. They also read price, currency and offer token for subscription and one-time
 * products. Subscription getters look only at the first pricing phase of the first offer and fall
 * back to 0 or an empty string when offers or phases are absent. A subscription's ISO 8601 billing
 * period is parsed into a count and a BillingPeriodType through getBillingPeriodType.
 */
package tr.com.privolix.arabee.utilities.payment

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase

import tr.com.privolix.arabee.datamodule.domain.payment.BillingPeriodType

fun BillingResult.isOk() = responseCode == BillingClient.BillingResponseCode.OK

val BillingResult.userCancelled: Boolean
    get() = responseCode == BillingClient.BillingResponseCode.USER_CANCELED

/**
 * A null product list counts the same as an empty one, and a non-OK response hides any products.
 */
val ProductDetailsResult.hasProducts: Boolean
    get() = billingResult.isOk() && !productDetailsList.isNullOrEmpty()

fun ProductDetails.isSubType() = productType == BillingClient.ProductType.SUBS

/**
 * Only the first phase is read, so a product with an introductory phase reports that phase's
 * price.
 */
fun ProductDetails.getSubPriceMicros(): Long {
    if (subscriptionOfferDetails.isNullOrEmpty()) return 0L
    if (subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.isEmpty()) return 0L
    return subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].priceAmountMicros
}

fun ProductDetails.getSubPriceCurrencyCode(): String {
    if (subscriptionOfferDetails.isNullOrEmpty()) return ""
    if (subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.isEmpty()) return ""
    return subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].priceCurrencyCode!!
}

fun ProductDetails.getSubFormattedPrice(): String {
    if (subscriptionOfferDetails.isNullOrEmpty()) return ""
    if (subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.isEmpty()) return ""
    return subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice!!
}

fun ProductDetails.getSubOfferToken(): String {
    if (subscriptionOfferDetails.isNullOrEmpty()) return ""
    if (subscriptionOfferDetails!![0].offerToken.isEmpty()) return ""
    return subscriptionOfferDetails!![0].offerToken!!
}

/**
 * One-time getters return 0 or an empty string when the product has no one-time offer details.
 */
fun ProductDetails.getOneTimePriceMicros() =
    oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L

fun ProductDetails.getOneTimePriceCurrencyCode() =
    oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""

fun ProductDetails.getOneTimeFormattedPrice() =
    oneTimePurchaseOfferDetails?.formattedPrice ?: ""

val Purchase.purchased: Boolean
    get() = purchaseState == Purchase.PurchaseState.PURCHASED

/**
 * Maps an ISO 8601 duration unit letter. 'M' means minutes only inside the time part marked by
 * 'T', and any unknown letter falls back to Month.
 */
fun getBillingPeriodType(char: Char, isTimePeriod: Boolean): BillingPeriodType {
    return when (char) {
        'Y', 'y' -> BillingPeriodType.Year
        'M', 'm' -> {
            if (isTimePeriod) {
                BillingPeriodType.Minutes
            } else {
                BillingPeriodType.Month
            }
        }
        'W', 'w' -> BillingPeriodType.Week
        'D', 'd' -> BillingPeriodType.Day
        'H', 'h' -> BillingPeriodType.Hour
        else -> BillingPeriodType.Month
    }
}

/**
 * Parses a period such as "P3M" into (3, Month). For "PT30M", 'P' sets isTimePeriod to false, 'T'
 * sets it to true, "30" is collected and 'M' gives Minutes, so the result is (30, Minutes).
 */
fun ProductDetails.getSubBillingPeriod(): Pair<Int, BillingPeriodType> {
    val count: Int
    var type: BillingPeriodType = BillingPeriodType.Month
    val periodString = subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].billingPeriod

    val numBuilder = StringBuilder()

    var isTimePeriod = false

    for (char in periodString) {
        if (char.isWhitespace())
            continue
        if (char.isLetter()) {
            if (numBuilder.isEmpty()) {
                // A letter seen before any digit is a designator, so each one overwrites
                // isTimePeriod.
                isTimePeriod = char == 'T' || char == 't'
            } else {
                type = getBillingPeriodType(char, isTimePeriod)
            }
        } else if (char.isDigit()) {
            numBuilder.append(char)
        }
    }

    // A period with no digits yields a count of 1.
    count = numBuilder.toString().toIntOrNull() ?: 1

    return Pair(count, type)
}
