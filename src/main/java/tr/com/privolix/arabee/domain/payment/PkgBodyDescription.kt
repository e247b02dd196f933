/*
 * Pairs a package's discount text with its numeric discount value.
 */
package tr.com.privolix.arabee.domain.payment

data class PkgBodyDescription(
    val packageDiscount: String, val discountValue: Double
)
