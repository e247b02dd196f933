/*
 * Immutable value carrying a checked flag together with a school name string.
 */
package tr.com.privolix.arabee.domain.payment

data class AcceptInviteResponse(
    val checked: Boolean,
    val schoolName: String,
)
