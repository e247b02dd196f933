/*
 * Records a motivation by id, with a nullable type and a nullable lastSeen that defaults to 0.
 */
package tr.com.privolix.arabee.datamodule.database.entity

data class MotivationEntity(
    var id: Long,
    var type: Int?,
    var lastSeen: Long? = 0
)
