package tr.com.privolix.arabee.datamodule.domain.general

/**
 * A tag the server asks the app to set on its push subscription.
 */
data class OneSignalParam(
    val key: String,
    val value: String
)
