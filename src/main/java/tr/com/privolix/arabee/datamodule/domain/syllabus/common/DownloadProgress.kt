/*
 * Pairs current and total byte counts, both defaulting to zero.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.common

data class DownloadProgress(
    val currentBytes: Long = 0L,
    val totalBytes: Long = 0L,
)
