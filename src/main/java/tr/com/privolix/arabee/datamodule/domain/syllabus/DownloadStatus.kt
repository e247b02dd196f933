/*
 * Enumerates the download states a lesson can be in, as paired by LessonDownload.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

enum class DownloadStatus {
    Downloading,
    FinishedDownload,
    Downloaded,
    FailedDownload,
}
