/*
 * Wraps a single academyLoginUrl string, with data-class equality and copy.
 */
package tr.com.privolix.arabee.domain.general

data class OneSignalInitParams(
    val academyLoginUrl: String
)
