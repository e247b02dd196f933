/*
 * Download progress: an integer percentage and a downloading flag, starting at zero and false.
 */
package tr.com.privolix.arabee.model.Questions

data class DownloadProgressModel(
    var percentage: Int = 0,
    var downloading: Boolean = false
)
