/*
 * Mutable level counters; every field defaults to zero and stays reassignable.
 */
package tr.com.privolix.arabee.domain.syllabus.common

data class LevelStatsMap(
    var lessonCount: Int = 0,
    var lessonFinishedCount: Int = 0,
    var progress: Int = 0
)
