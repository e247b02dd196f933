/*
 * Carries one optional string per language code, and @SerializedName binds each property to the
 * two-letter JSON key of the same name.
 */
package tr.com.privolix.arabee.dto.general

import com.google.gson.annotations.SerializedName

/**
 * A language absent from the payload reads as null, so a lookup for any locale can return null.
 */
data class LinkAppLocaleDto(

    @SerializedName("en")
    val en: String? = null,

    @SerializedName("tr")
    val tr: String? = null,

    @SerializedName("ar")
    val ar: String? = null,

    @SerializedName("es")
    val es: String? = null,

    @SerializedName("ms")
    val ms: String? = null,

    @SerializedName("fr")
    val fr: String? = null,

    @SerializedName("ur")
    val ur: String? = null,

    @SerializedName("uz")
    val uz: String? = null

)
