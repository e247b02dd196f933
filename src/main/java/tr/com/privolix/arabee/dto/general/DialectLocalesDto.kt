/*
 * Groups lists of DialectDto by two-letter JSON keys such as "ar" and "en", with one field per
 * key. A list and its entries may each be null, so readers check both. Gson ignores keys that are
 * not listed here.
 */
package tr.com.privolix.arabee.dto.general

import com.google.gson.annotations.SerializedName

data class DialectLocalesDto(
    @SerializedName("ar")
    val arList: List<DialectDto?>? = null,
    @SerializedName("en")
    val enList: List<DialectDto?>? = null,
    @SerializedName("tr")
    val trList: List<DialectDto?>? = null,
    @SerializedName("es")
    val esList: List<DialectDto?>? = null,
    @SerializedName("ms")
    val msList: List<DialectDto?>? = null,
    @SerializedName("fr")
    val frList: List<DialectDto?>? = null,
    @SerializedName("ur")
    val urList: List<DialectDto?>? = null,
    @SerializedName("uz")
    val uzList: List<DialectDto?>? = null,
)
