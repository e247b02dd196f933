/*
 * Carries a list of integer offer targets and nothing else.
 */
package tr.com.privolix.arabee.datamodule.domain.general

data class InitialEventsNew(
    val offerTarget: List<Int>
)
