/*
 * Download states of an episode, read by the EpisodeItem extension predicates.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.podcast

enum class EpisodeState {
    DOWNLOADING,
    DONE_DOWNLOADING,
    NEED_DOWNLOAD,
    ERROR,
    DOWNLOADED
}
