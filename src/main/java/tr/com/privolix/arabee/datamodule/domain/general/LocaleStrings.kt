/*
 * Holds one text in ten languages, as one non-null string per language code.
 */
package tr.com.privolix.arabee.datamodule.domain.general

data class LocaleStrings(
    val en: String,
    val tr: String,
    val ar: String,
    val es: String,
    val ms: String,
    val fr: String,
    val ur: String,
    val uz: String,
    val sw: String,
    val id: String
)
