/*
 * Holds the start state: whether to play at once, and where.
 */
package tr.com.privolix.arabee.services.podcast

interface PodcastInitialSettings {
    val play: Boolean
    val position: Long
}
