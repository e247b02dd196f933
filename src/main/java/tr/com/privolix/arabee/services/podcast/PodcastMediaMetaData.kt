/*
 * Holds the display details of the current media item alongside its type.
 */
package tr.com.privolix.arabee.services.podcast

import android.net.Uri

data class PodcastMediaMetaData(
    val mediaType: PodcastMediaType,
    val title: String,
    val albumTitle: String,
    val description: String,
    val artworkUri: Uri,
    val duration: Long,
) {
    /**
     * This needs both an empty title and a duration of zero or less.
     */
    fun isEmpty(): Boolean = title.isEmpty() && duration <= 0L
}
