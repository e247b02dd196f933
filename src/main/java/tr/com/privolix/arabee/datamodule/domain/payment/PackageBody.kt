/*
 * Describes one package as a record with a period length, popularity flag, product id, a discount
 * description, pricing and currency fields, an ordering index and a sub-billing period held as a
 * count plus a BillingPeriodType.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

/**
 * Four properties are var, so price, symbol, unit price and sub-period can be reassigned after
 * construction; data-class equals and hashCode include them, so reassigning changes equality and
 * hash.
 */
data class PackageBody(val id: Long,
                                val periodInMonth: Int,
                                val mostPopular: Boolean,
                                val productId: String,
                                val description: PkgBodyDescription,
                                var totalPrice: Double,
                                var symbol: String,
                                val currencyCode: String,
                                val packageOrder: Int,
                                var pricePerUnit: Float,
                                val isLifeTime:Boolean,
                                val periodUnit: String,
                                var subBillingPeriod: Pair<Int, BillingPeriodType>
)
