/*
 * Groups lists of OurAppDto by locale code, each JSON key such as ar, en or uz mapped onto its own
 * nullable list.
 */
package tr.com.privolix.arabee.dto.general

import com.google.gson.annotations.SerializedName

/**
 * A missing locale key leaves its list null, not empty.
 */
data class OurAppLocalesDto(
    @SerializedName("ar")
    val arList: List<OurAppDto>? = null,
    @SerializedName("en")
    val enList: List<OurAppDto>? = null,
    @SerializedName("tr")
    val trList: List<OurAppDto>? = null,
    @SerializedName("es")
    val esList: List<OurAppDto>? = null,
    @SerializedName("ms")
    val msList: List<OurAppDto>? = null,
    @SerializedName("fr")
    val frList: List<OurAppDto>? = null,
    @SerializedName("ur")
    val urList: List<OurAppDto>? = null,
    @SerializedName("uz")
    val uzList: List<OurAppDto>? = null,
)
