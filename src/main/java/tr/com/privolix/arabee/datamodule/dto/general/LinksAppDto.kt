/*
 * Holds the app's link set as parsed by Gson from JSON, where each link key maps to per-language
 * strings and pearson maps to one string.
 */
package tr.com.privolix.arabee.datamodule.dto.general

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key absent from the JSON stays null after parsing.
 */
data class LinksAppDto(
    @SerializedName("help") val helpLinkApp: LocaleStringsDto? = null,
    @SerializedName("terms") val termsLinks: LocaleStringsDto? = null,
    @SerializedName("report") val reportLinks: LocaleStringsDto? = null,
    @SerializedName("privacy") val privacyLinks: LocaleStringsDto? = null,
    @SerializedName("facebook") val facebookLinks: LocaleStringsDto? = null,
    @SerializedName("instagram") val instagramLinks: LocaleStringsDto? = null,
    @SerializedName("sharing_app") val sharingAppLinks: LocaleStringsDto? = null,
    @SerializedName("business") val business: LocaleStringsDto? = null,
    @SerializedName("pearson") val pearson: String? = null
)
