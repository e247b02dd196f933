/*
 * Carries two fields: a checked flag and a school name.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

data class AcceptInviteResponse(
    val checked: Boolean,
    val schoolName: String
)
