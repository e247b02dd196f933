/*
 * Single-field value wrapping a code string; data-class equality compares only that code.
 */
package tr.com.privolix.arabee.domain.payment

data class ConfirmInviteCodeRequest(
    val code: String
)
