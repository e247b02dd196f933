/*
 * Describes one course with the same fields as CourseDb, including its Newness value, display
 * order, level count, slug and language.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.Newness

data class CourseRes(
    val id: Long,
    val icon: String,
    val newness: Newness,
    val title: String,
    val description: String,
    val order: Int,
    val levelCount: Int,
    val slug: String,
    val language: String
)
