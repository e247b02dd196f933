/*
 * Immutable value pairing a Long id with a MotivationType and a Long lastSeen.
 */
package tr.com.privolix.arabee.domain.motivation

import tr.com.privolix.arabee.model.common.MotivationType

data class MotivationDb(
    val id: Long,
    val type: MotivationType,
    val lastSeen: Long
)
