/*
 * Decodes an integer finished flag into Opened or Finished, with a boolean check for each.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.common

enum class ProgressStatus(val value: Int) {
    Opened(0),
    Finished(1);

    val isOpened
        get() = this == Opened

    val isFinished
        get() = this == Finished

    companion object {
        /**
         * Only 1 yields Finished; null, 0 or any other value yields Opened.
         */
        fun createProgressStatus(finished: Int?): ProgressStatus = when (finished) {
            Finished.value -> Finished
            else -> Opened
        }
    }
}
