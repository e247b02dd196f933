/*
 * Bundles one level's metadata, course and per-lesson progress, and adds a check for whether a
 * lesson download needs a refresh.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class LevelLessons(
    val id: Long,
    val slug: String,
    val title: String,
    val nextLevelTitle: String,
    val description: String,
    val order: Int,
    val lessonCount: Int,
    val progress: Int,
    val passedProgress: Int,
    val course: CourseDb,
    val lessons: List<LessonProgressNew>
)

/**
 * True for Downloading, FailedDownload or FinishedDownload; any other download status gives false.
 */
val LessonDownload.needRefresh: Boolean
    get() = downloadStatus == DownloadStatus.Downloading || downloadStatus == DownloadStatus.FailedDownload || downloadStatus == DownloadStatus.FinishedDownload
