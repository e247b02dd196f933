/*
 * Carries a package discount string with two Long expiry values.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class OfferPackage(
    val packageDiscount: String,
    val offerExpireSec: Long,
    val offerExpireTime: Long,
)
