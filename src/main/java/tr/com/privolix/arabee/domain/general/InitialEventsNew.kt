/*
 * Holds a single list of integers; copy() can only swap the whole list.
 */
package tr.com.privolix.arabee.domain.general

data class InitialEventsNew(
    val offerTarget: List<Int>
)
