/*
 * Wraps a single URL string in a data class, giving value-based equality.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.podcast

data class PodcastUrl(
    val url: String
)
