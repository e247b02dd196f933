/*
 * Pairs a discount kept as a String with an expiry counted in seconds.
 */
package tr.com.privolix.arabee.model.datastore

data class StoredPaymentOffer(val packageDiscount:String, val offerExpireInSecs:Long)
