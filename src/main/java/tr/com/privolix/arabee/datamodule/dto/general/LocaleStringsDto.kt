/*
 * Holds one optional string per language, with each JSON key being a language code that matches
 * its property name.
 */
package tr.com.privolix.arabee.datamodule.dto.general

import com.google.gson.annotations.SerializedName

/**
 * A language missing from the JSON leaves its property null, so callers reading that language get
 * null.
 */
data class LocaleStringsDto(
    @SerializedName("en") val en: String? = null,
    @SerializedName("tr") val tr: String? = null,
    @SerializedName("ar") val ar: String? = null,
    @SerializedName("es") val es: String? = null,
    @SerializedName("ms") val ms: String? = null,
    @SerializedName("fr") val fr: String? = null,
    @SerializedName("ur") val ur: String? = null,
    @SerializedName("uz") val uz: String? = null,
    @SerializedName("sw") val sw: String? = null,
    @SerializedName("id") val id: String? = null
)
