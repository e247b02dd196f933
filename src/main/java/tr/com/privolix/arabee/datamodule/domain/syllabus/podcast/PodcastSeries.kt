/*
 * Immutable value describing one podcast series: its text, display order, owning course, icon and
 * episode count.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.podcast

data class PodcastSeries(
    val id: Long,
    val title: String,
    val description: String,
    val order: Int,
    val courseId: Long,
    val icon: String,
    val episodeCount: Int
)
