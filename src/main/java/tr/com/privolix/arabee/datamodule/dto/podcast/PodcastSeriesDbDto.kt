/*
 * Holds podcast series data with non-null fields; id, courseId and icon must always be supplied.
 */
package tr.com.privolix.arabee.datamodule.dto.podcast

data class PodcastSeriesDbDto(
    val id: Long,
    val title: String = "",
    val description: String = "",
    val order: Int = 0,
    val courseId: Long,
    val icon: String,
    val episodeCount: Int = 0
)
