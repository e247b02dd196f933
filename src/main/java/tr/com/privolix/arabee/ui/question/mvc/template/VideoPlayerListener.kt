/*
 * Callbacks for the video's link source, start, end and playback errors.
 */
package tr.com.privolix.arabee.ui.question.mvc.template

interface VideoPlayerListener {
    fun onVideoLoadedLink(videoURL: String)
    fun onVideoStarted()
    fun onVideoEnded()
    fun onVideoError()
}
