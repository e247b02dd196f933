/*
 * Groups a numeric id with email and full-name strings into one value.
 */
package tr.com.privolix.arabee.model.datastore

data class SentryUser(val id:Long, val email:String, val fullName:String)
