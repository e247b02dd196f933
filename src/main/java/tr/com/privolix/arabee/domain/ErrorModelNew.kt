/*
 * Describes an API failure by API name and error key, with an optional code, exception and
 * timestamp.
 */
package tr.com.privolix.arabee.domain

data class ErrorModelNew(
    var strApiName: String,
    var errorKey: String,
    var code: Int? = 0,
    var exception: Exception? = null,
    var timeInMillis: Long = 0,
)
