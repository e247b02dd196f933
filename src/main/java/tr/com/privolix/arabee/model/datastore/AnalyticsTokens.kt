/*
 * Holds two token strings together as one immutable value.
 */
package tr.com.privolix.arabee.model.datastore

data class AnalyticsTokens(val firebaseToken:String, val onesignalToken:String)
