/*
 * Wraps a single invite code string in a data class.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

data class ConfirmInviteCodeRequest(
    val code: String
)
