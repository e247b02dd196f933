/*
 * Pairs a promo-code string with an action string as one value.
 */
package tr.com.privolix.arabee.model.datastore

data class StoredAppLinkData(val appLinkPromoCode:String, val appLinkAction:String)
