/*
 * Two-state status backed by an int, where 1 is Pending and 0 is Confirmed.
 */
package tr.com.privolix.arabee.datamodule.domain.user

enum class ClassroomStatus(val value: Int) {
    Pending(1),
    Confirmed(0);
    val isPending: Boolean
        get() = this == Pending

    companion object {
        /**
         * Only exactly 1 gives Pending; null, 0 or any other number, such as 2, gives Confirmed.
         */
        fun createClassroomStatus(isPending: Int?): ClassroomStatus {
            return if ((isPending == ClassroomStatus.Pending.value))
                Pending
            else
                Confirmed

        }
    }
}
