/*
 * Groups text shared by a set of packages: period, discount and savings strings, a feature list
 * and two offer-expiry numbers kept as Long.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

data class PackageDescription(val packagePeriod: String,
                              val packageDiscount: String,
                              val packageFeatures: List<String>,
                              val saveAmount: String,
                              val offerExpireSeconds: Long,
                              val offerExpireTime: Long)
