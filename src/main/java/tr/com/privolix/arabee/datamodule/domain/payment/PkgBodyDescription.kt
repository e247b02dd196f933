/*
 * Pairs a discount label string with its numeric discount value.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

data class PkgBodyDescription(val packageDiscount: String,
                              val discountValue: Double)
