/*
 * Connection state of the billing service. Because the enum has three values, notConnected is
 * always the negation of connected.
 */
package tr.com.privolix.arabee.utilities.payment

enum class BillingServiceState {
    CONNECTED,
    DISCONNECTED,
    LOST
}

val BillingServiceState.connected: Boolean
    get() = this == BillingServiceState.CONNECTED

val BillingServiceState.notConnected: Boolean
    get() = this == BillingServiceState.LOST || this == BillingServiceState.DISCONNECTED
