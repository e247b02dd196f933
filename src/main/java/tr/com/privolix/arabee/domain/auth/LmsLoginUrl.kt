/*
 * Response holding the single login URL string returned for sign-in.
 */
package tr.com.privolix.arabee.domain.auth

data class LmsLoginUrl(
    val loginUrl: String
)
