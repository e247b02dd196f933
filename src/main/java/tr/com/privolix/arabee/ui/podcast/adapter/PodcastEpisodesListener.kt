/*
 * Callbacks that the episode adapter calls for play/pause clicks, download clicks and
 * locked-episode clicks.
 */
package tr.com.privolix.arabee.ui.podcast.adapter

import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastEpisode

interface PodcastEpisodesListener {
    fun onEpPlayPauseClicked(position: Int, episode: PodcastEpisode)
    fun onEpDownloadClicked(position: Int, episode: PodcastEpisode, clickPerformed: () -> Unit)
    fun onLockedEpClicked()
}
