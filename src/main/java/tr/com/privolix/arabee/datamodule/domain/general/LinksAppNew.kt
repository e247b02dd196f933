/*
 * Holds eight LocaleStrings values and one plain String as a read-only data class, compared and
 * copied by value.
 */
package tr.com.privolix.arabee.datamodule.domain.general

data class LinksAppNew(
        val helpLinkApp: LocaleStrings,
        val termsLinks: LocaleStrings,
        val reportLinks: LocaleStrings,
        val privacyLinks: LocaleStrings,
        val facebookLinks: LocaleStrings,
        val instagramLinks: LocaleStrings,
        val sharingAppLinks: LocaleStrings,
        val business: LocaleStrings,
        val pearson: String
)
