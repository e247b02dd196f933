/*
 * Maps integer lesson codes to a three-state enum with a boolean check for each state.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.common

enum class LessonPassedStatus(val value: Int) {
    Closed(0),
    Passed(1),
    Current(2);

    val isClosed
        get() = this == Closed

    val isPassed
        get() = this == Passed

    val isCurrent
        get() = this == Current

    companion object {
        /**
         * Null or unknown codes fall back to Closed, so 7 or null gives Closed while 2 gives
         * Current.
         */
        fun createLessonPassedStatus(passed: Int?): LessonPassedStatus = when (passed) {
            Closed.value -> Closed
            Passed.value -> Passed
            Current.value -> Current
            else -> Closed
        }
    }
}
