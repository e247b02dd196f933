/*
 * Defines the closed set of playable sources, each carrying the start settings. None never plays
 * and starts at zero, Podcast also names its episode and series, and Reading carries only the
 * settings.
 */
package tr.com.privolix.arabee.services.podcast

sealed class PodcastMediaType : PodcastInitialSettings {
    data object None : PodcastMediaType() {
        override val play: Boolean = false
        override val position: Long = 0L
    }

    data class Podcast(
        val episodeId: Long,
        val seriesId: Long,
        override val play: Boolean,
        override val position: Long,
    ) : PodcastMediaType()

    data class Reading(
        override val play: Boolean,
        override val position: Long,
    ) : PodcastMediaType()
}
