/*
 * Two lock states with codes 0 and 1, queried through isLocked and isUnLocked.
 */
package tr.com.privolix.arabee.model.common

sealed class UnlockedStatus(val value: Int) {
    object Locked : UnlockedStatus(0)
    object Unlocked : UnlockedStatus(1)

    fun isLocked(): Boolean = this is Locked

    fun isUnLocked(): Boolean = this is Unlocked

    companion object {
        /**
         * Defaults to Locked: null, 0 or any value other than 1 yields Locked.
         */
        fun createLockedStatus(unlocked: Int?): UnlockedStatus {
            return when (unlocked) {
                Unlocked.value -> Unlocked
                else -> Locked
            }
        }
    }
}
