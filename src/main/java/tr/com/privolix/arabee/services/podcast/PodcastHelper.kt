/*
 * Builds Media3 MediaItems for the two kinds of audio the player handles: podcast episodes and
 * reading passages. Both functions fill the same set of metadata fields and mark the item as
 * playable but not browsable. They also use fixed brand strings for album artist, writer and
 * station. They differ in media type, in where the titles come from and in where the artwork comes
 * from.
 */
package tr.com.privolix.arabee.services.podcast

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastEpisode

/**
 * The artwork is a resource bundled with the app, so its URI is built from the running package
 * name rather than taken from the episode.
 */
fun createMetaItem(
    context: Context,
    uri: Uri,
    podcastEpisode: PodcastEpisode,
): MediaItem {
    val drawableUri = Uri.parse("android.resource://${context.packageName}/2131231590")

    return MediaItem
        .Builder()
        .setUri(uri)
        .setMediaMetadata(
            MediaMetadata
                .Builder()
                .setTitle(podcastEpisode.title)
                .setDisplayTitle(podcastEpisode.title)
                .setAlbumTitle(podcastEpisode.seriesTitle)
                .setSubtitle(podcastEpisode.seriesTitle)
                .setArtist(podcastEpisode.seriesTitle)
                .setAlbumArtist("LanvoVex")
                .setWriter("LanvoVex")
                .setStation("LanvoVex Podcast")
                .setDescription(podcastEpisode.description)
                .setIsBrowsable(false)
                .setIsPlayable(true)
                .setMediaType(MediaMetadata.MEDIA_TYPE_PODCAST_EPISODE)
                .setArtworkUri(drawableUri)
                .build(),
        ).build()
}

/**
 * Both URLs are parsed exactly as given. The level title fills the album, subtitle and artist
 * fields, and the description joins it with the title, so "A1" and "Greetings" give "A1:
 * Greetings".
 */
fun createMetaItemReading(
    title: String,
    levelTitle: String,
    soundUrl: String,
    imageUrl: String,
): MediaItem =
    MediaItem
        .Builder()
        .setUri(Uri.parse(soundUrl))
        .setMediaMetadata(
            MediaMetadata
                .Builder()
                .setTitle(title)
                .setDisplayTitle(title)
                .setAlbumTitle(levelTitle)
                .setSubtitle(levelTitle)
                .setArtist(levelTitle)
                .setAlbumArtist("LanvoVex")
                .setWriter("LanvoVex")
                .setStation("LanvoVex Reading")
                .setDescription("$levelTitle: $title")
                .setIsBrowsable(false)
                .setIsPlayable(true)
                .setMediaType(MediaMetadata.MEDIA_TYPE_AUDIO_BOOK_CHAPTER)
                .setArtworkUri(Uri.parse(imageUrl))
                .build(),
        ).build()
