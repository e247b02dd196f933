/*
 * Pairs a discount string with two Long expiry values; equality and copy come from the data class.
 */
package tr.com.privolix.arabee.domain.user

data class OfferPackage(
    val packageDiscount: String,
    val offerExpireSec: Long,
    val offerExpireTime: Long
)
