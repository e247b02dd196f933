/*
 * Two-state enum decoded from an integer flag.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.common

enum class Newness(val value: Int) {
    Old(0),
    New(1);

    companion object {

        /**
         * Only 1 maps to New; null, 0 or any other value gives Old.
         */
        fun createNewness(integer: Int?): Newness = when (integer) {
            New.value -> New
            else -> Old
        }
    }

    val isNew
        get() = this == New
}
