/*
 * Describes one classroom by ids, code, name, locale and course, with its pending state held as a
 * ClassroomStatus instead of a raw number.
 */
package tr.com.privolix.arabee.datamodule.domain.user

import tr.com.privolix.arabee.datamodule.common.LocaleEnum

data class ClassroomBody (
    val classId: Long,
    val code: String,
    val name: String,
    val language: LocaleEnum,
    val course: String,
    val courseId: Long,
    val pending: ClassroomStatus
)
