/*
 * Holds an account type and product id as two plain non-null strings.
 */
package tr.com.privolix.arabee.domain.user

data class SubscriptionInfo(
    val accountType: String,
    val productId: String
)
