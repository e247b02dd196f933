/*
 * Holds one level as a mutable record with order, lesson count and two progress values, each
 * defaulting to zero.
 */
package tr.com.privolix.arabee.datamodule.database.entity

data class LevelEntity(
    var id: Long,
    var slug: String? = null,
    var title: String? = null,
    var description: String? = null,
    var order: Int = 0,
    var lessonCount: Int = 0,
    var progress: Int = 0,
    var passedProgress: Int = 0
)
