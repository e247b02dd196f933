/*
 * Two progress states carrying integer codes, 0 for Opened and 1 for Finished.
 */
package tr.com.privolix.arabee.model.common

sealed class ProgressStatus(val value: Int) {
    object Opened : ProgressStatus(0)
    object Finished : ProgressStatus(1)

    fun isFinished(): Boolean = this is Finished
    fun isOpened(): Boolean = this is Opened

    companion object {
        /**
         * Only 1 maps to Finished; null, 0 or any other value falls back to Opened.
         */
        fun createProgressStatus(finished: Int?): ProgressStatus {
            return when (finished) {
                Finished.value -> Finished
                else -> Opened
            }
        }
    }
}
