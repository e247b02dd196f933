/*
 * Maps JSON link groups, keyed help, terms, sharing_app and so on, onto nullable LinkAppLocaleDto
 * properties through Gson's @SerializedName.
 */
package tr.com.privolix.arabee.dto.general

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so an absent key stays null; pearson alone is a plain string.
 */
data class LinksAppDto(
    @SerializedName("help")
    val helpLinkApp: LinkAppLocaleDto? = null,
    @SerializedName("terms")
    val termsLinks: LinkAppLocaleDto? = null,
    @SerializedName("report")
    val reportLinks: LinkAppLocaleDto? = null,
    @SerializedName("privacy")
    val privacyLinks: LinkAppLocaleDto? = null,
    @SerializedName("facebook")
    val facebookLinks: LinkAppLocaleDto? = null,
    @SerializedName("instagram")
    val instagramLinks: LinkAppLocaleDto? = null,
    @SerializedName("sharing_app")
    val sharingAppLinks: LinkAppLocaleDto? = null,
    @SerializedName("business")
    val business: LinkAppLocaleDto? = null,
    @SerializedName("pearson")
    val pearson: String? = null,
)
