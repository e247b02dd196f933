/*
 * Converts a nullable integer to Old or New; only 1 gives New, so null, 0 or 2 all give Old.
 */
package tr.com.privolix.arabee.model.common

sealed class Newness(val value: Int) {
    object Old : Newness(0)
    object New : Newness(1)

    fun isNew(): Boolean= this is New

    companion object {
        fun createNewness(integer: Int?): Newness {
            return if (integer == New.value) New
            else Old
        }
    }
}
