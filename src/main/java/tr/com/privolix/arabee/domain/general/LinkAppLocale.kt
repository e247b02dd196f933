/*
 * Holds one String per language code; all eight are required and non-null.
 */
package tr.com.privolix.arabee.domain.general

data class LinkAppLocale(
    val en: String,
    val tr: String,
    val ar: String,
    val es: String,
    val ms: String,
    val fr: String,
    val ur: String,
    val uz: String)
