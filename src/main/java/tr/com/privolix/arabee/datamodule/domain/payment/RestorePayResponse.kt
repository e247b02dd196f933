/*
 * Declares a payment-restore response type that carries no data.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

class RestorePayResponse
