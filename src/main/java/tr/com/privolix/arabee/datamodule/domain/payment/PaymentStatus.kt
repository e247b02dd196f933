/*
 * Maps a payment outcome to an integer code: Success is 1, Failure 0.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

enum class PaymentStatus (val value: Int){
    Success(1),
    Failure(0)
}
