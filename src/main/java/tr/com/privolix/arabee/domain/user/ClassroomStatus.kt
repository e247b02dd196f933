/*
 * Models a two-state classroom status, each state carrying its own integer value.
 */
package tr.com.privolix.arabee.domain.user

sealed class ClassroomStatus(val value: Int) {

    fun isPending(): Boolean {
        return this is Pending
    }

    object Confirmed : ClassroomStatus(0)
    object Pending : ClassroomStatus(1)

    companion object {
        /**
         * Only the value 1 gives Pending; null, 0 and every other integer give Confirmed.
         */
        fun createClassroomStatus(isPending: Int?): ClassroomStatus {
            return when (isPending) {
                Pending.value -> Pending
                else -> Confirmed
            }
        }
    }
}
