/*
 * Couples a course record with its level title and two progress integers.
 */
package tr.com.privolix.arabee.model.common

import tr.com.privolix.arabee.datamodule.domain.syllabus.CourseDb

data class CourseCard (
    val levelTitle:String,
    val levelProgress: Int,
    val passedLevelProgress: Int,
    val course: CourseDb
)
