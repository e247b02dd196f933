/*
 * Holds text levels alongside lists of texts keyed by Long.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class TextsRes(
    val levels : List<TextLevel>,
    val texts: Map<Long, List<Text>>
)
