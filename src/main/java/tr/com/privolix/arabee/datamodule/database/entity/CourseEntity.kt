/*
 * Holds one course record with its display text, order and level count. isNew stores the Int value
 * of Newness and starts as Old.
 */
package tr.com.privolix.arabee.datamodule.database.entity

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.Newness

/**
 * Slug and language are val, so unlike the other fields they stay fixed after construction.
 */
data class CourseEntity (
    var id: Long,
    var icon: String? = null,
    var isNew: Int = Newness.Old.value,
    var title: String? = null,
    var description: String? = null,
    var order: Int = 0,
    var levelCount : Int = 0,
    val slug: String? = null,
    val language: String? = null,
)
