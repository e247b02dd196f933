/*
 * Decodes an integer flag into Closed or Opened.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.common

enum class ReviseLessonStatus(val value: Int) {
    Closed(0),
    Opened(1);

    val isOpened
        get() = this == Opened

    companion object {
        /**
         * Only 1 gives Opened; null and all other values give Closed.
         */
        fun createReviseLessonStatus(opened: Int?): ReviseLessonStatus = when (opened) {
            Opened.value -> Opened
            else -> Closed
        }
    }
}
