/*
 * Record linking a Long id to a MotivationType and a lastSeen Long value.
 */
package tr.com.privolix.arabee.datamodule.domain.motivation

data class MotivationDb(
    val id: Long,
    val type: MotivationType,
    val lastSeen: Long
)
