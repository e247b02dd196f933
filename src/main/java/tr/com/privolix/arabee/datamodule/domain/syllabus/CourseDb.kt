/*
 * Holds one course's fields under exactly the names and types of CourseRes, so converting between
 * the two can copy each property directly.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.Newness

data class CourseDb(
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
