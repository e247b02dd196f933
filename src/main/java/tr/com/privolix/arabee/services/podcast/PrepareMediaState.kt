/*
 * Stages of preparing a media item, as tracked by PodcastServiceConnection.
 */
package tr.com.privolix.arabee.services.podcast

enum class PrepareMediaState {
    Empty, Preparing, Failed, Success,
}
