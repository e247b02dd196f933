/*
 * Holds the display text and offer expiry values shared by a package list.
 */
package tr.com.privolix.arabee.domain.payment

data class PackageDescription(
    val packagePeriod: String,
    val packageDiscount: String,
    val packageFeatures: List<String>,
    val saveAmount: String,
    val offerExpireSeconds: Long,
    val offerExpireTime: Long
)
