/*
 * Decodes an integer or Boolean flag into Unlocked or Locked, falling back to Locked.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.common

/**
 * Unlocked is declared first, so its ordinal is 0 while its value is 1; ordinal and value differ
 * here.
 */
enum class UnlockedStatus(val value: Int) {
    Unlocked(1),
    Locked(0);

    val isLocked
        get() = this == Locked

    val isUnLocked
        get() = this == Unlocked

    companion object {
        /**
         * Only 1 unlocks; null, 0 or any other integer stays Locked.
         */
        fun createLockedStatus(unlocked: Int?): UnlockedStatus = when (unlocked) {
            Unlocked.value -> Unlocked
            else -> Locked
        }

        /**
         * Only true unlocks; false and null give Locked.
         */
        fun createLockedStatus(unlocked: Boolean?): UnlockedStatus = when (unlocked) {
            true -> Unlocked
            else -> Locked
        }
    }
}
