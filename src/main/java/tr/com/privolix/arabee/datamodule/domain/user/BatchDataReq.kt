/*
 * Collects optional fields such as sdk, model, manufacturer, screen size and install date; every
 * field defaults to null, so callers can set only those they know.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class BatchDataReq(
    val sdk: String? = null,
    val model: String? = null,
    val version: String? = null,
    val manufacturer: String? = null,
    val serial: String? = null,
    val product: String? = null,
    val language: String? = null,
    val appVersion: String? = null,
    val countryCode: String? = null,
    val installDate: String? = null,
    val screenHeight: Int? = null,
    val screenWidth: Int? = null,
    val deviceCategory: String? = null,
)
