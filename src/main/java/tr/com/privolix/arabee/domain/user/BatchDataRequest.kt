/*
 * Collects device and app details in nullable fields that all default to null, so callers may set
 * any subset.
 */
package tr.com.privolix.arabee.domain.user

/**
 * Only the two screen dimensions are Int; every other field is a String.
 */
data class BatchDataRequest (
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
    val screen_height: Int? = null,
    val screen_width: Int? = null,
    val deviceCategory: String? = null,
    )
