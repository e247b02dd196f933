/*
 * Same per-language layout as NotificationsDto, but each language code maps to a list of
 * OurAppDto. Gson fills only the lists whose keys appear in the JSON, so any list may be null,
 * while an empty JSON array gives an empty list.
 */
package tr.com.privolix.arabee.datamodule.dto.general

import com.google.gson.annotations.SerializedName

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
    @SerializedName("sw")
    val swList: List<OurAppDto>? = null,
    @SerializedName("id")
    val idList: List<OurAppDto>? = null
)
