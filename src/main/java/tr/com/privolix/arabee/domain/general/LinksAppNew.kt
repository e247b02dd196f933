/*
 * Groups each link category as a per-language LinkAppLocale, except pearson, which is a single
 * String with no per-language variants.
 */
package tr.com.privolix.arabee.domain.general

data class LinksAppNew(
    val helpLinkApp: LinkAppLocale,
    val termsLinks: LinkAppLocale,
    val reportLinks: LinkAppLocale,
    val privacyLinks: LinkAppLocale,
    val facebookLinks: LinkAppLocale,
    val instagramLinks: LinkAppLocale,
    val sharingAppLinks: LinkAppLocale,
    val business: LinkAppLocale,
    val pearson: String)
