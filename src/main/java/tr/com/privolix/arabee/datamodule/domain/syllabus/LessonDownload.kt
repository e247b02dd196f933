/*
 * Pairs a lesson ID with that lesson's current download status.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class LessonDownload(val lessonId: Long, val downloadStatus: DownloadStatus)
